/*
 * Holds an icon with a title and body string as an immutable value.
 */
package app.auth3

import g2.f_2

data class OnbPage(
    val icon: f_2,
    val title: String,
    val body: String
)
