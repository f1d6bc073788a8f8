/*
 * Pairs a service processor's IPv4 address string with its RemoteManagementDevice type, and allows
 * either to be changed later.
 */
package com.soltevo.transition.operations.util.cft.sp;

import com.soltevo.transition.common.util.RemoteManagementDevice;

public class ServiceProcessorCollectCftInfo {

	private transient String ipv4Address = "";

	private transient RemoteManagementDevice remoteManagementDevice;

	/**
	 * The default instance starts with an empty address and the UNKNOWN device rather than nulls.
	 */
	public ServiceProcessorCollectCftInfo() {
		ipv4Address = "";
		remoteManagementDevice = RemoteManagementDevice.UNKNOWN;
	}

	/**
	 * Both values are stored as given, and nulls are accepted.
	 */
	public ServiceProcessorCollectCftInfo(final String ipv4Address, final RemoteManagementDevice remoteManagementDevice) {
		this.ipv4Address = ipv4Address;
		this.remoteManagementDevice = remoteManagementDevice;
	}

	public String getIpv4Address() {
		return ipv4Address;
	}

	public void setIpv4Address(final String ipv4Address) {
		this.ipv4Address = ipv4Address;
	}

	public RemoteManagementDevice getRemoteManagementDevice() {
		return remoteManagementDevice;
	}

	public void setRemoteManagementDevice(final RemoteManagementDevice remoteManagementDevice) {
		this.remoteManagementDevice = remoteManagementDevice;
	}

}
