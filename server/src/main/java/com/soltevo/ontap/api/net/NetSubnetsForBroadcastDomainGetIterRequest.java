/*
 * Carries the inputs of the net-subnets-for-broadcast-domain-get-iter call and implements
 * GetIterAPIRequest, whose type parameters name the response type and
 * NetSubnetsForBroadcastDomainInfo as the record type. query and desiredAttributes are both of
 * that record type, while max-records and tag are scalar inputs; all four are marked optional and
 * stay null until set. The setters, getters and with-methods marked @Override let code written
 * against the interface fill and read these fields, and the with-methods return this for chaining.
 * equals and hashCode use all four fields in the same order.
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

@Api("net-subnets-for-broadcast-domain-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"E_NET_UI_VIFMGR_NOT_INITIALIZED"})
public class NetSubnetsForBroadcastDomainGetIterRequest implements GetIterAPIRequest<NetSubnetsForBroadcastDomainGetIterResponse, NetSubnetsForBroadcastDomainInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	// Same type as query; the two fields are set, compared and hashed independently.
	private NetSubnetsForBroadcastDomainInfo desiredAttributes;
	private Integer maxRecords;
	private NetSubnetsForBroadcastDomainInfo query;
	private String tag;


	@Override
	@Input(value = "desired-attributes")
	@Type(value = "net-subnets-for-broadcast-domain-info")
	@Optional
	public void setDesiredAttributes(NetSubnetsForBroadcastDomainInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public NetSubnetsForBroadcastDomainInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public NetSubnetsForBroadcastDomainGetIterRequest withDesiredAttributes(NetSubnetsForBroadcastDomainInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input(value = "max-records")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public NetSubnetsForBroadcastDomainGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input(value = "query")
	@Type(value = "net-subnets-for-broadcast-domain-info")
	@Optional
	public void setQuery(NetSubnetsForBroadcastDomainInfo query) {
		this.query = query;
	}
	@Override
	public NetSubnetsForBroadcastDomainInfo getQuery() {
		return this.query;
	}
	@Override
	public NetSubnetsForBroadcastDomainGetIterRequest withQuery(NetSubnetsForBroadcastDomainInfo query) {
		this.query = query;
		return this;
	}

	@Input(value = "tag")
	@Type(value = "string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	@Override
	public NetSubnetsForBroadcastDomainGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetsForBroadcastDomainGetIterRequest)) {
			return false;
		}
		NetSubnetsForBroadcastDomainGetIterRequest that = (NetSubnetsForBroadcastDomainGetIterRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// desiredAttributes and query are compared through their own equals via EqualsBuilder,
		// with null matching null; maxRecords and tag use Integer and String equality.
		equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
		equalsBuilder.append(this.maxRecords, that.maxRecords);
		equalsBuilder.append(this.query, that.query);
		equalsBuilder.append(this.tag, that.tag);
		return equalsBuilder.isEquals();
	}
	@Override
	public int hashCode() {
		// Folds the four fields into a total that starts at 17 and is multiplied by 37 before each
		// field's hash is added. Example: with only maxRecords = 5 set, the result is (17*37*37 +
		// 5)*37*37 = 31867582.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.desiredAttributes);
		hashCodeBuilder.append(this.maxRecords);
		hashCodeBuilder.append(this.query);
		hashCodeBuilder.append(this.tag);
		return hashCodeBuilder.toHashCode();
	}
}
