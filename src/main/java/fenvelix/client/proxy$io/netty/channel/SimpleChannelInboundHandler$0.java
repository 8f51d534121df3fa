/*
 * Acts as a Netty SimpleChannelInboundHandler whose callbacks are each routed through one
 * name-to-function map held in a volatile field. __initClojureFnMappings installs the map, and
 * __updateClojureFnMappings merges more entries into it. The four constructors pass their
 * arguments straight to the matching superclass constructors, which fix the accepted message type
 * and whether messages are released automatically. On the default read path, the superclass
 * channelRead calls acceptInboundMessage and then channelRead0 through this class, so mapped
 * functions for those two take part. channelRead0 has no fallback and throws if it is unmapped.
 */
package fenvelix.client.proxy$io.netty.channel;

// Each method calls the Clojure fn mapped under its name, else falls back to the superclass
public class SimpleChannelInboundHandler$0 extends io.netty.channel.SimpleChannelInboundHandler implements clojure.lang.IProxy {

  /**
   * inboundMessageType is the class the default acceptInboundMessage tests messages against.
   * autoRelease chooses whether the superclass releases each accepted message once channelRead0
   * returns.
   */
  public SimpleChannelInboundHandler$0 (java.lang.Class inboundMessageType, boolean autoRelease){
    super(inboundMessageType, autoRelease);
  }

  public SimpleChannelInboundHandler$0 (java.lang.Class inboundMessageType){
    super(inboundMessageType);
  }

  public SimpleChannelInboundHandler$0 (boolean autoRelease){
    super(autoRelease);
  }

  public SimpleChannelInboundHandler$0 (){
    super();
  }

  /**
   * Stays null until __initClojureFnMappings runs, since no constructor sets it. Each callback
   * reads it once into a local, so one call sees one map.
   */
  private volatile clojure.lang.IPersistentMap __clojureFnMap;

  public void __initClojureFnMappings(clojure.lang.IPersistentMap m) {
    __clojureFnMap = m;
  }

  public void __updateClojureFnMappings(clojure.lang.IPersistentMap m) {
    // Merges m into the current map: entries with the same name are replaced, others are kept, and
    // the new map is assigned back.
    __clojureFnMap = (clojure.lang.IPersistentMap)__clojureFnMap.cons(m);
  }

  public clojure.lang.IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  public int hashCode(){
    Object f = clojure.lang.RT.get(__clojureFnMap, "hashCode");
    if(f!=null)
      return (((Number)((clojure.lang.IFn)f).invoke(this)).intValue());
    else
      return super.hashCode();
  }

  public void channelActive(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelActive");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.channelActive(ctx);
  }

  public boolean acceptInboundMessage(Object msg) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "acceptInboundMessage");
    // On the default channelRead path, a mapped function's Boolean result decides whether msg goes
    // to channelRead0 or is passed to the next handler. A non-Boolean result fails the cast.
    if(f!=null)
      return (((Boolean)((clojure.lang.IFn)f).invoke(this, msg)).booleanValue());
    else
      return super.acceptInboundMessage(msg);
  }

  public void channelInactive(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelInactive");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.channelInactive(ctx);
  }

  public void channelRead0(io.netty.channel.ChannelHandlerContext ctx, Object msg){
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelRead0");
    // Reached from the default channelRead only for accepted messages. With autoRelease on, msg is
    // released after this returns, so a function that keeps msg must retain it first.
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx, msg);
    else
      // abstract in the superclass, so there is nothing to fall back to
      throw new java.lang.UnsupportedOperationException("channelRead0");
  }

  public void channelRead(io.netty.channel.ChannelHandlerContext ctx, Object msg) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelRead");
    // Mapping "channelRead" replaces the accept, dispatch and release step as a whole.
    // acceptInboundMessage and channelRead0 are then not called from here, and msg is not released
    // here.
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
    if(f!=null)
      return (((Boolean)((clojure.lang.IFn)f).invoke(this, obj)).booleanValue());
    else
      return super.equals(obj);
  }

  public java.lang.String toString(){
    Object f = clojure.lang.RT.get(__clojureFnMap, "toString");
    // The result is cast to String, and nil passes through as null.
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
    // Netty checks this when the handler is added, to refuse reuse of a non-sharable instance
    // across pipelines.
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
    // Returns the function's result uncast, so any object type can come back.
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
    // Without a mapping, the superclass passes cause on to the next handler in the pipeline.
    Object f = clojure.lang.RT.get(__clojureFnMap, "exceptionCaught");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx, cause);
    else
      super.exceptionCaught(ctx, cause);
  }

  public void channelRegistered(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception {
    Object f = clojure.lang.RT.get(__clojureFnMap, "channelRegistered");
    if(f!=null)
      ((clojure.lang.IFn)f).invoke(this, ctx);
    else
      super.channelRegistered(ctx);
  }
}
