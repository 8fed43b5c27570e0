/*
 * Renders one of two auth forms as composable content. The sign-in form has email and password
 * fields, a provider button and link buttons. The sign-up form has name, username, email,
 * password, confirmation and terms fields. Which form appears depends on kind, fixed by whichever
 * constructor built the object, and invoke branches on it each time it runs. Both constructors
 * fill the same sixteen fields, so one field can hold a callback in one form and a state in the
 * other, and invoke casts each field to the type its branch expects. Every callback given to a
 * field or button is taken from the composer and rebuilt only when its inputs change or the cached
 * value is h1.n_2.a.
 */
package app.auth3

import android.content.Context
import app.components.AuthComponents
import app.icons.ToggleIconContent
import app.screen.AppContainer
import app.theme.BannerTone
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.auth.PasskeyAvailability
import app.dispatch.i1_2
import app.dispatch.m1_2
import app.ui.g8_2
import app.ui.r1_2
import app.ui.t1_2
import app.ui.u7_2
import app.ui.ub_2
import app.ui.vb_2
import h1.c1_2
import app.compose.d1_2
import x0.a1
import x0.y0

/**
 * Content of the auth scaffold: the sign-in screen when [kind] is 0 and the sign-up screen otherwise.
 * The state fields are shared between both screens, so each name lists its sign-in role first.
 */
class AuthChallenger : (Any?, Any?, Any?) -> Any? {
    /**
     * The sign-in constructor sets this to 0 and the sign-up constructor sets it to 1. invoke
     * renders the sign-in form only for 0 and the sign-up form for any other value, so the casts
     * in each branch rely on the fields having been filled by the matching constructor.
     */
    val kind: Int
    val appContainer: AppContainer
    /**
     * Holds the email text in sign-in and the username text in sign-up; both branches cast its
     * value to a non-null String.
     */
    val emailOrUsername: c1_2<*>
    /**
     * In sign-in, this is the sign-in action, called by the primary button and wrapped into the
     * password keyboard action. In sign-up, it is the return to sign-in, called by the notice
     * branch's button and by the final text button.
     */
    val primaryAction: () -> Unit
    val context: Context
    /**
     * Sign-in reads it as a nullable error message for a banner; sign-up reads it as the email
     * text, cast to a non-null String.
     */
    val errorOrEmail: c1_2<*>
    /**
     * In sign-in, a nullable notice shown in an info banner with a link button; in sign-up, the
     * first-name text.
     */
    val noticeOrFirstName: c1_2<*>
    /**
     * In sign-in, a Boolean loading flag that turns off the enabled argument of the email field,
     * the password field and the provider button, and is passed to the primary button. In sign-up,
     * the last-name text.
     */
    val loadingOrLastName: c1_2<*>
    val scope: cg.b0_2
    /**
     * In sign-in, a Boolean that swaps the primary button label and adds an extra text button
     * while true; in sign-up, the terms checkbox value.
     */
    val checkingOrTermsAccepted: c1_2<*>
    /**
     * Declared as Any because it holds a (Any?) -> Unit callback in sign-in and a state with a
     * nullable String error in sign-up; each branch casts it where it is used.
     */
    val onSignedInOrError: Any
    /**
     * In sign-in, the navigation callback wrapped by NavigateAction variants 0 and 1; in sign-up,
     * a state with a Boolean loading flag passed to the Create account button.
     */
    val onNavigateOrLoading: Any
    /**
     * In sign-in, the password text. In sign-up, a nullable notice that, when present, replaces
     * the whole form with a banner and a back button.
     */
    val passwordOrNotice: c1_2<*>
    /**
     * In sign-in, a Boolean choosing between the two password transformations; in sign-up, the
     * password text.
     */
    val passwordVisibleOrPassword: c1_2<*>
    /**
     * Passed with context to every OpenLinkAction built in either form.
     */
    val baseUrl: String
    /**
     * In sign-in, the callback for the second button of the navigation row; in sign-up, the
     * confirm-password state, read as a non-null String.
     */
    val secondaryActionOrConfirmPassword: Any

    /**
     * Builds the sign-in form and sets kind to 0. Parameters map to the shared fields by their
     * sign-in role; for example, password goes to passwordOrNotice and onSignedIn to
     * onSignedInOrError.
     */
    constructor(
        appContainer: AppContainer,
        email: c1_2<*>,
        onSignIn: () -> Unit,
        context: Context,
        errorMessage: c1_2<*>,
        notice: c1_2<*>,
        loading: c1_2<*>,
        scope: cg.b0_2,
        awaitingSecurityCheck: c1_2<*>,
        onSignedIn: (Any?) -> Unit,
        onNavigate: (Any?) -> Unit,
        password: c1_2<*>,
        passwordVisible: c1_2<*>,
        baseUrl: String,
        onSecondaryAction: () -> Unit
    ) {
        // Must stay 0 here, because the sign-in branch casts onSignedInOrError,
        // onNavigateOrLoading and secondaryActionOrConfirmPassword to callbacks, and those casts
        // only hold for the values this constructor stores.
        this.kind = 0
        this.appContainer = appContainer
        this.emailOrUsername = email
        this.primaryAction = onSignIn
        this.context = context
        this.errorOrEmail = errorMessage
        this.noticeOrFirstName = notice
        this.loadingOrLastName = loading
        this.scope = scope
        this.checkingOrTermsAccepted = awaitingSecurityCheck
        this.onSignedInOrError = onSignedIn
        this.onNavigateOrLoading = onNavigate
        this.passwordOrNotice = password
        this.passwordVisibleOrPassword = passwordVisible
        this.baseUrl = baseUrl
        this.secondaryActionOrConfirmPassword = onSecondaryAction
    }

