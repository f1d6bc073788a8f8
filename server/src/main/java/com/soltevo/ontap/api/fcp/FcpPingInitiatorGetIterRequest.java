/*
 * Describes one call to the "fcp-ping-initiator-get-iter" API. It holds FcpPingStatusInfo
 * templates for query and desired-attributes, a max-records bound and a tag string. Its members
 * and behaviour match FcpPingIgroupViewGetIterRequest apart from the record type and API name. The
 * GetIterAPIRequest generic parameters bind it to FcpPingInitiatorGetIterResponse and
 * FcpPingStatusInfo. Setters store references as given, and with-methods do the same and return
 * this for chaining.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-ping-initiator-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpPingInitiatorGetIterRequest implements GetIterAPIRequest<FcpPingInitiatorGetIterResponse, FcpPingStatusInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Uses the same record type as query, and a null template leaves this input out.
	@Override
	@Type("fcp-ping-status-info")
	@Input("desired-attributes")
	@Optional
	public void setDesiredAttributes(FcpPingStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public FcpPingStatusInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Returns this concrete type rather than the interface type, so chained calls keep the
	// concrete class.
	@Override
	public FcpPingInitiatorGetIterRequest withDesiredAttributes(FcpPingStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Boxed Integer, so null means the input is not sent, while the declared minimum of 1 rules
	// out zero.
	@Type("integer")
	@Range(min="1", max="2^32-1")
	@Input("max-records")
	@Optional
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public FcpPingInitiatorGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Type("fcp-ping-status-info")
	@Input("query")
	@Optional
	public void setQuery(FcpPingStatusInfo query) {
		this.query = query;
	}

	@Override
	public FcpPingStatusInfo getQuery() {
		return this.query;
	}

	@Override
	public FcpPingInitiatorGetIterRequest withQuery(FcpPingStatusInfo query) {
		this.query = query;
		return this;
	}

	@Type("string")
	@Input("tag")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public FcpPingInitiatorGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Compares all four inputs null-safely, relying on FcpPingStatusInfo's equals for the two
	// templates.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof FcpPingInitiatorGetIterRequest) == false) {
			return false;
		}
		FcpPingInitiatorGetIterRequest rhs = ((FcpPingInitiatorGetIterRequest) obj);
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}

	// Uses the same four fields in the same order as equals, so equal requests share a hash code.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

	private FcpPingStatusInfo desiredAttributes;
	private Integer maxRecords;
	private FcpPingStatusInfo query;
	private String tag;

}
