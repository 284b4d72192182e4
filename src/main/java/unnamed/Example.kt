package unnamed

import java.io.File
import kotlin.system.exitProcess
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/*
 * The library's example start: reads one JSON document from the file named as the first argument, or
 * from standard input, tells its payload kind with the shape checks, decodes it with that model and
 * prints it encoded back.
 */

// Absent nullable fields decode as null, as MangaDetails' comment asks.
private val json = Json { explicitNulls = false }

/**
 * Accepts only a JSON object holding every listed key.
 */
private fun objectKeys(vararg keys: String): (JsonElement) -> Boolean = ObjectKeysFilter(keys.toSet())::invoke

/**
 * Accepts only an array whose first element is an object holding every listed key; later elements
 * go unchecked.
 */
private fun arrayKeys(vararg keys: String): (JsonElement) -> Boolean = ArrayFirstObjectKeysFilter(keys.toSet())::invoke

/**
 * The first accepting check wins, so an object with chapters, success and isLastPage decodes as
 * ChapterListResponse.
 */
private val payloadKinds = listOf<Pair<(JsonElement) -> Boolean, KSerializer<*>>>(
    objectKeys("chapters", "success") to ChapterListResponse.serializer(),
    objectKeys("chapters", "isLastPage") to ChapterPage.serializer(),
    objectKeys("postId", "title", "imageUrl") to WManga.serializer(),
    objectKeys("p") to ImageLink.serializer(),
    objectKeys("name", "cover", "genre") to MangaDetails.serializer(),
    objectKeys("images") to PageImages.serializer(),
    arrayKeys("chapter") to ListSerializer(ChapterInfo.serializer()),
    arrayKeys("postId", "title", "imageUrl") to ListSerializer(WManga.serializer()),
)

private fun <T> reencode(serializer: KSerializer<T>, element: JsonElement): String =
    json.encodeToString(serializer, json.decodeFromJsonElement(serializer, element))

/** Decodes text with the first model whose shape check accepts it and returns it encoded back. */
fun decodePayload(text: String): String {
    // Malformed text throws a SerializationException here too, so main reports it the same way.
    val element = json.parseToJsonElement(text)
    val serializer = payloadKinds.firstOrNull { (accepts, _) -> accepts(element) }?.second
        ?: throw SerializationException("The document matches no known payload kind")
    return reencode(serializer, element)
}

fun main(args: Array<String>) {
    val text = if (args.isEmpty()) System.`in`.bufferedReader().readText() else File(args[0]).readText()
    try {
        println(decodePayload(text))
    } catch (e: SerializationException) {
        // Only the first line of the message is printed.
        System.err.println(e.message?.lines()?.first())
        exitProcess(1)
    }
}
