/*
 * Holds the result of the cifs-home-directory-search-path-get-iter call as a mutable bean: a list
 * of search-path records, a tag string and a record count. Each value is set through a setter
 * marked with its output element name, or through a with-method that returns this so calls can be
 * chained. All three values are stored as given. equals and hashCode read the same three fields,
 * so two responses match only when the list, the tag and the count all match.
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

@Family(value = {"ontap-cluster", "ontap-vserver"})
@Api(value = "cifs-home-directory-search-path-get-iter")
@Errno("EINTERNALERROR")
@Status(StatusEnum.PUBLIC)
public class CifsHomeDirectorySearchPathGetIterResponse implements GetIterAPIResponse<CifsHomeDirectorySearchPathGetIterRequest, CifsHomeDirectorySearchPath>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<CifsHomeDirectorySearchPath> attributesList;

    private String nextTag;

    private Integer numRecords;

    // Keeps the caller's list itself, not a copy, so later edits to that list change this
    // response's equals and hashCode results.
    @Output(value = "attributes-list")
    @Type(value = "cifs-home-directory-search-path[]")
    @Optional
    public void setAttributesList(List<CifsHomeDirectorySearchPath> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CifsHomeDirectorySearchPath> getAttributesList() {
        return this.attributesList;
    }

    public CifsHomeDirectorySearchPathGetIterResponse withAttributesList(List<CifsHomeDirectorySearchPath> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the records into a new resizable ArrayList that no longer tracks the array. A call
    // with no arguments gives an empty list, and a null array makes Arrays.asList throw
    // NullPointerException.
    public CifsHomeDirectorySearchPathGetIterResponse withAttributesList(CifsHomeDirectorySearchPath... attributesList) {
        this.attributesList = new ArrayList<CifsHomeDirectorySearchPath>(Arrays.asList(attributesList));
        return this;
    }

    @Output(value = "next-tag")
    @Type(value = "string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public CifsHomeDirectorySearchPathGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The 0 to 100 bound is declared on the annotation. The setter itself stores any Integer
    // unchanged, null included.
    @Output(value = "num-records")
    @Type(value = "integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public CifsHomeDirectorySearchPathGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

	// EqualsBuilder uses each field's own equals and treats two nulls as a match. List order
	// counts, so records [a, b] and [b, a] are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomeDirectorySearchPathGetIterResponse)) {
			return false;
		}

		CifsHomeDirectorySearchPathGetIterResponse cifsHomeDirectorySearchPathGetIterResponse = (CifsHomeDirectorySearchPathGetIterResponse) obj;
		return new EqualsBuilder().append(this.attributesList, cifsHomeDirectorySearchPathGetIterResponse.attributesList).append(this.nextTag, cifsHomeDirectorySearchPathGetIterResponse.nextTag).append(this.numRecords, cifsHomeDirectorySearchPathGetIterResponse.numRecords).isEquals();
	}

	// Hashes the same fields in the same order as equals, so equal responses always get the same
	// hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
