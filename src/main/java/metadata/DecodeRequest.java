package metadata;

import java.nio.ByteBuffer;

/** A request to decode an image from a buffer. */
public interface DecodeRequest {
    ByteBuffer getBuffer();

    boolean isInvalid();
}
