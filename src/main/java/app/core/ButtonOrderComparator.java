/*
 * Sorts the buttons of a toggle group: unchecked before checked, then unpressed before pressed,
 * then by child index.
 */
package app.core;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.group = materialButtonToggleGroup;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        MaterialButton b1 = (MaterialButton) o1;
        MaterialButton b2 = (MaterialButton) o2;
        // Boolean.compareTo puts false before true. For example, an unchecked b1 against a checked
        // b2 gives -1, so b1 sorts first.
        int checkedOrder = Boolean.valueOf(b1.isChecked()).compareTo(Boolean.valueOf(b2.isChecked()));
        if (checkedOrder != 0) {
            return checkedOrder;
        }
        int pressedOrder = Boolean.valueOf(b1.isPressed()).compareTo(Boolean.valueOf(b2.isPressed()));
        if (pressedOrder != 0) {
            return pressedOrder;
        }
        // Ties fall back to layout position. A button outside the group has index -1 and sorts
        // ahead of every member.
        int i1 = this.group.indexOfChild(b1);
        int i2 = this.group.indexOfChild(b2);
        return Integer.compare(i1, i2);
    }
}
