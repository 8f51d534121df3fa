/*
 * Lets Clojure code supply or replace the behaviour of a Netty ReplayingDecoder by looking up fns
 * in a map keyed by method name. Each override reads the map on every call and passes this first,
 * then its own arguments. It then converts the fn's result to the declared Java return type.
 * Because the lookup is repeated per call, a map change takes effect on the next invocation. The
 * map is installed through the IProxy methods. Decoding needs a "decode" entry, since that is the
 * one override with no superclass body behind it.
 */
package renviren.response.proxy$io.netty.handler.codec;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ReplayingDecoder;

import java.util.List;

// Each method calls the Clojure fn mapped under its name, or the superclass when none is mapped.
public class ReplayingDecoder$0 extends ReplayingDecoder implements IProxy {
   /**
    * Shared by every override and read once per call; volatile, so a map written by one thread is
    * seen by whichever thread next runs a handler method.
    */
   private volatile IPersistentMap __clojureFnMap;

   /**
    * Uses the base class's no-arg constructor; until a map is installed, RT.get on the null field
    * finds no fn, so each call goes to the superclass.
    */
   public ReplayingDecoder$0() {
   }

   /**
    * ReplayingDecoder keeps initialState as the value state() reports until a checkpoint or state
    * call changes it.
    */
   public ReplayingDecoder$0(Object initialState) {
      super(initialState);
   }

   /**
    * Replaces the whole map at once; it must run before any __updateClojureFnMappings call, which
    * calls cons on the current map and so needs it non-null.
    */
   public void __initClojureFnMappings(IPersistentMap map) {
      this.__clojureFnMap = map;
   }

   /**
    * cons merges the argument's entries into the current map: shared keys take the new fn and
    * other keys keep theirs, e.g. {"decode" f2} over {"decode" f1, "state" g} gives {"decode" f2,
    * "state" g}.
    */
   public void __updateClojureFnMappings(IPersistentMap map) {
      this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      return this.__clojureFnMap;
   }

   /**
    * The fn may return any Number; intValue narrows it, so a Clojure long 42 becomes the int 42.
    */
   public int hashCode() {
      Object fn = RT.get(this.__clojureFnMap, "hashCode");
      return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.hashCode();
   }

