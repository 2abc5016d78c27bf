/*
 * Bukkit plugin that greets each joining player and answers a set of information commands about
 * online players. onEnable registers the plugin as its own listener so that onPlayerJoin receives
 * join events. onCommand picks a branch by command name, requires the matching permission or
 * operator status, looks up a player named by the first argument and sends one fact about them to
 * the sender. Returning false makes Bukkit show the command's usage text.
 */
package org.Zentedex.CommandCraft;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Commands extends JavaPlugin implements Listener {



    // Fired when plugin is first enabled
    @Override
    public void onEnable() {
        getLogger().info("InfoChunks v1.0 is now enabled.");
        // The plugin is both listener and owner here; without this call onPlayerJoin is never
        // invoked.
        getServer().getPluginManager().registerEvents(this, this);
    }

    // Fired when plugin is disabled
    @Override
    public void onDisable() {
    	getLogger().info("InfoChunks v1.0 is now disabled.");
    }
    
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
    	// The greeting goes only to the joining player and uses their display name, not their
    	// account name.
    	e.getPlayer().sendMessage(ChatColor.GREEN + "Hello, " + ChatColor.AQUA + e.getPlayer().getDisplayName() + ChatColor.GREEN + ", please read the rules and enjoy your stay!");
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        	// Every command except ic reads args[0], so an empty argument list is rejected here
        	// before any indexing. ic ignores its arguments.
        	if (args.length == 0 && !cmd.getName().equalsIgnoreCase("ic")) return false;
        	
        	// If the sender lacks the permission, this condition is false and control falls
        	// through the later branches to the final else, so a denial returns false like a usage
        	// error rather than sending a denial message.
        	if (cmd.getName().equalsIgnoreCase("ic") && (sender.hasPermission("ic.basic") || sender.isOp())) {
        		sender.sendMessage(ChatColor.GREEN + "-----------" + ChatColor.GOLD + "[" + ChatColor.AQUA + "InfoChunks" + ChatColor.GOLD + "]" + ChatColor.GREEN + "-----------");
        		sender.sendMessage(ChatColor.GOLD + "Available commands: ");
        		sender.sendMessage(ChatColor.YELLOW + "/health [Player name]");
        		sender.sendMessage(ChatColor.YELLOW + "/hunger [Player name]");
        		sender.sendMessage(ChatColor.YELLOW + "/level [Player name]");
        		sender.sendMessage(ChatColor.YELLOW + "/status [Player name]");
        		sender.sendMessage(ChatColor.YELLOW + "/gamemodeinfo [Player name]");
        		sender.sendMessage(ChatColor.YELLOW + "/iteminhand [Player name]");
        		sender.sendMessage(ChatColor.YELLOW + "/vehicle [Player name]");
        		sender.sendMessage(ChatColor.GREEN + "---------------------------------");
        		return true;
        	}
        	
        	else if (cmd.getName().equalsIgnoreCase("health") && (sender.hasPermission("ic.health") || sender.isOp())) {
        		// getPlayer resolves a name among online players and yields null when none
        		// matches, which is reported as a usage error. Arguments after the first are
        		// ignored.
        		Player target = Bukkit.getServer().getPlayer(args[0]);
        		if (target == null) return false;
        		// getHealth returns a double, so full health prints as 20.0; the /20 maximum is
        		// fixed text.
        		sender.sendMessage(ChatColor.RED + target.getDisplayName() + ChatColor.GRAY + " has " + ChatColor.AQUA + target.getHealth() + ChatColor.GRAY + " /20" + " health.");
        		return true;
        	}
        
        	else if (cmd.getName().equalsIgnoreCase("hunger") && (sender.hasPermission("ic.hunger") || sender.isOp())) {
        		Player target = Bukkit.getServer().getPlayer(args[0]);
        		if (target == null) return false;
        		// The food level is an integer, for example 17 prints as 17 /20.
        		sender.sendMessage(ChatColor.RED + target.getDisplayName() + ChatColor.GRAY + " has " + ChatColor.AQUA + target.getFoodLevel() + ChatColor.GRAY + " /20" + " hunger.");
        		return true;
        	}
        	
        	else if (cmd.getName().equalsIgnoreCase("level") && (sender.hasPermission("ic.level") || sender.isOp())) {
        		Player target = Bukkit.getServer().getPlayer(args[0]);
        		if (target == null) return false;
        		sender.sendMessage(ChatColor.RED + target.getDisplayName() + ChatColor.GRAY + " has " + ChatColor.AQUA + target.getLevel() + ChatColor.GRAY + " experience levels.");
        		return true;
        	}
        	
        	else if (cmd.getName().equalsIgnoreCase("status") && (sender.hasPermission("ic.status") || sender.isOp())) {
        		Player target = Bukkit.getServer().getPlayer(args[0]);
        		// Only status treats an unmatched name as a valid answer and returns true; the
        		// message does not repeat the typed name.
        		if (target == null) { //Player doesn't exist (or is offline).
        			sender.sendMessage(ChatColor.AQUA + "Player" + ChatColor.RED + " is offline.");
        		}
        		else { //Player exists.
        			sender.sendMessage(ChatColor.AQUA + target.getDisplayName() + ChatColor.DARK_GREEN + " is online.");
        		}
        		return true;
        	}
        	
        	else if (cmd.getName().equalsIgnoreCase("gamemodeinfo") && (sender.hasPermission("ic.gamemodeinfo") || sender.isOp())) {
        		Player target = Bukkit.getServer().getPlayer(args[0]);
        		if (target == null) return false;
        		sender.sendMessage(ChatColor.RED + target.getDisplayName() + ChatColor.GRAY + " is in " + ChatColor.AQUA + target.getGameMode() + ChatColor.GRAY + " gamemode.");
        		return true;
        	}
        	
        	else if (cmd.getName().equalsIgnoreCase("iteminhand") && (sender.hasPermission("ic.iteminhand") || sender.isOp())) {
        		Player target = Bukkit.getServer().getPlayer(args[0]);
        		if (target == null) return false;
        		// The item is printed through its toString form, not a friendly item name.
        		sender.sendMessage(ChatColor.RED + target.getDisplayName() + ChatColor.GRAY + "'s current item in hand is " + ChatColor.AQUA + target.getItemInHand());
        		return true;
        	}
        	
        	else if (cmd.getName().equalsIgnoreCase("vehicle") && (sender.hasPermission("ic.vehicle") || sender.isOp())) {
        		Player target = Bukkit.getServer().getPlayer(args[0]);
        		if (target == null) return false;
        		// A player with no vehicle gets the text no vehicle; otherwise the vehicle
        		// entity's toString is shown.
        		sender.sendMessage(ChatColor.RED + target.getDisplayName() + ChatColor.GRAY + " is currently in " + ChatColor.AQUA + (target.getVehicle() == null ? "no vehicle" : target.getVehicle()));
        		return true;
        	}
        	
        	else
        		return false;
        
    }

}
