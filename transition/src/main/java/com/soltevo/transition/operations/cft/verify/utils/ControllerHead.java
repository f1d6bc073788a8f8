/*
 * Mutable holder for a channel name plus the serial number and cable technology attached to it,
 * built through two static factories; toString prints the three fields on separate lines.
 */
package com.soltevo.transition.operations.cft.verify.utils;

public class ControllerHead {
	private String channelName;
	private String attachedSerialNumber;
	private String cableTechnology;

	/**
	 * Factory for a head with no cable detail: the serial number and technology are empty strings
	 * rather than null, so callers can print or compare them without a null check.
	 */
	public static ControllerHead getControllerHead(String channelName) {
		ControllerHead controllerhead = new ControllerHead();
		controllerhead.setChannelName(channelName);
		controllerhead.setAttachedSerialNumber("");
		controllerhead.setCableTechnology("");
		return controllerhead;
	}

	/**
	 * Factory that stores the given values as passed, keeping any nulls.
	 */
	public static ControllerHead getControllerHeadWithCableDetails(String channelName, String attachedSerialNo,
			String cableTechnology) {
		ControllerHead controllerhead = new ControllerHead();
		controllerhead.setChannelName(channelName);
		controllerhead.setAttachedSerialNumber(attachedSerialNo);
		controllerhead.setCableTechnology(cableTechnology);
		return controllerhead;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getAttachedSerialNumber() {
		return attachedSerialNumber;
	}

	public void setAttachedSerialNumber(String attachedSerialNumber) {
		this.attachedSerialNumber = attachedSerialNumber;
	}

	public String getCableTechnology() {
		return cableTechnology;
	}

	public void setCableTechnology(String cableTechnology) {
		this.cableTechnology = cableTechnology;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("ControllerHead [\n channelName=").append(channelName).append(", ")
				.append("\n attachedSerialNumber=").append(attachedSerialNumber).append(", ")
				.append("\n cableTechnology=").append(cableTechnology).append("\n ]").toString();
	}

}
