/*
 * Plugin entry point: on enable it stores itself in the static plugin field, then registers the
 * join listener and the coloredtab command executor.
 */
package me.LapisLazuli420.coloredtab;

import org.bukkit.plugin.java.JavaPlugin;

public class ColoredTab extends JavaPlugin {

	ColoredTab Main;
	public static ColoredTab plugin;

	public void onEnable() {
		// Set before registering, because PermissionCommand reads getInstance() when it is
		// constructed.
		plugin = this;

		registerListener();
		registerCommands();
	}

	private void registerCommands() {
		getCommand("coloredtab").setExecutor(new PermissionCommand());
	}

	private void registerListener() {
		getServer().getPluginManager().registerEvents(new TabListener(), this);
	}
	
	public static ColoredTab getInstance() {
		return plugin;
	}

}
