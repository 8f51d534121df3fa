/*
 * Each call makes a separate decoder that never checkpoints, so a short buffer makes the next
 * decode re-read the response from its start.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.RT;

import renviren.response.proxy$io.netty.handler.codec.ReplayingDecoder$0;

/** A ReplayingDecoder proxy that adds (read-metadata-response in) to out. */
public final class response$metadata_response_decoder extends AFunction {
    public Object invoke() {
        ReplayingDecoder$0 p = new ReplayingDecoder$0();
        p.__initClojureFnMappings(RT.map("decode", new response$metadata_response_decoder$fn__4425()));
        return p;
    }
}
