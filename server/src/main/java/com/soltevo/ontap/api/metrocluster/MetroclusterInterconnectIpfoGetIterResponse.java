/*
 * Holds the output of the metrocluster-interconnect-ipfo-get-iter call: a list of ipfo records, a
 * next-tag string and a record count. Setters annotated with @Output name the wire elements, while
 * the getters and with-methods read the values and chain calls. Implementing the generic get-iter
 * response interface pairs it with the get-iter request and the ipfo record type.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-interconnect-ipfo-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" , "EINVALIDINPUTERROR" , "ENODENOTFOUND" , "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectIpfoGetIterResponse implements GetIterAPIResponse<MetroclusterInterconnectIpfoGetIterRequest, com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo>,Serializable{

    private List<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    
    
    // Stores the caller's list as it is, so later changes to that list show through this response.
    @Output("attributes-list")
    @Type("metrocluster-interconnect-ipfo[]")
    @Optional
    public void setAttributesList(List<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo> getAttributesList() {
        return attributesList;
    }
    public MetroclusterInterconnectIpfoGetIterResponse withAttributesList(List<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // The varargs form copies the elements into a fresh ArrayList, so the list can grow and is
    // independent of the array. Calling it with no arguments gives an empty list; passing three
    // records gives a three-element list in that order.
    public MetroclusterInterconnectIpfoGetIterResponse withAttributesList(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo ... attributesList) {
        this.attributesList = new ArrayList<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo>(Arrays.asList(attributesList));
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
    public MetroclusterInterconnectIpfoGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    
    // Unlike the other two outputs, this one is not marked optional. Its declared range is 0 to
    // 2^32-1, so zero is valid.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public MetroclusterInterconnectIpfoGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterInterconnectIpfoGetIterResponse)) {
            return false;
        }
        MetroclusterInterconnectIpfoGetIterResponse that = (MetroclusterInterconnectIpfoGetIterResponse) obj;
        // List equality is ordered and element-wise through each record's equals, so the same
        // records in a different order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
       // Hashes the same three fields that equals compares, so equal responses hash alike.
       return new HashCodeBuilder()
           .append(this.attributesList)
           .append(this.nextTag)
           .append(this.numRecords)
           .toHashCode();
    }

    private static final long serialVersionUID = 1L;


}
