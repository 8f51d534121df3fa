/*
 * Each call builds a new MessageToByteEncoder proxy with encode mapped. initChannel calls this
 * factory per channel, so no pipeline shares an instance.
 */
package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import fenvelix.codec.proxy$io.netty.handler.codec.MessageToByteEncoder$0;

/** An encoder writing byte[] messages. */
public final class codec$byte_encoder extends AFunction {
    public Object invoke() {
        MessageToByteEncoder$0 p = new MessageToByteEncoder$0();
        p.__initClojureFnMappings(RT.map("encode", new codec$byte_encoder$fn__3318()));
        return p;
    }
}
