/*
 * Holds the inputs of a clone-token-get-iter call. The query and desired-attributes inputs both
 * use the CloneTokenInfo type. Max-records, node and tag complete the inputs. The
 * GetIterAPIRequest interface links this class to CloneTokenGetIterResponse as its response and to
 * CloneTokenInfo as its element type. Each input has a setter, getter and chaining with-method.
 * Equality and hash code span all five fields.
 */
package com.soltevo.ontap.api.clone;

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

@Api(value = "clone-token-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenGetIterRequest implements GetIterAPIRequest<CloneTokenGetIterResponse, CloneTokenInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// The CloneTokenInfo fields are stored by reference, so changing the passed object afterward
	// also changes this request.
	private CloneTokenInfo desiredAttributes;
	private Integer maxRecords;
	private String node;
	private CloneTokenInfo query;
	private String tag;

	@Input(value = "desired-attributes")
	@Type(value = "clone-token-info")
	@Optional
	public void setDesiredAttributes(CloneTokenInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	public CloneTokenInfo getDesiredAttributes() {
			return this.desiredAttributes;
	}

	public CloneTokenGetIterRequest withDesiredAttributes(CloneTokenInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	// Declared range starts at 1, so zero or a negative count lies outside what the annotation
	// allows; null leaves the input unset since it is @Optional.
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

	public CloneTokenGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// Node is the only input of this request without an @Optional marker.
	@Input(value = "node")
	@Type(value = "node-name")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
			return this.node;
	}

	public CloneTokenGetIterRequest withNode(String node) {
		this.node = node;
		return this;
	}


	// Every CloneTokenInfo element is itself @Optional, so a query can set just the fields it
	// needs, for example only node.
	@Input(value = "query")
	@Type(value = "clone-token-info")
	@Optional
	public void setQuery(CloneTokenInfo query) {
		this.query = query;
	}
	
	public CloneTokenInfo getQuery() {
			return this.query;
	}

	public CloneTokenGetIterRequest withQuery(CloneTokenInfo query) {
		this.query = query;
		return this;
	}


	// The value is typed as a plain string and marked @Optional, like the response's next-tag.
	@Input(value = "tag")
	@Type(value = "string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
			return this.tag;
	}

	public CloneTokenGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneTokenGetIterRequest)) {
			return false;
		}
		CloneTokenGetIterRequest rhs = ((CloneTokenGetIterRequest) obj);
		// The query and desiredAttributes fields are compared through CloneTokenInfo.equals, which
		// checks all five of its fields.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.node, rhs.node).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
	}

	public int hashCode() {
		// Fields are hashed in the same order as in equals.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.node).append(this.query).append(this.tag).toHashCode();
	}
}
