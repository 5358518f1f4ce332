package app.core;

import kotlin.jvm.functions.Function2;

public abstract class IntegerFunctions {
    /** Adds two Integers, as Integer::sum does for Map.merge. */
    public static final Function2 plusFunction = new Function2() {
        @Override
        public Object invoke(Object a, Object b) {
            return ((Integer) a) + ((Integer) b);
        }
    };
}
