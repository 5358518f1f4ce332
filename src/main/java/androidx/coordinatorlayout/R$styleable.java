/*
 * Holds two ordered attribute ID arrays for styled-attribute lookup, one for CoordinatorLayout and
 * one for CoordinatorLayout_Layout.
 */
package androidx.coordinatorlayout;

public abstract class R$styleable {
    public static final int[] CoordinatorLayout = {2130969452, 2130970033};
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969467, 2130969468, 2130969469, 2130969518,
            2130969528, 2130969529};
}
