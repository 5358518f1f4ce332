/*
 * Contract for enabling, selecting and running indexed actions on an item.
 */
package app.core;

public interface ClickDelegate {
    boolean isEnabled();

    boolean onSelect(ActionInfo info, ActionContext context);

    boolean onAction(ActionType type, int index);
}
