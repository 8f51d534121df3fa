/*
 * A Netty inbound handler that sends every callback to a Clojure function stored in a persistent
 * map under the method's name as a string, so its behavior can be set or swapped after
 * construction. The map is installed with __initClojureFnMappings, merged into with
 * __updateClojureFnMappings, and read on each call. Each mapped fn receives this handler first,
 * then the callback's own arguments. For methods that return a value, the fn's result is cast to
 * the Java return type.
 */
package renviren.fetch_codec.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

// Each method calls the Clojure fn mapped under its name, or the superclass method when none is mapped.
public class ChannelInboundHandlerAdapter$0 extends ChannelInboundHandlerAdapter implements IProxy
{
  /**
   * Volatile so that a map swapped in on one thread is seen by the event-loop thread on its next
   * callback. The persistent map itself never changes in place, so replacing this reference is the
   * only way mappings change.
   */
  private volatile IPersistentMap __clojureFnMap;

  /**
   * Replaces the whole map. Run this before __updateClojureFnMappings, which calls cons on the
   * current map and so needs it non-null.
   */
  public void __initClojureFnMappings(IPersistentMap mappings)
  {
    this.__clojureFnMap = mappings;
  }

  public void __updateClojureFnMappings(IPersistentMap mappings) {
    // cons merges mappings into the current map, and entries in mappings win on key clashes. For
    // example, {"channelRead" f} followed by an update of {"channelRead" g, "toString" h} leaves g
    // and h mapped.
    this.__clojureFnMap = ((IPersistentMap)this.__clojureFnMap.cons(mappings));
  }

  public IPersistentMap __getClojureFnMappings() {
    return this.__clojureFnMap;
  }

  public int hashCode()
  {
    Object fn = RT.get(this.__clojureFnMap, "hashCode");
    // Any Number result is narrowed by intValue, so a fn returning the Long 4294967297 yields a
    // hash of 1.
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

  public void channelRead(ChannelHandlerContext context, Object msg) throws Exception {
    // Unmapped, the superclass passes msg on to the next handler. A mapped fn replaces that step,
    // so forwarding or releasing msg becomes its job.
    Object fn = RT.get(this.__clojureFnMap, "channelRead");
    if (fn != null)
      ((IFn)fn).invoke(this, context, msg);
    else
      super.channelRead(context, msg);
  }

  public void channelReadComplete(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "channelReadComplete");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelReadComplete(context);
  }

  public void channelWritabilityChanged(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "channelWritabilityChanged");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelWritabilityChanged(context);
  }

  public boolean equals(Object other)
  {
    Object fn = RT.get(this.__clojureFnMap, "equals");
    // A fn that returns nil makes booleanValue throw NullPointerException, and a non-Boolean
    // result throws ClassCastException.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
  }

  public String toString()
  {
    Object fn = RT.get(this.__clojureFnMap, "toString");
    // A nil result passes through as a null String rather than falling back to super.toString.
    return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
  }

  public void handlerAdded(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "handlerAdded");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.handlerAdded(context);
  }

  public void handlerRemoved(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "handlerRemoved");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.handlerRemoved(context);
  }

  public boolean isSharable()
  {
    // Netty consults this when the same instance is added to more than one pipeline, so a mapped
    // fn decides whether that is allowed.
    Object fn = RT.get(this.__clojureFnMap, "isSharable");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isSharable();
  }

  public void channelUnregistered(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "channelUnregistered");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelUnregistered(context);
  }

  public Object clone() throws CloneNotSupportedException
  {
    Object fn = RT.get(this.__clojureFnMap, "clone");
    // Whatever the fn returns is handed back unchecked, so it need not be a copy of this handler.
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
    // Unmapped, cause is forwarded to the next handler. A mapped fn that neither forwards nor
    // handles it stops the exception here.
    if (fn != null)
      ((IFn)fn).invoke(this, context, cause);
    else
      super.exceptionCaught(context, cause);
  }

  public void channelRegistered(ChannelHandlerContext context) throws Exception {
    Object fn = RT.get(this.__clojureFnMap, "channelRegistered");
    if (fn != null)
      ((IFn)fn).invoke(this, context);
    else
      super.channelRegistered(context);
  }
}
