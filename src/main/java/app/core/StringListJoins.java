package app.core;

import java.util.List;

public abstract class StringListJoins {
    public static String joinWithList(String prefix, String suffix, List items) {
        // items is appended through its toString, e.g. prefix + "[a, b]" + suffix.
        return new StringBuilder(prefix).append(items).append(suffix).toString();
    }

    public static StringBuilder concatPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder buildMixed(String start, String mid, int number1, String afterNum, int number2) {
        // The output order differs from the parameter order: start, number1, mid, number2,
        // afterNum.
        return new StringBuilder(start).append(number1).append(mid).append(number2).append(afterNum);
    }
}
