/*
 * Kotlin function object that tests one JSON element against a fixed key set. It narrows the
 * element to an array and checks only the first item's keys, so an array whose later items lack
 * keys still passes.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

// True when the element is a non-empty array whose first item is an object holding every key in the set.
public final class ArrayFirstObjectKeysFilter implements Function1 {
    final Set keys;

    public ArrayFirstObjectKeysFilter(Set set) {
        this.keys = set;
    }

    public final Boolean invoke(JsonElement element) {
        JsonArray array = ((element instanceof JsonArray) ? (JsonArray) element : null);
        // A null here means the input was not an array. The emptiness check must come before
        // first(), which throws on an empty collection.
        if (array == null || array.isEmpty()) {
            return false;
        }
        JsonElement firstElement = CollectionsKt.first(array);
        if (!(firstElement instanceof JsonObject)) {
            return false;
        }
        Set keySet = JsonElementKt.getJsonObject(firstElement).keySet();
        // An empty key set makes this true for any array that starts with an object.
        return keySet.containsAll(this.keys);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        return invoke((JsonElement) o);
    }
}
