/*
 * Builds the input for net-device-discovery-get-iter; the GetIterAPIRequest type parameters pair
 * it with NetDeviceDiscoveryGetIterResponse and with NetDeviceDiscoveryInfo records. The query and
 * desiredAttributes inputs are themselves NetDeviceDiscoveryInfo objects, so the record type also
 * serves as a template on the way in. maxRecords and tag are scalar inputs; all four are optional
 * and start as null. Setters and chained with* calls fill one instance, and equals and hashCode
 * take all four fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-device-discovery-get-iter")
@Family("ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetDeviceDiscoveryGetIterRequest implements GetIterAPIRequest<NetDeviceDiscoveryGetIterResponse, NetDeviceDiscoveryInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Typed the same as a result record, so equality of two requests also rests on
	 * NetDeviceDiscoveryInfo.equals for this field and for query.
	 */
	private NetDeviceDiscoveryInfo desiredAttributes;
	private Integer maxRecords;
	private NetDeviceDiscoveryInfo query;
	private String tag;
	
	@Input("desired-attributes")
	@Type("net-device-discovery-info")
	@Optional
	public void setDesiredAttributes(NetDeviceDiscoveryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public NetDeviceDiscoveryInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryGetIterRequest withDesiredAttributes(NetDeviceDiscoveryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 * The annotation declares a lower bound of 1, but the setter itself stores whatever it is
	 * given, including null or 0.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Input("query")
	@Type("net-device-discovery-info")
	@Optional
	public void setQuery(NetDeviceDiscoveryInfo query) {
		this.query = query;
	}
	public NetDeviceDiscoveryInfo getQuery() {
		return this.query;
	}
	/**
	 * Stores the reference, not a copy, so later changes made through the caller's
	 * NetDeviceDiscoveryInfo show up in this request.
	 */
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryGetIterRequest withQuery(NetDeviceDiscoveryInfo query) {
		this.query = query;
		return this;
	}
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	/**
	 * The tag is kept as an opaque string; nothing in this class reads or checks it.
	 */
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetDeviceDiscoveryGetIterRequest)) {
			return false;
		}
		NetDeviceDiscoveryGetIterRequest rhs = ((NetDeviceDiscoveryGetIterRequest) obj);
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}

}
