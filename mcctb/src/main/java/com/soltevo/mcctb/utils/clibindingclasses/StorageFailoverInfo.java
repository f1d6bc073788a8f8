/*
 * Holds one node's row from "storage failover show": the node and partner names, the mode, whether
 * takeover is enabled and whether it is possible, and the partner and local firmware states. The
 * values are set once in the constructor and exposed only through getters.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

public class StorageFailoverInfo {
	private String nodeName;
	private String partnerName;
	private String mode;
	/**
	 * These two flags arrive already converted to boolean, so the original text of the enabled and
	 * possible fields is not kept.
	 */
	private boolean takeOverEnabled;
	private boolean takeOverPossible;
	private String partnerFirmwareState;
	private String localFirmwareState;

	public StorageFailoverInfo(String nodeName, String partnerName,
			String mode, boolean takeOverEnabled, boolean takeOverPossible,
			String partnerFirmwareState, String localFirmwareState) {
		this.nodeName = nodeName;
		this.partnerName = partnerName;
		this.mode = mode;
		this.takeOverEnabled = takeOverEnabled;
		this.takeOverPossible = takeOverPossible;
		this.partnerFirmwareState = partnerFirmwareState;
		this.localFirmwareState = localFirmwareState;

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The node and partner names are left out of this text. Only the mode, the two takeover
		// flags and both firmware states are printed.
		builder.append("StorageFailoverInfo [mode=");
		builder.append(mode);
		builder.append(", takeOverEnabled=");
		builder.append(takeOverEnabled);
		builder.append(", takeOverPossible=");
		builder.append(takeOverPossible);
		builder.append(", partnerFirmwareState=");
		builder.append(partnerFirmwareState);
		builder.append(", localFirmwareState=");
		builder.append(localFirmwareState);
		builder.append("]");
		return builder.toString();
	}

	public String getNodeName() {
		return nodeName;
	}

	public String getPartnerName() {
		return partnerName;
	}

	public String getPartnerFirmwareState() {
		return partnerFirmwareState;
	}

	public String getLocalFirmwareState() {
		return localFirmwareState;
	}

	public String getMode() {
		return mode;
	}

	public boolean isTakeOverEnabled() {
		return takeOverEnabled;
	}

	public boolean isTakeOverPossible() {
		return takeOverPossible;
	}
}
