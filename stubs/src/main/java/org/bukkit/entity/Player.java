// Stand-in for the server's API.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

public class Player {
	String name;
	double health;
	double maxHealth = 20;
	List<String> permissions;
	public Player(String name, double health, String... permissions) {
		this.name = name;
		this.health = health;
		this.permissions = Arrays.asList(permissions);
	}
	public String getName() {
		return name;
	}
	public boolean isPermissionSet(String permission) {
		return permissions.contains(permission);
	}
	public boolean hasPermission(String permission) {
		// Op is only a listed string here; real servers track operator status apart.
		return isPermissionSet(permission) || isPermissionSet("op");
	}
	public double getHealth() {
		return health;
	}
	public void setHealth(double health) {
		this.health = health;
	}
	public double getMaxHealth() {
		return maxHealth;
	}
	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}
}
