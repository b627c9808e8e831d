// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	private final Player player;
	private final Block placed;

	public BlockPlaceEvent(Player player, Block placed) { this.player = player; this.placed = placed; }

	public Player getPlayer() { return player; }

	public Block getBlockPlaced() { return placed; }
}
