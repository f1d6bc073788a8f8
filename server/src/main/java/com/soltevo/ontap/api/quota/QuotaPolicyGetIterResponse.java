/*
 * Carries the reply of quota-policy-get-iter: a list of QuotaPolicyInfo records, a next-tag string
 * and a record count, each bound by annotation to a named output. Setters and with-methods assign
 * fields directly. The with-methods return this, so a whole reply can be built in one chain.
 * equals and hashCode cover all three fields.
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

@Api("quota-policy-get-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaPolicyGetIterResponse implements GetIterAPIResponse<QuotaPolicyGetIterRequest, QuotaPolicyInfo>, Serializable
{
	private static final long serialVersionUID = 1L;
	private List<QuotaPolicyInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	// Stores the caller's list reference without copying it, so later changes to that list show
	// through this response.
	@Output("attributes-list")
	@Type("quota-policy-info[]")
	@Optional
	public void setAttributesList(List<QuotaPolicyInfo> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<QuotaPolicyInfo> getAttributesList() {
		return attributesList;
	}
	
	public QuotaPolicyGetIterResponse withAttributesList(List<QuotaPolicyInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	// Copies the varargs into a new ArrayList, which can grow, unlike the fixed-size Arrays.asList
	// view. Calling withAttributesList() with no arguments yields an empty list. A bare null
	// argument matches both overloads and does not compile without a cast.
	public QuotaPolicyGetIterResponse withAttributesList(QuotaPolicyInfo... attributesList) {
		this.attributesList = new ArrayList<QuotaPolicyInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return nextTag;
	}
	
	public QuotaPolicyGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	// Unlike next-tag and attributes-list, num-records carries no @Optional. Its declared range
	// starts at 0, where the request's max-records starts at 1.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return numRecords;
	}
	
	public QuotaPolicyGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuotaPolicyGetIterResponse)) {
            return false;
        }

        QuotaPolicyGetIterResponse that = (QuotaPolicyGetIterResponse) obj;
 
        // The list is compared with List.equals, so the same records in a different order make two
        // responses unequal.
        return new EqualsBuilder().append(attributesList, that.attributesList)
        .append(nextTag, that.nextTag)
        .append(numRecords, that.numRecords).isEquals();
    }

	@Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList)
        .append(nextTag)
        .append(numRecords).toHashCode();
    }
}
