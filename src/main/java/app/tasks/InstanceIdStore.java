/*
 * Keeps a random per-install identifier in shared preferences, and registers the store as a
 * component that requires MlKitContext and Context and is built by MlKitRegistrar.INSTANCE.
 */
package app.tasks;

import android.content.Context;

import java.util.UUID;

public final class InstanceIdStore {
    public static final components.AuthPreferences<?> component;
    public final Context context;

    static {
        components.AuthPreferences.Builder builder = components.AuthPreferences.builder(InstanceIdStore.class);
        builder.add(new components.Requirement(MlKitContext.class, 1, 0));
        registration.DependencyHelper.addDependency(Context.class, 1, 0, builder);
        builder.factory = MlKitRegistrar.INSTANCE;
        component = builder.build();
    }

    // Returns the stored instance id, creating and saving a random one on first use.
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        // A stored id is returned unchanged, so every later call yields the same value.
        if (string != null) {
            return string;
        }
        // Synchronizing on the store stops two concurrent first calls on it from each saving a
        // different id.
        String uuid = UUID.randomUUID().toString();
        // apply writes asynchronously, and the new id is returned at once without waiting for the
        // write to finish.
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }

    public InstanceIdStore(Context context) {
        this.context = context;
    }
}
