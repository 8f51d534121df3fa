/*
 * Each call builds a new ChannelInboundHandlerAdapter proxy whose channelRead is the logging
 * function, so every pipeline gets its own instance.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.RT;

import renviren.fetch_codec.proxy$io.netty.channel.ChannelInboundHandlerAdapter$0;

public final class fetch_codec$read_status_handler extends AFunction {
    public Object invoke() {
        ChannelInboundHandlerAdapter$0 p = new ChannelInboundHandlerAdapter$0();
        p.__initClojureFnMappings(RT.map("channelRead", new fetch_codec$read_status_handler$fn__5140()));
        return p;
    }
}
