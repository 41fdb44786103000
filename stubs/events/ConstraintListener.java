// Stand-in for the ConstraintLayout-core listener passed to ConstraintSolverInterface.solve (events.ConstraintListener).
package events;

public interface ConstraintListener {
}
