package app.nav.dispatch

import androidx.lifecycle.d1_2
import androidx.lifecycle.s0_2

// ViewModel that only keeps the saved state handle it was created with.
class HandleViewModel(val handle: s0_2) : d1_2()
