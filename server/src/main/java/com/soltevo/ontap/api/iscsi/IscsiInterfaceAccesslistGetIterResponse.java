/*
 * Carries the result of the iscsi-interface-accesslist-get-iter call: a list of access-list
 * entries, a nextTag string and a record count. Its type parameters bind it to the matching
 * request and entry classes. Fields are set through setters or chainable with-methods, and equals
 * and hashCode cover all three.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-interface-accesslist-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IscsiInterfaceAccesslistGetIterResponse implements GetIterAPIResponse<IscsiInterfaceAccesslistGetIterRequest, IscsiInterfaceAccesslistEntryInfo>, Serializable {

	private static final long serialVersionUID = 1L;



    private List<IscsiInterfaceAccesslistEntryInfo> attributesList;


    @Output("attributes-list")
    @Type("iscsi-interface-accesslist-entry-info[]")
    @Optional
    public void setAttributesList(List<IscsiInterfaceAccesslistEntryInfo> attributesList) {
        this.attributesList = attributesList;
    }


    public List<IscsiInterfaceAccesslistEntryInfo> getAttributesList() {
        return this.attributesList;
    }


    // Stores the caller's list itself rather than a copy, so later changes to that list show
    // through this response.
    public IscsiInterfaceAccesslistGetIterResponse withAttributesList(List<IscsiInterfaceAccesslistEntryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the result can grow or shrink, unlike the
    // fixed-size view from Arrays.asList. Calling it with no arguments gives an empty list, not
    // null.
    public IscsiInterfaceAccesslistGetIterResponse withAttributesList(IscsiInterfaceAccesslistEntryInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
      }


    private String nextTag;


    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }


    public String getNextTag() {
        return this.nextTag;
    }


    public IscsiInterfaceAccesslistGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }


    private Integer numRecords;


    // Unlike the other two outputs, this one is not marked optional. Its declared range starts at
    // 0, so a count of zero is allowed, while the request's maxRecords starts at 1.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }


    public Integer getNumRecords() {
        return this.numRecords;
    }


    public IscsiInterfaceAccesslistGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


	@Override
    public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof IscsiInterfaceAccesslistGetIterResponse)) {
			return false;
		}

		// List equality depends on order, so two responses holding the same entries in a different
		// order are not equal.
		IscsiInterfaceAccesslistGetIterResponse rhs = (IscsiInterfaceAccesslistGetIterResponse) o;
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}


	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.attributesList)
		.append(this.nextTag)
		.append(this.numRecords)
		.toHashCode();
	}
}
