/*
 * Carries the outputs of a cache-policy-get-iter call: a list of CacheInfo records, a next tag and
 * a record count, tied back to CachePolicyGetIterRequest through its GetIterAPIResponse type
 * arguments. Values are set through the annotated setters or the chained with-methods, and
 * numRecords is the one output without @Optional.
 */
package com.soltevo.ontap.api.qos;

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

@Api("cache-policy-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CachePolicyGetIterResponse implements GetIterAPIResponse<CachePolicyGetIterRequest, CacheInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds whatever list was passed to setAttributesList or to the List overload of
	 * withAttributesList, with no copy, so later changes to that list show through
	 * getAttributesList.
	 */
	private List<CacheInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
    @Output("attributes-list")
    @Type("cache-info[]")
    @Optional
    public void setAttributesList(List<CacheInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<CacheInfo> getAttributesList() {
        return attributesList;
    }
    public CachePolicyGetIterResponse withAttributesList(List<CacheInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so the result can grow and is detached from the
     * array; with no arguments it holds an empty list. A bare null literal matches both overloads
     * and needs a cast to compile, and a null array cast to CacheInfo[] makes Arrays.asList throw
     * NullPointerException.
     */
    public CachePolicyGetIterResponse withAttributesList(CacheInfo ... attributesList) {
        this.attributesList = new ArrayList<CacheInfo>(Arrays.asList(attributesList));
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
    public CachePolicyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
	
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public CachePolicyGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof CachePolicyGetIterResponse)) { return false; }
		CachePolicyGetIterResponse that = (CachePolicyGetIterResponse) obj;
		// List.equals decides attributesList, so the same records in a different order make two
		// responses unequal.
		return new EqualsBuilder().
				append(this.attributesList, that.attributesList).
				append(this.nextTag, that.nextTag).
				append(this.numRecords, that.numRecords).
				isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().
				append(this.attributesList).
				append(this.nextTag).
				append(this.numRecords).
				toHashCode();
	}
	
}
