/*
 * Checks that creating renviren.client loads kafka-clj.client, that toString has the default
 * class@hash form, and that main fails with a message naming the missing -main.
 */
package renviren;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.RT;
import org.junit.jupiter.api.Test;

/** The class renviren.client: initialising it loads the kafka-clj.client namespace. */
class ClientTest {
    @Test
    void initialisingTheClassLoadsItsNamespaceAndWhatItLacksFallsBack() {
        client c = new client();
        assertTrue(RT.var("kafka-clj.client", "send-bytes").isBound());
        assertTrue(c.toString().startsWith("renviren.client@"), c.toString());
        Exception e = assertThrows(UnsupportedOperationException.class, () -> client.main(new String[0]));
        assertEquals("kafka-clj.client/-main not defined", e.getMessage());
    }
}
