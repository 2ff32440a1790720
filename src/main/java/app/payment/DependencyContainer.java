package app.payment;

/** Holds the dependencies of a checkout part. */
public interface DependencyContainer {
}
