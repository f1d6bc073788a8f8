/*
 * Holds the inputs of the net-dns-check-get-iter call as a mutable serializable bean: DnsStatus
 * templates for query and desired attributes, a max-records count and a tag string. Each input has
 * three methods: a void setter that carries the @Input, @Type and @Optional metadata, a getter,
 * and a with-method that writes the same field and returns this so calls can be chained. The
 * generic parameters tie the class to NetDnsCheckGetIterResponse and to DnsStatus as the record
 * type.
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

@Api("net-dns-check-get-iter")
@Family(value={"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND","E_DNS_VSERVER_OPSTATE_STOPPED"})
public class NetDnsCheckGetIterRequest implements GetIterAPIRequest<NetDnsCheckGetIterResponse, DnsStatus>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private DnsStatus desiredAttributes;
	private Integer maxRecords;
	private DnsStatus query;
	private String tag;
	
	public NetDnsCheckGetIterRequest() {}

	@Override
	@Input("desired-attributes")
	@Type("dns-status")
	@Optional
	public void setDesiredAttributes(DnsStatus desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public DnsStatus getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public NetDnsCheckGetIterRequest withDesiredAttributes(DnsStatus desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range starts at 1, so zero and negative counts fall outside it; the setter
	// itself stores any Integer, null included, without checking.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public NetDnsCheckGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("dns-status")
	@Optional
	public void setQuery(DnsStatus query) {
		this.query = query;
	}

	@Override
	public DnsStatus getQuery() {
		return query;
	}

	@Override
	public NetDnsCheckGetIterRequest withQuery(DnsStatus query) {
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
		return tag;
	}

	@Override
	public NetDnsCheckGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Fields are compared with EqualsBuilder, which treats two nulls as equal and calls equals
	// otherwise; the instanceof test rejects null and other types before the cast.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetDnsCheckGetIterRequest))
			return false;
		NetDnsCheckGetIterRequest that = (NetDnsCheckGetIterRequest)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
		equalsBuilder.append(this.maxRecords, that.maxRecords);
		equalsBuilder.append(this.query, that.query);
		equalsBuilder.append(this.tag, that.tag);
		return equalsBuilder.isEquals();
	}

	// Appends the same four fields that equals compares, so equal requests always hash alike;
	// reordering the appends changes the value but not that rule.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.desiredAttributes);
		hashCodeBuilder.append(this.maxRecords);
		hashCodeBuilder.append(this.query);
		hashCodeBuilder.append(this.tag);
		return hashCodeBuilder.toHashCode();
	}
}
