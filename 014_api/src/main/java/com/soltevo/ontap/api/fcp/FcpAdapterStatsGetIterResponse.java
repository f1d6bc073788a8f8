/*
 * Holds one page of results from the fcp-adapter-stats-get-iter call, paired with
 * FcpAdapterStatsGetIterRequest through its generic interface. The annotated setters map the
 * output fields attributes-list, next-tag and num-records onto the three fields. Each setter and
 * its matching with-method assign the same field; the with-methods return this so calls can be
 * chained. equals and hashCode both cover all three fields.
 */
package com.soltevo.ontap.api.fcp;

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
 * Returns a list of all FCP adapter-related statistics instances.
 */
@Api("fcp-adapter-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpAdapterStatsGetIterResponse implements GetIterAPIResponse<FcpAdapterStatsGetIterRequest, FcpAdapterStatsInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Stays null when the optional attributes-list output is absent; the setter and the
     * List-taking with-method keep the caller's list itself rather than a copy.
     */
    private List<FcpAdapterStatsInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    

    @Output("attributes-list")
    @Type("fcp-adapter-stats-info[]")
    @Optional
    public void setAttributesList(List<FcpAdapterStatsInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<FcpAdapterStatsInfo> getAttributesList() {
        return this.attributesList;
    }
    public FcpAdapterStatsGetIterResponse withAttributesList(List<FcpAdapterStatsInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public FcpAdapterStatsGetIterResponse withAttributesList(FcpAdapterStatsInfo... attributesList) {
    	// Copies into a new ArrayList because Arrays.asList gives a fixed-size view backed by the
    	// array. The copy can grow and no longer tracks the array. Zero arguments give an empty
    	// list, while an explicit null array throws NullPointerException.
    	this.attributesList = new ArrayList<FcpAdapterStatsInfo>(Arrays.asList(attributesList));
        return this;
    }
    

    /**
    * The value to use for the tag field of the next call when iterating over the results.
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
    public FcpAdapterStatsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    

    /**
    * The number of records returned by this call.
     */
    
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        // The declared range is 0 to 100, so 0 is a valid count for an empty page.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public FcpAdapterStatsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpAdapterStatsGetIterResponse))
            return false;
        FcpAdapterStatsGetIterResponse rhs = ((FcpAdapterStatsGetIterResponse) obj);
        // Lists are compared with List.equals, so the same records in a different order are not
        // equal.
        return new EqualsBuilder()
        		.append(this.attributesList, rhs.attributesList)
        		.append(this.nextTag, rhs.nextTag)
        		.append(this.numRecords, rhs.numRecords)
        		.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal responses hash alike. Changing a field
        // after storing the object in a hash-based collection changes its hash.
        return new HashCodeBuilder()
        		.append(this.attributesList)
        		.append(this.nextTag)
        		.append(this.numRecords)
        		.toHashCode();
    }

}
