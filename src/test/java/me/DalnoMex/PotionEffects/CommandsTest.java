package me.DalnoMex.PotionEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {
    private String started;

    @BeforeEach
    void startWithAlexOppedAndBob() throws Exception {
        started = start("1.0");
        console("join Alex", "op Alex", "join Bob");
    }

    @Test
    void enablesAndSavesTheDefaultConfig() {
        // The start message must be the whole output of enabling, and enabling must also have
        // written the default config.yml into the data folder.
        assertEquals("\u00A7bPotionEffects is currently running on 1.0 by Alex Sample\n", started);
        assertTrue(config.isFile());
    }

    @Test
    void helpSendsTheHeaderAndUsages() {
        String help = console("Alex /pe help");
        assertTrue(help.contains("[Alex] \u00A7d --- " + PREFIX + "\u00A7d --- \u00A78[\u00A7dHelp Page\u00A78]\u00A7d --- \n"), help);
        assertTrue(help.contains("[Alex] \u00A75\u00A7l/pe effect remove <player> <effect/all> \u00A77"), help);
    }

    @Test
    void reloadRepliesWithThePrefixFromDisk() throws Exception {
        writeConfig("Prefix: '&a[New]'\n");
        assertEquals("[Alex] \u00A7a[New]\u00A7a Config successfully reloaded!\n", console("Alex /pe reload"));
    }

    @Test
    void effectsSendsEachPage() {
        String first = console("Alex /pe effects");
        assertTrue(first.contains("Effects Page 1") && first.contains("[Alex] \u00A75\u00A7ldolphine \u00A77Dolphin's Grace \u00A7d(1 Amplifier)\n"), first);
        // Without a page number, the effects subcommand must send exactly what page 1 sends.
        assertEquals(first, console("Alex /pe effects 1"));
        String second = console("Alex /pe effects 2");
        assertTrue(second.contains("Effects Page 2") && second.contains("[Alex] \u00A75\u00A7lweakness \u00A77Weakness \u00A7d(1-10 Amplifier)\n"), second);
    }

    @Test
    void refusesWhatCannotRun() {
        for (String sub : new String[] {"help", "reload", "effects"}) {
            assertEquals("[Bob] " + DENIED, console("Bob /pe " + sub));
        }
        // A page past the last, an unknown subcommand and a bare /pe all get the same
        // invalid-command line. The bare /pe is caught in CommandManager before any lookup, since
        // args is empty there.
        for (String line : new String[] {"Alex /pe effects 3", "Alex /pe fly", "Alex /pe"}) {
            assertEquals("[Alex] " + INVALID, console(line));
        }
        // The console sender is not a Player, so CommandManager refuses before it looks at the
        // subcommand.
        server.dispatchCommand(server.getConsoleSender(), "pe help");
        assertEquals("\u00A7cOnly players can execute this command!\n", console());
    }
}
