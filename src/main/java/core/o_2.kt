package core

import com.google.firebase.components.Qualified

/** Shrunk name of Firebase's Qualified (a type with its qualifier annotation). */
typealias o_2<T> = Qualified<T>
