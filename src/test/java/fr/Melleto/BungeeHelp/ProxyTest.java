/*
 * Runs the built jar through a real PluginManager backed by a deep-stubbed mock proxy. It detects,
 * loads and enables the plugins in target, then dispatches /help three times and verifies the
 * reply for each case: refused, missing message and broadcast.
 */
package fr.Melleto.BungeeHelp;

import static org.mockito.Mockito.*;

import java.io.File;
import java.util.Arrays;
import java.util.logging.Logger;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

/**
 * Stands in for the BungeeCord proxy, which no registry serves: loads the built jar and dispatches /help.
 */
public class ProxyTest {

	public void testHelpReachesStaff(){
		ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
		PluginManager manager = new PluginManager(proxy);
		ProxiedPlayer staff = mock(ProxiedPlayer.class);
		ProxiedPlayer bob = mock(ProxiedPlayer.class);
		when(staff.hasPermission("bungeehelp.staff")).thenReturn(true);
		// Unstubbed hasPermission on a mock returns false, so staff is refused the command and Bob
		// is left out of the broadcast.
		when(bob.hasPermission("bungeehelp.use")).thenReturn(true);
		when(bob.getName()).thenReturn("Bob");
		when(proxy.getLogger()).thenReturn(Logger.getLogger("proxy"));
		when(proxy.getPluginManager()).thenReturn(manager);
		when(proxy.getPluginsFolder()).thenReturn(new File("target"));
		when(proxy.getPlayers()).thenReturn(Arrays.asList(staff, bob));
		// Set before loading, because Command reads the player list through
		// ProxyServer.getInstance().
		ProxyServer.setInstance(proxy);
		manager.detectPlugins(new File("target"));
		manager.loadPlugins();
		manager.enablePlugins();
		manager.dispatchCommand(staff, "help hi");
		verify(staff).sendMessage("You don't have permission.");
		manager.dispatchCommand(bob, "help");
		verify(bob).sendMessage("/help [Message]");
		manager.dispatchCommand(bob, "help I am stuck");
		// The configured Format with Bob and the joined arguments filled in.
		verify(staff).sendMessage("§8[§aHelp§8] §eBob >> §rI am stuck");
	}

}
