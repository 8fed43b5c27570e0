package androidx.lifecycle

/**
 * An R8 group of suspend lambdas, read here only as the text input session's block that
 * app/ui4/SuspendTask.kt kind 9 hands to establishTextInputSession (a Function2 of the session scope
 * and a continuation). Its bodies are in no file.
 */
interface l0_2 : rf.e_2
