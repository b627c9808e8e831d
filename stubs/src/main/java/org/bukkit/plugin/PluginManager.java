// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Event.Type, List<BlockListener>> listeners = new EnumMap<>(Event.Type.class);

	/**
	 * Priority and plugin are ignored, while Bukkit orders listeners by priority.
	 */
	public void registerEvent(Event.Type type, BlockListener listener, Event.Priority priority, JavaPlugin plugin) {
		listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
	}

	public void callEvent(BlockPlaceEvent event) {
		for (BlockListener listener : listeners.getOrDefault(Event.Type.BLOCK_PLACE, List.of())) listener.onBlockPlace(event);
	}
}
