/*
 * BungeeCord plugin entry point: enabling registers a Command instance with the proxy, then loads
 * config.yml from the plugin data folder into a static Configuration, writing three default
 * message entries when the file is absent.
 */
package fr.Melleto.BungeeHelp;

import java.io.File;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class Main extends Plugin {

	/**
	 * Static and shared; null until onEnable loads it, and it stays null if loading throws.
	 */
	public static Configuration config;
	@Override
	public void onEnable(){
		System.out.println("[BungeeStaffHelp] Plugin développé par SampleDev");
		System.out.println("[BungeeStaffHelp] WebSite: http://www.sample-site.example");
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new Command());
		try {
            if (!getDataFolder().exists()) {
                getDataFolder().mkdir();
            }

            File f = new File(getDataFolder().getPath(), "config.yml");
            // Defaults are written only for a new file; an existing file is loaded as is, so keys
            // missing from it are not added.
            if (!f.exists()) {
                f.createNewFile();
                config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(f);
                config.set("Error1", "/help [Message]");
                config.set("noPermission", "You don't have permission.");
                config.set("Format", "&8[&aHelp&8] &e{player} >> &r{message}");
                ConfigurationProvider.getProvider(YamlConfiguration.class).save(config, f);
            } else {
            	config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(f);
            }
		    } catch (Exception err) {
		      // Failures are only printed, so the plugin stays enabled without a config.
		      err.printStackTrace();
		    }
		  }
	@Override
	public void onDisable(){
		// Disabling only logs the banner.
		System.out.println("[BungeeStaffHelp] Plugin développé par SampleDev");
		System.out.println("[BungeeStaffHelp] WebSite: http://www.sample-site.example");
	}

}
