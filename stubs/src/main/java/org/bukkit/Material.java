// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

/**
 * Seven constants only, unlike Bukkit's full Material list.
 */
public enum Material { CHEST, WOODEN_DOOR, IRON_DOOR_BLOCK, TRAP_DOOR, FURNACE, DISPENSER, STONE }
