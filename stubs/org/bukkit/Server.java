// Stand-in for a Bukkit server of Minecraft: it loads the plug-in that plugin.yml names and does the
// host's part on a console. Lines: "join <name>", "op <name>" and "<name> /<command>".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final PrintStream out;
    private final CommandSender console;
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public Server(PrintStream out) {
        this.out = out;
        // Console messages are printed as bare lines with no prefix, whereas a real server's
        // console sender writes them to its log.
        this.console = out::println;
        Bukkit.setServer(this);
    }

    /** Creates the main class that plugin.yml names, with its data folder in pluginsFolder, and enables it. */
    public JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        // Only the one plug-in whose plugin.yml is on the classpath gets loaded, whereas a real
        // server loads each plug-in jar in its plugins folder.
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        description.getCommands().keySet().forEach(name -> commands.put(name, new PluginCommand()));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
        return plugin;
    }

    public void console(String line) {
        String[] words = line.trim().split(" +", 2);
        if (words.length == 2 && words[0].equals("join")) {
            Player player = new Player(words[1], out);
            players.put(words[1].toLowerCase(), player);
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (words.length == 2 && words[0].equals("op") && getPlayerExact(words[1]) != null) {
            getPlayerExact(words[1]).setOp(true);
        } else if (words.length == 2 && getPlayerExact(words[0]) != null && words[1].startsWith("/")) {
            dispatchCommand(getPlayerExact(words[0]), words[1].substring(1));
        } else {
            out.println("Unknown line. Type: join <name>, op <name> or <name> /<command>");
        }
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /** Loads the plug-in into plugins/, reads console lines and ticks 20 times a second until the input ends. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.load(new File("plugins"));
        BlockingQueue<Optional<String>> lines = new LinkedBlockingQueue<>();
        new Thread(() -> {
            new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> lines.add(Optional.of(line)));
            lines.add(Optional.empty());
        }).start();
        long nextTick = System.currentTimeMillis();
        for (Optional<String> line; (line = lines.poll(Math.max(0, nextTick - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) == null || line.isPresent(); ) {
            if (line == null) {
                server.scheduler.tick();
                nextTick += 50;
            } else {
                server.console(line.get());
            }
        }
        while (server.scheduler.hasPendingTasks()) {
            server.scheduler.tick();
        }
    }
}
