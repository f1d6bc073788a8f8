package com.soltevo.mcctb.monitor;

import java.util.ArrayList;

/**
 * Cluster, Node and HA-Pairs associated with a ONTAP Cluster
 */
public class HAInfo {

	private ArrayList<NodeInfo> nodeInfo = new ArrayList<NodeInfo>();
	private String uniqueName;
	private String uniqueLoggerPrefix;

	/**
	 * @param uniqueLoggerPrefix
	 *            - unique logger prefix used to generate the unique name
	 */
	public void setUniqueLoggerPrefix(String uniqueLoggerPrefix) {
		this.uniqueLoggerPrefix = uniqueLoggerPrefix;
		// The unique name is rebuilt only here and in generateUniqueName, so nodes added later are
		// not included until it is regenerated.
		generateUniqueName();
	}

	/**
	 * @return unique logger prefix used for this ONTAP cluster
	 */
	public String getUniqueLoggerPrefix() {
		return uniqueLoggerPrefix;
	}

	/**
	 * 
	 * Generate unique name for this ONTAP HA configuration from the unique
	 * logger prefix and the uuids of its nodes
	 */
	public void generateUniqueName() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("(");
		for (NodeInfo ni : nodeInfo) {
			strBuf.append(ni.getUuid());
			strBuf.append(",");
		}
		// remove comma
		strBuf.setLength(strBuf.length() - 1);
		strBuf.append(")");
		// Example: prefix "p" with node uuids u1 and u2 gives "p:(u1,u2)". A prefix that was never
		// set shows up as "null:".
		this.uniqueName = uniqueLoggerPrefix + ":" + strBuf.toString();
	}

	/**
	 * @return unique name generated for this ONTAP HA configuration
	 */
	public String getUniqueName() {
		return this.uniqueName;
	}

	/**
	 * @return list of NodeInfo for this ONTAP HA Configuration
	 */
	public ArrayList<NodeInfo> getNodeInfo() {
		return nodeInfo;
	}

	/**
	 * @param nodeInfo
	 *            : ArrayList containing node info
	 */
	public void setNodeInfo(ArrayList<NodeInfo> nodeInfo) {
		this.nodeInfo = nodeInfo;
	}

	/**
	 * @param nodeInfo
	 *            : NodeInfo to add to ArrayList
	 */
	public void addNodeInfo(NodeInfo nodeInfo) {
		this.nodeInfo.add(nodeInfo);
	}

	/**
	 * @return String representation of this HAInfo
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("\n<HAInfo>\n");

		sb.append("<nodeInfo>");
		sb.append(this.nodeInfo);
		sb.append("</nodeInfo>\n");

		sb.append("</HAInfo>\n");

		return sb.toString();
	}

}// class
