/*
 * Runs the program's main namespace in a child JVM with this test's classpath and feeds it
 * standard input. The combined output is checked for REPL results and for the usage text shown on
 * a bad option.
 */
package meltabex.kafka;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** Starts the program as a user does, in its own JVM. */
class CoreTest {
    static String run(String input, String... args) throws Exception {
        String[] cmd = new String[args.length + 4];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = "meltabex.kafka.core";
        System.arraycopy(args, 0, cmd, 4, args.length);
        // Merging stderr into stdout puts anything printed there into the text the tests check.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        p.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        // Closing stdin gives the REPL end of input so it exits, and readAllBytes returns once the
        // child closes its output.
        p.getOutputStream().close();
        return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    void replEvaluatesWhatItReads() throws Exception {
        String out = run("(+ 1 2)\n(require 'meltabex.kafka.producer)\n(resolve 'meltabex.kafka.producer/send-messages)\n", "--repl");
        // The prompt is printed before each result, so the value 3 appears right after "user=> ".
        assertTrue(out.contains("user=> 3"), out);
        assertTrue(out.contains("#'meltabex.kafka.producer/send-messages"), out);
    }

    @Test
    void unknownOptionPrintsTheUsage() throws Exception {
        String out = run("", "--nope");
        assertTrue(out.contains("Unknown option: \"--nope\""), out);
        assertTrue(out.contains("--repl  Start a REPL"), out);
    }
}
