/*
 * Carries one page of results from the get-iter call: the broadcast domain records, the tag for
 * fetching the next page, and a record count. Each field has a setter annotated with its output
 * element name, a getter, and a with-method that returns this instance for chaining. equals and
 * hashCode cover all three fields in the same order.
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

@Api("net-port-broadcast-domain-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED"})
public class NetPortBroadcastDomainGetIterResponse implements GetIterAPIResponse<NetPortBroadcastDomainGetIterRequest, NetPortBroadcastDomainInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stores whatever list it is given, because the setter and the List overload keep the caller's
	// reference. Later changes the caller makes to that list show up here.
	private List<NetPortBroadcastDomainInfo> attributesList;
	// Optional. A caller passes this value back as the tag of the next get-iter request to
	// continue paging.
	private String nextTag;
	private Integer numRecords;

	/**
	 * <p>
	 * * Attributes of the broadcast domain(s). <br/>
	 * * <br/>
	 * </p>
	 */
	@Output("attributes-list")
	@Type("net-port-broadcast-domain-info[]")
	@Optional
	public void setAttributesList(List<NetPortBroadcastDomainInfo> attributesList) {
		this.attributesList = attributesList;
	}

	/**
	 * @return Attributes of the broadcast domain(s). <br/>
	 * * <br/>
	 */
	public List<NetPortBroadcastDomainInfo> getAttributesList() {
		return attributesList;
	}

	public NetPortBroadcastDomainGetIterResponse withAttributesList(List<NetPortBroadcastDomainInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a new ArrayList, so the result can be resized, unlike the fixed-size
	// view that Arrays.asList returns. Calling it with no arguments gives an empty list rather
	// than null. Passing a null array throws NullPointerException.
	public NetPortBroadcastDomainGetIterResponse withAttributesList(NetPortBroadcastDomainInfo...attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * <p>
	 * * The tag for the next call to net-port-broadcast-domain-get-iter, if there is one.
	 * </p>
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * @return The tag for the next call to net-port-broadcast-domain-get-iter, if there is one.
	 */
	public String getNextTag() {
		return nextTag;
	}

	public NetPortBroadcastDomainGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <p>
	 * * The total number of broadcast domains
	 * </p>
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Unlike the other two outputs, this one is not marked @Optional. Its range starts at 0,
		// which allows a count for an empty result.
		this.numRecords = numRecords;
	}

	/**
	 * @return The total number of broadcast domains
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	public NetPortBroadcastDomainGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// The list is compared with List.equals, so element order matters. For example, [a, b] and [b,
	// a] are unequal even though they hold the same records.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetPortBroadcastDomainGetIterResponse))
			return false;
		NetPortBroadcastDomainGetIterResponse rhs = (NetPortBroadcastDomainGetIterResponse) obj;
		return new EqualsBuilder()
				.append(attributesList, rhs.attributesList)
				.append(nextTag, rhs.nextTag)
				.append(numRecords, rhs.numRecords)
				.isEquals();
	}

	// Appends the fields in the same order as equals, which keeps equal objects' hash codes equal.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
