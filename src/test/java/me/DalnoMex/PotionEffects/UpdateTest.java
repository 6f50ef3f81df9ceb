package me.DalnoMex.PotionEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UpdateTest extends ServerTest {
    private static final String NOTICE = "[Alex] " + PREFIX + " \u00A7eA new update is available to download! \u00A7e\u00A7lhttps://www.spigotmc.org/resources/potioneffects.70873/\n";

    @Test
    void tellsOfANewerVersion40TicksAfterTheJoin() throws Exception {
        start("2.0");
        console("join Alex");
        // Nothing may arrive in the first 39 ticks, and the notice must come on the 40th.
        assertEquals("", ticks(39));
        assertEquals(NOTICE, ticks(1));
    }

    @Test
    void saysNothingWithoutANewerVersion() throws Exception {
        start("1.0");
        console("join Alex");
        assertEquals("", ticks(40));
        // With null, start points the property at a file it never writes, so the update check
        // fails and enabling prints a red error instead.
        assertTrue(start(null).startsWith("\u00A7cCould not check for updates: "));
        console("join Alex");
        assertEquals("", ticks(40));
    }

    @Test
    void saysNothingOnceCheckUpdatesIsOffAndReloaded() throws Exception {
        start("2.0");
        console("join Alex", "op Alex");
        writeConfig("Check_Updates: false\n");
        // Alex joined while Check_Updates was still on, yet after this reload no notice may follow
        // within 40 ticks.
        console("Alex /pe reload");
        assertEquals("", ticks(40));
    }
}
