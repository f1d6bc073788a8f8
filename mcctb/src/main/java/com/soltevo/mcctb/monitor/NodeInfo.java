/*
 * Holds one node's uuid, name, credentials, partner uuid and host addresses. It also keeps a
 * derived uniqueName, prefix + ":" + uuid, which is recomputed whenever the uuid or the prefix is
 * set, because uuids repeat across clusters. isHostListModified lets a caller compare a freshly
 * gathered host list with the stored one, ignoring order.
 */
package com.soltevo.mcctb.monitor;

import java.util.ArrayList;

public class NodeInfo {
	private String uuid;
	private String name;
	/**
	 * Never assigned directly; for example, prefix "mcc1" and uuid "abc" give "mcc1:abc".
	 */
	private String uniqueName;
	// This variable holds prefix of a construct
	// using which uuid can be linked back to the construct
	// uuids are not unique between two clusters.
	// with in same cluster uuid is unique
	// this prefix helps in letting which 
	// MCC setup this uuid belongs to.
	private String uniqueLoggerPrefix; 
	private String username;
	private String encryptedPassword;
	/**
	 * Starts empty. setHostList stores the caller's list reference, so a later addHost appends to
	 * that same list.
	 */
	private ArrayList<String> hostList = new ArrayList<String>();
	private String partnerUuid;

	public void setUniqueLoggerPrefix(String uniqueLoggerPrefix) {
		this.uniqueLoggerPrefix = uniqueLoggerPrefix;
		generateUniqueName();
	}
	
	public String getUniqueLoggerPrefix() {
		return uniqueLoggerPrefix;
	}
	
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
		generateUniqueName();
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getEncryptedPassword() {
		return encryptedPassword;
	}
	public void setEncryptedPassword(String encryptedPassword) {
		this.encryptedPassword = encryptedPassword;
	}
	public ArrayList<String> getHostList() {
		return hostList;
	}
	public void setHostList(ArrayList<String> hostList) {
		this.hostList = hostList;
	}
	public void addHost(String host) {
		hostList.add(host);
	}

	public void setPartnerUuid(String partnerUuid) {
		this.partnerUuid = partnerUuid;
	}

	public String getPartnerUuid() {
		return partnerUuid;
	}


	/**
	 * A null part is rendered as "null" by string concatenation.
	 */
	private void generateUniqueName() {
		uniqueName = uniqueLoggerPrefix + ":" + uuid;
	}
	
	public String getUniqueName() {
		return uniqueName;
	}
	
	public NodeInfo (String uuid,
			String name,
			String username,
			String encryptedPassword,
			String partnerUUid,
			String uniqueLoggerPrefix) {
		// setUuid runs before setUniqueLoggerPrefix, so uniqueName is briefly "null:<uuid>" until
		// the prefix call recomputes it.
		this.setUuid(uuid);
		this.setName(name);
		this.setUsername(username);
		this.setEncryptedPassword(encryptedPassword);
		this.setPartnerUuid(partnerUUid);
		this.setUniqueLoggerPrefix(uniqueLoggerPrefix);
	}

	/**
	 * Only the uuid is printed.
	 */
	public String toString(){
		StringBuilder builder = new StringBuilder();

		builder.append("\n<NodeInfo>\n");
		builder.append("<uuid>");
		builder.append(uuid);
		builder.append("</uuid>\n");
		builder.append("</NodeInfo>\n");

		return builder.toString();
	}

	/**
	 * Compares as multisets on a copy, so hostList itself is untouched. Each host in all removes
	 * one matching entry, so duplicates count: [a,b] versus [b,a] gives false, while stored [a,b]
	 * versus [a,a] gives true.
	 */
	public boolean isHostListModified(ArrayList<String> all) {
		ArrayList<String> curHostList = new ArrayList<String>(hostList);

		if (hostList.size() != all.size())
			return true;

		for (String host : all){
			if (curHostList.contains(host))
				curHostList.remove(host);
			else
				return true;
		}

		if (!curHostList.isEmpty())
			return true;

		return false;
	}
}
