/*
 * Extends Netty's ReplayingDecoder so that its overridable handler and decoder methods can be
 * supplied at run time as Clojure functions. The instance holds one map from method-name strings
 * to functions. Each overridden method looks up its own name and, if a function is found, invokes
 * it with this instance followed by the Java arguments. Otherwise it runs the superclass method.
 * The map is installed with __initClojureFnMappings and can later be merged into, so behavior can
 * change while the decoder is in use; until a map is set, lookups find nothing and inherited
 * behavior applies, except for decode, which has none.
 */
package renviren.fetch.proxy$io.netty.handler.codec;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ReplayingDecoder;

import java.util.List;

public class ReplayingDecoder$0
    extends ReplayingDecoder
    implements IProxy
{
  /**
   * Every call reads this field afresh, and volatile makes a map written on one thread visible to
   * calls on others. Each value found under a key is cast to IFn, so the values must be functions.
   */
  private volatile IPersistentMap __clojureFnMap;
  
  public ReplayingDecoder$0() {}
  
  /**
   * ReplayingDecoder keeps initialState as the value returned by state() until a checkpoint or
   * state call replaces it.
   */
  public ReplayingDecoder$0(Object initialState) {
    super(initialState);
  }
  
  /**
   * Replaces the whole map and discards earlier entries; it must run before
   * __updateClojureFnMappings, which conses onto the map already held.
   */
  public void __initClojureFnMappings(IPersistentMap map) {
    __clojureFnMap = map;
  }
  
  /**
   * cons on a persistent map with a map argument adds each of that map's entries, so a key already
   * present, such as "decode", gets the new function while other keys stay; the result is a new
   * map stored in the field.
   */
  public void __updateClojureFnMappings(IPersistentMap map) {
    __clojureFnMap = ((IPersistentMap)__clojureFnMap.cons(map));
  }
  
  public IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }
  
  public int hashCode() {
    Object fn = RT.get(__clojureFnMap, "hashCode");
    // The function may return any Number, and intValue narrows it, so a Long of 4294967297 becomes
    // 1.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
  }
  
  public void channelActive(ChannelHandlerContext ctx) throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelActive");
    if (fn != null) ((IFn)fn).invoke(this, ctx); else {
      super.channelActive(ctx);
    }
  }
  
  public void channelInactive(ChannelHandlerContext ctx) throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelInactive");
    if (fn != null) ((IFn)fn).invoke(this, ctx); else {
      super.channelInactive(ctx);
    }
  }
  
  public boolean isSingleDecode() {
    Object fn = RT.get(__clojureFnMap, "isSingleDecode");
    // The function has to return a Boolean; any other value, even a truthy one such as a keyword,
    // fails the cast with ClassCastException.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isSingleDecode();
  }
  
  public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelRead");
    if (fn != null) ((IFn)fn).invoke(this, ctx, msg); else
      super.channelRead(ctx, msg);
  }
  
  public void checkpoint() {
    // Both checkpoint overloads look up the same "checkpoint" key, so one function serves both and
    // receives either this instance alone or this instance plus a state; it has to accept both
    // arities.
    Object fn = RT.get(__clojureFnMap, "checkpoint");
    if (fn != null) ((IFn)fn).invoke(this); else {
      super.checkpoint();
    }
  }
  
  public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelReadComplete");
    if (fn != null) ((IFn)fn).invoke(this, ctx); else {
      super.channelReadComplete(ctx);
    }
  }
  
  public ByteBuf internalBuffer() {
    Object fn = RT.get(__clojureFnMap, "internalBuffer");
    return fn != null ? (ByteBuf)((IFn)fn).invoke(this) : super.internalBuffer();
  }
  
  public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelWritabilityChanged");
    if (fn != null) ((IFn)fn).invoke(this, ctx); else {
      super.channelWritabilityChanged(ctx);
    }
  }
  
  public Object state() {
    // state() and state(Object) share the "state" key, so the function is called with one argument
    // for a read and two for a set, and must handle both.
    Object fn = RT.get(__clojureFnMap, "state");
    return fn != null ? ((IFn)fn).invoke(this) : super.state();
  }
  
  public boolean equals(Object other) {
    Object fn = RT.get(__clojureFnMap, "equals");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
  }
  
  public String toString() {
    Object fn = RT.get(__clojureFnMap, "toString");
    // The String cast covers both branches, so a function that returns a non-String causes
    // ClassCastException here.
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.toString());
  }
  
  public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
    Object fn = RT.get(__clojureFnMap, "handlerAdded");
    if (fn != null) ((IFn)fn).invoke(this, ctx); else {
      super.handlerAdded(ctx);
    }
  }
  
  public void checkpoint(Object state) {
    Object fn = RT.get(__clojureFnMap, "checkpoint");
    if (fn != null) ((IFn)fn).invoke(this, state); else {
      super.checkpoint(state);
    }
  }
  
  public void decodeLast(ChannelHandlerContext ctx, ByteBuf in, List out) throws Exception {
    Object fn = RT.get(__clojureFnMap, "decodeLast");
    if (fn != null) ((IFn)fn).invoke(this, ctx, in, out); else {
      super.decodeLast(ctx, in, out);
    }
  }
  
  public Object state(Object newState) {
    Object fn = RT.get(__clojureFnMap, "state");
    return fn != null ? ((IFn)fn).invoke(this, newState) : super.state(newState);
  }
  
  public void setSingleDecode(boolean singleDecode) {
    Object fn = RT.get(__clojureFnMap, "setSingleDecode");
    // IFn.invoke takes Objects, so the primitive is passed as one of the two Boolean constants.
    if (fn != null) ((IFn)fn).invoke(this, singleDecode ? Boolean.TRUE : Boolean.FALSE);
    else {
      super.setSingleDecode(singleDecode);
    }
  }
  
  public void handlerRemoved0(ChannelHandlerContext ctx) throws Exception {
    Object fn = RT.get(__clojureFnMap, "handlerRemoved0");
    if (fn != null) ((IFn)fn).invoke(this, ctx); else {
      super.handlerRemoved0(ctx);
    }
  }
  
  public boolean isSharable() {
    Object fn = RT.get(__clojureFnMap, "isSharable");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isSharable();
  }
  
  public int actualReadableBytes() {
    Object fn = RT.get(__clojureFnMap, "actualReadableBytes");
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.actualReadableBytes();
  }
  
  public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelUnregistered");
    if (fn != null) ((IFn)fn).invoke(this, ctx); else {
      super.channelUnregistered(ctx);
    }
  }
  
  public Object clone() throws CloneNotSupportedException {
    Object fn = RT.get(__clojureFnMap, "clone");
    // Whatever object the function produces is returned as is, without a cast.
    return fn != null ? ((IFn)fn).invoke(this) : super.clone();
  }
  
  public void userEventTriggered(ChannelHandlerContext ctx, Object event) throws Exception {
    Object fn = RT.get(__clojureFnMap, "userEventTriggered");
    if (fn != null) ((IFn)fn).invoke(this, ctx, event); else {
      super.userEventTriggered(ctx, event);
    }
  }
  
  public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
    Object fn = RT.get(__clojureFnMap, "exceptionCaught");
    if (fn != null) ((IFn)fn).invoke(this, ctx, cause); else {
      super.exceptionCaught(ctx, cause);
    }
  }
  
  public void callDecode(ChannelHandlerContext ctx, ByteBuf in, List out) {
    // In ReplayingDecoder, callDecode is what repeatedly invokes decode, so a "callDecode"
    // function replaces that loop, and decode then runs only if that function calls it.
    Object fn = RT.get(__clojureFnMap, "callDecode");
    if (fn != null) ((IFn)fn).invoke(this, ctx, in, out); else {
      super.callDecode(ctx, in, out);
    }
  }
  
  public void decode(ChannelHandlerContext ctx, ByteBuf in, List out) throws Exception {
    // Without a "decode" entry every decode call fails, so any map in use must supply one.
    Object fn = RT.get(__clojureFnMap, "decode");
    if (fn != null) ((IFn)fn).invoke(this, ctx, in, out); else {
      // decode is abstract in the superclass, so there is nothing to delegate to
      throw new AbstractMethodError("decode");
    }
  }
  
  public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelRegistered");
    if (fn != null) ((IFn)fn).invoke(this, ctx); else {
      super.channelRegistered(ctx);
    }
  }
}
