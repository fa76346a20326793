/*
 * A Bukkit CommandSender whose permission and operator checks all return true and whose
 * sendMessage overloads drop their input. Permission attachments cannot be added, and the
 * effective permission set it reports is empty even though every check passes.
 */
package net.albenia.chatgames.util;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.bukkit.plugin.Plugin;

/**
 * Command sender that holds every permission and discards all messages sent to it.
 */
@Deprecated
public class SilentCommandSender implements CommandSender {
	/**
	 * Kept only to be returned by getServer; no other member reads it.
	 */
	private final Server server;

	public SilentCommandSender(Server server) {
		this.server = server;
	}

	/**
	 * Every addAttachment overload throws UnsupportedOperationException, so a caller asking for an
	 * attachment gets an exception rather than a grant.
	 */
	public PermissionAttachment addAttachment(Plugin plugin) {
		throw new UnsupportedOperationException();
	}

	public PermissionAttachment addAttachment(Plugin plugin, int ticks) {
		throw new UnsupportedOperationException();
	}

	public PermissionAttachment addAttachment(Plugin plugin, String name, boolean value) {
		throw new UnsupportedOperationException();
	}

	public PermissionAttachment addAttachment(Plugin plugin, String name, boolean value, int ticks) {
		throw new UnsupportedOperationException();
	}

	public Set<PermissionAttachmentInfo> getEffectivePermissions() {
		return new HashSet<PermissionAttachmentInfo>();
	}

	@Override
	public boolean hasPermission(String perm) {
		return true;
	}

	public boolean hasPermission(Permission perm) {
		return true;
	}

	public boolean isPermissionSet(String perm) {
		return true;
	}

	public boolean isPermissionSet(Permission perm) {
		return true;
	}

	public void recalculatePermissions() {
	}

	public void removeAttachment(PermissionAttachment attachment) {
	}

	public boolean isOp() {
		return true;
	}

	/**
	 * Ignored: isOp stays true whatever flag is passed.
	 */
	public void setOp(boolean flag) {
	}

	public String getName() {
		return "ChatGamesPlugin";
	}

	public Server getServer() {
		return server;
	}

	@Override
	public void sendMessage(String message) {
	}

	@Override
	public void sendMessage(String[] messages) {
	}

	@Override
	public Spigot spigot() {
		// Spigot-specific features are not provided; any call throws.
		throw new UnsupportedOperationException();
	}
}
