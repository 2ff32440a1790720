package app.payment;

import org.json.JSONObject;

/**
 * A checkout item read from JSON, kept as its JSON object. The static field "g" holds its
 * deserializer, which its lookup reads by reflection.
 */
public final class ItemModel {
    public static final JSONDeserializer<ItemModel> g = ItemModel::new;

    public final JSONObject json;

    public ItemModel(JSONObject json) {
        this.json = json;
    }
}
