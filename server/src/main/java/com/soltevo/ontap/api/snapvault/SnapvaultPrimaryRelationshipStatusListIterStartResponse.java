/*
 * Reply to the iteration start call: records holds a count, and tag holds an identifier.
 * createIterNextRequest and createIterEndRequest both turn that tag into follow-up requests. A
 * caller can therefore issue next requests and a final end request from this one response, and
 * they all carry the same tag.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-primary-relationship-status-list-iter-start")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ESNAPVAULTERR",
	"ESNAPVAULTRESOURCE",
	"ESNAPVAULTSETUP",
})
public class SnapvaultPrimaryRelationshipStatusListIterStartResponse
	implements IterStartAPIResponse<SnapvaultPrimaryRelationshipStatusListIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private Integer records;
	// This is the only state handed on to the follow-up requests; records is not passed along.
	private String tag;

	@Output("records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return records;
	}

	public SnapvaultPrimaryRelationshipStatusListIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Output("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public SnapvaultPrimaryRelationshipStatusListIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Equal only when both records and tag match, with null matching null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultPrimaryRelationshipStatusListIterStartResponse)) {
			return false;
		}
		SnapvaultPrimaryRelationshipStatusListIterStartResponse rhs = (SnapvaultPrimaryRelationshipStatusListIterStartResponse) obj;
		return new EqualsBuilder()
			.append(records, rhs.records)
			.append(tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(records)
			.append(tag)
			.toHashCode();
	}

	// Builds a new next request on each call with only tag set, so maximum stays null. Callers who
	// want a page size must call withMaximum on the result. A null tag is passed on as null.
	public IterNextAPIRequest<?> createIterNextRequest() {
		return new SnapvaultPrimaryRelationshipStatusListIterNextRequest()
			.withTag(tag);
	}

	// Hands on the tag in the same way to close the iteration, returning a new request object on
	// each call.
	public IterEndAPIRequest<?> createIterEndRequest() {
		return new SnapvaultPrimaryRelationshipStatusListIterEndRequest()
			.withTag(tag);
	}
}
