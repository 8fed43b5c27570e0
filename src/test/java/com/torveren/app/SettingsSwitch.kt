package com.torveren.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText

/**
 * The switch of the settings row titled [label]: a card's rows lay out their titles, hints and
 * switches as siblings, so it is the first switch after the title.
 */
fun ScreenTest.switchAfter(label: String): SemanticsNodeInteraction {
    val title = rule.onNode(hasText(label)).fetchSemanticsNode()
    val siblings = title.parent!!.children
    val switch = siblings.drop(siblings.indexOfFirst { it.id == title.id }).first { SemanticsProperties.ToggleableState in it.config }
    return rule.onNode(SemanticsMatcher("the switch of $label") { it.id == switch.id })
}
