/*
 * Sends an LWC protection hint to opted-in players who place a chest, door, trapdoor, furnace or
 * dispenser. The constructor stores the owning plugin in a static field, and each placement checks
 * enabled() on it.
 */
package me.raltetec.LWCHelper;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;

public class LWCHelperBlockListener extends BlockListener {
    public static LWCHelper plugin;
    
    /**
     * The field is static, so each construction overwrites it, and every instance uses the most
     * recently supplied plugin.
     */
    public LWCHelperBlockListener(final LWCHelper instance) { plugin = instance; }
    
    public void onBlockPlace(BlockPlaceEvent event){
		Player player = event.getPlayer();
		Block block = event.getBlockPlaced();       
		// The checks are independent, but a block has one type, so a placement yields at most one
		// message.
		if(block.getType() == Material.CHEST && plugin.enabled(player)){
		    player.sendMessage("You placed a Chest; use /cprivate and punch it to protect your items!");
		}
		if(block.getType() == Material.WOODEN_DOOR && plugin.enabled(player)){
		    player.sendMessage("You placed a Wooden Door; use /cprivate and punch it to protect your house!");
		}
		if(block.getType() == Material.IRON_DOOR_BLOCK && plugin.enabled(player)){
		    player.sendMessage("You placed a Iron Door; use /cprivate and punch it to protect your house!");
		}
		if(block.getType() == Material.TRAP_DOOR && plugin.enabled(player)){
		    player.sendMessage("You placed a Trapdoor; use /cprivate and punch it to protect your house!");
		}      
		if(block.getType() == Material.FURNACE && plugin.enabled(player)){
		    player.sendMessage("You placed a Furnace; use /cprivate and punch it to protect your items!");
		}
		if(block.getType() == Material.DISPENSER && plugin.enabled(player)){
		    player.sendMessage("You placed a Dispenser; use /cprivate and punch it to protect your items!");
		}
    }
}
