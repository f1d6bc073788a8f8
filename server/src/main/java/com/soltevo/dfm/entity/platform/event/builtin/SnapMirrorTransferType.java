/*
 * Pairs each transfer kind with the string that the transfer controllers compare against a
 * relationship's last transfer type.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

public enum SnapMirrorTransferType {
	INITIALIZE("initialize"), UPDATE("update"), RESYNC("resync"), UNKNOWN(
			"unknown");

	private String transferType;

	private SnapMirrorTransferType(String transferType) {
		this.transferType = transferType;
	}

	public String getTransferType() {
		return transferType;
	}


}
