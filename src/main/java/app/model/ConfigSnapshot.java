/*
 * Copies the seven field values of a SnapshotSource into public final fields when constructed; a
 * null source throws NullPointerException at the first read.
 */
package app.model;

public final class ConfigSnapshot {

  public final Long timestamp;
  public final SourceRef source;
  public final TargetRef target;
  public final Integer priority;
  public final Integer retries;
  public final Integer timeoutMs;
  public final Integer batchSize;

  public ConfigSnapshot(SnapshotSource $source) {
    this.timestamp = $source.timestamp;
    this.source = $source.source;
    this.target = $source.target;
    this.priority = $source.priority;
    this.retries = $source.retries;
    this.timeoutMs = $source.timeoutMs;
    this.batchSize = $source.batchSize;
  }
}
