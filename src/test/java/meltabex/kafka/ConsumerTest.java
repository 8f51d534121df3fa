/*
 * Runs the meltabex consumer against the in-process test broker. Each test sends payloads with the
 * project's producer to a topic named from the clock, then builds a consumer of that topic. It
 * reads a set number of messages from the consumer's lazy message seq and closes the consumer in a
 * finally block. The class timeout bounds these blocking reads.
 */
package meltabex.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class ConsumerTest {
    static final Keyword OFFSETS = RT.keyword(null, "offsets");

    @BeforeAll
    static void load() {
        RT.var("clojure.core", "require").invoke(Symbol.intern("meltabex.kafka.producer"), Symbol.intern("meltabex.kafka.consumer"));
    }

    static Object call(String ns, String name, Object... args) {
        return ((IFn) RT.var(ns, name)).applyTo(RT.seq(args));
    }

    /** Produces the payloads to a new topic and returns a consumer of it. */
    static Object consumerOf(List<String> payloads) throws Exception {
        // The nanosecond suffix gives each call a fresh topic, so no messages from earlier calls
        // are in it.
        String topic = "consume-" + System.nanoTime();
        Object p = call("meltabex.kafka.producer", "producer", RT.map("metadata.broker.list", TestBroker.bootstrap()));
        try {
            Object[] messages = payloads.stream().map(s -> RT.map(RT.keyword(null, "topic"), topic, RT.keyword(null, "bts"), s.getBytes())).toArray();
            call("meltabex.kafka.producer", "send-messages", p, RT.vector(messages));
        } finally {
            // The producer is closed even when sending fails, and all messages are sent before the
            // consumer is created.
            call("meltabex.kafka.producer", "close-producer", p);
        }
        // The consumer takes brokers as host/port maps, not the host:port string the producer is
        // given.
        Object brokers = RT.vector(RT.map(RT.keyword(null, "host"), "127.0.0.1", RT.keyword(null, "port"), TestBroker.port()));
        return call("meltabex.kafka.consumer", "create-consumer", brokers, RT.vector(topic), RT.map());
    }

    /** The payloads of the first n messages, each as "partition:payload". */
    static List<String> take(Object c, int n) {
        List<String> got = new ArrayList<>();
        // Only the first n elements are realised, so this blocks until n messages arrive or the
        // class timeout ends the test.
        for (ISeq s = RT.seq(call("clojure.core", "take", n, call("meltabex.kafka.consumer", "messages", c))); s != null; s = s.next()) {
            got.add(RT.get(s.first(), RT.keyword(null, "partition")) + ":" + new String((byte[]) RT.get(s.first(), RT.keyword(null, "bts"))));
        }
        return got;
    }

    @Test
    void takesTheThreeProducedPayloadsInTheirOrderPerPartition() throws Exception {
        List<String> sent = List.of("one", "two", "three");
        Object c = consumerOf(sent);
        try {
            List<String> got = take(c, 3);
            // Each entry splits at the colon into partition and payload; the payloads used contain
            // no colon.
            List<String> partitions = got.stream().map(g -> g.split(":")[0]).toList(), payloads = got.stream().map(g -> g.split(":")[1]).toList();
            // Sorting both sides checks that each payload came exactly once, whatever the order
            // across partitions. A pair of messages then passes if it came from different
            // partitions or arrived in the order sent.
            assertEquals(sent.stream().sorted().toList(), payloads.stream().sorted().toList());
            // the producer spreads the messages over the topic's partitions; each keeps their order
            for (int i = 0; i < 3; i++)
                for (int j = i + 1; j < 3; j++)
                    assertTrue(!partitions.get(i).equals(partitions.get(j)) || sent.indexOf(payloads.get(i)) < sent.indexOf(payloads.get(j)), got.toString());
        } finally {
            call("meltabex.kafka.consumer", "close-consumer2", c);
        }
    }

    @Test
    void anOffsetPastTheEndStartsAgainAtTheEarliest() throws Exception {
        Object c = consumerOf(List.of("only"));
        try {
            // The consumer is an atom whose map holds an offset per partition under :offsets, and
            // the test edits that map directly.
            Atom a = (Atom) c;
            Object offsets = RT.get(a.deref(), OFFSETS);
            for (ISeq s = RT.keys(offsets); s != null; s = s.next()) {
                // An offset of 100 is far past the single message, so every partition's offset
                // lies beyond its end.
                offsets = RT.assoc(offsets, s.first(), 100L);
            }
            a.reset(RT.assoc(a.deref(), OFFSETS, offsets));
            // The read still returns the one payload, which requires the consumer to fall back to
            // the earliest offset.
            assertTrue(take(c, 1).get(0).endsWith(":only"));
        } finally {
            call("meltabex.kafka.consumer", "close-consumer2", c);
        }
    }
}
