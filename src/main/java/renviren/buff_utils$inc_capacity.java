package renviren;

import clojure.lang.AFunction;
import clojure.lang.RT;

import io.netty.buffer.ByteBuf;

/** Makes room for l more bytes after the writer index; returns the ByteBuf. */
public final class buff_utils$inc_capacity extends AFunction {
    public Object invoke(Object bytebuf, Object l) {
        // intCast throws when l does not fit in an int. Growth stops at the buffer's maxCapacity.
        return ((ByteBuf) bytebuf).ensureWritable(RT.intCast(l));
    }
}
