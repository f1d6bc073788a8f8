/*
 * Holds one page of results from the name-service-nis-binding-detail-get-iter call: the returned
 * records, a record count and a tag for the next page. A caller continues by copying next-tag into
 * the tag of the matching request, and GetIterAPIResponse binds that request type. A list passed
 * to the setter or the list with-method is stored by reference, while the varargs with-method
 * copies its array into a new ArrayList. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.nameservice;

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
 * Get the details of the NIS binding.
 */
@Api("name-service-nis-binding-detail-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NameServiceNisBindingDetailGetIterResponse implements GetIterAPIResponse<NameServiceNisBindingDetailGetIterRequest, NisBindingDetail>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null when the output is absent, as @Optional allows; it is not set to an empty list, so
	// callers should check for null before iterating.
	private List<NisBindingDetail> attributesList;

	@Output("attributes-list")
    @Type("nis-binding-detail[]")
    @Optional
	public void setAttributesList( List<NisBindingDetail> attributesList) {
	    this.attributesList = attributesList;
	}

	public List<NisBindingDetail> getAttributesList() {
	    return this.attributesList;
	}
	public NameServiceNisBindingDetailGetIterResponse withAttributesList(List<NisBindingDetail> attributesList) {
	    this.attributesList = attributesList;
	    return this;
	}
	// Arrays.asList gives a fixed-size view backed by the array, so it is copied into an ArrayList
	// to make the stored list resizable and separate from the array. For example,
	// withAttributesList(a, b) stores a two-element list that can still grow, and calling it with
	// no arguments stores an empty list rather than null.
	public NameServiceNisBindingDetailGetIterResponse withAttributesList(NisBindingDetail...attributesList) {
	    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
	    return this;
	}
	// Null when the output is absent; a non-null value is what goes into the next request's tag.
	private String nextTag;

    /**
     * Tag to specify to retrieve next set of values.

     *
     * @param nextTag the nextTag
     */
	@Output("next-tag")
    @Type("string")
    @Optional
	public void setNextTag(String nextTag) {
	    this.nextTag = nextTag;
	}

	public String getNextTag() {
	    return this.nextTag;
	}
	public NameServiceNisBindingDetailGetIterResponse withNextTag(String nextTag) {
	    this.nextTag = nextTag;
	    return this;
	}
	// Unlike the other two outputs, this one is not marked @Optional; its range starts at 0, which
	// allows a page with no records.
	private Integer numRecords;

	@Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
	    this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
	    return this.numRecords;
	}
	public NameServiceNisBindingDetailGetIterResponse withNumRecords(Integer numRecords) {
	    this.numRecords = numRecords;
	    return this;
	}

    // EqualsBuilder compares the lists with List.equals, so element order matters as well as
    // element equality; a null list equals only another null list.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NameServiceNisBindingDetailGetIterResponse)) return false;
        NameServiceNisBindingDetailGetIterResponse other = (NameServiceNisBindingDetailGetIterResponse) obj;
        return new EqualsBuilder()
                .append(this.attributesList, other.attributesList)
                .append(this.nextTag, other.nextTag)
                .append(this.numRecords, other.numRecords)
                .isEquals();
    }

    // Uses the same three fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
