/*
 * Holds the username, encrypted password, remote host list and unique name for one SSH target as a
 * plain mutable record. No method here synchronizes, so an instance shared across threads needs
 * outside locking.
 */
package com.soltevo.mcctb.utils.ssh;

import java.util.ArrayList;
import java.util.List;

//SSH server information: credentials, remote hosts and unique name
public class SSHInfo {
	
	private String username = null;
	private String encryptedPassword = null;
	private List<String> remoteHosts = new ArrayList<String>();
	private String uniqueName;
	
	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}

	public String getUniqueName() {
		return uniqueName;
	}

	/**
	 * Package-private; remoteHosts keeps its empty initial list, so hosts are added later through
	 * addRemoteHosts.
	 */
	SSHInfo(String username, String encryptedPassword) {
		this.username = username;
		this.encryptedPassword = encryptedPassword;
	}
	
	/**
	 * Stores the given list itself, not a copy, so later changes by the caller show through
	 * getRemoteHosts.
	 */
	public SSHInfo(String username, String encryptedPassword, ArrayList<String> remoteHosts) {
		super();
		this.username = username;
		this.encryptedPassword = encryptedPassword;
		this.remoteHosts = remoteHosts;
	}

	public void addRemoteHosts(String host) {
		remoteHosts.add(host);
	}

	public List<String> getRemoteHosts() {
		return remoteHosts;
	}

	public void setRemoteHosts(List<String> remoteHosts) {
		this.remoteHosts = remoteHosts;
	}

	public String getUsername() {
		return username;
	}

	public String getEncryptedPassword() {
		return encryptedPassword;
	}

}
