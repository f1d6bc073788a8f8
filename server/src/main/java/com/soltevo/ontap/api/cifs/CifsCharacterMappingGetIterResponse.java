/*
 * Holds the outcome of one cifs-character-mapping-get-iter call: a list of CifsCharacterMapping
 * records, a next-tag string and a record count. Each is bound by annotations to a named output
 * element. The type parameters tie it to CifsCharacterMappingGetIterRequest and its record type.
 * Fields are filled by setters or by chained with-methods that mutate and return this instance,
 * and all three take part in equals and hashCode.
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

@Api("cifs-character-mapping-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") // Internal error.
public class CifsCharacterMappingGetIterResponse implements GetIterAPIResponse<CifsCharacterMappingGetIterRequest, CifsCharacterMapping>, Serializable {
    private static final long serialVersionUID = 1L;

	// Null and an empty list are distinct states, and equals tells them apart.
	private List<CifsCharacterMapping> attributesList;
	@Output("attributes-list")
	@Type("cifs-character-mapping[]")
	@Optional
	public void setAttributesList(List<CifsCharacterMapping> attributesList) {
		this.attributesList = attributesList;
	}
	public List<CifsCharacterMapping> getAttributesList() {
		return attributesList;
	}
	// The given list is kept by reference, so later additions to it also appear in this response.
	public CifsCharacterMappingGetIterResponse withAttributesList(List<CifsCharacterMapping> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
    public CifsCharacterMappingGetIterResponse withAttributesList(CifsCharacterMapping... attributesList) {
        // Wraps the varargs array in a fresh ArrayList, giving a list that can grow and does not
        // follow later writes to the array; calling with no arguments gives an empty list.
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
	public CifsCharacterMappingGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other outputs this one lacks @Optional; its declared range, 0 to 2^32-1, allows a
	// zero count.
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
	public CifsCharacterMappingGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        else if (!(obj instanceof CifsCharacterMappingGetIterResponse)) { return false; }
        CifsCharacterMappingGetIterResponse that = (CifsCharacterMappingGetIterResponse) obj;
        // List.equals is order-sensitive, so two responses with the same mappings in a different
        // order are unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    // Hashes the fields in the same order equals checks them, so equal responses get equal hash
    // codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
