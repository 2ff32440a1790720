// Stand-in for the builder of a Firebase config record (Firebase is not served): the values a
// ConfigSnapshot takes from it.
package app.model;

public final class SnapshotSource {
    public Long timestamp;
    public SourceRef source;
    public TargetRef target;
    public Integer priority;
    public Integer retries;
    public Integer timeoutMs;
    public Integer batchSize;
}

final class SourceRef {
}

final class TargetRef {
}
