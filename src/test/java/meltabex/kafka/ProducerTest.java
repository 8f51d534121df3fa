/*
 * Tests the meltabex producer against the test broker. A send to a new topic is read back with a
 * plain Kafka consumer. A broker list with nothing listening must fail when the producer is
 * created. A message the broker refuses must raise an error while the producer stays usable. The
 * helpers call producer vars by name and build {:topic :bts} message maps.
 */
package meltabex.kafka;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.*;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProducerTest {
    @BeforeAll
    static void load() {
        RT.var("clojure.core", "require").invoke(Symbol.intern("meltabex.kafka.producer"));
    }

    static Object call(String name, Object... args) {
        return ((IFn) RT.var("meltabex.kafka.producer", name)).applyTo(RT.seq(args));
    }

    static Object producer(String brokers) {
        // The broker address goes in under the string key metadata.broker.list.
        return call("producer", RT.map("metadata.broker.list", brokers));
    }

    static Object message(String topic, byte[] bts) {
        return RT.map(RT.keyword(null, "topic"), topic, RT.keyword(null, "bts"), bts);
    }

    @Test
    void sendsMessagesToANewTopicThatTheBrokerHolds() throws Exception {
        String topic = "produce-" + System.nanoTime();
        Object p = producer(TestBroker.bootstrap());
        try {
            call("send-messages", p, RT.vector(message(topic, "one".getBytes()), message(topic, "two".getBytes()), message(topic, "three".getBytes())));
        } finally {
            call("close-producer", p);
        }
        Properties props = new Properties();
        props.put("bootstrap.servers", TestBroker.bootstrap());
        List<String> got = new ArrayList<>();
        try (KafkaConsumer<byte[], byte[]> c = new KafkaConsumer<>(props, new ByteArrayDeserializer(), new ByteArrayDeserializer())) {
            // Every partition of the topic is assigned and rewound, because the messages may be on
            // any of them and no consumer group is used.
            c.assign(c.partitionsFor(topic).stream().map(i -> new TopicPartition(topic, i.partition())).toList());
            c.seekToBeginning(c.assignment());
            // Polls in 200 ms steps until three values arrive or 20 seconds pass; if fewer than
            // three arrive, the equality check below fails.
            for (long end = System.currentTimeMillis() + 20000; got.size() < 3 && System.currentTimeMillis() < end; ) {
                for (ConsumerRecord<byte[], byte[]> r : c.poll(Duration.ofMillis(200))) {
                    got.add(new String(r.value()));
                }
            }
        }
        // Sorting is needed because order across partitions is not fixed; one, three, two is the
        // alphabetical order.
        Collections.sort(got);
        assertEquals(List.of("one", "three", "two"), got);
    }

    @Test
    void aBrokerListWithNothingBehindItThrowsNamingIt() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        String brokers = "127.0.0.1:" + port;
        Exception e = assertThrows(Exception.class, () -> producer(brokers));
        // The error must name the port so the bad broker can be identified.
        assertTrue(e.getMessage().contains(String.valueOf(port)), e.getMessage());
    }

    @Test
    void aMessageTheBrokerRefusesThrowsNamingTheErrorAndTheProducerGoesOn() throws Exception {
        String topic = "refused-" + System.nanoTime();
        Object p = producer(TestBroker.bootstrap());
        try {
            // 2 << 20 is 2,097,152 zero bytes, a payload the test expects the broker to refuse
            // with MessageSizeTooLarge naming the topic.
            Exception e = assertThrows(Exception.class, () -> call("send-message", p, message(topic, new byte[2 << 20])));
            assertTrue(e.getMessage().contains("MessageSizeTooLarge") && e.getMessage().contains(topic), e.getMessage());
            // A small message on the same producer then gets a non-nil result.
            assertNotNull(call("send-message", p, message(topic, "small".getBytes())));
        } finally {
            call("close-producer", p);
        }
    }
}
