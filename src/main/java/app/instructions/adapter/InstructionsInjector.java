/*
 * Injection entry point that the instructions fragment's component is cast to.
 */
package app.instructions.adapter;

public interface InstructionsInjector {
    void inject();
}
