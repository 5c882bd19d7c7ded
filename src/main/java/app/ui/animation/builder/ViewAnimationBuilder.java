package app.ui.animation.builder;

/**
 * Set on a session's bridge and read back by the checks; it holds nothing yet.
 */
public class ViewAnimationBuilder {
}
