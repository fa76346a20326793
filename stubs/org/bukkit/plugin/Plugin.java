// Stand-in for the Minecraft server's API
package org.bukkit.plugin;

public interface Plugin {
}
