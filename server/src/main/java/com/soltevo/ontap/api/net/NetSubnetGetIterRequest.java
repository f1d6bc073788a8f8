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
 * ONTAPI net-subnet-get-iter request bean
 * <p>
 * Returns information about subnets.
 */
@Api("net-subnet-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", "E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND", "E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_NOT_FOUND"})
public class NetSubnetGetIterRequest implements GetIterAPIRequest<NetSubnetGetIterResponse, NetSubnetInfo>, Serializable {
	
	// Kept at 1L so that serialized requests stay readable across builds as long as the field set
	// does not change in an incompatible way.
	private static final long serialVersionUID = 1L;
	
	// Shares the net-subnet-info type with query but plays a different role: here a non-null field
	// marks an attribute to return, and leaving the whole object null asks for every attribute.
	private NetSubnetInfo desiredAttributes;
	// Boxed so that null means "not sent"; the declared range 1 .. 2^32-1 is wider than Integer
	// can hold, so values above Integer.MAX_VALUE (2147483647) cannot be expressed here.
	private Integer maxRecords;
	// Null sends no query, which matches all subnets; each non-null field narrows the match.
	private NetSubnetInfo query;
	// Null on the first call; on later calls it carries the next-tag value from the previous
	// response unchanged.
	private String tag;
	
	/**
	 * Specifies the attributes that should be returned. If this element is not specified, all elements
	 * will be returned.
	 */
	@Override
	@Input("desired-attributes")
	@Type("net-subnet-info")
	@Optional
	public void setDesiredAttributes(NetSubnetInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * @see #setDesiredAttributes(NetSubnetInfo)
	 */
	@Override
	public NetSubnetInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	/**
	 * Specifies the attributes that should be returned. If this element is not specified, all elements
	 * will be returned.
	 */
	@Override
	public NetSubnetGetIterRequest withDesiredAttributes(NetSubnetInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 * The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// No range check is done here; a value of 0 or a negative value is stored as given.
		this.maxRecords = maxRecords;
	}

	/**
	 * @see #setMaxRecords(Integer)
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	/**
	 * The maximum number of records to return in this call.
	 */
	@Override
	public NetSubnetGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	
	
	
	
	
	/**
	 * A query that specifies which objects to return. A query could be 
	 * specified on any number of attributes in the 
	 * net-subnet object. All net-subnet
	 * objects matching this query up to 'max-records' will be returned.
	 */
	@Override
	@Input("query")
	@Type("net-subnet-info")
	@Optional
	public void setQuery(NetSubnetInfo query) {
		this.query = query;
	}

	/**
	 * @see #setQuery(NetSubnetInfo)
	 */
	@Override
	public NetSubnetInfo getQuery() {
		return this.query;
	}
	
	/**
	 * A query that specifies which objects to return. A query could be 
	 * specified on any number of attributes in the 
	 * net-subnet object. All net-subnet
	 * objects matching this query up to 'max-records' will be returned.
	 */
	@Override
	public NetSubnetGetIterRequest withQuery(NetSubnetInfo query) {
		this.query = query;
		return this;
	}
	
	
	
	
	
	/**
	 * The tag from the previous call that indicates where to begin for
	 * this call.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * @see #setTag(String)
	 */
	public String getTag() {
		return this.tag;
	}
	
	/**
	 * The tag from the previous call that indicates where to begin for
	 * this call.
	 */
	@Override
	public NetSubnetGetIterRequest withTag(String tag) {
		// Setting this to the previous response's next-tag while keeping query and
		// desiredAttributes the same continues the same iteration.
		this.tag = tag;
		return this;
	}
	
	

	// All four fields take part, so two requests that differ only in tag are different pages and
	// are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if ((obj instanceof NetSubnetGetIterRequest) == false) return false;
		NetSubnetGetIterRequest rhs = ((NetSubnetGetIterRequest) obj);
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(maxRecords, rhs.maxRecords)
			.append(query, rhs.query)
			.append(tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals so that equal requests hash alike, as hashed collections
		// require.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
