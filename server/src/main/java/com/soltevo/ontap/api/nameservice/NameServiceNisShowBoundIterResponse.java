/*
 * Holds one page of results from the name-service-nis-show-bound-iter call: NisDomainShowBound
 * records for NIS domains that have active bindings, a record count and a tag for the next page.
 * To fetch more, a caller copies next-tag into the tag of NameServiceNisShowBoundIterRequest, the
 * type bound through GetIterAPIResponse. A list passed to the setter or the list with-method is
 * kept by reference, while the varargs with-method copies into a new ArrayList. equals and
 * hashCode cover all three fields.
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
 * Displays the NIS domains and servers with active bindings. For
 * each domain with an active binding, the input address of
 * the server bound to the domain is displayed.
 */
@Api("name-service-nis-show-bound-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NameServiceNisShowBoundIterResponse implements GetIterAPIResponse<NameServiceNisShowBoundIterRequest, NisDomainShowBound>, Serializable {

	private static final long serialVersionUID = 1L;
	// Stays null when the reply carries no attributes-list, so callers should check for null
	// before iterating.
	private List<NisDomainShowBound> attributesList;

	@Output("attributes-list")
    @Type("nis-domain-show-bound[]")
    @Optional
	public void setAttributesList( List<NisDomainShowBound> attributesList) {
	    this.attributesList = attributesList;
	}

	public List<NisDomainShowBound> getAttributesList() {
	    return this.attributesList;
	}
	public NameServiceNisShowBoundIterResponse withAttributesList(List<NisDomainShowBound> attributesList) {
	    this.attributesList = attributesList;
	    return this;
	}
	// Copies the array into an ArrayList because Arrays.asList alone would give a fixed-size view
	// backed by the caller's array; with no arguments the result is an empty list, not null.
	public NameServiceNisShowBoundIterResponse withAttributesList(NisDomainShowBound...attributesList) {
	    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
	    return this;
	}
	// A non-null value is passed as tag in the next request to continue paging; null when absent.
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
	public NameServiceNisShowBoundIterResponse withNextTag(String nextTag) {
	    this.nextTag = nextTag;
	    return this;
	}
	// Required output, unlike the other two; its range starts at 0, so an empty page is valid.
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
	public NameServiceNisShowBoundIterResponse withNumRecords(Integer numRecords) {
	    this.numRecords = numRecords;
	    return this;
	}

    // List.equals decides the list comparison, so the same records in a different order make two
    // responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NameServiceNisShowBoundIterResponse)) return false;
        NameServiceNisShowBoundIterResponse other = (NameServiceNisShowBoundIterResponse) obj;
        return new EqualsBuilder()
                .append(this.attributesList, other.attributesList)
                .append(this.nextTag, other.nextTag)
                .append(this.numRecords, other.numRecords)
                .isEquals();
    }

    // Hashes the same three fields as equals, so equal pages share a hash code.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
