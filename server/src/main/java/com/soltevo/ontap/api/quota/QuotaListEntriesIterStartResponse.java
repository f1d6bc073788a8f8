/*
 * Holds the result of quota-list-entries-iter-start: how many records the iterator has and the tag
 * that names it. Once the tag is set, createIterNextRequest and createIterEndRequest turn it into
 * the follow-up requests. Start, next and end are therefore tied together by that one tag.
 * Equality and hashing use both fields.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
<p>
Iterating over individual quota records.
</p>
 */
@Api("quota-list-entries-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaListEntriesIterStartResponse implements IterStartAPIResponse<QuotaListEntriesIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/** 
	<p>
	Number of records available to the iterator.
	</p>
	*/
	private Integer records;

	// Neither output of this response is marked optional.
	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}
	public Integer getRecords() {
		return records;
	}
	public QuotaListEntriesIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	/** 
	<p>
	Opaque tag identifying the iterator; passed on to the next and end requests.
	</p>
	*/
	private String tag;

	@Output("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	public QuotaListEntriesIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QuotaListEntriesIterStartResponse)) {
			return false;
		}
		QuotaListEntriesIterStartResponse that = (QuotaListEntriesIterStartResponse)obj;
		return new EqualsBuilder()
			.append(this.records, that.records)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(records)
			.append(tag)
			.toHashCode();
	}

    // Reads the tag at call time, so it must be set first; on a response without a tag, null is
    // passed to withTag.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new QuotaListEntriesIterNextRequest().withTag(tag);
    }

    // Builds a fresh request on each call from the same tag as the next request, so both follow-up
    // requests name the same iterator.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new QuotaListEntriesIterEndRequest().withTag(tag);
    }

}
