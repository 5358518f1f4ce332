/*
 * Fold step that compares each element of an emission's coroutine context with the collector's
 * context, counting matches. For the Job key, it walks the emitting job up through scope
 * coroutines and throws unless the walk ends at the collector's job, which rejects emissions from
 * another coroutine. Any other element that differs from the collector's sets the count to
 * Integer.MIN_VALUE.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowContextCheck implements Function2 {
    public final SafeCollector collector;

    public FlowContextCheck(SafeCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // n is the running count from earlier elements, and element is the one being checked now.
        int n = (Integer)object1;
        CoroutineContext.Element element = (CoroutineContext.Element)object2;
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element collectElement = this.collector
                .collectContext.get(key);
        if (key == Job.Key) {
            Job collectJob = (Job) collectElement;
            Job emissionJob = (Job) element;
            // Walk up through scope coroutines until the collector's job or a non-scope job is reached
            while (true) {
                if (emissionJob == null) {
                    emissionJob = null;
                    break;
                }
                if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                    break;
                }
                ChildHandle handle = ((ScopeCoroutine) emissionJob)
                        .getParentHandle$kotlinx_coroutines_core();
                if (handle != null) {
                    emissionJob = handle.getParent();
                    continue;
                }
                // A scope coroutine without a parent handle ends the walk with null; null then
                // matches only when the collector has no job either.
                emissionJob = null;
            }

            // Jobs are compared by identity. A job reached only through scope coroutines resolves
            // to the collector's job and passes. A job that is not a ScopeCoroutine stops the walk
            // at itself and throws unless it is the collector's own job.
            if (emissionJob != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of " + emissionJob + ", expected child of " + collectJob +
                        ".\n\t\tFlowCollector is not thread-safe and concurrent emissions" +
                        " are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow'" +
                        " builder instead of 'flow'").toString());
            }
            // When both jobs are null the check passes, but the element is not counted.
            if (collectJob != null) {
                n++;
            }
        } else if (element != collectElement) {
            // Later increments keep a count that starts at MIN_VALUE hugely negative, so the final
            // result can never equal a real match count.
            n = Integer.MIN_VALUE;
        } else {
            n++;
        }

        return n;
    }
}
