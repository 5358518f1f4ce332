/*
 * Maps one argument to a result chosen by a fixed integer code: trimming a string, narrowing a
 * context element to an executor dispatcher, testing a character for a hyphen, filling a
 * JsonElement class descriptor, or formatting a ping result as a label with its latency.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Small lambda bodies, selected by [code]. */
class TaskLambda(val code: Int) : Function1<Any, Any?> {
    /**
     * Casts p1 to the type its code expects, so a mismatched argument throws ClassCastException;
     * any code other than 0 to 3 treats p1 as a PingResult.
     */
    override fun invoke(p1: Any): Any? {
        return when (code) {
            0 -> {
                val text = (p1 as String).trim().toString()
                text
            }
            // Yields null when the element is not an ExecutorCoroutineDispatcher.
            1 -> ((p1 as CoroutineContext.Element) as? ExecutorCoroutineDispatcher)
            2 -> (p1 as Char) == '-'
            3 -> {
                // JsonElement descriptor: every element descriptor is deferred (the library's own
                // JsonElement descriptor holds the deferred ones, in this order).
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element(
                    "JsonPrimitive",
                    kotlinx.serialization.json.JsonElement.serializer().descriptor.getElementDescriptor(0),
                )
                builder.element(
                    "JsonNull",
                    kotlinx.serialization.json.JsonElement.serializer().descriptor.getElementDescriptor(1),
                )
                builder.element(
                    "JsonLiteral",
                    kotlinx.serialization.json.JsonElement.serializer().descriptor.getElementDescriptor(2),
                )
                builder.element(
                    "JsonObject",
                    kotlinx.serialization.json.JsonElement.serializer().descriptor.getElementDescriptor(3),
                )
                builder.element(
                    "JsonArray",
                    kotlinx.serialization.json.JsonElement.serializer().descriptor.getElementDescriptor(4),
                )
                kotlin.Unit
            }
            else -> {
                val result = p1 as PingResult
                // Uses "YouTube" for the default target, else the target's label, then a space and
                // the latency converted with toLong plus " ms", or the fallback mark when
                // latency() is null.
                val target = result.target
                (if (target == PlayerRenderer.defaultLabel) {
                    "YouTube"
                } else {
                    target.label
                }) + " " + (result.latency()?.let { "${it.toLong()} ms" } ?: "\u2715")
            }
        }
    }
}
