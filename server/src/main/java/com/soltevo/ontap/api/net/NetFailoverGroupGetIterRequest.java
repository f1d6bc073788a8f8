package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 * Paged query request: the first call leaves tag unset, and each following call passes the nextTag
 * from the previous response until no tag comes back.
 */
@Api(value="net-failover-group-get-iter")
@Family(value={"ontap-cluster", "ontap-vserver"})
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NetFailoverGroupGetIterRequest implements com.soltevo.common.zapi.annotation.GetIterAPIRequest<NetFailoverGroupGetIterResponse, NetFailoverGroupInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private NetFailoverGroupInfo desiredAttributes;

	// Boxed so that null leaves the limit out; when set, the server range is 1 to 2^32-1, but an
	// Integer cannot hold values above 2^31-1 and the setter does not check the range.
	private Integer maxRecords;

	// The same info type as desiredAttributes is used here as a filter: set fields restrict which
	// groups match, while in desiredAttributes set fields choose which attributes come back.
	private NetFailoverGroupInfo query;

	private String tag;


	/**
	 * Specify the attributes that should be returned. If not present, all
	 * attributes for which information is available will be returned.
	 * If present, only the desired attributes for which information is
	 * available will be returned.
	 */
	@Override
	@Input(value="desired-attributes")
	@Type(value="net-failover-group-info")
	@Optional
	public void setDesiredAttributes(NetFailoverGroupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NetFailoverGroupInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	/**
	 * Specify the attributes that should be returned. If not present, all
	 * attributes for which information is available will be returned.
	 * If present, only the desired attributes for which information is
	 * available will be returned.
	 */
	@Override
	public NetFailoverGroupGetIterRequest withDesiredAttributes(NetFailoverGroupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The maximum number of records to return in this call.
	 */
	@Input(value="max-records")
	@Type(value="integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	// Unlike the other accessors this getter carries no @Override, although withMaxRecords does,
	// so the interface provides only the fluent form for it.
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	/**
	 * The maximum number of records to return in this call.
	 */
	@Override
	public NetFailoverGroupGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * A query that specifies which objects to return.
	 * A query could be specified on any number of attributes in the failover
	 * group. 
	 */
	@Override
	@Input(value="query")
	@Type(value="net-failover-group-info")
	@Optional
	public void setQuery(NetFailoverGroupInfo query) {
		this.query = query;
	}

	@Override
	public NetFailoverGroupInfo getQuery() {
		return this.query;
	}
	
	/**
	 * A query that specifies which objects to return.
	 * A query could be specified on any number of attributes in the failover
	 * group. 
	 */
	@Override
	public NetFailoverGroupGetIterRequest withQuery(NetFailoverGroupInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Tag from the previous response. Used for iterating over records.
	 */
	@Input(value="tag")
	@Type(value="string")
	@Optional
	public void setTag(String tag) {
		// The value must come unchanged from a previous response's next-tag; the setter does not
		// check it.
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}
	
	/**
	 * Tag from the previous response. Used for iterating over records.
	 */
	@Override
	public NetFailoverGroupGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NetFailoverGroupGetIterRequest)) return false;
		NetFailoverGroupGetIterRequest rhs = (NetFailoverGroupGetIterRequest) obj;
		// Tag takes part in equality, so requests for different pages of the same query are
		// unequal.
		return new org.apache.commons.lang.builder.EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
	}
	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
