/*
 * Starts one combined broker and controller in this JVM on the first call to bootstrap, and
 * returns its plaintext address on every call. Startup picks two free ports, writes the settings
 * to a temp file, formats storage with a random cluster id and starts the server. It then
 * registers a shutdown hook that stops the server and deletes the directory. main runs the broker
 * on its own until the process is killed.
 */
package meltabex.kafka;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.Properties;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Time;

/** One Kafka 3.9.1 broker in KRaft mode, in-process on 127.0.0.1, started once per JVM. */
public final class TestBroker {
    /**
     * Zero until the broker has started, then the PLAINTEXT listener port; it doubles as the
     * started flag.
     */
    private static int port;

    /**
     * Synchronized so that concurrent callers start only one broker. port is set only after
     * startup, so if startup throws, a later call tries again with new ports.
     */
    public static synchronized String bootstrap() throws Exception {
        if (port == 0) {
            int p = freePort(), c = freePort();
            File dir = Files.createTempDirectory("test-broker").toFile();
            Properties props = new Properties();
            props.put("process.roles", "broker,controller");
            props.put("node.id", "1");
            props.put("controller.quorum.voters", "1@127.0.0.1:" + c);
            props.put("listeners", "PLAINTEXT://127.0.0.1:" + p + ",CONTROLLER://127.0.0.1:" + c);
            props.put("controller.listener.names", "CONTROLLER");
            props.put("listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT");
            props.put("log.dirs", new File(dir, "logs").getPath());
            props.put("offsets.topic.replication.factor", "1");
            props.put("transaction.state.log.replication.factor", "1");
            props.put("transaction.state.log.min.isr", "1");
            // Topics created on first use get two partitions, so tests can see messages spread
            // across partitions.
            props.put("num.partitions", "2");
            props.put("auto.create.topics.enable", "true");
            props.put("group.initial.rebalance.delay.ms", "0");
            File conf = new File(dir, "server.properties");
            try (FileOutputStream out = new FileOutputStream(conf)) {
                props.store(out, null);
            }
            // The log directory must be formatted before the server starts; the tool's output is
            // discarded.
            kafka.tools.StorageTool.execute(new String[] {"format", "-t", Uuid.randomUuid().toString(), "-c", conf.getPath()},
                new PrintStream(new java.io.ByteArrayOutputStream()));
            kafka.server.KafkaRaftServer server = new kafka.server.KafkaRaftServer(kafka.server.KafkaConfig.fromProps(props, false), Time.SYSTEM);
            server.startup();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                server.shutdown();
                try (var files = Files.walk(dir.toPath())) {
                    // Reverse order deletes files before the directories that hold them.
                    files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
                } catch (Exception e) {
                    // a left-over temp dir is harmless
                }
            }));
            port = p;
        }
        return "127.0.0.1:" + port;
    }

    public static int port() throws Exception {
        bootstrap();
        return port;
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(bootstrap());
        // Joining the current thread never returns, which keeps the broker running.
        Thread.currentThread().join();
    }
}
