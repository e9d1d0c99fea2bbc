/*
 * On each player join, sets the player's tab-list name to their name prefixed with a colour code
 * chosen from the color permissions they hold. The checks run in sequence with no else, so each
 * match overwrites the previous one and the last granted permission in the list wins. Operators
 * always end up with the darkred code, since every later check excludes them.
 */
package me.LapisLazuli420.coloredtab;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class TabListener implements Listener {

	/**
	 * HIGH priority runs after lower-priority join handlers, so this name replaces theirs, while
	 * HIGHEST or MONITOR handlers still run afterwards.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onJoin(PlayerJoinEvent e) {

		final Player p = e.getPlayer();

		// Example: a non-op holding color.red and color.blue gets §9, because the blue check runs
		// later. A player with none of these permissions keeps the default list name.
		if (p.hasPermission("color.darkred") || p.isOp()) {
			p.setPlayerListName("§4" + p.getName());
		}
		if (p.hasPermission("color.red") && !p.isOp()) {
			p.setPlayerListName("§c" + p.getName());
		}
		if (p.hasPermission("color.green") && !p.isOp()) {
			p.setPlayerListName("§a" + p.getName());
		}
		if (p.hasPermission("color.darkgreen") && !p.isOp()) {
			p.setPlayerListName("§2" + p.getName());
		}
		if (p.hasPermission("color.gold") && !p.isOp()) {
			p.setPlayerListName("§6" + p.getName());
		}
		if (p.hasPermission("color.yellow") && !p.isOp()) {
			p.setPlayerListName("§e" + p.getName());
		}
		if (p.hasPermission("color.purple") && !p.isOp()) {
			p.setPlayerListName("§d" + p.getName());
		}
		if (p.hasPermission("color.viollet") && !p.isOp()) {
			p.setPlayerListName("§5" + p.getName());
		}
		if (p.hasPermission("color.darkblue") && !p.isOp()) {
			p.setPlayerListName("§1" + p.getName());
		}
		if (p.hasPermission("color.blue") && !p.isOp()) {
			p.setPlayerListName("§9" + p.getName());
		}
		if (p.hasPermission("color.lightblue") && !p.isOp()) {
			p.setPlayerListName("§b" + p.getName());
		}
		if (p.hasPermission("color.aqua") && !p.isOp()) {
			p.setPlayerListName("§3" + p.getName());
		}
		if (p.hasPermission("color.white") && !p.isOp()) {
			p.setPlayerListName("§f" + p.getName());
		}
		if (p.hasPermission("color.gray") && !p.isOp()) {
			p.setPlayerListName("§7" + p.getName());
		}
		if (p.hasPermission("color.darkgray") && !p.isOp()) {
			p.setPlayerListName("§8" + p.getName());
		}
		if (p.hasPermission("color.black") && !p.isOp()) {
			p.setPlayerListName("§0" + p.getName());
		}
	}

}
