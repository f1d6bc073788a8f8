/*
 * Holds the inputs of net-dns-get-iter in the same shape as the DNS check request, but with
 * NetDnsInfo as the query and desired-attributes template type. Each input has a setter with
 * @Input metadata, a getter, and a with-method that returns this. The generic parameters link the
 * class to NetDnsGetIterResponse and NetDnsInfo, and equals and hashCode cover the four fields.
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

@Api("net-dns-get-iter")
@Family(value={"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value="EINTERNALERROR")
public class NetDnsGetIterRequest implements GetIterAPIRequest<NetDnsGetIterResponse, NetDnsInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private NetDnsInfo desiredAttributes;
	private Integer maxRecords;
	private NetDnsInfo query;
	private String tag;
	
	public NetDnsGetIterRequest() {}

	@Override
	@Input("desired-attributes")
	@Type("net-dns-info")
	@Optional
	public void setDesiredAttributes(NetDnsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NetDnsInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public NetDnsGetIterRequest withDesiredAttributes(NetDnsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Declared range 1 to 2^32-1; the setter stores any Integer, null included, without checking
	// it.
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
	public NetDnsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("net-dns-info")
	@Optional
	public void setQuery(NetDnsInfo query) {
		this.query = query;
	}

	@Override
	public NetDnsInfo getQuery() {
		return query;
	}

	// Keeps the passed NetDnsInfo by reference, so changing that object after this call changes
	// the query held here.
	@Override
	public NetDnsGetIterRequest withQuery(NetDnsInfo query) {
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
	public NetDnsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Compares the four fields with EqualsBuilder, which is null-safe; the instanceof test makes a
	// null argument return false before any cast.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetDnsGetIterRequest))
			return false;
		NetDnsGetIterRequest that = (NetDnsGetIterRequest)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
		equalsBuilder.append(this.maxRecords, that.maxRecords);
		equalsBuilder.append(this.query, that.query);
		equalsBuilder.append(this.tag, that.tag);
		return equalsBuilder.isEquals();
	}

	// Uses exactly the fields that equals compares, so equal requests hash alike.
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
