/*
 * Returns a new Netty ReplayingDecoder proxy on every call, with decode mapped to the function
 * that reads one Offsets response.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.RT;

import renviren.fetch.proxy$io.netty.handler.codec.ReplayingDecoder$0;

public final class fetch$offset_response_decoder extends AFunction {
    public Object invoke() {
        ReplayingDecoder$0 p = new ReplayingDecoder$0();
        p.__initClojureFnMappings(RT.map("decode", new fetch$offset_response_decoder$fn__6021()));
        return p;
    }
}
