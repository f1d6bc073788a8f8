/*
 * Carries the reply to cifs-share-acl-list-iter-start, a record count and a tag string, and builds
 * the follow-up next and end requests from that tag. A caller sends the start request, uses
 * createIterNextRequest to fetch records, then createIterEndRequest to close. Each follow-up
 * request carries the tag read from this response. Both fields are plain mutable properties, set
 * through setters or chaining with-methods, and both take part in equals and hashCode.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-share-acl-list-iter-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR","EAPILICENSE","EINTERNALERROR","EINVALIDINPUTERROR","ESVCDISABLED","ESVCNOTAVAIL"})
public class CifsShareAclListIterStartResponse implements IterStartAPIResponse<CifsShareAclListIterStartRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Boxed, so it is null until a value is set. Code that unboxes it must check for null first.
	private Integer records;
	// Links this response to the next and end requests built below; it is copied into them
	// unchanged.
	private String tag;

	@Output("records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setRecords(final Integer records) {
		this.records = records;
	}
	public Integer getRecords() {
		return this.records;
	}
	public CifsShareAclListIterStartResponse withRecords(final Integer records) {
		this.records = records;
		return this;
	}

	@Output("tag")
	@Type("string")
	public void setTag(final String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	public CifsShareAclListIterStartResponse withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsShareAclListIterStartResponse)) {
			return false;
		}
		final CifsShareAclListIterStartResponse that = (CifsShareAclListIterStartResponse)obj;
		// Compares records and tag with null-tolerant equality. hashCode appends the same two
		// fields in the same order, so equal responses hash alike.
		return new EqualsBuilder().append(this.records, that.records).append(this.tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.records).append(this.tag).toHashCode();
	}

	// Reads tag at call time, so the tag must be set before this is called. A null tag yields a
	// next request whose tag is also null.
	public IterNextAPIRequest<?> createIterNextRequest() {
		return new CifsShareAclListIterNextRequest().withTag(this.tag);
	}

	// Uses the same tag as createIterNextRequest, so the end request targets the same listing as
	// the next requests built from this response.
	public IterEndAPIRequest<?> createIterEndRequest() {
		return new CifsShareAclListIterEndRequest().withTag(this.tag);
	}
}
