/*
 * Two-argument folding steps over coroutine context elements, chosen by kind. Each takes the
 * running value and the next element, in the shape CoroutineContext.fold expects. Kind 0 adds
 * elements into an accumulated context, kind 1 counts them, and the default kind looks for
 * thread-local elements.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.ThreadLocalElement;

public final class SwitchedFunction2 implements Function2 {
    public final int kind;

    public SwitchedFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return acc.plus(element);
            case 1:
                int total = ((Integer) obj).intValue();
                CoroutineContext.Element counted = (CoroutineContext.Element) obj2;
                // The element itself is ignored; every element adds one to the total.
                return Integer.valueOf(total + 1);
            default:
                Object state = obj;
                CoroutineContext.Element candidate = (CoroutineContext.Element) obj2;
                // Elements that are not thread-local pass the state through unchanged. With a
                // state of 0, the first match becomes the result itself; a later match sees a
                // state that is not an Integer, treats it as 1 and returns 2, and further matches
                // keep counting up.
                if (candidate instanceof ThreadLocalElement) {
                    Integer count = state instanceof Integer ? (Integer) state : null;
                    int it = count != null ? count.intValue() : 1;
                    state = it == 0 ? candidate : Integer.valueOf(it + 1);
                }
                return state;
        }
    }
}
