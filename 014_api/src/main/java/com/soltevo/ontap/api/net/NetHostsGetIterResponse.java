/*
 * Holds the output of "net-hosts-get-iter", bound by its generic parameters to
 * NetHostsGetIterRequest and to HostsInfo as the record type. It stores a list of HostsInfo
 * records, a nextTag string and a numRecords count, each with a setter, a getter and a chaining
 * with-method; attributesList also has a varargs form. These fields are set independently, so
 * numRecords is not derived from the list's size and matches it only if the writer keeps the two
 * in step. Equality and hashing cover all three fields.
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

@Api("net-hosts-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class NetHostsGetIterResponse implements GetIterAPIResponse<NetHostsGetIterRequest, HostsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<HostsInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	// Constructor

	public NetHostsGetIterResponse () { }

	// Properties

	@Output("attributes-list")
	@Type("hosts-info[]")
	@Optional
	public void setAttributesList(List<HostsInfo> attributesList) {
		// The list is kept by reference, not copied.
		this.attributesList = attributesList;
	}

	public List<HostsInfo> getAttributesList() {
		return attributesList;
	}

	public NetHostsGetIterResponse withAttributesList(List<HostsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public NetHostsGetIterResponse withAttributesList(HostsInfo... attributesList) {
		// The varargs are copied into a new growable ArrayList. With no arguments this yields an
		// empty list, unlike the null left when nothing is set.
		this.attributesList = new ArrayList<HostsInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public NetHostsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		// Unlike attributesList and nextTag, numRecords carries no @Optional. Its declared range,
		// 0 to 100, starts one below the request's maxRecords range of 1 to 100.
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public NetHostsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof NetHostsGetIterResponse)) { return false; }

		NetHostsGetIterResponse that = (NetHostsGetIterResponse) obj;
		// The list comparison is position by position, using HostsInfo.equals on each element.
		return new EqualsBuilder()
			.append(attributesList, that.attributesList)
			.append(nextTag, that.nextTag)
			.append(numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
