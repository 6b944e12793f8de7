// Stand-in for the server: its main plays the server's part for one plugin.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();
	static List<Player> players = new ArrayList<>();
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static List<Player> getOnlinePlayers() {
		return players;
	}
	// NAME HEALTH PERMISSION...
	static Player player(String[] words) {
		return new Player(words[0], Double.parseDouble(words[1]), Arrays.copyOfRange(words, 2, words.length));
	}
	static void print() {
		for(Player p : players) {
			System.out.printf("%s %.0f/%.0f%n", p.getName(), p.getHealth(), p.getMaxHealth());
		}
	}
	public static void main(String[] args) throws Exception {
		for(String arg : args) {
			players.add(player(arg.trim().split(" +")));
		}
		Properties yml = new Properties();
		// A real server parses plugin.yml as YAML; this stub reads it as a Properties file, so
		// only simple main: value lines are understood.
		yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		print();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if(words[0].equals("join")) {
				Player p = player(Arrays.copyOfRange(words, 1, words.length));
				players.add(p);
				pluginManager.callEvent(new PlayerJoinEvent(p));
			} else if(words[0].equals("respawn")) {
				for(Player p : players) {
					if(p.getName().equals(words[1])) {
						p.setHealth(p.getMaxHealth());
						pluginManager.callEvent(new PlayerRespawnEvent(p));
					}
				}
			}
			print();
		}
		plugin.onDisable();
	}
}
