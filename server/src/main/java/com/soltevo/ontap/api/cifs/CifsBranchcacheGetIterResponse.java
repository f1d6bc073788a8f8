/*
 * Holds the result of one cifs-branchcache-get-iter call: the matched records, a next-tag string
 * and a record count. Annotations bind each of these to a named output element. The type
 * parameters pair it with CifsBranchcacheGetIterRequest and the CifsBranchcache record type.
 * Values arrive through setters or chained with-methods that change and return this same instance,
 * and equals and hashCode cover all three outputs.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-branchcache-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") // Internal error.
public class CifsBranchcacheGetIterResponse implements GetIterAPIResponse<CifsBranchcacheGetIterRequest, CifsBranchcache>, Serializable {
    private static final long serialVersionUID = 1L;

	// Null and an empty list are distinct states here, and equals treats them as different.
	private List<CifsBranchcache> attributesList;
	@Output("attributes-list")
	@Type("cifs-branchcache[]")
	@Optional
	public void setAttributesList(List<CifsBranchcache> attributesList) {
		this.attributesList = attributesList;
	}
	public List<CifsBranchcache> getAttributesList() {
		return attributesList;
	}
	// Keeps the caller's list itself, so adding to that list later also changes this response.
	public CifsBranchcacheGetIterResponse withAttributesList(List<CifsBranchcache> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
    public CifsBranchcacheGetIterResponse withAttributesList(CifsBranchcache... attributesList) {
        // Copies the varargs array into a new ArrayList, so the list can grow and later writes to
        // the array don't reach it; with no arguments the result is an empty list, not null.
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
		return nextTag;
	}
	public CifsBranchcacheGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The only output here without @Optional; its declared range, 0 to 2^32-1, admits a count of
	// zero.
	private Integer numRecords;
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public CifsBranchcacheGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        else if (!(obj instanceof CifsBranchcacheGetIterResponse)) { return false; }
        CifsBranchcacheGetIterResponse that = (CifsBranchcacheGetIterResponse) obj;
        // Lists are compared with List.equals, so order matters: the same records in another order
        // make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    // Hashes the three fields in the order equals compares them, so equal responses hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
