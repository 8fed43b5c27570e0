package u6

/** A media3 interface that app.ui3.AuthChallenger lists among its supertypes; none of its members is called. */
interface d_2
