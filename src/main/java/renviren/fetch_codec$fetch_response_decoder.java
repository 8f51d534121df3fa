/*
 * Each call returns a new Fetch response decoder: a SafeReplayingDecoder proxy that starts in
 * state :header, with decode mapped to a function over its own fresh atom holding an empty map, so
 * decoders made by separate calls share no state.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import renviren.fetch_codec.proxy$renviren.util.SafeReplayingDecoder$0;

public final class fetch_codec$fetch_response_decoder extends AFunction {
    public static final Keyword headerKey = RT.keyword(null, "header");

    public Object invoke() {
        SafeReplayingDecoder$0 p = new SafeReplayingDecoder$0(headerKey);
        p.__initClojureFnMappings(RT.map("decode", new fetch_codec$fetch_response_decoder$fn__5124(new Atom(PersistentArrayMap.EMPTY))));
        return p;
    }
}
