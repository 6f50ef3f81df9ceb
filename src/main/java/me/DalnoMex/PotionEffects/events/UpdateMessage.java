/*
 * Notifies joining players of an available update: if the plugin's update flag is set, each join
 * schedules a prefixed message, sent two seconds later when Check_Updates is enabled.
 */
package me.DalnoMex.PotionEffects.events;

import me.DalnoMex.PotionEffects.PotionMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class UpdateMessage implements Listener {

	PotionMain plugin;

	public UpdateMessage (PotionMain pl) {
		this.plugin = pl;
	}
	
	@EventHandler
	public void onPlayerJoin(final PlayerJoinEvent e) {
		if (plugin.update) {
			// 40 ticks is two seconds at the standard 20 ticks per second, and the task runs on
			// the main server thread.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					// The option is read when the task runs, not at join time.
					if (PotionMain.getPlugin().getConfig().getBoolean("Check_Updates")) {
						e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + " &eA new update is available to download! &e&lhttps://www.spigotmc.org/resources/potioneffects.70873/"));
					}
				}
			}, 40L);
		}
	}
}
