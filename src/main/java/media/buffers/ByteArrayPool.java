/*
 * Recycles fixed-size byte arrays, either into a bounded local queue or back to an outside owner;
 * which one is decided once at construction by whether a consumer is given. prefill allocates the
 * first arrays and release returns them. Arrays of the wrong length, or released without
 * recycling, are simply dropped.
 */
package media.buffers;

import java.util.concurrent.LinkedBlockingQueue;

import capture.BufferOwner;
import flow.FlowCallback;
import readiness.ReadyCallback;

public final class ByteArrayPool extends FramePool<byte[]> {
    public LinkedBlockingQueue<byte[]> pool;
    /**
     * Must also implement BufferOwner, because both release and prefill cast it to that type.
     */
    public ByteArrayConsumer consumer;
    // 0: buffers are handed to the consumer, 1: buffers are kept in the local queue
    public final int mode;

    public interface ByteArrayConsumer {
    }

    public ByteArrayPool(int size, ByteArrayConsumer consumer) {
        super(size, byte[].class);

        if (consumer == null) {
            // The queue's capacity equals size, so offers beyond it return false and the array is
            // dropped; a size below 1 makes the queue constructor throw IllegalArgumentException.
            this.pool = new LinkedBlockingQueue<>(size);
            this.mode = 1;
        } else {
            this.consumer = consumer;
            this.mode = 0;
        }
    }

    @Override
    public void release(Object obj, boolean recycle) {
        final byte[] array = (byte[]) obj;
        // For example, with bufferSize 4096, a 2048-byte array is ignored even when recycle is
        // true.
        if (recycle && array.length == bufferSize) {
            if (mode == 0) {
                ByteArrayConsumer consumer = this.consumer;

                ((BufferOwner) consumer).onBufferAvailable(array);
            } else {
                pool.offer(array);
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        // In consumer mode, arrays already handed out stay with the consumer.
        if (mode == 1) {
            pool.clear();
        }
    }

    @Override
    public void prefill(int num, FlowCallback flowCallback, ReadyCallback ready) {
        super.prefill(num, flowCallback, ready);

        final int bufferSize = this.bufferSize;

        // After the superclass prefill, allocates poolSize arrays of bufferSize bytes each.
        for (int i = 0; i < poolSize; i++) {
            if (mode == 0) {
                ByteArrayConsumer consumer = this.consumer;
                byte[] buffer = new byte[bufferSize];
                ((BufferOwner) consumer).onBufferAvailable(buffer);
            } else {
                pool.offer(new byte[bufferSize]);
            }
        }
    }

}
