// Stand-in for a checkout-SDK internal (no source in the tree): serializer chosen by a kind number;
// writes the model's public instance fields into a JSON object.
package app.payment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IndexedSerializer implements Serializer<Object> {
    public final int kind;

    public IndexedSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public JSONObject serialize(Object value) {
        JSONObject json = new JSONObject();
        if (value == null) {
            return json;
        }
        try {
            for (Field field : value.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object v = field.get(value);
                json.putOpt(field.getName(), v instanceof Collection ? new JSONArray((Collection) v) : v);
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
