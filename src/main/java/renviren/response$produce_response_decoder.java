package renviren;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Volatile;

import renviren.response.proxy$renviren.util.SafeReplayingDecoder$0;

/**
 * A SafeReplayingDecoder proxy reading a Produce v0 response one step a decode (states :header,
 * :topic, :partition); what a step learnt (correlation id, topic, counts left) is kept in a volatile.
 */
public final class response$produce_response_decoder extends AFunction {
    public static final Keyword headerKey = RT.keyword(null, "header");

    public Object invoke() {
        // Starts in :header; each call gets its own volatile, so decoders never share counts.
        SafeReplayingDecoder$0 p = new SafeReplayingDecoder$0(headerKey);
        p.__initClojureFnMappings(RT.map("decode", new response$produce_response_decoder$fn__4440(new Volatile(PersistentArrayMap.EMPTY))));
        return p;
    }
}
