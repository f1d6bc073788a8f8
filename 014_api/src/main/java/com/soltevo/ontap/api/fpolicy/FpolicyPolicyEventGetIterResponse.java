/*
 * Holds the output of one fpolicy-policy-event-get-iter call: the page of matching event configs,
 * the record count reported for it and a tag for fetching the next page. Callers read it through
 * the getters, while the setters and chaining with methods fill this same instance, with Output
 * and Type annotations tying each field to its wire name. The next-tag value is the one to copy
 * into FpolicyPolicyEventGetIterRequest's tag to continue. equals and hashCode compare all three
 * fields.
 */
package com.soltevo.ontap.api.fpolicy;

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
 * @see FpolicyPolicyEventGetIterRequest
 */

@Api(value = "fpolicy-policy-event-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventGetIterResponse implements GetIterAPIResponse<FpolicyPolicyEventGetIterRequest, FpolicyEventOptionsConfig>, Serializable {
    private static final long serialVersionUID = 1L;


    /* Attributes */

    private List<FpolicyEventOptionsConfig> attributesList;
    /**
     * <p>fpolicy events details</p>
     **/
    @Output("attributes-list") @Type("fpolicy-event-options-config[]")
    @Optional public void setAttributesList(List<FpolicyEventOptionsConfig> attributesList){
        // Keeps the caller's list itself, so later changes to that list show through
        // getAttributesList; null is stored as is.
        this.attributesList = attributesList;
    }

    public List<FpolicyEventOptionsConfig> getAttributesList() {
        return this.attributesList;
    }

    public FpolicyPolicyEventGetIterResponse withAttributesList(List<FpolicyEventOptionsConfig> attributesList){
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList that can grow and is not tied to the array:
    // withAttributesList(a, b) gives a two-element list, no arguments give an empty list, and a
    // null array makes Arrays.asList throw NullPointerException.
    public FpolicyPolicyEventGetIterResponse withAttributesList(FpolicyEventOptionsConfig... attributesList){
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }


    // Value to pass as the tag of the next request to get the page after this one.
    private String nextTag;
    /**
     * <p>The continuation tag for the next fpolicy events objects.</p>
     **/
    @Output("next-tag") @Type("string")
    @Optional public void setNextTag(String nextTag){
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public FpolicyPolicyEventGetIterResponse withNextTag(String nextTag){
        this.nextTag = nextTag;
        return this;
    }


    // Unlike the other outputs this has no Optional annotation; its declared range of 0 to 100 is
    // not checked here, and it is stored apart from attributesList, so nothing in this class keeps
    // it equal to that list's size.
    private Integer numRecords;
    /**
     * <p>The number of fpolicy events objects returned.</p>
     **/
    @Output("num-records") @Type("integer")
    @Range(min="0", max="100") public void setNumRecords(Integer numRecords){
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public FpolicyPolicyEventGetIterResponse withNumRecords(Integer numRecords){
        this.numRecords = numRecords;
        return this;
    }




    /* equals, hashCode */

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FpolicyPolicyEventGetIterResponse)) return false;
        FpolicyPolicyEventGetIterResponse other = (FpolicyPolicyEventGetIterResponse)obj;
        // Lists compare with List.equals, so order and each element's equals matter: [a, b] and
        // [b, a] are different.
        return new EqualsBuilder()
            .append(attributesList, other.attributesList)
            .append(nextTag, other.nextTag)
            .append(numRecords, other.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same three fields as equals, keeping equal responses on equal hash codes.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
