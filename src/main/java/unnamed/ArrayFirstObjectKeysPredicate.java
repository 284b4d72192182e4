package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

// True when the element is a non-empty array whose first item is an object holding every key in the set.
public final class ArrayFirstObjectKeysPredicate implements Function1 {
    final Set keys;

    public ArrayFirstObjectKeysPredicate(Set set) {
        this.keys = set;
    }

    /**
     * Returns false rather than throwing for null, non-array or empty input, so first() below
     * never sees an empty list.
     */
    public final Boolean invoke(JsonElement element) {
        if (!(element instanceof JsonArray) || ((JsonArray) element).isEmpty()) {
            return false;
        }
        JsonElement first = CollectionsKt.first((JsonArray) element);
        if (!(first instanceof JsonObject)) {
            return false;
        }
        // An empty key set always passes, since containsAll of nothing is true.
        return JsonElementKt.getJsonObject(first).keySet().containsAll(this.keys);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        return invoke((JsonElement) o);
    }
}
