/*
 * Names Navigation's NavHostController as NavController for this package.
 */
package app.navigation

typealias NavController = androidx.navigation.NavHostController
