package app.content;

/**
 * The readable name ChipStyle gives the content its buttons show: the holders' composable lambdas
 * (p1.d_2, ComposableLambdaImpl), which implement it.
 */
public interface ButtonStyle {
}
