// Stand-in for the Bukkit API of a Minecraft server: only what the plug-in calls.
package org.bukkit.scheduler;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs each task on the tick that it is due; the server calls tick() 20 times a second. */
public class BukkitScheduler {
    private final List<Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long currentTick;
    private int lastId;

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        // Plugin ignored here; Bukkit throws for a disabled plugin.
        tasks.add(new SimpleEntry<>(currentTick + delay, task));
        return ++lastId;
    }

    public void tick() {
        currentTick++;
        List<Entry<Long, Runnable>> due = new ArrayList<>();
        tasks.removeIf(task -> task.getKey() <= currentTick && due.add(task));
        due.forEach(task -> task.getValue().run());
    }

    public boolean hasPendingTasks() {
        return !tasks.isEmpty();
    }
}
