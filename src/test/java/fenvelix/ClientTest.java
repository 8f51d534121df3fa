/*
 * Tests the clj-tcp.client functions against a local echo server: a byte round trip followed by a
 * timed-out read, a handler exception surfacing from read!, and a failed connect whose message
 * names host and port.
 */
package fenvelix;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * The client resource is loaded once, before any test looks up its Vars.
     */
    @BeforeAll
    static void load() {
        RT.var("clojure.core", "load").invoke("/fenvelix/client");
    }

    static IFn fn(String name) {
        return RT.var("clj-tcp.client", name);
    }

    /** An echo server on 127.0.0.1 at a free port, one thread per connection. */
    static ServerSocket echo() throws Exception {
        // Port 0 asks the system for a free port, and the loopback address keeps the server local.
        ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            // The thread accepts a single connection and copies its input back until the client
            // closes; any error is ignored.
            try (Socket s = ss.accept(); InputStream in = s.getInputStream()) {
                in.transferTo(s.getOutputStream());
            } catch (Exception ignored) {
            }
        });
        t.setDaemon(true);
        t.start();
        return ss;
    }

    @Test
    void bytesComeBackThenTimeoutGivesNil() throws Exception {
        try (ServerSocket ss = echo()) {
            Object c = fn("client").invoke("127.0.0.1", ss.getLocalPort(), RT.map());
            try {
                fn("write!").invoke(c, new byte[]{9, 8, 7});
                assertArrayEquals(new byte[]{9, 8, 7}, (byte[]) fn("read!").invoke(c, 5000L));
                // Once the three echoed bytes are taken nothing else arrives, so the 100 wait
                // returns null.
                assertNull(fn("read!").invoke(c, 100L));
            } finally {
                fn("close!").invoke(c);
            }
        }
    }

    @Test
    void handlerErrorIsThrownByRead() throws Exception {
        // Passed under :handlers as a zero-argument function that returns the handler; its
        // channelRead throws on any read.
        IFn failing = new AFn() {
            public Object invoke() {
                return new ChannelInboundHandlerAdapter() {
                    public void channelRead(ChannelHandlerContext ctx, Object msg) {
                        // The message is released before the throw so that its reference count is
                        // not left held.
                        ReferenceCountUtil.release(msg);
                        throw new IllegalStateException("boom");
                    }
                };
            }
        };
        try (ServerSocket ss = echo()) {
            Object c = fn("client").invoke("127.0.0.1", ss.getLocalPort(), RT.map(RT.keyword(null, "handlers"), RT.vector(failing)));
            try {
                fn("write!").invoke(c, Unpooled.wrappedBuffer(new byte[]{1}));
                assertEquals("boom", assertThrows(IllegalStateException.class, () -> fn("read!").invoke(c, 5000L)).getMessage());
            } finally {
                fn("close!").invoke(c);
            }
        }
    }

    @Test
    void refusedConnectionNamesHostAndPort() throws Exception {
        int port;
        // Closing the socket at once leaves the port with no listener, so the connect fails.
        try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = ss.getLocalPort();
        }
        Exception e = assertThrows(Exception.class, () -> fn("client").invoke("127.0.0.1", port, RT.map()));
        assertTrue(e.getMessage().contains("127.0.0.1:" + port), e.getMessage());
    }
}
