package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import fenvelix.codec.proxy$io.netty.handler.codec.ByteToMessageDecoder$0;

/** A decoder handing on what was read as one byte[]. */
public final class codec$byte_decoder extends AFunction {
    public Object invoke() {
        // A new proxy is made per call, since a ByteToMessageDecoder keeps state and cannot be
        // shared between channels.
        ByteToMessageDecoder$0 p = new ByteToMessageDecoder$0();
        p.__initClojureFnMappings(RT.map("decode", new codec$byte_decoder$fn__3311()));
        return p;
    }
}
