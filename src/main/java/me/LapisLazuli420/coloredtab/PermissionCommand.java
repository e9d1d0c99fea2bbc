/*
 * Handles the coloredtab command. With no arguments it sends plugin info. With the single argument
 * permissions, in any case, it lists each color permission beside a sample name in that colour.
 * Any other input returns false.
 */
package me.LapisLazuli420.coloredtab;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PermissionCommand implements CommandExecutor {

	ColoredTab plugin = ColoredTab.getInstance();

	/**
	 * Prepended to every line; § followed by a code character is a Minecraft chat formatting code.
	 */
	private String Prefix = "§3[§bColoredTab§3] §b";
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// The label is the name or alias the sender typed, so this matches only when the command
		// is typed as coloredtab.
		if (label.equalsIgnoreCase("coloredtab")) {
			if (args.length == 0) {
				sendInfo(cs);
				return true;
			}
			// Extra arguments fail this check: '/coloredtab permissions x' has length 2 and falls
			// through to false.
			if ((args.length == 1) && (args[0].equalsIgnoreCase("permissions"))) {
				sendHelp(cs);
				return true;
			}
		}
		// Returning false makes Bukkit show the command's usage text from the plugin description.
		return false;
	}

	private void sendInfo(CommandSender p) {
		p.sendMessage("");
		p.sendMessage(Prefix + "§3ColoredTab§b: 1.0");
		p.sendMessage(Prefix + "§3Author: §b«lExampleAuthor");
		p.sendMessage(Prefix + "§3Server (Spanish): §b" + "mc.server.example");
		p.sendMessage(Prefix + "§3Use §b'/coloredtab permissions' §3for the permissions page.");
		p.sendMessage("");

	}

	/**
	 * Each line shows NAME in the colour code that TabListener applies for the listed permission,
	 * so this list and those checks must change together.
	 */
	private void sendHelp(CommandSender p) {
		p.sendMessage(Prefix + "§3===============[§bColoredTab Permissions§3]===============");
		p.sendMessage(Prefix + "§4NAME §f- §7Permission: §fcolor.darkred");
		p.sendMessage(Prefix + "§cNAME §f- §7Permission: §fcolor.red");
		p.sendMessage(Prefix + "§aNAME §f- §7Permission: §fcolor.green");
		p.sendMessage(Prefix + "§2NAME §f- §7Permission: §fcolor.darkgreen");
		p.sendMessage(Prefix + "§6NAME §f- §7Permission: §fcolor.gold");
		p.sendMessage(Prefix + "§eNAME §f- §7Permission: §fcolor.yellow");
		p.sendMessage(Prefix + "§dNAME §f- §7Permission: §fcolor.purple");
		p.sendMessage(Prefix + "§5NAME §f- §7Permission: §fcolor.viollet");
		p.sendMessage(Prefix + "§1NAME §f- §7Permission: §fcolor.darkblue");
		p.sendMessage(Prefix + "§9NAME §f- §7Permission: §fcolor.blue");
		p.sendMessage(Prefix + "§bNAME §f- §7Permission: §fcolor.lightblue");
		p.sendMessage(Prefix + "§3NAME §f- §7Permission: §fcolor.aqua");
		p.sendMessage(Prefix + "§fNAME §f- §7Permission: §fcolor.white");
		p.sendMessage(Prefix + "§7NAME §f- §7Permission: §fcolor.gray");
		p.sendMessage(Prefix + "§8NAME §f- §7Permission: §fcolor.darkgray");
		p.sendMessage(Prefix + "§0NAME §f- §7Permission: §fcolor.black");
		p.sendMessage(Prefix + "§3===============[§bColorTab Permissions§3]===============");
	}

}
