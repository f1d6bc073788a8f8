/*
 * Carries the outputs of one quota-list-entries-iter call: a page of quota entries, a tag for
 * asking for the next page, and the count of records on this page. Fields are filled through
 * annotated setters or chained with-methods. The entry list arrives either as a caller's List,
 * stored as is, or as varargs copied into a new ArrayList. Equality and hashing cover all three
 * fields.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Iterating over individual quota records.
 */
@Api("quota-list-entries-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaListEntriesIterResponse implements GetIterAPIResponse<QuotaListEntriesIterRequest, QuotaEntry>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null when no entries were set; the output is marked optional.
	private List<QuotaEntry> attributesList;

	@Output("attributes-list")
	@Type("quota-entry[]")
	@Optional
	public void setAttributesList(List<QuotaEntry> attributesList) {
		this.attributesList = attributesList;
	}
	public List<QuotaEntry> getAttributesList() {
		return attributesList;
	}
	// Keeps the caller's list itself, so later changes to that list show up here and in equals and
	// hashCode.
	public QuotaListEntriesIterResponse withAttributesList(List<QuotaEntry> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new, growable ArrayList, so later writes to the array do not
	// reach this response; a call with no arguments yields an empty list, not null.
	public QuotaListEntriesIterResponse withAttributesList(QuotaEntry ... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	// Value to send back as the tag of the next iter request so the listing continues after this
	// page.
	private String nextTag;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public QuotaListEntriesIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	private Integer numRecords;

	// The declared range 0 to 100 matches the request's max-records ceiling of 100, with 0
	// covering an empty page; unlike the other two outputs it is not marked optional.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public QuotaListEntriesIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


    @Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
    	if (!(obj instanceof QuotaListEntriesIterResponse)) return false;
    	QuotaListEntriesIterResponse that = (QuotaListEntriesIterResponse)obj;
    	// Lists are compared with List.equals, so the same entries in a different order make two
    	// responses unequal.
    	return new EqualsBuilder()
        	.append(this.attributesList, that.attributesList)
        	.append(this.nextTag, that.nextTag)
        	.append(this.numRecords, that.numRecords)
        	.isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        	.append(attributesList)
        	.append(nextTag)
        	.append(numRecords)
        	.toHashCode();
    }

}
