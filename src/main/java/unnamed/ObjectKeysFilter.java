package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// True when the element is an object holding every key in the set.
public final class ObjectKeysFilter implements Function1 {
    final Set keys;

    public ObjectKeysFilter(Set set) {
        this.keys = set;
    }

    /**
     * Null or non-object input gives false; with an empty key set every object matches.
     */
    public final Boolean invoke(JsonElement element) {
        JsonObject object = ((element instanceof JsonObject) ? (JsonObject) element : null);
        return Boolean.valueOf(object != null && object.keySet().containsAll(keys));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // Untyped bridge; passing something that is not a JsonElement throws ClassCastException.
        return invoke((JsonElement) o);
    }
}
