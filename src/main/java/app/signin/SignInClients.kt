package app.signin

/** The sign-in clients the container keeps; both are cleared at sign-out. */
interface SignInClients {
    val primary: Client
    val secondary: Client

    /** A sign-in client that forgets its signed-in account. */
    interface Client {
        fun clear()
    }
}
