/*
 * Builds two config nodes, tagged 1 and 2, when the class initializes, and holds one shared
 * RecordE5 encoder that is created before the static block runs.
 */
package app.model;

import config.ConfigBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

/** {@link ValueEncoder} for {@link RecordE5}. */
public final class RecordE5Encoder implements ValueEncoder {

  /** Singleton instance of this {@link ValueEncoder}. */
  public static final RecordE5Encoder INSTANCE = new RecordE5Encoder();

  static {
    ConfigBuilder builder = new ConfigBuilder();
    builder.tag = 1;
    ConfigNode c0Node = builder.build();
    HashMap c0Map = new HashMap();
    // The tag 1 node is linked with a new empty map passed twice; the builder that link returns
    // builds the tag 2 node, which goes to finish.
    builder = ConfigLinker.link(c0Node, c0Map, c0Node, c0Map);
    builder.tag = 2;
    ConfigNode c1Node = builder.build();
    HashMap c1Map = new HashMap();
    ConfigFinalizer.finish(c1Node, c1Map, c1Node, c1Map);
  }

  @Override
  public final void encode(Object $Impl_value, Object $Impl_writer) throws IOException {
    RecordE5 $Impl_proto6 = (RecordE5) $Impl_value;
    EncoderContext $Impl_writer2 = (EncoderContext) $Impl_writer;
    // Always fails with a NullPointerException.
    throw null;
  }
}
