/*
 * Holds the ordered attribute ID array that CardView styled attributes are read through.
 */
package androidx.cardview;

public abstract class R$styleable {
    public static final int[] CardView = {16843071, 16843072, 2130968766, 2130968767, 2130968768, 2130968771,
            2130968772, 2130968774, 2130968967, 2130968968, 2130968970, 2130968971, 2130968973};
}
