/*
 * Extends Netty's MessageToByteEncoder so that each overridden outbound handler method can be
 * replaced at runtime by a Clojure function looked up by method name. A volatile persistent map
 * from method-name strings to functions is installed by __initClojureFnMappings and merged into by
 * __updateClojureFnMappings. Each override invokes the mapped function with this followed by its
 * arguments, or falls back to the superclass when no entry exists. Encode has no superclass body,
 * so a function for it must be mapped before any message the encoder accepts is written.
 */
package fenvelix.codec.proxy$io.netty.handler.codec;

import clojure.lang.IFn;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.handler.codec.MessageToByteEncoder;

import java.net.SocketAddress;

public class MessageToByteEncoder$0 extends MessageToByteEncoder implements IProxy {
	/**
	 * The map is read once per call into a local, and the field is volatile so that replacements
	 * made on another thread reach the event loop.
	 */
	private volatile clojure.lang.IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(clojure.lang.IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(clojure.lang.IPersistentMap m) {
		// Entries in m are added to the current map and replace any function already held under
		// the same name.
		__clojureFnMap = (clojure.lang.IPersistentMap) __clojureFnMap.cons(m);
	}

	public clojure.lang.IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}


	/**
	 * The four constructors forward unchanged to the matching MessageToByteEncoder constructors.
	 * Those take the accepted outbound message type and whether output buffers should prefer
	 * direct memory.
	 */
	public MessageToByteEncoder$0(Class outboundMessageType, boolean preferDirect) {
		super(outboundMessageType, preferDirect);
	}
  
	public MessageToByteEncoder$0(boolean preferDirect) {
		super(preferDirect);
	}	
	  
	public MessageToByteEncoder$0(Class outboundMessageType) {
		super(outboundMessageType);
	}
  
	public MessageToByteEncoder$0() {
		super();
	}
	
	public int hashCode() {
		Object f = RT.get(__clojureFnMap, "hashCode");
		if (f != null) {
			// Any Number result is narrowed by intValue, so a Clojure long such as 7 becomes 7.
			return ((Number) ((IFn) f).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	}

	public void close(ChannelHandlerContext context, ChannelPromise promise) throws Exception {
		Object f = RT.get(__clojureFnMap, "close");
		// A mapped function fully replaces the superclass call, so the close request goes no
		// further along the pipeline unless the function forwards it itself.
		if (f != null) {
			((IFn) f).invoke(this, context, promise);
		} else {
			super.close(context, promise);
		}
	}

	public void disconnect(ChannelHandlerContext context, ChannelPromise promise) throws Exception {
		Object f = RT.get(__clojureFnMap, "disconnect");
		if (f != null) {
			((IFn) f).invoke(this, context, promise);
		} else {
			super.disconnect(context, promise);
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

	public void read(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "read");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.read(context);
		}
	}

	public void handlerRemoved(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "handlerRemoved");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.handlerRemoved(context);
		}
	}

	public void deregister(ChannelHandlerContext context, ChannelPromise promise) throws Exception {
		Object f = RT.get(__clojureFnMap, "deregister");
		if (f != null) {
			((IFn) f).invoke(this, context, promise);
		} else {
			super.deregister(context, promise);
		}
	}

	public boolean isSharable() {
		Object f = RT.get(__clojureFnMap, "isSharable");
		if (f != null) {
			// The result must be a java.lang.Boolean, because nil or another type fails at the
			// cast or the unboxing.
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		} else {
			return super.isSharable();
		}
	}

	public void write(ChannelHandlerContext context, Object msg, ChannelPromise promise) throws Exception {
		Object f = RT.get(__clojureFnMap, "write");
		// A mapped write skips the superclass's acceptOutboundMessage check, its output-buffer
		// allocation and its call to encode, unless the function performs those steps.
		if (f != null) {
			((IFn) f).invoke(this, context, msg, promise);
		} else {
			super.write(context, msg, promise);
		}
	}

	public void bind(ChannelHandlerContext context, SocketAddress localAddress, ChannelPromise promise) throws Exception {
		Object f = RT.get(__clojureFnMap, "bind");
		if (f != null) {
			((IFn) f).invoke(this, context, localAddress, promise);
		} else {
			super.bind(context, localAddress, promise);
		}
	}

	public void connect(ChannelHandlerContext context, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception {
		Object f = RT.get(__clojureFnMap, "connect");
		if (f != null) {
			((IFn) f).invoke(this, context, remoteAddress, localAddress, promise);
		} else {
			super.connect(context, remoteAddress, localAddress, promise);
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

	public void exceptionCaught(ChannelHandlerContext context, Throwable cause) throws Exception {
		Object f = RT.get(__clojureFnMap, "exceptionCaught");
		if (f != null) {
			((IFn) f).invoke(this, context, cause);
		} else {
			super.exceptionCaught(context, cause);
		}
	}

	public void encode(ChannelHandlerContext context, Object msg, ByteBuf out) throws Exception {
		Object f = RT.get(__clojureFnMap, "encode");
		// Without an "encode" entry, a write of any message that acceptOutboundMessage accepts
		// reaches here through the superclass write and fails with AbstractMethodError.
		if (f != null) {
			((IFn) f).invoke(this, context, msg, out);
		} else {
			// the superclass method is abstract
			throw new AbstractMethodError();
		}
	}
	
	public void flush(ChannelHandlerContext context) throws Exception {
		Object f = RT.get(__clojureFnMap, "flush");
		if (f != null) {
			((IFn) f).invoke(this, context);
		} else {
			super.flush(context);
		}
	}

	public boolean acceptOutboundMessage(Object msg) throws Exception {
		Object f = RT.get(__clojureFnMap, "acceptOutboundMessage");
		if (f != null) {
			// If a mapped function returns false, the superclass write passes the message along
			// unencoded instead of calling encode.
			return ((Boolean) ((IFn) f).invoke(this, msg)).booleanValue();
		} else {
			return super.acceptOutboundMessage(msg);
		}
	}

}
