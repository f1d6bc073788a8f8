/*
 * Holds the inputs of one quota-list-entries-iter call. An optional query entry selects which
 * quota records match, an optional desired-attributes entry says which fields of each record to
 * return, max-records sets the page size, and a tag resumes a listing left off by an earlier call.
 * Each input has an annotated setter, a getter, and a with-method that sets the field and returns
 * this so a request can be built in one chain. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.quota;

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
 * Iterating over individual quota records.
 */
@Api("quota-list-entries-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaListEntriesIterRequest implements GetIterAPIRequest<QuotaListEntriesIterResponse, QuotaEntry>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * The attributes of each quota entry to return.
	 * </p>
	 */
	private QuotaEntry desiredAttributes;
	
	// The wire annotations sit on the setter, not the field; null is accepted because the input is
	// marked optional.
	@Override
	@Input("desired-attributes")
	@Type("quota-entry")
	@Optional
	public void setDesiredAttributes(QuotaEntry desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public QuotaEntry getDesiredAttributes() {
		return desiredAttributes;
	}
	// Does the same assignment as the setter but returns this, so calls chain, for example new
	// QuotaListEntriesIterRequest().withQuery(q).withMaxRecords(50).
	@Override
	public QuotaListEntriesIterRequest withDesiredAttributes(QuotaEntry desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p>
	 * The maximum number of records to return in this call (1 to 100).
	 * </p>
	 */
	private Integer maxRecords;
	
	// The 1 to 100 bound is declared only through the annotation; the setter itself stores any
	// Integer, including null, unchanged.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public QuotaListEntriesIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p>
	 * A query that specifies which records to retrieve.
	 * </p>
	 */
	private QuotaEntry query;
	
	@Override
	@Input("query")
	@Type("quota-entry")
	@Optional
	public void setQuery(QuotaEntry query) {
		this.query = query;
	}
	@Override
	public QuotaEntry getQuery() {
		return query;
	}
	@Override
	public QuotaListEntriesIterRequest withQuery(QuotaEntry query) {
		this.query = query;
		return this;
	}

	/**
	 * <p>
	 * Opaque tag used to continue fetching a partial list where the
	 * previous call left off.
	 * </p>
	 */
	private String tag;
	
	// Left null for the first page; on a later call it carries the tag returned by the preceding
	// call so the listing continues from there.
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
	public QuotaListEntriesIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


    @Override
    public boolean equals(Object obj) {
    	// Identity shortcut; the instanceof test that follows also makes a null argument return
    	// false.
    	if (obj == this) return true;
    	if (!(obj instanceof QuotaListEntriesIterRequest)) return false;
    	QuotaListEntriesIterRequest that = (QuotaListEntriesIterRequest)obj;
    	// EqualsBuilder compares each pair with equals and counts two nulls as equal, so two fresh
    	// requests with nothing set are equal.
    	return new EqualsBuilder()
        	.append(this.desiredAttributes, that.desiredAttributes)
        	.append(this.maxRecords, that.maxRecords)
        	.append(this.query, that.query)
        	.append(this.tag, that.tag)
        	.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, so equal requests hash alike; with the default
        // seeds 17 and 37, a request with all fields null hashes to 17 × 37⁴ = 31860737.
        return new HashCodeBuilder()
        	.append(desiredAttributes)
        	.append(maxRecords)
        	.append(query)
        	.append(tag)
        	.toHashCode();
    }

}
