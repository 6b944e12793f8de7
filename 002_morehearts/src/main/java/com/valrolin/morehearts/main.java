/*
 * Raises each player's maximum health from numbered morehearts permissions. The bonus is applied
 * to everyone online when the plugin enables, and again on every join and respawn. Each path
 * resets the maximum to 20 before scanning 0 through 100, so reapplying never stacks bonuses.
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

public class main extends JavaPlugin implements Listener{

	Logger log = Logger.getLogger("minecraft");
	
	public void onEnable() {
		log.info("[More Hearts] Enabled");
		// This registration lets pje and pse handle later joins and respawns, while the loop below
		// covers players who are already online.
		Bukkit.getPluginManager().registerEvents(this, this);
		for (Player p:Bukkit.getOnlinePlayers()){
			p.setMaxHealth(20D);
			// The lowest matching morehearts.N permission adds N hearts (2 health each)
			for (int x = 0;x <101;x++){
				// The permission must be explicitly set and true, so one set to false is skipped.
				// For example, morehearts.5 gives 20 + 5*2 = 30.
				if (p.isPermissionSet("morehearts." + x) && p.hasPermission("morehearts." + x)){
					double mh = p.getMaxHealth();
					p.setMaxHealth(mh+x*2);
					// Only a player at full health is filled to the new maximum.
					if (p.getHealth() == mh){
						p.setHealth(mh + x*2);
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
	public void pje(PlayerJoinEvent e){
		e.getPlayer().setMaxHealth(20D);
		// The lowest matching morehearts.N permission adds N hearts (2 health each)
		for (int x = 0;x <101;x++){
			if (e.getPlayer().isPermissionSet("morehearts." + x) && e.getPlayer().hasPermission("morehearts." + x)){
				double mh = e.getPlayer().getMaxHealth();
				e.getPlayer().setMaxHealth(mh+x*2);
				if (e.getPlayer().getHealth() == mh){
					e.getPlayer().setHealth(mh + x*2);
				}
				break;
			}
		}
	}
	
        @EventHandler
	public void pse(PlayerRespawnEvent e){
		e.getPlayer().setMaxHealth(20D);
		// The lowest matching morehearts.N permission adds N hearts (2 health each)
		for (int x = 0;x <101;x++){
			if (e.getPlayer().isPermissionSet("morehearts." + x) && e.getPlayer().hasPermission("morehearts." + x)){
				double mh = e.getPlayer().getMaxHealth();
				e.getPlayer().setMaxHealth(mh+x*2);
				if (e.getPlayer().getHealth() == mh){
					e.getPlayer().setHealth(mh + x*2);
				}
				break;
			}
		}
	}

}
