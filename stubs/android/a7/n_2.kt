// Stand-in (Firebase Sessions is not served here): kind 21 of an R8 lambda group, the app
// lifecycle listener that FirebaseSessions adds to the app.
package a7

class n_2(val kind: Int)
