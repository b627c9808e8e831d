// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.event.block;

public class BlockListener {
	public void onBlockPlace(BlockPlaceEvent event) { }
}
