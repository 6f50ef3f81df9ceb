package me.DalnoMex.PotionEffects;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in into the stand-in server as its start does, and reads what the console shows. */
abstract class ServerTest {
    static final String PREFIX = "\u00A78[\u00A7dPotionEffects\u00A78]";
    static final String DENIED = "\u00A7cYou do not have the permissions to execute this command!\n";
    static final String INVALID = "\u00A7cInvalid command!\u00A77 Type /pe help to see all commands!\n";

    /**
     * JUnit gives each test a new folder, so no config.yml is left over from another test.
     */
    @TempDir
    File folder;
    File config;
    Server server;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** Enables the plug-in with latestVersion served as the newest, or nothing served when null; returns what it printed. */
    String start(String latestVersion) throws Exception {
        // With null the file is never written, so its URL names nothing.
        File latest = new File(folder, latestVersion == null ? "missing.txt" : "latest.txt");
        if (latestVersion != null) {
            Files.writeString(latest.toPath(), latestVersion + "\n");
        }
        System.setProperty("potioneffects.update-url", latest.toURI().toString());
        config = new File(folder, "plugins/PotionEffects/config.yml");
        // Auto-flush puts each printed line into out before read() takes it.
        server = new Server(new PrintStream(out, true, UTF_8));
        // The data folder is plugins/ plus the name in plugin.yml, so config assumes that name is
        // PotionEffects.
        server.load(new File(folder, "plugins"));
        return read();
    }

    /** Runs console lines and returns what they printed. */
    String console(String... lines) {
        for (String line : lines) {
            server.console(line);
        }
        return read();
    }

    /**
     * Advances the scheduler by count ticks. At 20 a second, 40 ticks is two seconds.
     */
    String ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.getScheduler().tick();
        }
        return read();
    }

    void writeConfig(String text) throws IOException {
        Files.writeString(config.toPath(), text);
    }

    private String read() {
        String text = out.toString(UTF_8);
        // Clears the buffer, so each call returns only what was printed since the last one.
        out.reset();
        return text;
    }
}
