/*
 * Checks that decodePayload sends each document to the model its keys select, and that it throws
 * SerializationException when no shape check accepts the document.
 */
package unnamed

import kotlinx.serialization.SerializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ExampleTest {
    @Test
    fun decodesEachPayloadKindWithItsModel() {
        val page = """{"chapters":[{"postId":1,"title":"T","imageUrl":"i"}],"isLastPage":false}"""
        assertEquals(page, decodePayload(page))
        // The null title is dropped because explicitNulls is false, and chapter comes back as 3.0.
        assertEquals("""[{"chapter":3.0}]""", decodePayload("""[{"chapter":3,"title":null}]"""))
        assertEquals("""{"name":"N","cover":"c","genre":[]}""", decodePayload("""{"name":"N","cover":"c","genre":[]}"""))
    }

    @Test
    fun rejectsDocumentsOfNoKnownKind() {
        // With only chapters present, neither the success check nor the isLastPage check passes.
        assertThrows<SerializationException> { decodePayload("""{"chapters":[]}""") }
        assertThrows<SerializationException> { decodePayload("""[]""") }
    }
}
