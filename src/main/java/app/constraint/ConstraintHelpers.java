/*
 * Holds one shared static ConstraintSetup and one shared ConstraintSolver instance.
 */
package app.constraint;

public final class ConstraintHelpers {
    public static final ConstraintSetup SETUP = new ConstraintSetup();
    public static final ConstraintSolver SOLVER = new ConstraintSolver();
}
