package app.constraint;

/**
 * Shared setup object held by ConstraintHelpers; it carries no state.
 */
public final class ConstraintSetup {
}
