// Stand-in for Firebase's object encoder (Firebase is not served): writes a value through a context.
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object writer) throws IOException;
}
