// Stand-in for a library click action that R8 merged into MaxSidesClickListener's default branch (widget.ClickHandler).
package widget;

/** Something to run when the click is handed on. */
public interface ClickHandler {
    void performAction();
}
