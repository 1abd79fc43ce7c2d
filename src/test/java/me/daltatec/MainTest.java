/*
 * Feeds typed command lines to the plugin through the Bukkit stub and checks what the three stub
 * players are shown, as one captured text per run.
 */
package me.daltatec;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    private static String run(String lines) throws IOException {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        // Captured output is read back as UTF-8 so the § colour codes compare intact, and carriage
        // returns are stripped so the text matches on any line ending.
        System.setOut(new PrintStream(shown, true, "UTF-8"));
        Bukkit.main("alice:ta.use,ta.prefix", "bob:ta.use", "carol");
        System.setOut(out);
        return shown.toString("UTF-8").replace("\r", "");
    }

    @Test
    public void broadcastsAndSetsPrefix() throws IOException {
        // Deleting the saved config starts the first run from the default prefix; the second run
        // then reads back the prefix that the first one saved.
        new File("plugins/TitleAlert/config.yml").delete();
        assertEquals("alice: §6[Alert] | §cHi \nbob: §6[Alert] | §cHi \ncarol: §6[Alert] | §cHi \n"
                + "alice: §eX | §cPrefix has been changed\n", run("bob titlealert &cHi\nalice titlealert setprefix &eX"));
        assertEquals("alice: §eX | Yo \nbob: §eX | Yo \ncarol: §eX | Yo \n", run("bob titlealert Yo"));
    }

    @Test
    public void showsHelpAndRefuses() throws IOException {
        String line = "alice: §5§m-------------------\n", usage = "alice: §cUsage: /titlealert setprefix {prefix}\n";
        assertEquals(line + "alice: §d/titlealert {message}\nalice: §d/titlealert setprefix {prefix}\n" + line
                + "carol: §cYou dont have permission.\nbob: §cYou dont have permission.\n" + usage
                + "alice: §cToo much arguments\n" + usage, run("alice titlealert\ncarol titlealert x\n"
                + "bob titlealert setprefix x\nalice titlealert setprefix\nalice titlealert setprefix x y"));
    }
}
