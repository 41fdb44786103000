// Stand-in for ConstraintLayout-core's LinearSystem (solver.EquationSystem): one variable per anchor, equalities fix values.
package solver;

import java.util.IdentityHashMap;

public class EquationSystem {
    public final IdentityHashMap<Object, SolverVariable> variables = new IdentityHashMap<>();

    public SolverVariable createObjectVariable(Object anchor) {
        if (anchor == null) {
            return null;
        }
        return variables.computeIfAbsent(anchor, a -> new SolverVariable());
    }

    /** Fixes the variable at the value (variable = value). */
    public void addEquality(SolverVariable variable, int value) {
        // Set at once here; LinearSystem computes values only on minimize.
        variable.computedValue = value;
    }
}