   public void channelActive(ChannelHandlerContext context) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelActive");
      if(fn != null) {
         ((IFn)fn).invoke(this, context);
      } else {
         super.channelActive(context);
      }
   }

   public void channelInactive(ChannelHandlerContext context) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelInactive");
      if(fn != null) {
         ((IFn)fn).invoke(this, context);
      } else {
         super.channelInactive(context);
      }
   }

   /**
    * The fn's result is cast to Boolean and unboxed, so it must return true or false; nil or any
    * other value fails at the cast or the unboxing.
    */
   public boolean isSingleDecode() {
      Object fn = RT.get(this.__clojureFnMap, "isSingleDecode");
      return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isSingleDecode();
   }

   public void channelRead(ChannelHandlerContext context, Object msg) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelRead");
      if(fn != null) {
         ((IFn)fn).invoke(this, context, msg);
      } else {
         super.channelRead(context, msg);
      }
   }

   /**
    * Shares the "checkpoint" key with checkpoint(Object), so one fn must accept both (this) and
    * (this, state) and tell them apart by argument count.
    */
   public void checkpoint() {
      Object fn = RT.get(this.__clojureFnMap, "checkpoint");
      if(fn != null) {
         ((IFn)fn).invoke(this);
      } else {
         super.checkpoint();
      }
   }

   public void channelReadComplete(ChannelHandlerContext context) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelReadComplete");
      if(fn != null) {
         ((IFn)fn).invoke(this, context);
      } else {
         super.channelReadComplete(context);
      }
   }

   public ByteBuf internalBuffer() {
      Object fn = RT.get(this.__clojureFnMap, "internalBuffer");
      return fn != null?(ByteBuf)((IFn)fn).invoke(this):super.internalBuffer();
   }

   public void channelWritabilityChanged(ChannelHandlerContext context) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelWritabilityChanged");
      if(fn != null) {
         ((IFn)fn).invoke(this, context);
      } else {
         super.channelWritabilityChanged(context);
      }
   }

   /**
    * Shares the "state" key with state(Object); the fn gets only this here, and its result is
    * returned without a cast.
    */
   public Object state() {
      Object fn = RT.get(this.__clojureFnMap, "state");
      return fn != null?((IFn)fn).invoke(this):super.state();
   }

   public boolean equals(Object other) {
      Object fn = RT.get(this.__clojureFnMap, "equals");
      return fn != null?((Boolean)((IFn)fn).invoke(this, other)).booleanValue():super.equals(other);
   }

   public String toString() {
      Object fn = RT.get(this.__clojureFnMap, "toString");
      return fn != null?(String)((IFn)fn).invoke(this):super.toString();
   }

   public void handlerAdded(ChannelHandlerContext context) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "handlerAdded");
      if(fn != null) {
         ((IFn)fn).invoke(this, context);
      } else {
         super.handlerAdded(context);
      }
   }

   /**
    * Same "checkpoint" entry as the no-argument form, invoked here with two arguments.
    */
   public void checkpoint(Object state) {
      Object fn = RT.get(this.__clojureFnMap, "checkpoint");
      if(fn != null) {
         ((IFn)fn).invoke(this, state);
      } else {
         super.checkpoint(state);
      }
   }

   /**
    * The fn receives the same out list the base class would fill, so any message decoded from the
    * leftover bytes has to be added to it to be passed on.
    */
   public void decodeLast(ChannelHandlerContext context, ByteBuf buf, List out) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "decodeLast");
      if(fn != null) {
         ((IFn)fn).invoke(this, context, buf, out);
      } else {
         super.decodeLast(context, buf, out);
      }

   }

   public Object state(Object state) {
      Object fn = RT.get(this.__clojureFnMap, "state");
      return fn != null?((IFn)fn).invoke(this, state):super.state(state);
   }

   /**
    * The primitive flag is boxed to the shared Boolean.TRUE or Boolean.FALSE constant before the
    * fn sees it.
    */
   public void setSingleDecode(boolean singleDecode) {
      Object fn = RT.get(this.__clojureFnMap, "setSingleDecode");
      if(fn != null) {
         ((IFn)fn).invoke(this, singleDecode?Boolean.TRUE:Boolean.FALSE);
      } else {
         super.setSingleDecode(singleDecode);
      }

   }

   public void handlerRemoved0(ChannelHandlerContext context) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "handlerRemoved0");
      if(fn != null) {
         ((IFn)fn).invoke(this, context);
      } else {
         super.handlerRemoved0(context);
      }

   }

   public boolean isSharable() {
      Object fn = RT.get(this.__clojureFnMap, "isSharable");
      return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isSharable();
   }

   public int actualReadableBytes() {
      Object fn = RT.get(this.__clojureFnMap, "actualReadableBytes");
      return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.actualReadableBytes();
   }

   public void channelUnregistered(ChannelHandlerContext context) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelUnregistered");
      if(fn != null) {
         ((IFn)fn).invoke(this, context);
      } else {
         super.channelUnregistered(context);
      }

   }

   /**
    * The fn's result is returned as is, with no cast, so it need not be an instance of this class.
    */
   public Object clone() throws CloneNotSupportedException {
      Object fn = RT.get(this.__clojureFnMap, "clone");
      return fn != null?((IFn)fn).invoke(this):super.clone();
   }

   public void userEventTriggered(ChannelHandlerContext context, Object evt) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "userEventTriggered");
      if(fn != null) {
         ((IFn)fn).invoke(this, context, evt);
      } else {
         super.userEventTriggered(context, evt);
      }

   }

   public void exceptionCaught(ChannelHandlerContext context, Throwable cause) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "exceptionCaught");
      if(fn != null) {
         ((IFn)fn).invoke(this, context, cause);
      } else {
         super.exceptionCaught(context, cause);
      }

   }

   /**
    * A fn mapped here replaces the base loop that calls decode, so that fn alone decides whether
    * and how often decode runs on buf.
    */
   public void callDecode(ChannelHandlerContext context, ByteBuf buf, List out) {
      Object fn = RT.get(this.__clojureFnMap, "callDecode");
      if(fn != null) {
         ((IFn)fn).invoke(this, context, buf, out);
      } else {
         super.callDecode(context, buf, out);
      }

   }

   /**
    * Every read that reaches decoding fails unless the map holds a "decode" fn, so this entry must
    * be present before data arrives.
    */
   public void decode(ChannelHandlerContext context, ByteBuf buf, List out) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "decode");
      if(fn != null) {
         ((IFn)fn).invoke(this, context, buf, out);
      } else {
         // the superclass method is abstract
         throw new AbstractMethodError("decode");
      }

   }

   /**
    * Registration events go to the fn with only this and the context; without an entry, the base
    * class handles them.
    */
   public void channelRegistered(ChannelHandlerContext context) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelRegistered");
      if(fn != null) {
         ((IFn)fn).invoke(this, context);
      } else {
         super.channelRegistered(context);
      }

   }
}
