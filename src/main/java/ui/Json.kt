package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screen.AppContainer

/*
 * The labels that app.data's TextLambda and LambdaKindA restart (ui.JsonKt):
 * a label over [size] of the width, and a title, its subtitle and a value in three layouts.
 */

/** [label] as a Text over the fraction [size] of the width. */
@Composable
fun WeightedLabel(label: String, size: Float) = Text(label, Modifier.fillMaxWidth(size))

/** The title and subtitle on the left, the value on the right. */
@Composable
fun LabeledValueRow(container: AppContainer, title: String, subtitle: String, value: Float) = Row(Modifier.fillMaxWidth()) {
    Column(Modifier.weight(1f)) { Text(title); Text(subtitle) }
    Text(value.toString())
}

/** The title, subtitle and value one under another. */
@Composable
fun LabeledValueColumn(container: AppContainer, title: String, subtitle: String, value: Float) = Column {
    Text(title)
    Text(subtitle)
    Text(value.toString())
}

/** The value over its title and subtitle. */
@Composable
fun LabeledValueCell(container: AppContainer, title: String, subtitle: String, value: Float) = Column {
    Text(value.toString())
    Text(title)
    Text(subtitle)
}
