/*
 * Immutable record of one cable end, seen from either a storage adapter or a shelf SAS connector.
 * CableConnectivityUtils fills these records and prints them with toString in its node-to-shelf
 * and shelf-to-shelf listings. All eleven fields are set once in the constructor, and any of them
 * may be null. Adapter records leave the id, connector designator, shelf module, connector number
 * and connection flag null.
 */
package com.soltevo.transition.operations.cft.verify.utils;

/**
 * POJO description:- Using this POJO, we will generate the node to shelf
 * connectivity details or inter shelf connectivity details.
 * 
 */

public class CableConnectivityInfo {

	private final String channelName;
	private final DeviceType device;
	/**
	 * Shelf id for shelf records; getConnectionInfo matches on it with equals, so a null id never
	 * matches a requested shelf.
	 */
	private final Integer id;
	/**
	 * Holds the shelf type for shelf records and the adapter type for adapter records.
	 */
	private final String type;
	/**
	 * Boxed Boolean that adapter records set to null, so callers must check it before unboxing.
	 */
	private final Boolean isCableConnected;
	private final String cableSerialNo;
	private final String cableEnd;
	private final String connectorDesignator;
	private final String shelfModule;
	private final String cableTechnology;
	private final Integer connectorNo;

	public CableConnectivityInfo(final String channelName, final DeviceType device, final Integer id,
			final String type, final Boolean isCableConnected, final String cableSerialNo, final String cableEnd,
			final String connectorDesignator, final String shelfModule, final String cableTechnology,
			final Integer connectorNo) {
		this.channelName = channelName;
		this.device = device;
		this.id = id;
		this.type = type;
		this.isCableConnected = isCableConnected;
		this.cableSerialNo = cableSerialNo;
		this.cableEnd = cableEnd;
		this.connectorDesignator = connectorDesignator;
		this.shelfModule = shelfModule;
		this.cableTechnology = cableTechnology;
		this.connectorNo = connectorNo;
	}

	@Override
	public String toString() {
		return "CableConnectivityInfo [channelName=" + channelName + ", device=" + device + ", id=" + id + ", type="
				+ type + ", isCableConnected=" + isCableConnected + ", cableSerialNo=" + cableSerialNo + ", cableEnd="
				+ cableEnd + ", connectorDesignator=" + connectorDesignator + ", shelfModule=" + shelfModule
				+ ", cableTechnology=" + cableTechnology + ", connectorNo=" + connectorNo + "]";
	}

	public String getChannelName() {
		return channelName;
	}

	public Integer getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getCableSerialNo() {
		return cableSerialNo;
	}

	public String getCableEnd() {
		return cableEnd;
	}

	public String getConnectorDesignator() {
		return connectorDesignator;
	}

	public String getShelfModule() {
		return shelfModule;
	}

	public String getCableTechnology() {
		return cableTechnology;
	}

	public Integer getConnectorNo() {
		return connectorNo;
	}

	public Boolean getIsCableConnected() {
		return isCableConnected;
	}

	public DeviceType getDevice() {
		return device;
	}
}
