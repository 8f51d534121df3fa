package renviren;

import clojure.lang.AFunction;

/** The compression codec in a message's attributes: the low three bits (0 none, 1 gzip, 2 snappy). */
public final class buff_utils$codec_from_attributes extends AFunction {
    public Object invoke(Object attributesByte) {
        // The mask keeps the values within 0 to 7 and ignores the higher bits. For example,
        // attributes 0x1A gives 2.
        return Long.valueOf(((Number) attributesByte).longValue() & 7);
    }
}
