package ue

/** Shrunk name of the app's ActionGate (as ue.o0_2 is its SnackController, the pair app.data names a0_2 and o0_2). */
typealias a0_2 = app.data.ActionGate
