/*
 * Lets one class stand in for several single-method callbacks, each casting owner to the type it
 * needs; kind matters only in attachCompleter, where it picks which object keeps the completer.
 * The other methods forward to owner for timestamp adjustment and loading, group cursor rows into
 * a map, return a pooled item to its free list, or store a component once a provider is ready.
 */
package app.camera2;

import android.database.Cursor;
import android.util.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import config.ConfigFinalizer;

public final class DispatchAdapter implements futures.CompleterAdapter.ResultHandler, bundle.BundleGuard.BundleCallback, store.EventStore.CursorFunction, ConfigFinalizer.Callback, timing.TimeSource.Converter, pooling.PooledItem.Recycler, providers.Deferred.ReadyHandler {
    public final Object owner;
    public final int kind;

    public DispatchAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final long convertTimestamp(long timestamp) {
        return ((timing.TimeAdjuster) this.owner).adjust(timestamp);
    }

    @Override
    public final Object apply(Object object) {
        Map map = (Map)this.owner;
        Cursor cursor = (Cursor)object;
        events.Format format = store.EventStore.DEFAULT_FORMAT;
        // Rows are grouped by the id in column 0, and each set collects key-value pairs from
        // columns 1 and 2. For example, rows (7,a,x) and (7,b,y) give one set under 7 holding both
        // pairs. The result goes into owner's map and null is returned.
        while (cursor.moveToNext()) {
            Set set;
            long id = cursor.getLong(0);
            if ((Set)map.get(id) == null) {
                set = new HashSet();
                map.put(id, set);
            } else {
                set = (Set)map.get(id);
            }
            set.add(new store.EventStore.KeyValue(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final Object attachCompleter(futures.CompleterAdapter.CaptureResult2 completer) {
        switch (this.kind) {
            case 0: {
                ProcessingReader processingImageReader = (ProcessingReader)this.owner;
                // The completer is written while holding the reader's own lock, so the write is
                // ordered with other code that holds that lock.
                synchronized (processingImageReader.lock) {
                    processingImageReader.closeCompleter = completer;
                    return "ProcessingImageReader-close";
                }
            }
            default: {
                androidx.camera.view.e_2 textureViewImpl = (androidx.camera.view.e_2)this.owner;
                textureViewImpl.k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
        }
    }

    @Override
    public final void recycle(pooling.PooledItem pooledItem) {
        buffers.ItemPool pool = (buffers.ItemPool)this.owner;
        buffers.ItemPool.Item item = (buffers.ItemPool.Item)pooledItem;
        Objects.requireNonNull(pool);
        // Size and data are cleared before the item goes back on the free list, so a reused item
        // starts empty and the old data is no longer held.
        item.size = 0;
        item.data = null;
        pool.freeItems.add(item);
    }

    @Override
    public final void onNativeComponentReady(providers.ComponentProvider provider) {
        crash.NativeComponentHolder holder = (crash.NativeComponentHolder)this.owner;
        Objects.requireNonNull(holder);
        // Level 3 is debug, so the message is logged only when that tag allows debug output.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.component.set((crash.NativeComponent)provider.get());
    }

    @Override
    public final Object provide() {
        return ((store.StoreProvider)this.owner).load();
    }
}
