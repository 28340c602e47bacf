// Stand-in for the Bukkit API (not served by any registry here): only the members the plug-in calls.
package org.bukkit.command;

public abstract class Command {
}
