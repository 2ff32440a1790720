// Stand-in for Firebase's object encoder context (Firebase is not served): what an encoder writes to.
package encoding;

public interface EncoderContext {
}
