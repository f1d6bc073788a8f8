/*
 * Carries the outputs of net-dns-check-get-iter: a list of DnsStatus records, a next-tag string
 * and a num-records count. The fields are written through void setters marked @Output or through
 * chaining with-methods that return this, and are read back through plain getters. numRecords is
 * stored apart from attributesList, and no method here derives one from the other. The generic
 * parameters pair the class with NetDnsCheckGetIterRequest and DnsStatus, and equals and hashCode
 * cover all three fields.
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

@Api("net-dns-check-get-iter")
@Family(value={"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND","E_DNS_VSERVER_OPSTATE_STOPPED"})
public class NetDnsCheckGetIterResponse implements GetIterAPIResponse<NetDnsCheckGetIterRequest, DnsStatus>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private List<DnsStatus> attributesList;
	private String nextTag;
	// This is the only output not marked @Optional, and its declared range starts at 0 rather than
	// the 1 used by the request's max-records.
	private Integer numRecords;
		
	public NetDnsCheckGetIterResponse() {}
	
	@Output("attributes-list")
	@Type("dns-status[]")
	@Optional
	public void setAttributesList(List<DnsStatus> attributesList) {
		this.attributesList = attributesList;
	}

	public List<DnsStatus> getAttributesList() {
		return attributesList;
	}

	// Stores the caller's list itself, so later changes to that list show up in this response.
	public NetDnsCheckGetIterResponse withAttributesList(List<DnsStatus> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs array into a new ArrayList, so the list can grow and later writes to the
	// array do not reach it; withAttributesList(a, b) yields a two-element list, and a call with
	// no arguments yields an empty list, not null.
	public NetDnsCheckGetIterResponse withAttributesList(DnsStatus... attributesList) {
		this.attributesList = new ArrayList<DnsStatus>(Arrays.asList(attributesList));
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

	public NetDnsCheckGetIterResponse withNextTag(String nextTag) {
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
		return numRecords;
	}

	public NetDnsCheckGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
		
	// Lists are compared with List.equals, so the same records in a different order make two
	// responses unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetDnsCheckGetIterResponse))
			return false;
		NetDnsCheckGetIterResponse that = (NetDnsCheckGetIterResponse)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.attributesList, that.attributesList);
		equalsBuilder.append(this.nextTag, that.nextTag);
		equalsBuilder.append(this.numRecords, that.numRecords);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.attributesList);
		hashCodeBuilder.append(this.nextTag);
		hashCodeBuilder.append(this.numRecords);
		return hashCodeBuilder.toHashCode();
	}
}
