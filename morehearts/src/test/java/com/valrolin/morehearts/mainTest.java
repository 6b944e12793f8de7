/*
 * Drives the plugin class main through the stub server and checks each player's resulting health
 * and max health. Expected values fit 20 plus 2 per heart from a morehearts.N permission:
 * morehearts.5 gives 20 + 2×5 = 30. Bukkit keeps players and listeners in static fields, so one
 * test's additions persist into later tests.
 */
package com.valrolin.morehearts;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.junit.Test;

public class mainTest {
	static void assertHealth(double health, double maxHealth, Player player) {
		// A delta of 0 demands an exact match.
		assertEquals(health, player.getHealth(), 0);
		assertEquals(maxHealth, player.getMaxHealth(), 0);
	}
	@Test
	public void enableGivesPlayersOnlineTheirHearts() {
		Player full = new Player("ann", 20, "op", "morehearts.5");
		Player hurt = new Player("bob", 12, "morehearts.5");
		Player none = new Player("cy", 20, "other.5");
		Bukkit.getOnlinePlayers().addAll(Arrays.asList(full, hurt, none));
		new main().onEnable();
		assertHealth(30, 30, full);
		// bob keeps his 12 health; only the maximum rises to 30.
		assertHealth(12, 30, hurt);
		assertHealth(20, 20, none);
	}
	@Test
	public void joinCountsLowestPermissionWithoutStacking() {
		new main().onEnable();
		// The lowest value counts: -9 gives 20 + 2×(-9) = 2.
		Player player = new Player("ann", 20, "morehearts.5", "morehearts.-9");
		for(int join = 0; join < 2; join++) {
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
			assertHealth(2, 2, player);
		}
	}
	@Test
	public void respawnTakesUpTo100() {
		new main().onEnable();
		Player hundred = new Player("ann", 20, "morehearts.100");
		// op makes hasPermission true for anything here, yet 101 is over the 100 cap, so bob is
		// expected to stay at 20.
		Player over = new Player("bob", 20, "op", "morehearts.101");
		Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(hundred));
		Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(over));
		assertHealth(220, 220, hundred);
		assertHealth(20, 20, over);
	}
	@Test
	public void disableLogs() {
		List<String> lines = new ArrayList<>();
		main plugin = new main();
		plugin.log.addHandler(new Handler() {
			public void publish(LogRecord record) {
				lines.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		});
		plugin.onDisable();
		assertEquals(Arrays.asList("[More Hearts] Disabled"), lines);
	}
}
