package com.google.firebase.messaging

/** Shrunk name of Firebase Messaging's EnhancedIntentService (g_2 kind 0 runs its handleIntent). */
typealias h_2 = EnhancedIntentService
