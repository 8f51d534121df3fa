/*
 * A decoder built on SafeReplayingDecoder in which each overridable method is routed to a Clojure
 * function in a persistent map keyed by method name, falling back to the superclass otherwise. The
 * constructor hands the initial state to the superclass, then __initClojureFnMappings installs the
 * map and __updateClojureFnMappings merges later changes into it. Lookups happen on every call, so
 * changing the map alters behavior of a live instance. Overloaded methods share one key, so a fn
 * mapped for them must accept each arity the overloads pass.
 */
package renviren.fetch_codec.proxy$renviren.util;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import java.util.List;

import renviren.util.SafeReplayingDecoder;

// Each method calls the Clojure fn mapped under its name, or the superclass method when none is mapped.
public class SafeReplayingDecoder$0 extends SafeReplayingDecoder
  implements IProxy
{
  /**
   * Volatile so a replaced map becomes visible to whichever thread runs the next callback. It
   * stays null until __initClojureFnMappings is called.
   */
  private volatile IPersistentMap __clojureFnMap;

  public SafeReplayingDecoder$0(Object initialState)
  {
    // Only the initial state goes to the superclass. No fn mappings exist yet, so anything that
    // runs during construction gets superclass behavior or sees a null map.
    super(initialState);
  }

  public void __initClojureFnMappings(IPersistentMap mappings) {
    this.__clojureFnMap = mappings;
  }

  public void __updateClojureFnMappings(IPersistentMap mappings) {
    // The map merged in overrides existing entries with the same name. The current map must
    // already be set, or cons is called on null.
    this.__clojureFnMap = ((IPersistentMap)this.__clojureFnMap.cons(mappings));
  }

  public IPersistentMap __getClojureFnMappings() {
    return this.__clojureFnMap;
  }

  public int hashCode()
  {
    Object fn = RT.get(this.__clojureFnMap, "hashCode");
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
  }

  public void channelActive(ChannelHandlerContext context) throws Exception
  {
    Object fn = RT.get(this.__clojureFnMap, "channelActive");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelActive(context);
  }

  public void channelInactive(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "channelInactive");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelInactive(context);
  }

  public boolean isSingleDecode() {
    Object fn = RT.get(this.__clojureFnMap, "isSingleDecode");
    // The result must be a Boolean: nil causes NullPointerException and other types cause
    // ClassCastException.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isSingleDecode();
  }

  public void channelRead(ChannelHandlerContext context, Object msg) throws Exception {
    // Mapping channelRead bypasses the superclass channelRead entirely, including any decoding it
    // would drive from the incoming message.
    Object fn = RT.get(this.__clojureFnMap, "channelRead");
    if (fn != null)
      ((IFn)fn).invoke(this, context, msg);
    else
      super.channelRead(context, msg);
  }

  public void checkpoint() {
    // Shares the "checkpoint" key with checkpoint(Object), so the same fn is called here with one
    // argument (this) and there with two.
    Object fn = RT.get(this.__clojureFnMap, "checkpoint");
    if (fn != null)
      ((IFn)fn).invoke(this);
    else
      super.checkpoint();
  }

  public void channelReadComplete(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "channelReadComplete");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelReadComplete(context);
  }

  public ByteBuf internalBuffer() {
    Object fn = RT.get(this.__clojureFnMap, "internalBuffer");
    // The cast lets a nil result through as null, while any non-ByteBuf result throws
    // ClassCastException.
    return fn != null ? (ByteBuf)((IFn)fn).invoke(this) : super.internalBuffer();
  }

  public void channelWritabilityChanged(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "channelWritabilityChanged");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelWritabilityChanged(context);
  }

  public Object state() {
    Object fn = RT.get(this.__clojureFnMap, "state");
    // Shares the "state" key with state(Object), so the mapped fn must handle both a one-argument
    // and a two-argument call.
    return fn != null ? ((IFn)fn).invoke(this) : super.state();
  }

  public boolean equals(Object other) {
    Object fn = RT.get(this.__clojureFnMap, "equals");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
  }

  public String toString() {
    Object fn = RT.get(this.__clojureFnMap, "toString");
    return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
  }

  public void handlerAdded(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "handlerAdded");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.handlerAdded(context);
  }

  public void checkpoint(Object state) {
    // Calls the same fn as checkpoint() but adds state as a second argument, which lets one fn
    // tell the two overloads apart by arity.
    Object fn = RT.get(this.__clojureFnMap, "checkpoint");
    if (fn != null)
      ((IFn)fn).invoke(this, state);
    else
      super.checkpoint(state);
  }

  public void decodeLast(ChannelHandlerContext context, ByteBuf in, List out) throws Exception {
    // The fn receives the same in buffer and out list, so bytes it reads and objects it adds to
    // out are seen by the caller.
    Object fn = RT.get(this.__clojureFnMap, "decodeLast");
    if (fn != null)
      ((IFn)fn).invoke(this, context, in, out);
    else
      super.decodeLast(context, in, out);
  }

  public Object state(Object newState) {
    Object fn = RT.get(this.__clojureFnMap, "state");
    return fn != null ? ((IFn)fn).invoke(this, newState) : super.state(newState);
  }

  public void setSingleDecode(boolean singleDecode) {
    Object fn = RT.get(this.__clojureFnMap, "setSingleDecode");
    if (fn != null)
      ((IFn)fn).invoke(this, singleDecode ? Boolean.TRUE : Boolean.FALSE);
    else
      super.setSingleDecode(singleDecode);
  }

  public void handlerRemoved0(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "handlerRemoved0");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.handlerRemoved0(context);
  }

  public boolean isSharable() {
    Object fn = RT.get(this.__clojureFnMap, "isSharable");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isSharable();
  }

  public int actualReadableBytes() {
    Object fn = RT.get(this.__clojureFnMap, "actualReadableBytes");
    // intValue narrows the result, so a Long of 2147483648 returned by the fn becomes -2147483648.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.actualReadableBytes();
  }

  public void channelUnregistered(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "channelUnregistered");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelUnregistered(context);
  }

  public Object clone() throws CloneNotSupportedException {
    Object fn = RT.get(this.__clojureFnMap, "clone");
    return fn != null ? ((IFn)fn).invoke(this) : super.clone();
  }

  public void userEventTriggered(ChannelHandlerContext context, Object evt) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "userEventTriggered");
    if (fn != null)
      ((IFn)fn).invoke(this, context, evt);
    else
      super.userEventTriggered(context, evt);
  }

  public void exceptionCaught(ChannelHandlerContext context, Throwable cause) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "exceptionCaught");
    if (fn != null)
      ((IFn)fn).invoke(this, context, cause);
    else
      super.exceptionCaught(context, cause);
  }

  public void callDecode(ChannelHandlerContext context, ByteBuf in, List out) {
    // Mapping callDecode replaces the superclass's own handling of in and out. If the superclass
    // method itself calls decode on this, Java dispatch still reaches the decode override below
    // and any fn mapped for it.
    Object fn = RT.get(this.__clojureFnMap, "callDecode");
    if (fn != null)
      ((IFn)fn).invoke(this, context, in, out);
    else
      super.callDecode(context, in, out);
  }

  public void decode(ChannelHandlerContext context, ByteBuf in, List out) throws Exception {
    // The fn is called as (this, context, in, out), and anything it adds to out becomes a decoded
    // result for the caller.
    Object fn = RT.get(this.__clojureFnMap, "decode");
    if (fn != null)
      ((IFn)fn).invoke(this, context, in, out);
    else
      super.decode(context, in, out);
  }

  public void channelRegistered(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "channelRegistered");
    // The lookup happens on every call, so a fn merged in by __updateClojureFnMappings takes
    // effect on the next registration without rebuilding the handler.
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelRegistered(context);
  }
}
