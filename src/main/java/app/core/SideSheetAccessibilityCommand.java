/*
 * Accessibility action that moves a side sheet to the state fixed when the command was built. It
 * ignores the view and arguments and always reports the action as handled.
 */
package app.core;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAccessibilityCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;
    public SideSheetAccessibilityCommand(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.state);
        return true;
    }
}
