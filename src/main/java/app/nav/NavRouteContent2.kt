/*
 * Draws the body of one navigation destination, chosen by index, as an animated-content callback
 * that receives a scope, a back-stack entry, a Composer and flags. Each branch builds the
 * callbacks its screen needs, either ActionHandler or NavigateAction with a fixed code, or
 * SwitchingLambda in the last branch. Each callback is stored in the composition and rebuilt only
 * when navigator changes, or state as well in the last branch. Screens therefore get the same
 * callback instance across recompositions. Branches 7 and 8 also read string arguments from the
 * back-stack entry. Each cached value sits in its own replace group, so groups must run in the
 * same order on every composition.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.action2.SwitchingLambda
import app.auth3.OnboardingContent
import app.gardevel.ui.ScheduleScreen
import app.meta.connect.ConnectScreen
import app.screen.AppContainer
import app.screens.TwoFactorScreen
import app.ui7.NicheGroupsSection
import app.ui7.RulesSection
import app.ui7.showEmptyBatches
import app.util.ListScreen
import app.util.showHeader
import app.util.showScaffold

// Content of a navigation destination, chosen by index; callbacks are remembered per navigator.
class NavRouteContent2(val state: AppContainer, val navigator: NavHostController, val index: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {

  /**
   * p1 must be an AnimatedContentScope and p3 a Composer. p2 is read only by branches 7 and 8, and
   * p4 is never read.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    when (index) {
      0 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        // On the first composition rememberedValue returns Composer.Empty, so a new handler is
        // built and stored. Later compositions with the same navigator get false from changed and
        // reuse the stored instance.
        val navigatorU = if (navigatorF || value === Composer.Empty) ActionHandler(navigator, 0).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        showEmptyBatches(state, navigatorU as Function1<Any, Unit>, t, 0)

      }
      1 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) ActionHandler(navigator, 1).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        NicheGroupsSection(state, navigatorU as Function1<Any, Unit>, t, 0)

      }
      2 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) ActionHandler(navigator, 3).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        // The codes passed to ActionHandler do not follow the branch number: branch 2 passes 3 and
        // branch 3 passes 2.
        RulesSection(state, navigatorU as Function1<Any, Unit>, t, 0)

      }
      3 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) ActionHandler(navigator, 2).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        ScheduleScreen(state, navigatorU as Function1<Any, Unit>, t, 0)

      }
      4 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) ActionHandler(navigator, 6).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        ConnectScreen(state, navigatorU as Function1<String, Unit>, t, 0)

      }
      5 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        // NavigateAction is cast to a no-argument callback, while the ActionHandler values in
        // other branches are cast to one-argument callbacks.
        val navigatorU = if (navigatorF || value === Composer.Empty) NavigateAction(navigator, 3).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        OnboardingContent(state, navigatorU as Function0<Unit>, t, 0)

      }
      6 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) ActionHandler(navigator, 7).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        // Three groups share the same key in a row. Each holds its own remembered slot, so
        // reordering them would hand one callback's cached value to another.
        t.startReplaceGroup(5004770)
        val navigatorF_0 = t.changed(navigator)
        val value_0 = t.rememberedValue()
        val navigatorU_0 = if (navigatorF_0 || value_0 === Composer.Empty) NavigateAction(navigator, 4).also { v_0 -> t.updateRememberedValue(v_0) } else value_0
        t.endReplaceGroup()
        t.startReplaceGroup(5004770)
        val navigatorF_1 = t.changed(navigator)
        val value_1 = t.rememberedValue()
        val navigatorU_1 = if (navigatorF_1 || value_1 === Composer.Empty) ActionHandler(navigator, 8).also { v_1 -> t.updateRememberedValue(v_1) } else value_1
        t.endReplaceGroup()
        // showScaffold gets string callbacks from ActionHandler codes 7 and 8 around the
        // no-argument NavigateAction code 4.
        showScaffold(state, navigatorU as Function1<String, Unit>, navigatorU_0 as Function0<Unit>, navigatorU_1 as Function1<String, Unit>, t, 0)

      }
      7 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        val navBackStackEntry = p2 as NavBackStackEntry
        val k = navBackStackEntry.arguments
        // With no arguments, or no "kind" key, the screen opens as "password".
        val k2 = k?.getString("kind") ?: "password"
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) NavigateAction(navigator, 5).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        CredentialScreen(state, k2, navigatorU as Function0<Unit>, t, 0)

      }
      8 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        val navBackStackEntry = p2 as NavBackStackEntry
        val k = navBackStackEntry.arguments
        val k2 = k?.getString("kind") ?: "verify"
        val k2_0 = navBackStackEntry.arguments
        val x = k2_0?.getString("t")
        // A blank or missing "t" becomes null. For example, t = "  " and an absent t both reach
        // VerificationScreen as null, while "kind" defaults to "verify".
        val k2_1 = x?.takeIf { v -> v.isBlank().not() }
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) NavigateAction(navigator, 6).also { v_0 -> t.updateRememberedValue(v_0) } else value
        t.endReplaceGroup()
        VerificationScreen(state, k2, k2_1, navigatorU as Function0<Unit>, t, 0)

      }
      9 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) NavigateAction(navigator, 7).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        showHeader(state, navigatorU as Function0<Unit>, t, 0)

      }
      10 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) ActionHandler(navigator, 9).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        t.startReplaceGroup(5004770)
        val navigatorF_0 = t.changed(navigator)
        val value_0 = t.rememberedValue()
        val navigatorU_0 = if (navigatorF_0 || value_0 === Composer.Empty) NavigateAction(navigator, 8).also { v_0 -> t.updateRememberedValue(v_0) } else value_0
        t.endReplaceGroup()
        // The no-argument callback, NavigateAction code 8, comes before the string callback,
        // ActionHandler code 9, in this call.
        TwoFactorScreen(state, navigatorU_0 as Function0<Unit>, navigatorU as Function1<String, Unit>, t, 0)

      }
      11 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        t.startReplaceGroup(5004770)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        val navigatorU = if (navigatorF || value === Composer.Empty) ActionHandler(navigator, 10).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        t.startReplaceGroup(5004770)
        val navigatorF_0 = t.changed(navigator)
        val value_0 = t.rememberedValue()
        val navigatorU_0 = if (navigatorF_0 || value_0 === Composer.Empty) NavigateAction(navigator, 9).also { v_0 -> t.updateRememberedValue(v_0) } else value_0
        t.endReplaceGroup()
        // The argument order matches TwoFactorScreen: NavigateAction code 9 first, then
        // ActionHandler code 10.
        ListScreen(state, navigatorU_0 as Function0<Unit>, navigatorU as Function1<String, Unit>, t, 0)

      }
      else -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        // This group uses its own key because its cached value depends on two inputs.
        t.startReplaceGroup(-1633490746)
        val stateF = t.changed(state)
        val navigatorF = t.changed(navigator)
        val value = t.rememberedValue()
        // The non-short-circuit `or` makes sure both changed calls run. Each call records its
        // input in the slot table, so skipping the second would leave that slot out of step on the
        // next composition.
        val navigatorU = if (stateF or navigatorF || value === Composer.Empty) SwitchingLambda(20, state, navigator).also { v -> t.updateRememberedValue(v) } else value
        t.endReplaceGroup()
        // AppContent gets the SwitchingLambda with code 20 as a no-argument callback, rebuilt
        // whenever state or navigator changes.
        AppContent(state, navigatorU as Function0<Unit>, t, 0)

      }

    }
  }

}
