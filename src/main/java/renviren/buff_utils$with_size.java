package renviren;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

/** Writes an int32 placeholder, then (apply f buff args), then sets the placeholder to the bytes f wrote. */
public final class buff_utils$with_size extends RestFn {
    public static final Var applyVar = RT.var("clojure.core", "apply");

    public Object doInvoke(Object buff, Object f, Object args) {
        ByteBuf b = (ByteBuf) buff;
        // This is the position of the size field, kept so it can be filled in after f writes.
        int pos = b.writerIndex();
        b.writeInt(0);
        ((IFn) applyVar.getRawRoot()).invoke(f, buff, args);
        // The size excludes its own 4 bytes. For example, pos 10 and 20 bytes from f give
        // writerIndex 34, so 34 - 10 - 4 = 20.
        b.setInt(pos, b.writerIndex() - pos - 4);
        return buff;
    }

    /**
     * buff and f are required. Anything after them is passed to f.
     */
    public int getRequiredArity() {
        return 2;
    }
}
