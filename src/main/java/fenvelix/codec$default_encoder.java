package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import fenvelix.codec.proxy$io.netty.handler.codec.MessageToByteEncoder$0;

/** An encoder for byte[] messages and for fn messages that write themselves into the out ByteBuf. */
public final class codec$default_encoder extends AFunction {
    public Object invoke() {
        // preferDirect defaults to true.
        return invoke(Boolean.TRUE);
    }

    public Object invoke(Object preferDirect) {
        // When true, Netty allocates the out buffer off-heap. Any truthy value counts, while nil
        // and false do not.
        MessageToByteEncoder$0 p = new MessageToByteEncoder$0(RT.booleanCast(preferDirect));
        p.__initClojureFnMappings(RT.map("encode", new codec$default_encoder$fn__3301()));
        return p;
    }
}
