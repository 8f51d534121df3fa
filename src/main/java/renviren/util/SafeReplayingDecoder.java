package renviren.util;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ReplayingDecoder;

import java.util.List;

/**
 * A ReplayingDecoder whose checkpoint and state methods are public, so that functions in other
 * classes can drive its state machine.
 */
public class SafeReplayingDecoder extends ReplayingDecoder<Object> {
    public SafeReplayingDecoder(Object initialState) {
        super(initialState);
    }

    /**
     * Marks the reader index and leaves the state as it is.
     */
    public void checkpoint() {
        super.checkpoint();
    }

    public void checkpoint(Object state) {
        super.checkpoint(state);
    }

    public Object state() {
        return super.state();
    }

    /**
     * Returns the previous state, not the new one.
     */
    public Object state(Object newState) {
        return super.state(newState);
    }

    /** Hands the readable bytes on unchanged. */
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // Copies all readable bytes into a new buffer, leaving in fully read.
        out.add(in.readBytes(in.readableBytes()));
    }
}
