/*
 * Builds nine config nodes tagged 1 to 9 during class initialization and exposes one shared
 * encoder for RecordB6 values. Static initializers run in textual order, so INSTANCE is assigned
 * before the chain starts. Each step sets the tag, builds a node and links it with a new empty
 * map; the builder that link returns replaces the previous one.
 */
package app.model;

import config.ConfigBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

/** {@link ValueEncoder} for {@link RecordB6}. */
public final class RecordB6Encoder implements ValueEncoder {

  /** Singleton instance of this {@link ValueEncoder}. */
  public static final RecordB6Encoder INSTANCE = new RecordB6Encoder();

  static {
    ConfigBuilder builder = new ConfigBuilder();
    builder.tag = 1;
    ConfigNode c0Node = builder.build();
    HashMap c0Map = new HashMap();
    // The node and the map are passed twice, as both argument pairs, so each call receives one
    // node and one map in both positions.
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
    builder = ConfigLinker.link(c3Node, c3Map, c3Node, c3Map);
    builder.tag = 5;
    ConfigNode c4Node = builder.build();
    HashMap c4Map = new HashMap();
    builder = ConfigLinker.link(c4Node, c4Map, c4Node, c4Map);
    builder.tag = 6;
    ConfigNode c5Node = builder.build();
    HashMap c5Map = new HashMap();
    builder = ConfigLinker.link(c5Node, c5Map, c5Node, c5Map);
    builder.tag = 7;
    ConfigNode c6Node = builder.build();
    HashMap c6Map = new HashMap();
    builder = ConfigLinker.link(c6Node, c6Map, c6Node, c6Map);
    builder.tag = 8;
    ConfigNode c7Node = builder.build();
    HashMap c7Map = new HashMap();
    builder = ConfigLinker.link(c7Node, c7Map, c7Node, c7Map);
    builder.tag = 9;
    ConfigNode c8Node = builder.build();
    HashMap c8Map = new HashMap();
    // Only the ninth node reaches ConfigFinalizer.finish; tags 1 through 8 each go through link.
    ConfigFinalizer.finish(c8Node, c8Map, c8Node, c8Map);
  }

  @Override
  public final void encode(Object $Impl_value, Object $Impl_writer) throws IOException {
    // Because the casts come first, a wrong value or writer type throws ClassCastException; a null
    // value passes.
    RecordB6 $Impl_proto6 = (RecordB6) $Impl_value;
    EncoderContext $Impl_writer2 = (EncoderContext) $Impl_writer;
    // Always fails with a NullPointerException.
    throw null;
  }
}
