/*
 * Extends Netty's ByteToMessageDecoder so that each overridden handler method can be supplied at
 * runtime by a Clojure function. A volatile persistent map, keyed by method-name strings, holds
 * the functions. Every override reads that map once: if it finds an entry, it invokes the function
 * with this as the first argument followed by the method's own arguments, and otherwise it
 * delegates to the superclass. The map is installed through __initClojureFnMappings and can later
 * be extended through __updateClojureFnMappings. Decode has no superclass body, so it needs a
 * mapping before any decoding reaches it.
 */
package fenvelix.codec.proxy$io.netty.handler.codec;

import clojure.lang.IFn;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

public class ByteToMessageDecoder$0 extends ByteToMessageDecoder implements IProxy {
	/**
	 * The field is volatile so that a map swapped in by one thread is seen by the event-loop
	 * thread on its next lookup. The persistent map itself is never changed in place; the field is
	 * reassigned instead.
	 */
	private volatile clojure.lang.IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(clojure.lang.IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(clojure.lang.IPersistentMap m) {
		// Conjoins m onto the current map, so m's entries are added and any key already present,
		// such as "decode", now resolves to m's function.
		__clojureFnMap = (clojure.lang.IPersistentMap) __clojureFnMap.cons(m);
	}

	public clojure.lang.IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}


	public ByteToMessageDecoder$0() {
		super();
	}

	public int hashCode() {
		// The lookup result is held in a local, so one call works against a single map even if
		// another thread replaces the field meanwhile. RT.get on a still-null map yields null,
		// which selects the superclass path.
		Object f = RT.get(__clojureFnMap, "hashCode");
		if (f != null) {
			// The function may return any Number because intValue narrows it. A Clojure long of 42
			// becomes 42, while a value beyond int range keeps only its low 32 bits.
			return ((Number) ((IFn) f).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	}

	public void channelActive(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "channelActive");
		// When a function is mapped, the superclass method is not called at all and the function's
		// return value is discarded. The function therefore owns whatever behaviour it replaces.
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.channelActive(context);
		}
	}

	public void channelInactive(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "channelInactive");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.channelInactive(context);
		}
	}

	public boolean isSingleDecode() {
		Object f = RT.get(__clojureFnMap, "isSingleDecode");
		if (f != null) {
			// The mapped function must return a java.lang.Boolean, because nil or any other type
			// fails at the cast or the unboxing.
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		} else {
			return super.isSingleDecode();
		}
	}

	public void channelRead(ChannelHandlerContext context, Object msg) throws Exception {
		Object f = RT.get(__clojureFnMap, "channelRead");
		// A mapped channelRead bypasses the superclass's accumulation of incoming buffers and its
		// calls into callDecode and decode, unless the function forwards to them itself.
		if (f != null) {
			((IFn) f).invoke(this, context, msg);
		} else {
			super.channelRead(context, msg);
		}
	}

	public void channelReadComplete(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "channelReadComplete");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.channelReadComplete(context);
		}
	}

	public io.netty.buffer.ByteBuf internalBuffer() {
		Object f = RT.get(__clojureFnMap, "internalBuffer");
		if (f != null) {
			return (io.netty.buffer.ByteBuf) ((IFn) f).invoke(this);
		} else {
			return super.internalBuffer();
		}
	}

	public void channelWritabilityChanged(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "channelWritabilityChanged");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.channelWritabilityChanged(context);
		}
	}

	public boolean equals(Object other) {
		Object f = RT.get(__clojureFnMap, "equals");
		if (f != null) {
			return ((Boolean) ((IFn) f).invoke(this, other)).booleanValue();
		} else {
			return super.equals(other);
		}
	}

	public String toString() {
		Object f = RT.get(__clojureFnMap, "toString");
		if (f != null) {
			return (String) ((IFn) f).invoke(this);
		} else {
			return super.toString();
		}
	}

	public void handlerAdded(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "handlerAdded");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.handlerAdded(context);
		}
	}

	public void decodeLast(ChannelHandlerContext context, io.netty.buffer.ByteBuf in, java.util.List out) throws Exception {
		Object f = RT.get(__clojureFnMap, "decodeLast");
		if (f != null) {
			((IFn) f).invoke(this, context, in, out);
		} else {
			super.decodeLast(context, in, out);
		}
	}

	public void setSingleDecode(boolean singleDecode) {
		Object f = RT.get(__clojureFnMap, "setSingleDecode");
		// The primitive is boxed to the shared Boolean.TRUE or Boolean.FALSE constant before it is
		// handed to the function.
		if (f != null) {
			((IFn) f).invoke(this, singleDecode ? Boolean.TRUE : Boolean.FALSE);
		} else {
			super.setSingleDecode(singleDecode);
		}
	}

	public void handlerRemoved0(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "handlerRemoved0");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.handlerRemoved0(context);
		}
	}

	public boolean isSharable() {
		Object f = RT.get(__clojureFnMap, "isSharable");
		if (f != null) {
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		} else {
			return super.isSharable();
		}
	}

	public int actualReadableBytes() {
		Object f = RT.get(__clojureFnMap, "actualReadableBytes");
		if (f != null) {
			return ((Number) ((IFn) f).invoke(this)).intValue();
		} else {
			return super.actualReadableBytes();
		}
	}

	public void channelUnregistered(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "channelUnregistered");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.channelUnregistered(context);
		}
	}

	public Object clone() throws CloneNotSupportedException {
		Object f = RT.get(__clojureFnMap, "clone");
		if (f != null) {
			// The function's result is returned without any cast, so it need not be an instance of
			// this class.
			return ((IFn) f).invoke(this);
		} else {
			return super.clone();
		}
	}

	public void userEventTriggered(ChannelHandlerContext context, Object event) throws Exception {
		Object f = RT.get(__clojureFnMap, "userEventTriggered");
		if (f != null) {
			((IFn) f).invoke(this, context, event);
		} else {
			super.userEventTriggered(context, event);
		}
	}

	public void exceptionCaught(ChannelHandlerContext context, Throwable cause) throws Exception {
		Object f = RT.get(__clojureFnMap, "exceptionCaught");
		if (f != null) {
			((IFn) f).invoke(this, context, cause);
		} else {
			super.exceptionCaught(context, cause);
		}
	}

	public void callDecode(ChannelHandlerContext context, io.netty.buffer.ByteBuf in, java.util.List out) {
		Object f = RT.get(__clojureFnMap, "callDecode");
		if (f != null) {
			((IFn) f).invoke(this, context, in, out);
		} else {
			super.callDecode(context, in, out);
		}
	}

	public void decode(io.netty.channel.ChannelHandlerContext context, io.netty.buffer.ByteBuf in, java.util.List out) throws Exception {
		Object f = RT.get(__clojureFnMap, "decode");
		// Without a "decode" entry, any path that arrives here, including the superclass's
		// callDecode and decodeLast, fails with AbstractMethodError.
		if (f != null) {
			((IFn) f).invoke(this, context, in, out);
		} else {
			// the superclass method is abstract
			throw new AbstractMethodError();
		}
	}

	public void channelRegistered(io.netty.channel.ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "channelRegistered");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.channelRegistered(context);
		}
	}

}
