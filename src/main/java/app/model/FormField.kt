package app.model

/** A form's field as app/ui6/UiActionLambda.kt kind 13 reads it: the [key] its typed value is kept under. */
class FormField(val key: String)
