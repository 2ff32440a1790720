/*
 * Sits between a platform ImageReader and its consumers, holding images and capture metadata in
 * two timestamp-keyed maps until both halves of a frame have arrived. Images come in through
 * ImageAvailableProxy and metadata through actionHandler. Both paths store their side and call
 * matchAndEmit, which pairs equal timestamps into SettableFrameProxy frames, queues them and
 * notifies the listener; trimUnmatched then discards whichever side is older than the other's
 * oldest entry. Consumers take frames with acquireNextImage or acquireLatestImage and hand them
 * back with releaseImage. All mutable state is guarded by lock, and once closed is set, later
 * callbacks return without doing anything.
 */
package app.camera2;

import android.media.ImageReader;
import android.util.LongSparseArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import cameraimpl.ActionHandler;
import cameraimpl.CaptureMetadata;
import cameraimpl.StateUpdate;
import camerautil.ResultUtil;
import capturemeta.CaptureFrameInfo;
import dispatch.ListenerRunnable;

/**
 * A {@link StateUpdate} wrapper that pairs incoming images with the {@link CaptureMetadata}
 * emitted by the camera session, releasing or queueing frames as metadata arrives so
 * listeners receive {@link SettableFrameProxy} instances carrying both.
 */
public final class MetadataImageReader implements StateUpdate, ForwardingFrame.CloseListener {
    public final StateUpdate wrappedReader;
    /**
     * Single monitor for every mutable field below; both the producer callbacks and the
     * consumer-facing methods synchronise on it.
     */
    public final Object lock;

    public boolean closed;
    public StateUpdate.StateListener listener;
    public Executor listenerExecutor;
    /**
     * Holds metadata waiting for its image, while outputImages holds images waiting for their
     * metadata; both are keyed by timestamp. LongSparseArray keeps keys sorted ascending, so index
     * 0 is the oldest entry.
     */
    public final LongSparseArray<FrameInfo> pendingMetadata;
    public final LongSparseArray<FrameProxy> outputImages;
    /**
     * Paired frames ready for consumers, in the order they were enqueued and capped at
     * getMaxImages.
     */
    public final ArrayList imageQueue;
    /**
     * Frames handed out through acquireNextImage or acquireLatestImage and not yet released.
     */
    public final ArrayList lockedImages;

    /**
     * Index in imageQueue of the next frame acquireNextImage returns, which equals the number of
     * frames handed out from the front.
     */
    public int acquiredCount;
    public ActionHandler actionHandler;
    public ImageAvailableProxy imageAvailableProxy;

    public MetadataImageReader(int width, int height, int format, int maxImages) {
        ImageReaderAdapter readerAdapter = new ImageReaderAdapter(ImageReader.newInstance(width, height, format, maxImages));
        this.lock = new Object();
        this.actionHandler = new ActionHandler() {
            @Override
            public final void onCaptureCompleted(CaptureMetadata metadata) {
                final MetadataImageReader reader = MetadataImageReader.this;
                synchronized (reader.lock) {
                    if (reader.closed) {
                        return;
                    }
                    reader.pendingMetadata.put(metadata.getTimestamp(), new CaptureFrameInfo(metadata));
                    reader.matchAndEmit();
                }
            }
        };
        this.imageAvailableProxy = new ImageAvailableProxy(this);
        this.closed = false;
        this.pendingMetadata = new LongSparseArray<>();
        this.outputImages = new LongSparseArray<>();
        this.lockedImages = new ArrayList();
        this.wrappedReader = readerAdapter;
        this.acquiredCount = 0;
        // This assignment must come last, because getMaxImages locks on lock and reads
        // wrappedReader, and both are assigned above.
        this.imageQueue = new ArrayList(getMaxImages());
    }

    @Override
    public final Surface getSurface() {
        Surface surface;
        synchronized (this.lock) {
            surface = this.wrappedReader.getSurface();
        }
        return surface;
    }

    @Override
    public final void setListener(StateUpdate.StateListener listener, Executor executor) {
        synchronized (this.lock) {
            Objects.requireNonNull(listener);
            this.listener = listener;
            Objects.requireNonNull(executor);
            this.listenerExecutor = executor;
            // The wrapped reader's availability callbacks go to the proxy, not to the consumer.
            // The consumer hears only about paired frames, through enqueue.
            this.wrappedReader.setListener(this.imageAvailableProxy, executor);
        }
    }

