/*
 * Describes one node's HA interconnect port data as a typedef record: a node name, a link-monitor
 * flag and a list of DevicePortInfo entries. Each field has an annotated setter that maps it to
 * its element name, a getter, and a chained with-method that returns this. The port-details
 * get-iter request in this package uses this same type for both its query and its
 * desired-attributes template, and the response returns a list of these records.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONTAP
 */
@Typedef("ha-interconnect-port-details")
public class HaInterconnectPortDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held by reference when set through the setter or the List overload. Null, meaning never set,
	 * is different from an empty list both in equals and in hashCode.
	 */
	private List<DevicePortInfo> devicePortDetails;
	private Boolean linkMonitor;
	private String nodeName;

	@Element("device-port-details")
	@Type("device-port-info[]")
	@Optional
	public void setDevicePortDetails(List<DevicePortInfo> devicePortDetails) {
		this.devicePortDetails = devicePortDetails;
	}
	public List<DevicePortInfo> getDevicePortDetails() {
		return this.devicePortDetails;
	}

	public HaInterconnectPortDetails withDevicePortDetails(List<DevicePortInfo> devicePortDetails) {
		this.devicePortDetails = devicePortDetails;
		return this;
	}

	/**
	 * Builds a fresh ArrayList from the arguments, so the record does not share storage with the
	 * caller's array. The List overload above, by contrast, keeps the caller's list itself.
	 */
	public HaInterconnectPortDetails withDevicePortDetails(DevicePortInfo... devicePortDetails) {
		this.devicePortDetails = new ArrayList<>(Arrays.asList(devicePortDetails));
		return this;
	}

	@Element("link-monitor")
	@Type("boolean")
	@Optional
	public void setLinkMonitor(Boolean linkMonitor) {
		this.linkMonitor = linkMonitor;
	}
	/**
	 * Returns the Boolean wrapper, which is null if the flag was never set. Unboxing that null
	 * straight into a boolean throws NullPointerException.
	 */
	public Boolean isLinkMonitor() {
		return this.linkMonitor;
	}

	public HaInterconnectPortDetails withLinkMonitor(Boolean linkMonitor) {
		this.linkMonitor = linkMonitor;
		return this;
	}

	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return this.nodeName;
	}

	public HaInterconnectPortDetails withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// The test uses instanceof rather than getClass, so from this side a subclass instance
		// with matching fields also compares equal.
		if (!(obj instanceof HaInterconnectPortDetails))
			return false;

		HaInterconnectPortDetails that = (HaInterconnectPortDetails) obj;
		return new EqualsBuilder().append(this.devicePortDetails, that.devicePortDetails)
				.append(this.linkMonitor, that.linkMonitor)
				.append(this.nodeName, that.nodeName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so records that are equal always hash alike.
		return new HashCodeBuilder().append(devicePortDetails)
				.append(linkMonitor)
				.append(nodeName)
				.toHashCode();
	}
}
