package insetscontrol

/** core's WindowInsetsControllerCompat.Impl (private to core): light or dark system bar icons. */
interface BarAppearanceController {
    fun setAppearanceLightStatusBars(light: Boolean)

    fun setAppearanceLightNavigationBars(light: Boolean)
}