    @Override
    public final FrameProxy acquireLatestImage() {
        FrameProxy latest;
        synchronized (this.lock) {
            if (this.imageQueue.isEmpty()) {
                latest = null;
            } else {
                // Every queued frame has already been handed out, so there is nothing new to
                // return.
                if (this.acquiredCount >= this.imageQueue.size()) {
                    throw new IllegalStateException("Maximum image number reached.");
                }
                // Queued frames before the newest one that no consumer holds are closed. With
                // queue [A, B, C] and none acquired, A and B are closed, the cursor jumps to 3,
                // and C is marked acquired and returned.
                ArrayList stale = new ArrayList();
                for (int i = 0; i < this.imageQueue.size() - 1; i++) {
                    if (!this.lockedImages.contains(this.imageQueue.get(i))) {
                        stale.add((FrameProxy) this.imageQueue.get(i));
                    }
                }
                Iterator it = stale.iterator();
                while (it.hasNext()) {
                    ((FrameProxy) it.next()).close();
                }
                int size = this.imageQueue.size() - 1;
                ArrayList queue = this.imageQueue;
                int next = size + 1;
                this.acquiredCount = next;
                FrameProxy newest = (FrameProxy) queue.get(size);
                this.lockedImages.add(newest);
                latest = newest;
            }
        }
        return latest;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            // Iterates over a copy, so close callbacks that reach back into imageQueue cannot
            // disturb the loop.
            Iterator it = new ArrayList(this.imageQueue).iterator();
            while (it.hasNext()) {
                FrameProxy image = (FrameProxy) it.next();
                image.close();
            }
            this.imageQueue.clear();
            this.wrappedReader.close();
            this.closed = true;
        }
    }

    @Override
    public final void clearListener() {
        synchronized (this.lock) {
            this.listener = null;
            this.listenerExecutor = null;
        }
    }

    @Override
    public final int getMaxImages() {
        int maxImages;
        synchronized (this.lock) {
            maxImages = this.wrappedReader.getMaxImages();
        }
        return maxImages;
    }

    @Override
    public final FrameProxy acquireNextImage() {
        synchronized (this.lock) {
            if (this.imageQueue.isEmpty()) {
                return null;
            }
            if (this.acquiredCount >= this.imageQueue.size()) {
                throw new IllegalStateException("Maximum image number reached.");
            }
            // Frames come out in queue order. With [A, B] and cursor 0, the first call returns A,
            // the second returns B, and a third throws.
            FrameProxy image = (FrameProxy) this.imageQueue.get(this.acquiredCount);
            int i = this.acquiredCount;
            this.acquiredCount = i + 1;
            this.lockedImages.add(image);
            return image;
        }
    }

    @Override
    public final void releaseImage(FrameProxy image) {
        synchronized (this.lock) {
            removeFromQueue(image);
        }
    }

    @Override
    public final int getHeight() {
        int height;
        synchronized (this.lock) {
            height = this.wrappedReader.getHeight();
        }
        return height;
    }

    @Override
    public final int getWidth() {
        int width;
        synchronized (this.lock) {
            width = this.wrappedReader.getWidth();
        }
        return width;
    }

    public final void removeFromQueue(FrameProxy image) {
        synchronized (this.lock) {
            int indexOf = this.imageQueue.indexOf(image);
            if (indexOf >= 0) {
                this.imageQueue.remove(indexOf);
                int i = this.acquiredCount;
                // Removing a frame at or before the cursor shifts the later frames left, so the
                // cursor moves back with them. With [A, B, C], cursor 2 and A released, the queue
                // becomes [B, C] and the cursor 1, still pointing at C.
                if (indexOf <= i) {
                    this.acquiredCount = i - 1;
                }
            }
            this.lockedImages.remove(image);
        }
    }

    public final void enqueue(SettableFrameProxy frame) {
        StateUpdate.StateListener listener;
        Executor executor;
        synchronized (this.lock) {
            // A full queue drops the new frame by closing it, and no listener is told about it.
            if (this.imageQueue.size() < getMaxImages()) {
                frame.addOnCloseListener(this);
                this.imageQueue.add(frame);
                listener = this.listener;
                executor = this.listenerExecutor;
            } else {
                DebugLog.log("TAG", "Maximum image number reached.", null);
                frame.close();
                listener = null;
                executor = null;
            }
        }
        if (listener != null) {
            // With an executor, the notification is posted through ListenerRunnable; otherwise the
            // listener runs on the calling thread.
            if (executor != null) {
                executor.execute(new ListenerRunnable(this, listener, 2));
            } else {
                listener.onImageAvailable(this);
            }
        }
    }

    public final void matchAndEmit() {
        synchronized (this.lock) {
            // Walks from the highest index down, so removeAt never shifts an entry that has not
            // been visited yet.
            for (int size = this.pendingMetadata.size() - 1; size >= 0; size--) {
                FrameInfo valueAt = this.pendingMetadata.valueAt(size);
                long timestamp = valueAt.getTimestamp();
                FrameProxy image = this.outputImages.get(timestamp);
                if (image != null) {
                    this.outputImages.remove(timestamp);
                    this.pendingMetadata.removeAt(size);
                    enqueue(new SettableFrameProxy(image, null, valueAt));
                }
            }
            trimUnmatched();
        }
    }

    public final void trimUnmatched() {
        synchronized (this.lock) {
            // Works only when both maps are non-empty. Once matchAndEmit has paired equal
            // timestamps, the two oldest keys are expected to differ, which ResultUtil.check
            // asserts.
            if (this.outputImages.size() != 0 && this.pendingMetadata.size() != 0) {
                Long l = this.outputImages.keyAt(0);
                Long l2 = this.pendingMetadata.keyAt(0);
                ResultUtil.check(!l2.equals(l));
                // When the oldest metadata is newer than the oldest image, every image older than
                // that metadata is closed and dropped. With images {100, 300} and metadata {200},
                // image 100 is dropped and 300 stays.
                if (l2.longValue() > l.longValue()) {
                    for (int size = this.outputImages.size() - 1; size >= 0; size--) {
                        if (this.outputImages.keyAt(size) < l2.longValue()) {
                            FrameProxy valueAt = this.outputImages.valueAt(size);
                            valueAt.close();
                            this.outputImages.removeAt(size);
                        }
                    }
                    return;
                }
                // Otherwise the oldest image is the newer entry, and metadata older than it is
                // dropped without closing anything.
                for (int size = this.pendingMetadata.size() - 1; size >= 0; size--) {
                    if (this.pendingMetadata.keyAt(size) < l.longValue()) {
                        this.pendingMetadata.removeAt(size);
                    }
                }
            }
        }
    }
}
