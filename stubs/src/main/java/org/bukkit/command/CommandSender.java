// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.command;

public class CommandSender {
	private final String name;

	public CommandSender(String name) { this.name = name; }

	/**
	 * Prints to stdout with a recipient tag, unlike Bukkit, which delivers to the sender.
	 */
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
