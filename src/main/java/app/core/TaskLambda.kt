package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Small lambda bodies, selected by [code]. */
class TaskLambda(val code: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (code) {
            0 -> {
                // The string is trimmed; any other input type fails the cast.
                val text = (p1 as String).trim().toString()
                text
            }
            // Yields null when the element is not an ExecutorCoroutineDispatcher; only the cast to
            // Element can throw.
            1 -> ((p1 as CoroutineContext.Element) as? ExecutorCoroutineDispatcher)
            2 -> (p1 as Char) == '-'
            3 -> {
                // JsonElement descriptor: every element descriptor is deferred.
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are indexed in the order they are added, so this order fixes each
                // element's index.
                builder.element(
                    "JsonPrimitive",
                    kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`(JsonPrimitiveDescriptorLambda(4)),
                )
                builder.element(
                    "JsonNull",
                    kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`(JsonNullDescriptorLambda(3)),
                )
                builder.element(
                    "JsonLiteral",
                    kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.a()),
                )
                builder.element(
                    "JsonObject",
                    kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`(JsonObjectDescriptorLambda(0)),
                )
                builder.element(
                    "JsonArray",
                    kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`(JsonArrayDescriptorLambda(1)),
                )
                kotlin.Unit
            }
            else -> {
                // Shows the label and the latency in whole milliseconds, with any fraction
                // dropped. With no latency it shows the cross mark.
                val result = p1 as PingResult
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
