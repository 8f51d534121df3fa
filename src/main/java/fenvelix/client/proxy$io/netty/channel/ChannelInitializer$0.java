/*
 * Acts as a Netty channel initializer whose every overridden callback is routed through one
 * name-to-function map held in a volatile field. __initClojureFnMappings installs the map, and
 * __updateClojureFnMappings merges more entries into it. Each callback reads the current map on
 * entry, so a change applies from the next call onward. A mapped function is called with this
 * object first, followed by the callback's own arguments. initChannel is the single callback
 * without a superclass fallback, so channel setup throws unless the map holds an "initChannel"
 * entry.
 */
package fenvelix.client.proxy$io.netty.channel;

// Each method calls the Clojure fn mapped under its name, else falls back to the superclass
public class ChannelInitializer$0 extends io.netty.channel.ChannelInitializer implements clojure.lang.IProxy {
  /**
   * Each callback reads this once into a local, so one call sees one consistent map. Volatile
   * makes a map set on one thread visible to the event-loop threads.
   */
  private volatile clojure.lang.IPersistentMap __clojureFnMap;

  public void __initClojureFnMappings(clojure.lang.IPersistentMap m) {
    __clojureFnMap = m;
  }

  public void __updateClojureFnMappings(clojure.lang.IPersistentMap m) {
    // cons of a map onto a persistent map adds each of its entries. A key in m replaces the
    // existing function of that name, and all other entries stay. The merged map is a new value
    // that is assigned back.
    __clojureFnMap = (clojure.lang.IPersistentMap)__clojureFnMap.cons(m);
  }

  public clojure.lang.IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  public int hashCode(){
    // The function must return a Number, and its intValue is used, so a Long 42 yields 42.
    Object f = clojure.lang.RT.get(__clojureFnMap, "hashCode");
    if(f!=null)
      return (((Number)((clojure.lang.IFn)f).invoke(this)).intValue());
    else
      return super.hashCode();
  }

  public void channelActive(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelActive");
    // The function's return value is dropped; only its side effects and any exception it throws
    // reach the caller.
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.channelActive(ctx);
  }

  public void initChannel(io.netty.channel.Channel chn){
    // The function receives this object and the channel being set up.
    Object f = clojure.lang.RT.get(__clojureFnMap, "initChannel");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, chn);
    else
      // abstract in the superclass, so there is nothing to fall back to
      throw new java.lang.UnsupportedOperationException("initChannel");
  }

  public void channelInactive(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelInactive");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.channelInactive(ctx);
  }

  public void channelRead(io.netty.channel.ChannelHandlerContext ctx, Object msg) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelRead");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx, msg);
    else
      super.channelRead(ctx, msg);
  }

  public void channelReadComplete(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelReadComplete");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.channelReadComplete(ctx);
  }

  public void channelWritabilityChanged(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelWritabilityChanged");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.channelWritabilityChanged(ctx);
  }

  public boolean equals(Object obj){
    Object f = clojure.lang.RT.get(__clojureFnMap, "equals");
    // The result is cast to Boolean, so a non-Boolean result fails with ClassCastException, and
    // nil fails with NullPointerException when unboxed.
    if(f!=null)
      return (((Boolean)((clojure.lang.IFn)f).invoke(this, obj)).booleanValue());
    else
      return super.equals(obj);
  }

  public java.lang.String toString(){
    Object f = clojure.lang.RT.get(__clojureFnMap, "toString");
    if(f!=null)
      return (java.lang.String)(((clojure.lang.IFn)f).invoke(this));
    else
      return super.toString();
  }

  public void handlerAdded(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "handlerAdded");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.handlerAdded(ctx);
  }

  public void handlerRemoved(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "handlerRemoved");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.handlerRemoved(ctx);
  }

  public boolean isSharable(){
    // Netty checks this before it lets one handler instance be added to more than one pipeline.
    Object f = clojure.lang.RT.get(__clojureFnMap, "isSharable");
    if(f!=null)
      return (((Boolean)((clojure.lang.IFn)f).invoke(this)).booleanValue());
    else
      return super.isSharable();
  }

  public void channelUnregistered(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelUnregistered");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.channelUnregistered(ctx);
  }

  public Object clone() throws java.lang.CloneNotSupportedException {
    Object f = clojure.lang.RT.get(__clojureFnMap, "clone");
    // Whatever the function returns is passed back without a cast.
    if(f!=null)
      return ((clojure.lang.IFn)f).invoke(this);
    else
      return super.clone();
  }

  public void userEventTriggered(io.netty.channel.ChannelHandlerContext ctx, Object evt) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "userEventTriggered");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx, evt);
    else
      super.userEventTriggered(ctx, evt);
  }

  public void exceptionCaught(io.netty.channel.ChannelHandlerContext ctx, java.lang.Throwable cause) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "exceptionCaught");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx, cause);
    else
      super.exceptionCaught(ctx, cause);
  }
}
