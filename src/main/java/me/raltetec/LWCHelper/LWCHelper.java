/*
 * Turns per-player block-placement hints on and off. onEnable registers the block listener, and
 * the lwchelper or lwch command calls toggleVision to add or remove the sender from
 * LWCHelperUsers. The listener then checks enabled() on each placement. Debug flags are kept in a
 * separate per-player map.
 */
package me.raltetec.LWCHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class LWCHelper extends JavaPlugin {
	public static LWCHelper plugin;
    public final Logger logger = Logger.getLogger("Minecraft");
	private final LWCHelperBlockListener blockListener = new LWCHelperBlockListener(this);
	/**
	 * Works as a set of opted-in players: only key presence matters, and toggleVision stores null
	 * as every value.
	 */
	public final HashMap<Player, ArrayList<Block>> LWCHelperUsers = new HashMap<Player, ArrayList<Block>>();
	private final HashMap<Player, Boolean> debugees = new HashMap<Player, Boolean>();

    public void onDisable() {
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info( "Plugin LWCHelper version " + pdfFile.getVersion() + " has been disabled!" );
    }

    public void onEnable() {		
		PluginManager pm = getServer().getPluginManager();
		
		// Registration at Normal priority is what routes block placements to the listener's
		// onBlockPlace.
		pm.registerEvent(Event.Type.BLOCK_PLACE, blockListener, Event.Priority.Normal, this);

        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info( pdfFile.getName() + " version " + pdfFile.getVersion() + " has been enabled" );
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        // Both the full name and the short alias are accepted, and the method returns true for any
        // label.
        if(commandLabel.equalsIgnoreCase("lwchelper") || commandLabel.equalsIgnoreCase("lwch")){
            if(sender instanceof Player){
                toggleVision((Player) sender);
            }
            else{
                // Non-player senders have no hint state to toggle, so they get a server log line
                // instead of a reply.
                this.logger.info("This is a player command only!");
            }
        }
        return true;
    }
    
    public boolean onCommand(ConsoleCommandSender sender, Command cmd, String commandLabel, String[] args){
        if(commandLabel.equalsIgnoreCase("lwchelper") || commandLabel.equalsIgnoreCase("lwch")){
            this.logger.info("This is a player command only!");
        }
        return true;
    }
    
    public boolean enabled(Player p){
        if(LWCHelperUsers.containsKey(p)){
            return true;
        }
        else{
            return false;
        }
    }
    
    public void toggleVision(Player player){
        if(this.enabled(player)){
            LWCHelperUsers.remove(player);
            player.sendMessage("You have disabled LWCHelper messages!");
        }
        else{
            // A second call by the same player takes the remove branch above, so repeated use
            // flips the state.
            LWCHelperUsers.put(player, null);
            player.sendMessage("You have enabled LWCHelper messages");
        }    
    }    
    
    public boolean isDebugging(final Player player) {
        // A player never passed to setDebugging reads as false.
        if (this.debugees.containsKey(player)) return this.debugees.get(player);
        return false;
    }

    public void setDebugging(final Player player, final boolean value) {
        this.debugees.put(player, value);
    }
}