    /**
     * Returns Unit in both branches. composerArg must be an h1.t_2 and changedArg a Number, or the
     * first casts throw ClassCastException. The unchecked casts of fields to function types are
     * what the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Any kind other than 0 falls through to the sign-up branch.
        when (kind) {
            0 -> {
                val composer = composerArg as h1.t_2
                val changed = (changedArg as Number).toInt()
                // Cast once here and reused by both NavigateAction instances below, so both change
                // checks look at the same callback object.
                val onNavigate = onNavigateOrLoading as (Any?) -> Unit
                val container = appContainer
                // Read once per run; its availability later decides whether the provider button is
                // enabled.
                val signInProvider = container.signInProvider
                // Example: changed = 0x10 masks to 16, so if composer.z() is also true the body is
                // skipped and composer.Q() runs instead. changed = 0x11 masks to 17, and the body
                // always runs.
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // Each composer.X(key) in this method is closed by a later composer.p(false),
                    // and each composer.b0() by a later composer.p(true), on both sides of every
                    // if. Adding or removing one call without its partner leaves them unbalanced.
                    composer.X(2139034005)
                    composer.p(false)
                    // Cast to a non-null String, so a null email value throws here.
                    val email = emailOrUsername.value as String
                    val emailKeyboard = d1_2(6, 6, 113)
                    val modifier = t1.o_2.i
                    val emailModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // Example: while the loading state holds true, false is passed as emailEnabled
                    // to the field call below.
                    val emailEnabled = !(loadingOrLastName.value as Boolean)
                    composer.X(5004770)
                    // The callback taken from composer.K() is kept unless this check reports that
                    // emailOrUsername changed or the value is h1.n_2.a. In either of those cases,
                    // a new m0.t_2 over the state is built and passed to composer.i0. The same
                    // keep-or-rebuild pattern wraps every callback in this method.
                    val emailChanged = composer.f(emailOrUsername)
                    var onEmailChange = composer.K()
                    val empty = h1.n_2.a
                    if (emailChanged || onEmailChange === empty) {
                        onEmailChange = m0.t_2(emailOrUsername, 15)
                        composer.i0(onEmailChange)
                    }
                    composer.p(false)
                    u7_2.b(email, onEmailChange as (Any?) -> Unit, emailModifier, emailEnabled, false, null,
                        ComposableCache.usernameOrEmailLambda, null, null, null, null, emailKeyboard, null, true, 0, 0, null,
                        null, null, composer, 1573248, 12582912, 0, 8224688)
                    val password = passwordOrNotice.value as String
                    // Example: when passwordVisibleOrPassword holds true, the shared i3.e0_2.i is
                    // used; when it holds false, a new i3.q_2 is built on every run of this
                    // branch.
                    val transformation: i3.f0_2 =
                        if (passwordVisibleOrPassword.value as Boolean) i3.e0_2.i else i3.q_2()
                    val passwordKeyboard = d1_2(7, 7, 113)
                    composer.X(5004770)
                    // onDone wraps primaryAction, so it is rebuilt whenever a different
                    // primaryAction arrives; keyboardActions is then built from it and handed to
                    // the password field.
                    val actionChanged = composer.f(primaryAction)
                    var onDone = composer.K()
                    if (actionChanged || onDone === empty) {
                        onDone = y0(primaryAction, 2)
                        composer.i0(onDone)
                    }
                    composer.p(false)
                    val keyboardActions = m0.c1_2(62, onDone as (Any?) -> Unit)
                    val passwordModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val passwordEnabled = !(loadingOrLastName.value as Boolean)
                    composer.X(5004770)
                    // This callback is rebuilt only when the value is h1.n_2.a, with no change
                    // check on passwordOrNotice, so the first one built stays in place for this
                    // position.
                    var onPasswordChange = composer.K()
                    if (onPasswordChange === empty) {
                        onPasswordChange = m0.t_2(passwordOrNotice, 16)
                        composer.i0(onPasswordChange)
                    }
                    composer.p(false)
                    // ToggleIconContent receives the same visibility state that chose the
                    // transformation above, so the icon and the transformation read one state.
                    u7_2.b(password, onPasswordChange as (Any?) -> Unit, passwordModifier, passwordEnabled, false,
                        null, ComposableCache.passwordLambda, null,
                        p1.e_2.e(546084230, ToggleIconContent(passwordVisibleOrPassword, 4), composer), null,
                        transformation, passwordKeyboard, keyboardActions, true, 0, 0, null, null, null, composer,
                        806879664, 12582912, 0, 8142256)
                    // The banner appears only for a non-null error; an empty string still produces
                    // a banner.
                    val error = errorOrEmail.value as String?
                    composer.X(2139082958)
                    if (error != null) {
                        AuthComponents.banner(error, null, null, null, composer, 0, 14)
                    }
                    composer.p(false)
                    // The outer key stays open across the if, while the inner key around the link
                    // callback closes before the banner call.
                    val notice = noticeOrFirstName.value as String?
                    composer.X(2139084245)
                    if (notice != null) {
                        composer.X(-1633490746)
                        // The link callback depends on context and baseUrl, so it is rebuilt when
                        // either changes; variant 2 of OpenLinkAction is used only here.
                        val linkChanged = composer.h(context) or composer.f(baseUrl)
                        var openWebsite = composer.K()
                        if (linkChanged || openWebsite === empty) {
                            openWebsite = OpenLinkAction(2, context, baseUrl)
                            composer.i0(openWebsite)
                        }
                        composer.p(false)
                        AuthComponents.banner(notice, BannerTone.INFO, "Open brightnest.example",
                            openWebsite as () -> Unit, composer, 432, 0)
                    }
                    composer.p(false)
                    // The label switches on checkingOrTermsAccepted, while the loading flag is
                    // passed separately. In both cases the button is given primaryAction.
                    AuthComponents.primaryButton(
                        if (checkingOrTermsAccepted.value as Boolean) "Waiting for the security check\u2026"
                        else "Sign in", loadingOrLastName.value as Boolean, false, null, primaryAction, composer, 0, 12)
                    composer.X(2139092521)
                    // Shown only while checkingOrTermsAccepted is true. Its a1(9) action has no
                    // inputs, so it is built once and kept.
                    if (checkingOrTermsAccepted.value as Boolean) {
                        composer.X(1849434622)
                        var securityCheckAction = composer.K()
                        if (securityCheckAction === empty) {
                            securityCheckAction = a1(9)
                            composer.i0(securityCheckAction)
                        }
                        composer.p(false)
                        g8_2.i(securityCheckAction as () -> Unit,
                            androidx.compose.foundation.layout.c_2.f(modifier, 48f, 0.0f, 2), false, null, null, null,
                            ComposableCache.emailLambda, composer, 805306422, 508)
                    }
                    composer.p(false)

                    // Row with the two navigation buttons
                    val buttonRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val buttonRowArrangement = d0.h_2.g
                    val secondaryAction = secondaryActionOrConfirmPassword as () -> Unit
                    val buttonRowAlignment = t1.c_2.r
                    // The row's policy comes from the arrangement and alignment above. Next,
                    // either composer.k or composer.l0 runs depending on composer.S, and then the
                    // policy, locals, hash and materialized modifier go through the s2.j_2 setters
                    // in that order. The divider row, the links row and the sign-up rows repeat
                    // the same sequence.
                    val buttonRowPolicy = i1_2.a(buttonRowArrangement, buttonRowAlignment, composer, 6)
                    val buttonRowHash = composer.T.hashCode()
                    val buttonRowLocals = composer.l()
                    val buttonRowMaterialized = t1.a_2.c(composer, buttonRowModifier)
                    val nodeConstructor = s2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = s2.j_2.f
                    h1.c_2.z(composer, buttonRowPolicy, setMeasurePolicy)
                    val setLocals = s2.j_2.e
                    h1.c_2.z(composer, buttonRowLocals, setLocals)
                    val setHash = s2.j_2.g
                    // The hash setter runs only when composer.S is true or the value from
                    // composer.K() differs from buttonRowHash; the other three setters are passed
                    // to h1.c_2.z without such a check.
                    if (composer.S || composer.K() != buttonRowHash) {
                        m5.c0_2.u(buttonRowHash, composer, buttonRowHash, setHash)
                    }
                    val setModifier = s2.j_2.d
                    h1.c_2.z(composer, buttonRowMaterialized, setModifier)
                    composer.X(5004770)
                    val navigateChanged = composer.f(onNavigate)
                    var rowNavigate = composer.K()
                    if (navigateChanged || rowNavigate === empty) {
                        // Variant 0 of NavigateAction serves the row button; the footer below uses
                        // variant 1 over the same onNavigate.
                        rowNavigate = NavigateAction(0, onNavigate)
                        composer.i0(rowNavigate)
                    }
                    composer.p(false)
                    // This height is shared by every text button in the sign-in form and is passed
                    // with 0.0f to the c_2.f modifier call.
                    val buttonHeight = 48f
                    g8_2.i(rowNavigate as () -> Unit,
                        androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight, 0.0f, 2), false, null, null,
                        null, ComposableCache.confirmPasswordLambda, composer, 805306416, 508)
                    // The second navigation button calls secondaryAction directly, so no cached
                    // wrapper is built for it.
                    g8_2.i(secondaryAction, androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight, 0.0f, 2),
                        false, null, null, null, ComposableCache.passwordHintLambda, composer, 805306416, 508)
                    composer.p(true)

                    // Divider row with "or" in the middle
                    val dividerRowAlignment = t1.c_2.s
                    val defaultArrangement = d0.h_2.a
                    // Built with a different alignment and last argument than the button row, and
                    // its materialized modifier uses the plain modifier without the full-width
                    // call.
                    val dividerRowPolicy = i1_2.a(defaultArrangement, dividerRowAlignment, composer, 48)
                    val dividerRowHash = composer.T.hashCode()
                    val dividerRowLocals = composer.l()
                    val dividerRowMaterialized = t1.a_2.c(composer, modifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, dividerRowPolicy, setMeasurePolicy)
                    h1.c_2.z(composer, dividerRowLocals, setLocals)
                    if (composer.S || composer.K() != dividerRowHash) {
                        m5.c0_2.u(dividerRowHash, composer, dividerRowHash, setHash)
                    }
                    h1.c_2.z(composer, dividerRowMaterialized, setModifier)
                    // The two g8_2.e calls get the same modifier built with 1.0f and sit on either
                    // side of the text.
                    g8_2.e(m1_2.a.a(modifier, 1.0f), 0.0f, 0L, composer, 0, 6)
                    val colorScheme = t1_2.a
                    // The text color is the s field of the r1_2 read through t1_2.a; the agreement
                    // text below reads the same value.
                    k2.c_2.h("  or  ", null, (composer.j(colorScheme) as r1_2).s, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131066)
                    g8_2.e(m1_2.a.a(modifier, 1.0f), 0.0f, 0L, composer, 0, 6)
                    composer.p(true)

                    // Read once, and the same value feeds both the enabled argument and the button
                    // content.
                    val providerAvailable: Boolean
                    // The provider counts as available only for PasskeyAvailability.AVAILABLE.
                    // Every other value disables it.
                    if (signInProvider.availability == PasskeyAvailability.AVAILABLE) {
                        providerAvailable = true
                    } else {
                        providerAvailable = false
                    }
                    // Example: AVAILABLE with loading true gives providerEnabled false, while
                    // providerAvailable stays true.
                    val providerEnabled = providerAvailable && !(loadingOrLastName.value as Boolean)
                    val providerFullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // Both provider buttons use this height, which is larger than the 48f text
                    // buttons.
                    val providerButtonHeight = 52f
                    val providerModifier =
                        androidx.compose.foundation.layout.c_2.f(providerFullWidth, providerButtonHeight, 0.0f, 2)
                    val cornerRadius = 14f
                    val providerShape = l0.e_2.a(cornerRadius)
                    composer.X(-1224400529)
                    // The provider action is rebuilt when any of these eight inputs changes;
                    // context, scope and container go through composer.h and the rest through
                    // composer.f.
                    val providerChanged = composer.h(context) or composer.f(errorOrEmail) or
                        composer.f(noticeOrFirstName) or composer.f(loadingOrLastName) or composer.h(scope) or
                        composer.f(checkingOrTermsAccepted) or composer.f(onSignedInOrError as (Any?) -> Unit) or
                        composer.h(container)
                    val onSignedIn = onSignedInOrError as (Any?) -> Unit
                    var providerSignIn = composer.K()
                    if (providerChanged || providerSignIn === empty) {
                        // ProviderSignInAction receives the same error, notice, loading and
                        // checking states this branch reads, plus the container, the onSignedIn
                        // callback and the password state.
                        providerSignIn = ProviderSignInAction(context, scope, errorOrEmail, noticeOrFirstName,
                            loadingOrLastName, container, onSignedIn, checkingOrTermsAccepted, passwordOrNotice)
                        composer.i0(providerSignIn)
                    }
                    composer.p(false)
                    // The button content receives providerAvailable, so the label can follow
                    // availability even when loading alone is what disables the button.
                    // Variant 0 of OnboardingButtonContent is the Google button's logo and label.
                    val providerContent: @Composable RowScope.() -> Unit =
                        { with(OnboardingButtonContent(0, providerAvailable)) { invoke() } }
                    // Only providerEnabled controls this button's enabled argument. Its shape uses
                    // the 14f radius, and its content lambda is passed through p1.e_2.e.
                    g8_2.g(providerSignIn as () -> Unit, providerModifier, providerEnabled, providerShape, null, null,
                        null, p1.e_2.e(-508637302, providerContent, composer), composer,
                        805306416, 496)
                    // A second button of the same height and corner radius that is always passed
                    // false for enabled. Its a1(10) action is built once, and its content is
                    // ComposableCache.usernameOptionalLambda.
                    val disabledProviderModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), providerButtonHeight, 0.0f, 2)
                    val disabledProviderShape = l0.e_2.a(cornerRadius)
                    composer.X(1849434622)
                    var disabledProviderAction = composer.K()
                    if (disabledProviderAction === empty) {
                        disabledProviderAction = a1(10)
                        composer.i0(disabledProviderAction)
                    }
                    composer.p(false)
                    g8_2.g(disabledProviderAction as () -> Unit, disabledProviderModifier, false,
                        disabledProviderShape, null, null, null, ComposableCache.usernameOptionalLambda, composer,
                        805306806, 496)
                    // The style is taken from the l field of the ub_2 read through vb_2.a; the
                    // sign-up terms text uses the k field of the same value.
                    val agreementStyle = (composer.j(vb_2.a) as ub_2).l
                    k2.c_2.h("By continuing you agree to Brightnest's Terms and Privacy Policy.", null,
                        (composer.j(colorScheme) as r1_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        agreementStyle, composer, 6, 0, 65530)
                    composer.X(5004770)
                    val footerChanged = composer.f(onNavigate)
                    var footerNavigate = composer.K()
                    if (footerChanged || footerNavigate === empty) {
                        footerNavigate = NavigateAction(1, onNavigate)
                        composer.i0(footerNavigate)
                    }
                    composer.p(false)
                    // This footer text button calls NavigateAction variant 1, which is rebuilt
                    // only when onNavigate changes.
                    g8_2.i(footerNavigate as () -> Unit,
                        androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight, 0.0f, 2), false, null, null,
                        null, ComposableCache.firstNameLambda, composer, 805306416, 508)

                    // Row with the terms and privacy links
                    val linksRowPolicy = i1_2.a(defaultArrangement, buttonRowAlignment, composer, 0)
                    // The links row reuses buttonRowAlignment with 0 as the last argument, unlike
                    // the button row's 6, and uses the plain modifier.
                    val linksRowHash = composer.T.hashCode()
                    val linksRowLocals = composer.l()
                    val linksRowMaterialized = t1.a_2.c(composer, modifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, linksRowPolicy, setMeasurePolicy)
                    h1.c_2.z(composer, linksRowLocals, setLocals)
                    if (composer.S || composer.K() != linksRowHash) {
                        m5.c0_2.u(linksRowHash, composer, linksRowHash, setHash)
                    }
                    h1.c_2.z(composer, linksRowMaterialized, setModifier)
                    composer.X(-1633490746)
                    val termsChanged = composer.h(context) or composer.f(baseUrl)
                    var openTerms = composer.K()
                    if (termsChanged || openTerms === empty) {
                        // OpenLinkAction variants 0 and 1 serve the sign-in links row; the sign-up
                        // form uses 3 and 4, and the notice banner uses 2.
                        openTerms = OpenLinkAction(0, context, baseUrl)
                        composer.i0(openTerms)
                    }
                    composer.p(false)
                    g8_2.i(openTerms as () -> Unit,
                        androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight, 0.0f, 2), false, null, null,
                        null, ComposableCache.lastNameLambda, composer, 805306416, 508)
                    composer.X(-1633490746)
                    val privacyChanged = composer.h(context) or composer.f(baseUrl)
                    var openPrivacy = composer.K()
                    if (privacyChanged || openPrivacy === empty) {
                        openPrivacy = OpenLinkAction(1, context, baseUrl)
                        composer.i0(openPrivacy)
                    }
                    composer.p(false)
                    g8_2.i(openPrivacy as () -> Unit,
                        androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight, 0.0f, 2), false, null, null,
                        null, ComposableCache.usernameRuleLambda, composer, 805306416, 508)
                    // Closes the links row opened by composer.b0() above.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as h1.t_2
                val changed = (changedArg as Number).toInt()
                // Cast before the skip test, so a wrong type in this field throws even when the
                // body is skipped.
                val confirmPassword = secondaryActionOrConfirmPassword as c1_2<*>
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // A non-null notice replaces the whole form. Only an info banner and a Back to
                    // sign in button are shown, and that button takes primaryAction directly.
                    val notice = passwordOrNotice.value as String?
                    composer.X(1745698123)
                    if (notice != null) {
                        AuthComponents.banner(notice, BannerTone.INFO, null, null, composer, 48, 12)
                        AuthComponents.primaryButton("Back to sign in", false, false, null, primaryAction, composer,
                            54, 12)
                        composer.p(false)
                    } else {
                        composer.p(false)
                        // This key opens and closes with only the container read between them,
                        // before the name row starts.
                        composer.X(1745704445)
                        val container = appContainer
                        composer.p(false)

                        // Row with first and last name
                        val rowAlignment = t1.c_2.s
                        val defaultArrangement = d0.h_2.a
                        val nameRowPolicy = i1_2.a(defaultArrangement, rowAlignment, composer, 48)
                        val nameRowHash = composer.T.hashCode()
                        val nameRowLocals = composer.l()
                        val modifier = t1.o_2.i
                        val nameRowMaterialized = t1.a_2.c(composer, modifier)
                        val nodeConstructor = s2.j_2.b
                        composer.b0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.l0()
                        }
                        val setMeasurePolicy = s2.j_2.f
                        h1.c_2.z(composer, nameRowPolicy, setMeasurePolicy)
                        val setLocals = s2.j_2.e
                        h1.c_2.z(composer, nameRowLocals, setLocals)
                        val setHash = s2.j_2.g
                        if (composer.S || composer.K() != nameRowHash) {
                            m5.c0_2.u(nameRowHash, composer, nameRowHash, setHash)
                        }
                        val setModifier = s2.j_2.d
                        h1.c_2.z(composer, nameRowMaterialized, setModifier)
                        // Both name fields sit in the name row, each built with
                        // rowScope.a(modifier, 1.0f), and the d0.b_2.c call separates them.
                        val firstName = noticeOrFirstName.value as String
                        val rowScope = m1_2.a
                        val firstNameModifier = rowScope.a(modifier, 1.0f)
                        composer.X(5004770)
                        val firstNameChanged = composer.f(noticeOrFirstName)
                        var onFirstNameChange = composer.K()
                        val empty = h1.n_2.a
                        if (firstNameChanged || onFirstNameChange === empty) {
                            // Each sign-up field gets its own m0.t_2 variant, 18 through 24, over
                            // the state it edits; sign-in uses 15 and 16.
                            onFirstNameChange = m0.t_2(noticeOrFirstName, 18)
                            composer.i0(onFirstNameChange)
                        }
                        composer.p(false)
                        u7_2.b(firstName, onFirstNameChange as (Any?) -> Unit, firstNameModifier, false, false, null,
                            ThemeTokens.headerStyle, null, null, null, null, null, null, true, 0, 0, null,
                            null, null, composer, 1572864, 12582912, 0, 8257464)
                        d0.b_2.c(composer, androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.f(modifier, 1f, 0.0f, 2), 0.03f))
                        val lastName = loadingOrLastName.value as String
                        val lastNameModifier = rowScope.a(modifier, 1.0f)
                        composer.X(5004770)
                        val lastNameChanged = composer.f(loadingOrLastName)
                        var onLastNameChange = composer.K()
                        if (lastNameChanged || onLastNameChange === empty) {
                            onLastNameChange = m0.t_2(loadingOrLastName, 19)
                            composer.i0(onLastNameChange)
                        }
                        composer.p(false)
                        u7_2.b(lastName, onLastNameChange as (Any?) -> Unit, lastNameModifier, false, false, null,
                            ThemeTokens.bodyStyle, null, null, null, null, null, null, true, 0, 0, null,
                            null, null, composer, 1572864, 12582912, 0, 8257464)
                        composer.p(true)

                        // The username is typed into emailOrUsername, the same field that holds
                        // the email in sign-in.
                        val username = emailOrUsername.value as String
                        val usernameModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        composer.X(5004770)
                        val usernameChanged = composer.f(emailOrUsername)
                        var onUsernameChange = composer.K()
                        if (usernameChanged || onUsernameChange === empty) {
                            onUsernameChange = m0.t_2(emailOrUsername, 20)
                            composer.i0(onUsernameChange)
                        }
                        composer.p(false)
                        u7_2.b(username, onUsernameChange as (Any?) -> Unit, usernameModifier, false, false, null,
                            ThemeTokens.captionStyle, null, null, ThemeTokens.titleStyle, null,
                            null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368)
                        // The email is read from errorOrEmail and edited through variant 21. Its
                        // keyboard options differ from the sign-in email field's only in the third
                        // argument, 115 against 113.
                        val email = errorOrEmail.value as String
                        val emailModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        val emailKeyboard = d1_2(6, 6, 115)
                        composer.X(5004770)
                        val emailChanged = composer.f(errorOrEmail)
                        var onEmailChange = composer.K()
                        if (emailChanged || onEmailChange === empty) {
                            onEmailChange = m0.t_2(errorOrEmail, 21)
                            composer.i0(onEmailChange)
                        }
                        composer.p(false)
                        u7_2.b(email, onEmailChange as (Any?) -> Unit, emailModifier, false, false, null,
                            ThemeTokens.linkStyle, null, null, null, null, emailKeyboard, null, true, 0, 0,
                            null, null, null, composer, 1573248, 12779520, 0, 8224696)
                        // The password and confirmation fields each get a fresh i3.q_2
                        // transformation on every run and the same d1_2(7, 0, 123) keyboard
                        // options.
                        val password = passwordVisibleOrPassword.value as String
                        val passwordModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        val passwordTransformation = i3.q_2()
                        val passwordKeyboard = d1_2(7, 0, 123)
                        composer.X(5004770)
                        // As with the sign-in password, this callback and the confirmation
                        // callback below are built only when the value is h1.n_2.a, with no change
                        // check on their states.
                        var onPasswordChange = composer.K()
                        if (onPasswordChange === empty) {
                            onPasswordChange = m0.t_2(passwordVisibleOrPassword, 22)
                            composer.i0(onPasswordChange)
                        }
                        composer.p(false)
                        u7_2.b(password, onPasswordChange as (Any?) -> Unit, passwordModifier, false, false, null,
                            ThemeTokens.buttonStyle, null, null, null, passwordTransformation,
                            passwordKeyboard, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0,
                            8208312)
                        // Cast to a non-null String, so the confirm-password state must not hold
                        // null.
                        val confirmation = confirmPassword.value as String
                        val confirmationModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        val confirmationTransformation = i3.q_2()
                        val confirmationKeyboard = d1_2(7, 0, 123)
                        composer.X(5004770)
                        var onConfirmationChange = composer.K()
                        if (onConfirmationChange === empty) {
                            onConfirmationChange = m0.t_2(confirmPassword, 23)
                            composer.i0(onConfirmationChange)
                        }
                        composer.p(false)
                        u7_2.b(confirmation, onConfirmationChange as (Any?) -> Unit, confirmationModifier, false,
                            false, null, ThemeTokens.iconStyle, null, null, null,
                            confirmationTransformation, confirmationKeyboard, null, true, 0, 0, null, null, null,
                            composer, 1573296, 12779520, 0, 8208312)

                        // Row with the terms checkbox
                        val termsRowPolicy = i1_2.a(defaultArrangement, rowAlignment, composer, 48)
                        // The terms row holds the checkbox and the agreement text, and its policy
                        // uses the same inputs as the name row.
                        val termsRowHash = composer.T.hashCode()
                        val termsRowLocals = composer.l()
                        val termsRowMaterialized = t1.a_2.c(composer, modifier)
                        composer.b0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.l0()
                        }
                        h1.c_2.z(composer, termsRowPolicy, setMeasurePolicy)
                        h1.c_2.z(composer, termsRowLocals, setLocals)
                        if (composer.S || composer.K() != termsRowHash) {
                            m5.c0_2.u(termsRowHash, composer, termsRowHash, setHash)
                        }
                        h1.c_2.z(composer, termsRowMaterialized, setModifier)
                        // This field is a Boolean in sign-in too, where it marks a pending
                        // security check.
                        val termsAccepted = checkingOrTermsAccepted.value as Boolean
                        composer.X(5004770)
                        val termsChanged = composer.f(checkingOrTermsAccepted)
                        var onTermsChange = composer.K()
                        if (termsChanged || onTermsChange === empty) {
                            onTermsChange = m0.t_2(checkingOrTermsAccepted, 24)
                            composer.i0(onTermsChange)
                        }
                        composer.p(false)
                        d1.c1_2.a(termsAccepted, onTermsChange as (Any?) -> Unit, null, false, null, composer, 0)
                        val agreementStyle = (composer.j(vb_2.a) as ub_2).k
                        // The agreement text gets rowScope.a(modifier, 1.0f), the same call the
                        // name fields use.
                        k2.c_2.h("I agree to the Terms of Service and Privacy Policy", rowScope.a(modifier, 1.0f),
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, agreementStyle, composer, 6, 0, 65532)
                        composer.p(true)

                        // Row with the terms and privacy links
                        val linksRowPolicy = i1_2.a(defaultArrangement, t1.c_2.r, composer, 0)
                        // This links row uses t1.c_2.r with 0 as the last argument, matching the
                        // sign-in links row.
                        val linksRowHash = composer.T.hashCode()
                        val linksRowLocals = composer.l()
                        val linksRowMaterialized = t1.a_2.c(composer, modifier)
                        composer.b0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.l0()
                        }
                        h1.c_2.z(composer, linksRowPolicy, setMeasurePolicy)
                        h1.c_2.z(composer, linksRowLocals, setLocals)
                        if (composer.S || composer.K() != linksRowHash) {
                            m5.c0_2.u(linksRowHash, composer, linksRowHash, setHash)
                        }
                        h1.c_2.z(composer, linksRowMaterialized, setModifier)
                        composer.X(-1633490746)
                        // contextChanged is computed once and combined with the baseUrl check for
                        // the terms link; the privacy link repeats both checks.
                        val contextChanged = composer.h(context)
                        val termsLinkChanged = contextChanged or composer.f(baseUrl)
                        var openTerms = composer.K()
                        if (termsLinkChanged || openTerms === empty) {
                            openTerms = OpenLinkAction(3, context, baseUrl)
                            composer.i0(openTerms)
                        }
                        composer.p(false)
                        val buttonHeight = 48f
                        g8_2.i(openTerms as () -> Unit,
                            androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight, 0.0f, 2), false, null,
                            null, null, ThemeTokens.accentStyle, composer, 805306416, 508)
                        composer.X(-1633490746)
                        val privacyLinkChanged = composer.h(context) or composer.f(baseUrl)
                        var openPrivacy = composer.K()
                        if (privacyLinkChanged || openPrivacy === empty) {
                            openPrivacy = OpenLinkAction(4, context, baseUrl)
                            composer.i0(openPrivacy)
                        }
                        composer.p(false)
                        g8_2.i(openPrivacy as () -> Unit,
                            androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight, 0.0f, 2), false, null,
                            null, null, ThemeTokens.surfaceStyle, composer, 805306416, 508)
                        // Closes the sign-up links row.
                        composer.p(true)

                        // The field is cast to a state first, and then its value to a nullable
                        // String; a null error shows no banner.
                        val error = (onSignedInOrError as c1_2<*>).value as String?
                        composer.X(1745782090)
                        if (error != null) {
                            AuthComponents.banner(error, null, null, null, composer, 0, 14)
                        }
                        composer.p(false)
                        // The loading flag is read once here and passed only to the Create account
                        // button.
                        val loading = (onNavigateOrLoading as c1_2<*>).value as Boolean
                        composer.X(-1224400529)
                        // The account-creation action is rebuilt when any of these nine inputs
                        // changes; context, scope and container go through composer.h and the
                        // states through composer.f.
                        val createChanged = composer.f(noticeOrFirstName) or composer.f(loadingOrLastName) or
                            composer.f(errorOrEmail) or composer.f(checkingOrTermsAccepted) or composer.h(context) or
                            composer.h(scope) or composer.h(container) or composer.f(emailOrUsername) or
                            composer.f(passwordOrNotice)
                        val confirmPasswordState = secondaryActionOrConfirmPassword as c1_2<*>
                        val errorState = onSignedInOrError as c1_2<*>
                        val loadingState = onNavigateOrLoading as c1_2<*>
                        var createAccount = composer.K()
                        if (createChanged || createAccount === empty) {
                            // CreateAccountAction takes thirteen arguments: context, scope,
                            // container and ten states covering the names, username, email,
                            // password, confirmation, terms, error, loading and notice.
                            val action = CreateAccountAction(context, scope, noticeOrFirstName, loadingOrLastName,
                                errorOrEmail, passwordVisibleOrPassword, confirmPasswordState,
                                checkingOrTermsAccepted, errorState, loadingState, container, emailOrUsername,
                                passwordOrNotice)
                            // The new action is passed to composer.i0 and then assigned to
                            // createAccount, so the button below gets that same object.
                            composer.i0(action)
                            createAccount = action
                        }
                        composer.p(false)
                        AuthComponents.primaryButton("Create account", loading, false, null,
                            createAccount as () -> Unit, composer, 6, 12)
                        val backModifier = androidx.compose.foundation.layout.c_2.f(modifier, buttonHeight, 0.0f, 2)
                        val backText = ThemeTokens.borderStyle
                        // This text button calls primaryAction, the same back-to-sign-in callback
                        // used in the notice branch.
                        g8_2.i(primaryAction, backModifier, false, null, null, null, backText, composer, 805306416,
                            508)
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds the sign-up form and sets kind to 1. Parameters map by their sign-up role; for
     * example, username goes to emailOrUsername, errorMessage to onSignedInOrError and loading to
     * onNavigateOrLoading. As a result, all the role-sharing fields hold states, and primaryAction
     * is the only callback.
     */
    constructor(
        onBackToSignIn: () -> Unit,
        appContainer: AppContainer,
        context: Context,
        baseUrl: String,
        username: c1_2<*>,
        email: c1_2<*>,
        firstName: c1_2<*>,
        lastName: c1_2<*>,
        termsAccepted: c1_2<*>,
        scope: cg.b0_2,
        notice: c1_2<*>,
        password: c1_2<*>,
        confirmPassword: c1_2<*>,
        errorMessage: c1_2<*>,
        loading: c1_2<*>
    ) {
        // Must stay nonzero so that invoke takes the sign-up branch, whose casts read
        // onSignedInOrError, onNavigateOrLoading and secondaryActionOrConfirmPassword as states.
        this.kind = 1
        this.primaryAction = onBackToSignIn
        this.appContainer = appContainer
        this.context = context
        this.baseUrl = baseUrl
        this.emailOrUsername = username
        this.errorOrEmail = email
        this.noticeOrFirstName = firstName
        this.loadingOrLastName = lastName
        this.checkingOrTermsAccepted = termsAccepted
        this.scope = scope
        this.passwordOrNotice = notice
        this.passwordVisibleOrPassword = password
        this.secondaryActionOrConfirmPassword = confirmPassword
        this.onSignedInOrError = errorMessage
        this.onNavigateOrLoading = loading
    }
}
