/*
 * Lets Clojure code override the methods of SafeReplayingDecoder one at a time through a map from
 * method names to fns. Each override looks its name up on every call and invokes the fn with this
 * followed by its own arguments. It then casts or unboxes the result to the declared Java type.
 * Entries are installed with __initClojureFnMappings and later merged with
 * __updateClojureFnMappings, in that order. Every override, decode included, has a superclass
 * fallback, so names missing from the map keep SafeReplayingDecoder's behaviour.
 */
package renviren.response.proxy$renviren.util;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import java.util.List;

import renviren.util.SafeReplayingDecoder;

// Each method calls the Clojure fn mapped under its name, or the superclass when none is mapped.
public class SafeReplayingDecoder$0 extends SafeReplayingDecoder implements IProxy {
   /**
    * One map shared by all overrides; volatile, so a replacement written on one thread is visible
    * to the thread that next calls a handler method.
    */
   private volatile IPersistentMap __clojureFnMap;

   /**
    * The only constructor, so every instance starts with an initial state, handed unchanged to
    * SafeReplayingDecoder.
    */
   public SafeReplayingDecoder$0(Object initialState) {
      super(initialState);
   }

   /**
    * Must be called before __updateClojureFnMappings, because the update calls cons on the current
    * map.
    */
   public void __initClojureFnMappings(IPersistentMap map) {
      this.__clojureFnMap = map;
   }

   /**
    * Adds the argument's entries over the current ones: a name in both maps takes the new fn, and
    * a name only in the old map stays.
    */
   public void __updateClojureFnMappings(IPersistentMap map) {
      this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      return this.__clojureFnMap;
   }

   /**
    * Any Number from the fn is accepted and narrowed with intValue, e.g. a returned long 7 yields
    * 7.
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
    * The fn must return a Boolean; the cast and unboxing reject nil and every other type.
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
    * Uses the same "checkpoint" key as checkpoint(Object), so a single fn has to handle one
    * argument here and two there.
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
    * Looked up under the same "state" key as state(Object); the fn is called with this alone and
    * its result comes back uncast.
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
    * Calls the shared "checkpoint" fn with this and the new state.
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
    * Decoded messages reach the pipeline only if the fn adds them to out, the same list the
    * superclass would use.
    */
   public void decodeLast(ChannelHandlerContext context, ByteBuf buf, List out) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "decodeLast");
      if(fn != null) {
         ((IFn)fn).invoke(this, context, buf, out);
      } else {
         super.decodeLast(context, buf, out);
      }

   }

   /**
    * Calls the shared "state" fn with this and the argument, returning whatever it gives back.
    */
   public Object state(Object state) {
      Object fn = RT.get(this.__clojureFnMap, "state");
      return fn != null?((IFn)fn).invoke(this, state):super.state(state);
   }

   /**
    * Passes the flag as Boolean.TRUE or Boolean.FALSE, since the fn takes only objects.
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
    * Returns the fn's result without a cast, so any object is allowed.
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
    * A mapped fn replaces the superclass loop that would call decode, so it is then responsible
    * for invoking decode itself.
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
    * With no "decode" entry the work falls to SafeReplayingDecoder's own decode.
    */
   public void decode(ChannelHandlerContext context, ByteBuf buf, List out) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "decode");
      if(fn != null) {
         ((IFn)fn).invoke(this, context, buf, out);
      } else {
         super.decode(context, buf, out);
      }

   }

   /**
    * The fn gets this and the context; otherwise the superclass handles registration.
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
