/*
 * Builds one config node, tagged 1, when the class initializes, and keeps a shared RecordB7
 * encoder that is created before the static block runs.
 */
package app.model;

import config.ConfigBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

/** {@link ValueEncoder} for {@link RecordB7}. */
public final class RecordB7Encoder implements ValueEncoder {

  /** Singleton instance of this {@link ValueEncoder}. */
  public static final RecordB7Encoder INSTANCE = new RecordB7Encoder();

  static {
    ConfigBuilder builder = new ConfigBuilder();
    builder.tag = 1;
    ConfigNode c0Node = builder.build();
    HashMap c0Map = new HashMap();
    // With a single node there is no link step: the node and a new empty map go straight to
    // finish, each passed twice.
    ConfigFinalizer.finish(c0Node, c0Map, c0Node, c0Map);
  }

  @Override
  public final void encode(Object $Impl_value, Object $Impl_writer) throws IOException {
    RecordB7 $Impl_proto6 = (RecordB7) $Impl_value;
    EncoderContext $Impl_writer2 = (EncoderContext) $Impl_writer;
    // Always fails with a NullPointerException.
    throw null;
  }
}
