/*
 * Runs /pe effect give and remove against Bob, whose stub prints each effect added or removed. The
 * replies therefore show both what changed on the target and what the sender is told. Alex is an
 * operator and Bob is not, so Bob stands for a sender without the permission.
 */
package me.DalnoMex.PotionEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EffectTest extends ServerTest {

    @BeforeEach
    void startWithAlexOppedAndBob() throws Exception {
        start("1.0");
        console("join Alex", "op Alex", "join Bob");
    }

    @Test
    void givesAndRemovesOneEffect() {
        // Effect passes amplifier 3 as 2, and the stub prints the amplifier plus one, so the
        // target's line reads level 3.
        assertEquals("[Bob] effect SPEED level 3 added\n[Alex] " + PREFIX + "\u00A7a Gave speed (amplifier 3) to Bob!\n", console("Alex /pe effect give Bob speed 3"));
        assertEquals("[Bob] effect SPEED removed\n[Alex] " + PREFIX + "\u00A7a Removed speed from Bob!\n", console("Alex /pe effect remove Bob speed"));
    }

    @Test
    void givesAndRemovesAllWithinEachRange() {
        String given = console("Alex /pe effect give Bob all 5");
        // The key all covers the 29 keys of the effects map, so 29 effect lines must come out.
        assertEquals(29, given.lines().filter(line -> line.startsWith("[Bob] effect ")).count());
        // With all, the check allows 1 to 10 because some keys are ranged. A ranged key such as
        // jumpboost gets level 5, while dolphine, which is not ranged, is given at level 1.
        assertTrue(given.contains("[Bob] effect JUMP level 5 added\n") && given.contains("[Bob] effect DOLPHINS_GRACE level 1 added\n"), given);
        String removed = console("Alex /pe effect remove Bob all");
        // The stub prints a removal only for an effect it holds, so 29 removals show that each
        // given effect was taken off.
        assertEquals(29, removed.lines().filter(line -> line.endsWith(" removed")).count());
    }

    @Test
    void mistakesGetOneRedLineAndChangeNothing() {
        // Each input fails one check: 11 exceeds the 1-10 range, conduit allows only 1, and a
        // missing or non-numeric amplifier parses as 0, which is below 1. Nobody is not online,
        // and flying is not a key.
        String[] mistakes = {"give Bob speed 11", "give Bob conduit 2", "give Bob speed", "give Bob speed fast", "give Nobody speed 1", "give Bob flying 1", "remove Bob flying"};
        for (String mistake : mistakes) {
            String reply = console("Alex /pe effect " + mistake);
            assertTrue(reply.startsWith("[Alex] \u00A7c") && reply.lines().count() == 1, mistake + ": " + reply);
        }
        // A wrong argument count for give or remove, or a word other than those two, fails the
        // first check in Effect and gets the shared invalid line.
        for (String invalid : new String[] {"give Bob", "give Bob speed 1 2", "remove Bob speed 1", "take Bob speed"}) {
            assertEquals("[Alex] " + INVALID, console("Alex /pe effect " + invalid));
        }
    }

    @Test
    void deniesWithoutPermission() {
        assertEquals("[Bob] " + DENIED, console("Bob /pe effect give Bob speed 1"));
        assertEquals("[Bob] " + DENIED, console("Bob /pe effect remove Bob speed"));
    }
}
