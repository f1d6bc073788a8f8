package com.soltevo.mcctb.monitor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * ClusterInfo class contains information of ONTAP Cluster 
 * 
 */
public class ClusterInfo {
	private String name;
	private String uuid;
	private String uniqueName;
	private String parterClusterUuid;
	private String username;
	private String encryptedPassword;
	/**
	 * Starts as an empty list so addHost works at once; setHostList replaces the list with the
	 * caller's own, without copying it.
	 */
	private ArrayList<String> hostList = new ArrayList<String>();
	private ArrayList<HAInfo> haInfo = new ArrayList<HAInfo>();
	private HashMap<String, String> drOperationStateMap = new HashMap<String, String>();
	private int numberOfNodes;
	private boolean partnerClusterDiscovered;

	/**
	 * 
	 * @return cluster name of this ONTAP Cluster
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            set name of this ONTAP Cluster
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return cluster uuid of this ONTAP Cluster
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * @param uuid
	 *            set cluster uuid of this ONTAP Cluster
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * @return cluster uuid of this ONTAP Cluster's partner cluster
	 */
	public String getParterClusterUuid() {
		return parterClusterUuid;
	}

	/**
	 * @param parterClusterUuid
	 *            set cluster uuid of this ONTAP Cluster's partner ONTAP cluster
	 */
	public void setParterClusterUuid(String parterClusterUuid) {
		this.parterClusterUuid = parterClusterUuid;
	}

	/**
	 * 
	 * @return cluster user name
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param username
	 *            set cluster user name
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * @return password of ONTAP cluster
	 */
	public String getEncryptedPassword() {
		return encryptedPassword;
	}

	/**
	 * @param encryptedPassword
	 *            set password of the ONTAP cluster
	 */
	public void setEncryptedPassword(String encryptedPassword) {
		this.encryptedPassword = encryptedPassword;
	}

	/**
	 * @return list of IP addresses for this ONTAP Cluster
	 */
	public ArrayList<String> getHostList() {
		return hostList;
	}

	/**
	 * @param hostList
	 *            set IP addresses for this ONTAP Cluster
	 */
	public void setHostList(ArrayList<String> hostList) {
		this.hostList = hostList;
	}

	/**
	 * @param host
	 *            - add IP address to the host list for this ONTAP Cluster
	 */
	public void addHost(String host) {
		this.hostList.add(host);
	}

	/**
	 * @return get information about HAInfo for this ONTAP Cluster
	 */
	public ArrayList<HAInfo> getHaInfo() {
		return haInfo;
	}

	/**
	 * @param haInfo
	 *            - information about HAInfo for this ONTAP Cluster
	 */
	public void setHaInfo(ArrayList<HAInfo> haInfo) {
		this.haInfo = haInfo;
	}

	/**
	 * @param haInfo
	 *            - add HAInfo for this ONTAP Cluster to haInfo's ArrayList
	 */
	public void addHaInfo(HAInfo haInfo) {
		this.haInfo.add(haInfo);
	}

	/**
	 * @param uniqueName
	 *            unique name of this ONTAP Cluster
	 */
	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}

	/**
	 * 
	 * @return unique name of this ONTAP Cluster
	 */
	public String getUniqueName() {
		return uniqueName;
	}

	/**
	 * Set the number of nodes for this ONTAP Cluster
	 * 
	 * @param numberOfNodes
	 */
	public void setNumberOfNodes(int numberOfNodes) {
		this.numberOfNodes = numberOfNodes;
	}

	/**
	 * 
	 * @return number of nodes for this ONTAP Cluster
	 */
	public int getNumberOfNodes() {
		return numberOfNodes;
	}

	/**
	 * Record the DR operation state of a node
	 * 
	 * @param nodeUuid
	 * @param drOperationState
	 */
	public void addDrOperationStateMap(String nodeUuid, String drOperationState) {
		// Holds one state per node uuid; a second put for the same uuid replaces the earlier
		// state.
		this.drOperationStateMap.put(nodeUuid, drOperationState);
	}

	/**
	 * 
	 * @return map of node uuid to DR operation state
	 */
	public HashMap<String, String> getDrOperationStateMap() {
		return drOperationStateMap;
	}

	/**
	 * 
	 * @param partnerClusterDiscovered
	 */
	public void setPartnerClusterDiscovered(Boolean partnerClusterDiscovered) {
		// Unboxing a null Boolean here throws NullPointerException; the field is a primitive, so
		// the getter never returns null.
		this.partnerClusterDiscovered = partnerClusterDiscovered;
	}

	/**
	 * 
	 * @return whether the partner cluster has been discovered
	 */
	public Boolean getPartnerClusterDiscovered() {
		return this.partnerClusterDiscovered;
	}

	/**
	 * @param name
	 *            - name of the ONTAP cluster
	 * @param uuid
	 *            - cluster uuid for this ONTAP cluster
	 * @param username
	 *            - cluster username
	 * @param encryptedPassword
	 *            - cluster encrypted password
	 * @param uniqueClusterName
	 *            - unique cluster name for this cluster
	 */
	public ClusterInfo(String name, String uuid, String username, String encryptedPassword, String uniqueClusterName) {
		// numberOfNodes starts at 0 and partnerClusterDiscovered at false until they are set.
		super();
		this.name = name;
		this.uuid = uuid;
		this.username = username;
		this.encryptedPassword = encryptedPassword;
		this.uniqueName = uniqueClusterName;
	}

	/**
	 * @return String version of ClusterInfo
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// Leaves out username and encryptedPassword, as well as hosts and DR states, so they never
		// reach logs.
		sb.append("\n<ClusterInfo>\n");

		sb.append("<name>");
		sb.append(this.name);
		sb.append("</name>\n");

		sb.append("<uuid>");
		sb.append(this.uuid);
		sb.append("</uuid>\n");

		sb.append("<parterClusterUuid>");
		sb.append(this.parterClusterUuid);
		sb.append("</parterClusterUuid>\n");

		sb.append("<haInfo>");
		sb.append(this.haInfo);
		sb.append("</haInfo>\n");

		sb.append("</ClusterInfo>\n");
		return sb.toString();
	}

	/**
	 * @param newHostList
	 *            - new hostlist for the cluster
	 * @return - boolean true or false if the host list is modified
	 */
	public boolean isHostListModified(ArrayList<String> newHostList) {
		// Works on a copy so that removing matched hosts leaves the stored list untouched.
		ArrayList<String> curHostList = new ArrayList<String>(this.hostList);

		// A different size means the list changed; this also ensures every remaining element is
		// checked in the loop below. A null newHostList throws NullPointerException here.
		if (this.hostList.size() != newHostList.size()) {
			return true;
		}

		// Compares as a multiset, ignoring order: each match removes one copy, so duplicates must
		// appear the same number of times. For example, [a,a,b] against [a,b,b] leaves b unmatched
		// on its second occurrence and returns true.
		for (String host : newHostList) {
			if (curHostList.contains(host)) {
				curHostList.remove(host);
			} else {
				return true;
			}
		}
		// With equal sizes and every new host matched, this copy is always empty by now; the check
		// only matters if that reasoning ever stops holding.
		if (!curHostList.isEmpty()) {
			return true;
		}
		return false;
	}

}// class
