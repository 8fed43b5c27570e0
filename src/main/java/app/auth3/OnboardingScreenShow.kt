package app.auth3

import app.screen.AppContainer

/**
 * The class OnboardingScreen that app/nav/ConditionalContent.java (kind 1) names: its show is
 * onboarding as the route draws it ([OnboardingContent], NavRouteContent2 index 5: [OnboardingScreen],
 * finishing stores that onboarding is done, then runs [onAuthed]).
 */
object OnboardingScreen {
    @JvmStatic
    fun show(container: AppContainer, onAuthed: rf.a_2, composer: h1.t_2, changed: Int) =
        OnboardingContent(container, onAuthed, composer, changed)
}
