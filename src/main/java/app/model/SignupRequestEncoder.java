/*
 * Builds four config nodes tagged 1 to 4 when the class initializes and holds one shared encoder
 * for SignupRequest values. INSTANCE is assigned first, because static initializers run in textual
 * order.
 */
package app.model;

import config.ConfigBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

/** {@link ValueEncoder} for {@link SignupRequest}. */
public final class SignupRequestEncoder implements ValueEncoder {

  /** Singleton instance of this {@link ValueEncoder}. */
  public static final SignupRequestEncoder INSTANCE = new SignupRequestEncoder();

  static {
    ConfigBuilder builder = new ConfigBuilder();
    builder.tag = 1;
    ConfigNode c0Node = builder.build();
    HashMap c0Map = new HashMap();
    // Each link call receives the node and a new empty map in both argument pairs, and returns the
    // builder for the next tag.
    builder = ConfigLinker.link(c0Node, c0Map, c0Node, c0Map);
    builder.tag = 2;
    ConfigNode c1Node = builder.build();
    HashMap c1Map = new HashMap();
    builder = ConfigLinker.link(c1Node, c1Map, c1Node, c1Map);
    builder.tag = 3;
    ConfigNode c2Node = builder.build();
    HashMap c2Map = new HashMap();
    builder = ConfigLinker.link(c2Node, c2Map, c2Node, c2Map);
    builder.tag = 4;
    ConfigNode c3Node = builder.build();
    HashMap c3Map = new HashMap();
    ConfigFinalizer.finish(c3Node, c3Map, c3Node, c3Map);
  }

  @Override
  public final void encode(Object $Impl_value, Object $Impl_writer) throws IOException {
    // Wrong argument types throw ClassCastException at these casts; null passes.
    SignupRequest $Impl_proto6 = (SignupRequest) $Impl_value;
    EncoderContext $Impl_writer2 = (EncoderContext) $Impl_writer;
    // Always fails with a NullPointerException.
    throw null;
  }
}
