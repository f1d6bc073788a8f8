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

/**
 * Paged query for broadcast domains. Each call returns at most maxRecords entries, and the tag
 * from the previous response fetches the next page.
 */
@Api("net-port-broadcast-domain-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED"})
public class NetPortBroadcastDomainGetIterRequest implements GetIterAPIRequest<NetPortBroadcastDomainGetIterResponse, NetPortBroadcastDomainInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Desired attributes act as a template that selects which fields come back. A null value
	// leaves the selection to the server.
	private NetPortBroadcastDomainInfo desiredAttributes;
	// Held as an Integer so that null can mean "not sent". The range 1..2^32-1 goes past
	// Integer.MAX_VALUE, so values above 2147483647 cannot be expressed here.
	private Integer maxRecords;
	// The query carries filter values in the same info shape. String fields accept the wildcard
	// forms "*pattern*", "pattern*" and "*pattern".
	private NetPortBroadcastDomainInfo query;
	// Leave this null on the first call. For later pages, copy nextTag from the previous response
	// unchanged.
	private String tag;

	/**
	 * <p>
	 * * Specifies the desired attributes for the return values. <br/>
	 * * <br/>
	 * </p>
	 */
	@Override
	@Input("desired-attributes")
	@Type("net-port-broadcast-domain-info")
	@Optional
	public void setDesiredAttributes(NetPortBroadcastDomainInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * @return Specifies the desired attributes for the return values. <br/>
	 * * <br/>
	 */
	@Override
	public NetPortBroadcastDomainInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	// Overrides the GetIterAPIRequest fluent method and narrows its return type so that chaining
	// keeps the concrete request type.
	@Override
	public NetPortBroadcastDomainGetIterRequest withDesiredAttributes(NetPortBroadcastDomainInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p>
	 * * The maximum number of records to return in this call.<br/>
	 * * `range: 1..2^32-1`
	 * </p>
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * @return The maximum number of records to return in this call.<br/>
	 * * `range: 1..2^32-1`
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public NetPortBroadcastDomainGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p>
	 * * A partially or fully specified broadcast-domain info. Accepted wildcard formatted query strings: "*pattern*", "pattern*" and "*pattern".
	 * </p>
	 */
	@Override
	@Input("query")
	@Type("net-port-broadcast-domain-info")
	@Optional
	public void setQuery(NetPortBroadcastDomainInfo query) {
		this.query = query;
	}

	/**
	 * @return A partially or fully specified broadcast-domain info. Accepted wildcard formatted query strings: "*pattern*", "pattern*" and "*pattern".
	 */
	@Override
	public NetPortBroadcastDomainInfo getQuery() {
		return query;
	}

	@Override
	public NetPortBroadcastDomainGetIterRequest withQuery(NetPortBroadcastDomainInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * <p>
	 * * Tag from a previous call that has been returned to record continuation information to request the next set of records. This is an optional parameter.<br/>
	 * * To obtain the first set of records, this parameter must not be provided in the request. If there are records remaining to be returned, the response will contain the next-tag value as an attribute. This
	 * attribute can be added in the subsequent request and get the next set of records.<br/>
	 * * NOTE: The next tag value should not be parsed or interpreted by the client.
	 * </p>
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * @return Tag from a previous call that has been returned to record continuation information to request the next set of records. This is an optional parameter.<br/>
	 * * To obtain the first set of records, this parameter must not be provided in the request. If there are records remaining to be returned, the response will contain the next-tag value as an attribute. This
	 * attribute can be added in the subsequent request and get the next set of records.<br/>
	 * * NOTE: The next tag value should not be parsed or interpreted by the client.
	 */
	public String getTag() {
		return tag;
	}

	@Override
	public NetPortBroadcastDomainGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Every field takes part in equality, so two requests that differ only in tag count as
	// different pages.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetPortBroadcastDomainGetIterRequest))
			return false;
		NetPortBroadcastDomainGetIterRequest rhs = (NetPortBroadcastDomainGetIterRequest) obj;
		return new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(maxRecords, rhs.maxRecords)
				.append(query, rhs.query)
				.append(tag, rhs.tag)
				.isEquals();
	}

	// Appends the same fields as equals, keeping hashCode consistent with it.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
