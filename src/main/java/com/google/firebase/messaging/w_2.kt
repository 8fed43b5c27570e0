package com.google.firebase.messaging

import android.app.Application

/** Shrunk holder built from the Application at start-up (AppContainer.pushHelper). */
class w_2(val app: Application)
