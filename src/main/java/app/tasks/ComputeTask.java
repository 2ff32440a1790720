/*
 * Managed task whose subclasses turn a typed input into a result, possibly throwing a processing
 * error.
 */
package app.tasks;

public abstract class ComputeTask<T, S extends TaskInput> extends ManagedTask {
    public abstract T compute(S s) throws mlerrors.ProcessingException;
}
