// Stand-in for ConstraintLayout-core's ConstraintWidgetContainer (widgets.ConstraintContainer): the parent widget.
package widgets;

public class ConstraintContainer extends LayoutWidget {
}
