/*
 * Round-trips each model through the default Json, so every encoded key, null and number must come
 * out exactly as written. It also checks that the models resolve to their hand-written
 * serializers, and that each names a single missing required field.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelsTest {
    /**
     * Default Json writes nulls explicitly, so inputs here spell out null fields, while Example's
     * decoder drops them.
     */
    private fun <T> roundTrip(serializer: KSerializer<T>, text: String): T =
        Json.decodeFromString(serializer, text).also { assertEquals(text, Json.encodeToString(serializer, it)) }

    @Test
    fun chapterList() {
        // Chapter numbers are decimals, so 1.0 must keep its fraction to survive the text
        // comparison.
        val response = roundTrip(ChapterListResponse.serializer(),
            """{"chapters":[{"title":null,"chapter":12.5,"postTime":null},{"title":"One","chapter":1.0,"postTime":"2024-01-02"}],"success":false}""")
        assertEquals(listOf(12.5, 1.0), response.chapters.map { it.chapter })
        assertEquals(null, response.chapters[0].title)
        assertEquals(false, response.success)
    }

    @Test
    fun latestUpdatesPage() {
        val page = roundTrip(ChapterPage.serializer(),
            """{"chapters":[{"postId":7,"title":"A","imageUrl":"a.jpg"},{"postId":9,"title":"B","imageUrl":"b.jpg"}],"isLastPage":true}""")
        assertEquals(listOf(7L, 9L), page.chapters.map { it.postId })
        assertEquals("b.jpg", page.chapters[1].imageUrl)
        assertEquals(true, page.isLastPage)
    }

    @Test
    fun mangaCard() {
        // This postId is beyond the Int range, so it must be read as a Long.
        val manga = roundTrip(WManga.serializer(), """{"postId":1234567890123,"title":"T","imageUrl":"i.png"}""")
        assertEquals(1234567890123L, manga.postId)
        assertEquals("T", manga.title)
    }

    @Test
    fun imagePayload() {
        // The key p is exposed as the url property.
        assertEquals("https://img/1.webp", roundTrip(ImageLink.serializer(), """{"p":"https://img/1.webp"}""").url)
    }

    @Test
    fun mangaDetails() {
        val details = roundTrip(MangaDetails.serializer(),
            """{"name":"N","cover":"c.jpg","story":null,"status":2,"type":"manhwa","genre":["a","b"],"artist":null,"author":"W"}""")
        assertEquals(listOf("a", "b"), details.genre)
        assertEquals(2, details.status)
    }

    @Test
    fun pageImages() {
        // The images keep document order; nothing sorts them.
        assertEquals(listOf("3.jpg", "1.jpg", "2.jpg"), roundTrip(PageImages.serializer(), """{"images":["3.jpg","1.jpg","2.jpg"]}""").images)
    }

    @Test
    fun handWrittenSerializersAreRegistered() {
        // The identical descriptor instance shows that each model's serializer() resolves to its
        // hand-written serializer.
        assertSame(WChaptersSerializer.INSTANCE.descriptor, ChapterListResponse.serializer().descriptor)
        assertSame(WLatestMangaSerializer.INSTANCE.descriptor, ChapterPage.serializer().descriptor)
        // Element 0 of ChapterPage is the chapters list, whose element 0 is the card serializer.
        assertSame(WMangaSerializer.INSTANCE.descriptor, ChapterPage.serializer().descriptor.getElementDescriptor(0).getElementDescriptor(0))
        assertSame(WImagePayloadSerializer.INSTANCE.descriptor, ImageLink.serializer().descriptor)
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Test
    fun missingRequiredFieldIsNamed() {
        // By the seen-bit scheme of WManga's constructor, postId and imageUrl set bits 0 and 2,
        // giving seen 5. Since 5 and 7 is 5 rather than 7, only title's bit is unset.
        listOf(
            "chapters" to { Json.decodeFromString<ChapterListResponse>("""{"success":true}""") },
            "isLastPage" to { Json.decodeFromString<ChapterPage>("""{"chapters":[]}""") },
            "title" to { Json.decodeFromString<WManga>("""{"postId":1,"imageUrl":"i"}""") },
            "p" to { Json.decodeFromString<ImageLink>("{}") },
        ).forEach { (field, decode) ->
            assertEquals(listOf(field), assertThrows<MissingFieldException> { decode() }.missingFields)
        }
    }
}
