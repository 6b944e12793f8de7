/*
 * Bukkit plugin that sets each player's maximum health from "morehearts.<n>" permission nodes,
 * with n from -9 to 100. It registers itself as the listener on enable, applies the rule to
 * players already online, then applies it again on each join and respawn. Each pass first resets
 * max health to 20, so passes never stack.
 */
package com.valrolin.morehearts;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	Logger log = Logger.getLogger("minecraft");
	public void onEnable() {
		log.info("[More Hearts] Enabled");
		Bukkit.getPluginManager().registerEvents(this, this);
		// Players online at enable, such as after a reload, get no join event, so they are handled
		// here.
		for(Player player : Bukkit.getOnlinePlayers()) {
			player.setMaxHealth(20);
			// the first granted "morehearts.<n>" permission adds n hearts (2 health points each)
			for(int i = -9; i < 101; i++) {
				// Both checks must pass, so a node explicitly set to false is skipped; scanning
				// upward means the lowest n wins, e.g. morehearts.5 gives 20 + 10 = 30.
				if(player.isPermissionSet("morehearts." + i) && player.hasPermission("morehearts." + i)) {
					double maxHP = player.getMaxHealth();
					player.setMaxHealth(maxHP + (i * 2));
					// Only a player at full health is topped up to the new maximum.
					if(player.getHealth() >= maxHP) {
						player.setHealth(maxHP + (i * 2));
					}
					break;
				}
			}
		}
	}
	public void onDisable() {
		log.info("[More Hearts] Disabled");
	}
	@EventHandler
	public void pje(PlayerJoinEvent e) {
		e.getPlayer().setMaxHealth(20);
		// the first granted "morehearts.<n>" permission adds n hearts (2 health points each)
		for(int i = -9; i < 101; i++) {
			if(e.getPlayer().isPermissionSet("morehearts." + i) && e.getPlayer().hasPermission("morehearts." + i)) {
				double maxHP = e.getPlayer().getMaxHealth();
				e.getPlayer().setMaxHealth(maxHP + (i * 2));
				if(e.getPlayer().getHealth() >= maxHP) {
					e.getPlayer().setHealth(maxHP + (i * 2));
				}
				break;
			}
		}
	}
	@EventHandler
	public void pse(PlayerRespawnEvent e) {
		e.getPlayer().setMaxHealth(20);
		// the first granted "morehearts.<n>" permission adds n hearts (2 health points each)
		for(int i = -9; i < 101; i++) {
			if(e.getPlayer().isPermissionSet("morehearts." + i) && e.getPlayer().hasPermission("morehearts." + i)) {
				double maxHP = e.getPlayer().getMaxHealth();
				e.getPlayer().setMaxHealth(maxHP + (i * 2));
				if(e.getPlayer().getHealth() >= maxHP) {
					e.getPlayer().setHealth(maxHP + (i * 2));
				}
				break;
			}
		}
	}
}
