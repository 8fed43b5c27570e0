package app.ui7

/**
 * The comment automation card's buttons (AutomationSectionLambda): New rule, Test a comment and
 * Logs; each points at a shared label.
 */
object AutomationButtonContent {
    @JvmField val pageButtonContent: p1.d_2 = p1.d_2(-1746271571, ActionButtonContent4.newRuleButton, false)
    @JvmField val modeButtonContent: p1.d_2 = p1.d_2(-1746271572, ActionButtonLambda.testCommentButton, false)
    @JvmField val supportButtonContent: p1.d_2 = p1.d_2(-1746271573, ActionButtonContent4.logsButton, false)
}
