/*
 * Registers a /help command that checks the sender's use permission, joins the arguments, fills
 * them into the configured Format and sends the result to every online player holding the staff
 * permission. A sender without permission, or with no arguments, gets a configured reply instead.
 */
package fr.Melleto.BungeeHelp;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;

public class Command extends net.md_5.bungee.api.plugin.Command {

	public Command(){
		super("help");
	}
	@Override
	public void execute(CommandSender sender, String[] args){
		if (!sender.hasPermission("bungeehelp.use")) {
			sender.sendMessage(Main.config.getString("noPermission"));
			return;
		}
		if (args.length == 0) {
			sender.sendMessage(Main.config.getString("Error1"));
			return;
		}
		// Colour codes are translated before the placeholders are filled, so an & typed inside a
		// player's message stays literal.
		String message = ChatColor.translateAlternateColorCodes('&', Main.config.getString("Format"))
				.replace("{player}", sender.getName()).replace("{message}", String.join(" ", args));
		for (ProxiedPlayer player : ProxyServer.getInstance().getPlayers()) {
			if (player.hasPermission("bungeehelp.staff")) {
				player.sendMessage(message);
			}
		}
	}

}
