// Stand-in for the Bukkit server API, only what the dcrops API calls; the real server provides it.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
}
