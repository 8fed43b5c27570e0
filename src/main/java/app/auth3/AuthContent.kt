/*
 * Renders one of two forms through the single entry point b, choosing the form from the variant
 * fixed by whichever secondary constructor built the object. Variant 0 reads a mode string and a
 * code. For a reset with a usable code and no successful result yet, it draws two password fields,
 * a save button and a mismatch warning, then status messages and a continue button driven by a
 * result object. Variant 1 draws a code field, an optional error, a verify button, an extra button
 * on SDK 28 and above, and back and cancel buttons. Both variants share four state holders whose
 * meaning depends on the variant, and both cache their click handlers through the composer.
 */
package app.auth3

import android.content.Context
import android.os.Build
import app.compose.ButtonHostAction
import app.compose.MutableStateLambda
import app.compose.UpdatePassword
import app.data.App
import app.nav.FieldLabel
import app.ui.MessageLevel
import app.ui.Spacer
import app.ui.g8_2
import app.ui.u7_2
import app.auth3.AnyState as c1_2
import app.compose.d1_2

/**
 * Content of the auth scaffold. Variant 0 shows the password reset form,
 * variant 1 the code verification form.
 */
class AuthContent private constructor(
    val variant: Int,
    val scope: cg.b0_2,
    val auth: App,
    val modeOrOnVerified: Any?,
    val onDone: rf.a_2,
    val codeOrContext: Any?,
    val statusOrCode: c1_2,
    val passwordOrAlternateInput: c1_2,
    val confirmPasswordOrError: c1_2,
    val isSubmitting: c1_2
) : rf.f_2 {

    /**
     * Builds variant 1. onVerified lands in modeOrOnVerified, context in codeOrContext, the code
     * state in statusOrCode, alternateInput in passwordOrAlternateInput and error in
     * confirmPasswordOrError, so b must cast each field back to these types.
     */
    constructor(
        scope: cg.b0_2,
        auth: App,
        onVerified: rf.c_2,
        onDone: rf.a_2,
        context: Context,
        code: c1_2,
        alternateInput: c1_2,
        error: c1_2,
        isSubmitting: c1_2
    ) : this(1, scope, auth, onVerified, onDone, context, code, alternateInput, error, isSubmitting)

    /**
     * Builds variant 0. The mode string goes to modeOrOnVerified and the nullable code string to
     * codeOrContext, while status, newPassword and confirmPassword fill the three shared state
     * slots. Only these two constructors are public, so callers can only create variant 0 or 1.
     */
    constructor(
        mode: String,
        code: String?,
        scope: cg.b0_2,
        auth: App,
        onDone: rf.a_2,
        status: c1_2,
        newPassword: c1_2,
        confirmPassword: c1_2,
        isSubmitting: c1_2
    ) : this(0, scope, auth, mode, onDone, code, status, newPassword, confirmPassword, isSubmitting)

    /**
     * Takes its arguments untyped and returns Unit. The else branch handles every variant other
     * than 0, which through the public constructors means only 1. Both branches cast composerArg
     * to h1.t_2 and changedArg to Number, so an argument of any other type throws
     * ClassCastException.
     */
    override fun b(
        scopeArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        when (variant) {
            0 -> {
                val composer =
                    composerArg as h1.t_2
                val changed =
                    (changedArg as Number).toInt()
                val code =
                    codeOrContext as String?
                val mode =
                    modeOrOnVerified as String
                // Example: changed = 16 gives 16 and 0x11 = 16, so if composer.z() also returns
                // true only composer.Q() runs and nothing is drawn. Changed = 17 gives 17 and
                // always takes the drawing path. Because && short-circuits, composer.z() is called
                // only when the mask test matches.
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // This group stays open for the whole reset branch and is closed by the
                    // composer.p(false) after it. An early exit added between them would leave the
                    // X and p calls unbalanced. Every X in this method is paired with exactly one
                    // later p(false) in the same way.
                    composer.X(
                        2026518581
                    )
                    // Any mode other than exactly "reset" skips the password form, but the status
                    // messages and the continue button below still render.
                    val isReset =
                        mode == "reset"
                    val empty =
                        h1.n_2.a
                    if (isReset) {
                        // The form shows only while there is no result, or the result's i flag is
                        // false, and the code is non-null and non-blank. Once a result with i true
                        // arrives, the fields disappear and only the messages and continue button
                        // remain. A null code hides the form even in reset mode.
                        val result =
                            statusOrCode.value as cf.k?
                        if ((result == null || !(result.i as Boolean)) && !code.isNullOrBlank()) {
                            val newPassword =
                                passwordOrAlternateInput
                            val newPasswordValue =
                                newPassword.value as String
                            // The two password fields use separate i3.q_2 instances and the same
                            // d1_2(7, 0, 123) options. They differ only in which state they edit
                            // and in their placeholder lambda.
                            val newPasswordTransformation =
                                i3.q_2()
                            val newPasswordKeyboardOptions =
                                d1_2(
                                    7,
                                    0,
                                    123
                                )
                            val modifierCompanion =
                                t1.o_2.i
                            val fillMaxWidth =
                                androidx.compose.foundation.layout.c_2.c(
                                    modifierCompanion,
                                    1f
                                )
                            composer.X(
                                5004770
                            )
                            // The handler is built only when composer.K() returns the h1.n_2.a
                            // sentinel, and is then stored with composer.i0 so later passes reuse
                            // the same object. Since no invalidation check guards it, it keeps the
                            // newPassword holder from its first build.
                            var newPasswordField =
                                composer.K()
                            if (newPasswordField === empty) {
                                newPasswordField =
                                    MutableStateLambda(
                                        newPassword,
                                        12
                                    )
                                composer.i0(newPasswordField)
                            }
                            val onNewPasswordChange =
                                newPasswordField as rf.c_2
                            composer.p(false)
                            val newPasswordPlaceholder = ComposableLambdas.newPasswordLambda
                            u7_2.b(
                                newPasswordValue,
                                onNewPasswordChange,
                                fillMaxWidth,
                                false,
                                false,
                                null,
                                newPasswordPlaceholder,
                                null,
                                null,
                                null,
                                newPasswordTransformation,
                                newPasswordKeyboardOptions,
                                null,
                                true,
                                0,
                                0,
                                null,
                                null,
                                null,
                                composer,
                                1573296,
                                12779520,
                                0,
                                8208312
                            )
                            val confirmPassword =
                                confirmPasswordOrError
                            val confirmPasswordValue =
                                confirmPassword.value as String
                            val confirmPasswordTransformation =
                                i3.q_2()
                            val confirmPasswordKeyboardOptions =
                                d1_2(
                                    7,
                                    0,
                                    123
                                )
                            val fillMaxWidth2 =
                                androidx.compose.foundation.layout.c_2.c(
                                    modifierCompanion,
                                    1f
                                )
                            composer.X(
                                5004770
                            )
                            var confirmPasswordField =
                                composer.K()
                            // Uses the same cache-or-build pattern as the first field, binding
                            // MutableStateLambda to confirmPassword with 13 instead of 12. The
                            // code field in variant 1 uses 25.
                            if (confirmPasswordField === empty) {
                                confirmPasswordField =
                                    MutableStateLambda(
                                        confirmPassword,
                                        13
                                    )
                                composer.i0(confirmPasswordField)
                            }
                            val onConfirmPasswordChange =
                                confirmPasswordField as rf.c_2
                            composer.p(false)
                            val confirmPasswordPlaceholder = ComposableLambdas.repeatPasswordLambda
                            u7_2.b(
                                confirmPasswordValue,
                                onConfirmPasswordChange,
                                fillMaxWidth2,
                                false,
                                false,
                                null,
                                confirmPasswordPlaceholder,
                                null,
                                null,
                                null,
                                confirmPasswordTransformation,
                                confirmPasswordKeyboardOptions,
                                null,
                                true,
                                0,
                                0,
                                null,
                                null,
                                null,
                                composer,
                                1573296,
                                12779520,
                                0,
                                8208312
                            )
                            val isSubmitting2 =
                                isSubmitting.value as Boolean
                            // Example: "abcdefgh" in both fields is valid. "abcdefg" in both fails
                            // the 8-character minimum. "abcdefgh" and "abcdefgi" fail the equality
                            // check. The values are read again from the states here rather than
                            // taken from the locals above.
                            val valid =
                                (newPassword.value as String).length >= 8 &&
                                        newPassword.value as String == confirmPassword.value as String
                            composer.X(
                                -1224400529
                            )
                            // Kotlin's or on Booleans does not short-circuit, so
                            // composer.h(scope), composer.h(auth) and composer.f(code) all run on
                            // every pass. If any returns true, or nothing is cached yet, a new
                            // SignInActions is built from the current scope, auth and code.
                            val invalidated =
                                composer.h(scope) or composer.h(auth) or composer.f(code)
                            var actions =
                                composer.K()
                            if (invalidated || actions === empty) {
                                // The save handler receives the code plus the submitting,
                                // password, confirm and status holders. These are the same holders
                                // this method reads to draw the form, the button state and the
                                // result message.
                                actions =
                                    SignInActions(
                                        scope,
                                        isSubmitting,
                                        auth,
                                        code,
                                        passwordOrAlternateInput,
                                        confirmPasswordOrError,
                                        statusOrCode
                                    )
                                composer.i0(actions)
                            }
                            val onSave =
                                actions as rf.a_2
                            composer.p(false)
                            Spacer.primaryButton(
                                "Save new password",
                                isSubmitting2,
                                valid,
                                null,
                                onSave,
                                composer,
                                6,
                                8
                            )
                            // The warning appears only once something is typed in the confirm
                            // field. An empty confirm field next to a filled first field shows no
                            // warning, even though valid is false then.
                            if ((confirmPassword.value as String).length > 0 &&
                                newPassword.value as String != confirmPassword.value as String
                            ) {
                                Spacer.statusMessage(
                                    "The passwords do not match.",
                                    MessageLevel.WARNING,
                                    null,
                                    null,
                                    composer,
                                    54,
                                    12
                                )
                            }
                        }
                    }
                    composer.p(false)
                    composer.X(
                        2026550970
                    )
                    val submitting =
                        isSubmitting.value as Boolean
                    val info =
                        MessageLevel.INFO
                    // Shown only while submitting outside reset mode. In reset mode, the
                    // submitting flag feeds only the save button.
                    if (submitting && mode != "reset") {
                        Spacer.statusMessage(
                            "Checking the link\u2026",
                            info,
                            null,
                            null,
                            composer,
                            54,
                            12
                        )
                    }
                    composer.p(false)
                    val lastResult =
                        statusOrCode.value as cf.k?
                    composer.X(
                        2026554011
                    )
                    // Any result, success or failure, renders its j text as the message. An i of
                    // false picks ERROR and an i of true reuses the INFO level from above. Both
                    // casts throw if i is not a Boolean or j is not a String.
                    if (lastResult != null) {
                        val success = lastResult.i as Boolean
                        Spacer.statusMessage(
                            lastResult.j as String,
                            if (!success) MessageLevel.ERROR
                            else info,
                            null,
                            null,
                            composer,
                            0,
                            12
                        )
                    }
                    composer.p(false)
                    // The continue button appears whenever any result exists, regardless of mode
                    // or success. Its handler wraps onDone in UpdatePassword with 1, and is
                    // rebuilt only when composer.f(onDone) reports true or nothing is cached.
                    if (statusOrCode.value as cf.k? != null) {
                        composer.X(
                            5004770
                        )
                        val onContinue =
                            onDone
                        val continueChanged =
                            composer.f(onContinue)
                        var col =
                            composer.K()
                        if (continueChanged || col === empty) {
                            col =
                                UpdatePassword(
                                    onContinue,
                                    1
                                )
                            composer.i0(col)
                        }
                        val onContinueClick =
                            col as rf.a_2
                        composer.p(false)
                        Spacer.primaryButton(
                            "Continue",
                            false,
                            false,
                            null,
                            onContinueClick,
                            composer,
                            54,
                            12
                        )
                    }
                }
                return Unit
            }

            else -> {
                val composer =
                    composerArg as h1.t_2
                val changed =
                    (changedArg as Number).toInt()
                // In this branch, modeOrOnVerified must hold an rf.c_2 and codeOrContext a
                // Context. The Context cast happens only inside the SDK 28 block.
                val onVerified =
                    modeOrOnVerified as rf.c_2
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val codeField =
                        statusOrCode
                    val codeValue =
                        codeField.value as String
                    val alternateInput =
                        passwordOrAlternateInput
                    // A true value in alternateInput passes 2 as the first d1_2 argument and false
                    // passes 8. The holder must contain a Boolean or the cast throws.
                    val keyboardOptions =
                        d1_2(
                            if (alternateInput.value as Boolean) 2 else 8,
                            0,
                            123
                        )
                    val modifierCompanion =
                        t1.o_2.i
                    val fillMaxWidth =
                        androidx.compose.foundation.layout.c_2.c(
                            modifierCompanion,
                            1f
                        )
                    composer.X(
                        5004770
                    )
                    // Cached once like the password handlers, with MutableStateLambda bound to the
                    // code state and 25. The label below is built from FieldLabel over
                    // alternateInput, so it follows the same flag as the keyboard options.
                    var otpField =
                        composer.K()
                    val empty =
                        h1.n_2.a
                    if (otpField === empty) {
                        otpField =
                            MutableStateLambda(
                                codeField,
                                25
                            )
                        composer.i0(otpField)
                    }
                    val onCodeChange =
                        otpField as rf.c_2
                    composer.p(false)
                    u7_2.b(
                        codeValue,
                        onCodeChange,
                        fillMaxWidth,
                        false,
                        false,
                        null,
                        p1.e_2.e(
                            -2013935777,
                            FieldLabel(
                                alternateInput,
                                5
                            ),
                            composer
                        ),
                        null,
                        null,
                        null,
                        null,
                        keyboardOptions,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1573296,
                        12582912,
                        0,
                        8224696
                    )
                    val errorField =
                        confirmPasswordOrError
                    val displayMessage =
                        errorField.value as String?
                    composer.X(
                        1464023611
                    )
                    // A null error hides the message. Any non-null string is drawn with a null
                    // level, unlike the leveled messages of variant 0.
                    if (displayMessage != null) {
                        Spacer.statusMessage(
                            displayMessage,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            14
                        )
                    }
                    composer.p(false)
                    val submitting =
                        isSubmitting.value as Boolean
                    composer.X(
                        -1224400529
                    )
                    // Four non-short-circuit checks, over scope, auth, onVerified and onDone,
                    // decide whether AuthActionsHolder is rebuilt. The handler also receives the
                    // code, error and submitting holders and the alternateInput flag.
                    val verifyInvalidated =
                        composer.h(scope) or composer.h(auth) or composer.f(onVerified) or composer.f(onDone)
                    var resetPasswordActions =
                        composer.K()
                    if (verifyInvalidated || resetPasswordActions === empty) {
                        resetPasswordActions =
                            AuthActionsHolder(
                                scope,
                                statusOrCode,
                                confirmPasswordOrError,
                                isSubmitting,
                                auth,
                                modeOrOnVerified as rf.c_2,
                                onDone,
                                alternateInput
                            )
                        composer.i0(resetPasswordActions)
                    }
                    val onVerify =
                        resetPasswordActions as rf.a_2
                    composer.p(false)
                    Spacer.primaryButton(
                        "Verify",
                        submitting,
                        false,
                        null,
                        onVerify,
                        composer,
                        6,
                        12
                    )
                    composer.X(
                        1464047379
                    )
                    // The extra button exists only on SDK 28 and above and is enabled only while
                    // not submitting. Its handler also depends on the Context, so a different
                    // context forces a rebuild.
                    if (Build.VERSION.SDK_INT >= 28) {
                        val enabled =
                            !(isSubmitting.value as Boolean)
                        val sendOtpButtonModifier =
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.c(
                                    modifierCompanion,
                                    1f
                                ),
                                52f,
                                0f,
                                2
                            )
                        composer.X(
                            -1224400529
                        )
                        val buttonInvalidated =
                            composer.h(codeOrContext as Context) or composer.h(scope) or composer.h(auth) or
                                    composer.f(onVerified) or composer.f(onDone)
                        val context =
                            codeOrContext as Context
                        var sendOtpButton =
                            composer.K()
                        if (buttonInvalidated || sendOtpButton === empty) {
                            sendOtpButton =
                                SignInActions(
                                    context,
                                    scope,
                                    isSubmitting,
                                    confirmPasswordOrError,
                                    auth,
                                    modeOrOnVerified as rf.c_2,
                                    onDone
                                )
                            composer.i0(sendOtpButton)
                        }
                        val onSendOtp =
                            sendOtpButton as rf.a_2
                        composer.p(false)
                        g8_2.g(
                            onSendOtp,
                            sendOtpButtonModifier,
                            enabled,
                            null,
                            null,
                            null,
                            null,
                            ButtonTokens.confirmStyle,
                            composer,
                            805306416,
                            504
                        )
                    }
                    composer.p(false)
                    composer.X(
                        -1746271574
                    )
                    // Built once with no invalidation checks, so this ButtonHostAction keeps the
                    // alternateInput, code and error holders it received on its first build.
                    var backToPhoneAction =
                        composer.K()
                    if (backToPhoneAction === empty) {
                        backToPhoneAction =
                            ButtonHostAction(
                                alternateInput,
                                codeField,
                                errorField,
                                9
                            )
                        composer.i0(backToPhoneAction)
                    }
                    val onBackToPhone =
                        backToPhoneAction as rf.a_2
                    composer.p(false)
                    // The same 48f value goes through c_2.f for both the back and the cancel
                    // buttons, whereas the SDK 28 button passes 52f.
                    val buttonHeight = 48f
                    g8_2.i(
                        onBackToPhone,
                        androidx.compose.foundation.layout.c_2.f(
                            modifierCompanion,
                            buttonHeight,
                            0f,
                            2
                        ),
                        false,
                        null,
                        null,
                        null,
                        p1.e_2.e(
                            -482404030,
                            SettingsItemContent(
                                alternateInput,
                                0
                            ),
                            composer
                        ),
                        composer,
                        805306422,
                        508
                    )
                    composer.X(
                        -1746271574
                    )
                    // The cancel handler is keyed only on scope, auth and onDone, since
                    // SubmitActions receives just those plus the constant 2.
                    val cancelInvalidated =
                        composer.h(scope) or composer.h(auth) or composer.f(onDone)
                    var cancelAction =
                        composer.K()
                    if (cancelInvalidated || cancelAction === empty) {
                        cancelAction =
                            SubmitActions(
                                scope,
                                auth,
                                onDone,
                                2
                            )
                        composer.i0(cancelAction)
                    }
                    val onCancel =
                        cancelAction as rf.a_2
                    composer.p(false)
                    g8_2.i(
                        onCancel,
                        androidx.compose.foundation.layout.c_2.f(
                            modifierCompanion,
                            buttonHeight,
                            0f,
                            2
                        ),
                        false,
                        null,
                        null,
                        null,
                        ButtonTokens.cancelStyle,
                        composer,
                        805306416,
                        508
                    )
                }
                return Unit
            }
        }
    }
}
