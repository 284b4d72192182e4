/*
 * Kotlin function object that reports whether a JSON element is an object holding all of a fixed
 * set of keys. The untyped invoke casts its argument and forwards to the typed overload, so
 * non-JSON arguments fail with a cast error.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// True when the element is an object holding every key in the set.
public final class ObjectKeysPredicate implements Function1 {
    final Set keys;

    public ObjectKeysPredicate(Set set) {
        this.keys = set;
    }

    public final Boolean invoke(JsonElement element) {
        JsonObject jsonObject = ((element instanceof JsonObject) ? (JsonObject) element : null);
        return Boolean.valueOf(jsonObject != null && jsonObject.keySet().containsAll(this.keys));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        return invoke((JsonElement) o);
    }
}
