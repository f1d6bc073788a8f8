/*
 * Holds the output of net-device-discovery-get-iter: a list of NetDeviceDiscoveryInfo records, a
 * next-tag string and a record count, each bound by its setter's @Output annotation. The
 * GetIterAPIResponse type parameters pair it with NetDeviceDiscoveryGetIterRequest and the same
 * record type. Nothing here ties numRecords to the list size, so the two can disagree when set
 * separately.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-device-discovery-get-iter")
@Family("ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetDeviceDiscoveryGetIterResponse implements GetIterAPIResponse<NetDeviceDiscoveryGetIterRequest, NetDeviceDiscoveryInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * May be null when unset; the List setter and withAttributesList(List) keep the caller's list
	 * by reference.
	 */
	private List<NetDeviceDiscoveryInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("net-device-discovery-info[]")
	@Optional
	public void setAttributesList(List<NetDeviceDiscoveryInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<NetDeviceDiscoveryInfo> getAttributesList() {
		return this.attributesList;
	}
	public NetDeviceDiscoveryGetIterResponse withAttributesList(List<NetDeviceDiscoveryInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the arguments into a new ArrayList, because Arrays.asList alone gives a fixed-size
	 * view backed by the array; three records give a growable list of size three. Calling it with
	 * no arguments yields an empty list rather than null.
	 */
	public NetDeviceDiscoveryGetIterResponse withAttributesList(NetDeviceDiscoveryInfo... attributesList) {
		this.attributesList = new ArrayList<NetDeviceDiscoveryInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetDeviceDiscoveryGetIterResponse)) {
			return false;
		}
		NetDeviceDiscoveryGetIterResponse rhs = ((NetDeviceDiscoveryGetIterResponse) obj);
		// List equality goes element by element in order, so the same records in another order
		// make two responses unequal.
		return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}

}
