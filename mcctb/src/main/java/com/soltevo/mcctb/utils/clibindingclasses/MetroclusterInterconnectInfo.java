/*
 * Holds one row of "metrocluster interconnect show" output: the node, its partner's name and type,
 * the link status and the mirror status, all as raw strings from the parsed record. The values are
 * set once in the constructor and are read only through getters. toString renders the five values
 * as indented XML-like tags and does not escape them.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

public class MetroclusterInterconnectInfo {
	private String nodeName;
	private String partnerName;
	private String partnerType;
	private String linkStatus;
	private String mirrorStatus;

	public MetroclusterInterconnectInfo(String nodeName, String partnerName,
			String partnerType, String linkStatus, String mirrorStatus) {
		this.nodeName = nodeName;
		this.partnerName = partnerName;
		this.partnerType = partnerType;
		this.linkStatus = linkStatus;
		this.mirrorStatus = mirrorStatus;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null field prints as the text "null" between its tags.
		builder.append("\n<MetroclusterInterconnectInfo>\n\t<nodeName>");
		builder.append(nodeName);
		builder.append("</nodeName>\n\t<partnerName>");
		builder.append(partnerName);
		builder.append("</partnerName>\n\t<partnerType>");
		builder.append(partnerType);
		builder.append("</partnerType>\n\t<linkStatus>");
		builder.append(linkStatus);
		builder.append("</linkStatus>\n\t<mirrorStatus>");
		builder.append(mirrorStatus);
		builder.append("</mirrorStatus>\n</MetroclusterInterconnectInfo>\n");
		return builder.toString();
	}

	public String getNodeName() {
		return nodeName;
	}

	public String getPartnerName() {
		return partnerName;
	}

	public String getPartnerType() {
		return partnerType;
	}

	public String getLinkStatus() {
		return linkStatus;
	}

	public String getMirrorStatus() {
		return mirrorStatus;
	}

}
