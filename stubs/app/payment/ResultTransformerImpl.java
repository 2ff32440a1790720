// Stand-in for a checkout-SDK internal (no source in the tree): serializer chosen by a kind number;
// writes the model's public instance fields into a JSON object (as IndexedSerializer).
package app.payment;

import org.json.JSONObject;

public final class ResultTransformerImpl implements ResultTransformer {
    public final int kind;

    public ResultTransformerImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public JSONObject serialize(Object value) {
        return new IndexedSerializer(kind).serialize(value);
    }
}
