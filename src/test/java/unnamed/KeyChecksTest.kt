/*
 * Pins down both shape checks. An object must hold every given key, and for an array only its
 * first element counts and must be such an object; every case runs against the filter and the
 * predicate variant alike.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class KeyChecksTest {
    private val keys = setOf("chapters", "success")
    private fun json(text: String) = Json.parseToJsonElement(text)

    @Test
    fun objectKeys() {
        // Each entry turns a key set into a check, so every assertion below runs once per variant.
        for (check in listOf<(Set<String>) -> (JsonElement?) -> Boolean>({ ObjectKeysFilter(it)::invoke }, { ObjectKeysPredicate(it)::invoke })) {
            assertEquals(true, check(keys)(json("""{"chapters":[],"success":true,"extra":1}""")))
            assertEquals(false, check(keys)(json("""{"chapters":[]}""")))
            assertEquals(false, check(keys)(json("""[{"chapters":[],"success":true}]""")))
            assertEquals(false, check(keys)(JsonNull))
            assertEquals(false, check(keys)(null))
            // An empty key set accepts an empty object, since there is no key to miss.
            assertEquals(true, check(emptySet())(json("{}")))
        }
    }

    @Test
    fun arrayFirstObjectKeys() {
        for (check in listOf<(Set<String>) -> (JsonElement?) -> Boolean>({ ArrayFirstObjectKeysFilter(it)::invoke }, { ArrayFirstObjectKeysPredicate(it)::invoke })) {
            assertEquals(true, check(keys)(json("""[{"chapters":[],"success":true},{}]""")))
            // Only the first element counts, so a matching second element does not help.
            assertEquals(false, check(keys)(json("""[{"chapters":[]},{"chapters":[],"success":true}]""")))
            assertEquals(false, check(keys)(json("[]")))
            assertEquals(false, check(keys)(json("""[1,{"chapters":[],"success":true}]""")))
            assertEquals(false, check(keys)(json("""{"chapters":[],"success":true}""")))
            assertEquals(false, check(keys)(null))
            assertEquals(true, check(emptySet())(json("[{}]")))
            // An empty key set still needs the first element to be an object.
            assertEquals(false, check(emptySet())(json("[[]]")))
        }
    }
}
