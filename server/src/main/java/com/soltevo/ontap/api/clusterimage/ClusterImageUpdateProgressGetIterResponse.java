/*
 * Response bean for the same get-iter call: attributesList holds the returned ndu phase records,
 * nextTag a string, and numRecords a count. Values are filled through the annotated setters or the
 * chained with-methods, and equals and hashCode use all three fields. The request type is tied to
 * it through the GetIterAPIResponse generics.
 */
package com.soltevo.ontap.api.clusterimage;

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
* Returns detailed information related to ndu update phase.
*/
@Api("cluster-image-update-progress-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterImageUpdateProgressGetIterResponse implements GetIterAPIResponse<ClusterImageUpdateProgressGetIterRequest, ClusterImageNduPhaseListInfo>, Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Holds whatever list was passed in, unless the varargs with-method built a fresh copy.
     */
    private List<ClusterImageNduPhaseListInfo> attributesList;
    private String nextTag;
    private Integer numRecords;


    @Output("attributes-list")
    @Type("cluster-image-ndu-phase-list-info[]")
    @Optional
    public void setAttributesList(List<ClusterImageNduPhaseListInfo> $attributesList) {
        attributesList = $attributesList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * response.
     */
    public List<ClusterImageNduPhaseListInfo> getAttributesList() {
        return attributesList;
    }
    
    public ClusterImageUpdateProgressGetIterResponse withAttributesList(List<ClusterImageNduPhaseListInfo> $attributesList) {
        attributesList = $attributesList;
        return this;
    }
    
    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and does not write
     * through to an array the caller passed; withAttributesList(a, b) stores a list of size 2, and
     * a call with no arguments stores an empty list rather than null.
     */
    public ClusterImageUpdateProgressGetIterResponse withAttributesList(ClusterImageNduPhaseListInfo... $attributesList) {
        attributesList = new ArrayList<ClusterImageNduPhaseListInfo>(Arrays.asList($attributesList));
        return this;
    }


    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String $nextTag) {
        nextTag = $nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }
    
    public ClusterImageUpdateProgressGetIterResponse withNextTag(String $nextTag) {
        nextTag = $nextTag;
        return this;
    }


    /**
     * The only output here without the Optional annotation; its declared range starts at 0, so a
     * page with no records is a valid count, unlike the request's maxRecords which starts at 1.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer $numRecords) {
        numRecords = $numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }
    
    public ClusterImageUpdateProgressGetIterResponse withNumRecords(Integer $numRecords) {
        numRecords = $numRecords;
        return this;
    }


    @Override
    public boolean equals(Object obj){
        if(obj == this)
            return true;

        if(!(obj instanceof ClusterImageUpdateProgressGetIterResponse))
            return false;

        ClusterImageUpdateProgressGetIterResponse rhs = (ClusterImageUpdateProgressGetIterResponse) obj;
        // Lists compare by their own equals, so both element equality and order matter.
        return new EqualsBuilder()
                    .append(attributesList, rhs.attributesList)
                    .append(nextTag, rhs.nextTag)
                    .append(numRecords, rhs.numRecords)
                    .isEquals();
    }


    @Override
    public int hashCode(){
        // Same three fields as equals, in the same order.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(attributesList);
        hcb.append(nextTag);
        hcb.append(numRecords);
        return hcb.toHashCode();
    }


    
}
