package renviren;

import clojure.lang.AFunction;

import io.netty.buffer.ByteBuf;

import java.util.zip.CRC32;

/** A message set of one message: offset 0, size, CRC32 of the rest, magic 0, attributes 0, key null, value bts. */
public final class client$write_message_set extends AFunction {
    public Object invoke(Object buff, Object bts) {
        ByteBuf b = (ByteBuf) buff;
        int length = bts == null ? -1 : ((byte[]) bts).length;
        // 14 is CRC 4 + magic 1 + attributes 1 + key length 4 + value length 4. A nil value adds
        // nothing.
        b.writeLong(0).writeInt(14 + Math.max(length, 0));
        int pos = b.writerIndex();
        // Writes a CRC placeholder at pos, then magic, attributes, key length -1 and value length.
        b.writeInt(0).writeByte(0).writeByte(0).writeInt(-1).writeInt(length);
        if (bts != null) {
            b.writeBytes((byte[]) bts);
        }
        CRC32 crc = new CRC32();
        // The CRC covers everything after the CRC field, from magic to the end of the value.
        crc.update(b.nioBuffer(pos + 4, b.writerIndex() - pos - 4));
        // The return value is buff.
        return b.setInt(pos, (int) crc.getValue());
    }
}
