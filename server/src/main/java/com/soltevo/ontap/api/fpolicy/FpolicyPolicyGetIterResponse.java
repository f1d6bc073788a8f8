/*
 * Holds one page of results from the fpolicy-policy-get-iter call: a list of policy records, a tag
 * for the next page and a record count. Each field has a plain setter, a getter and a chaining
 * with-method that returns this. The setters carry the wire element name and type, and mark the
 * list and tag optional; the count carries a 0 to 2^32-1 range. Equality and hashing both use all
 * three fields.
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

@Api("fpolicy-policy-get-iter")
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND" })
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
public class FpolicyPolicyGetIterResponse implements GetIterAPIResponse<FpolicyPolicyGetIterRequest, FpolicyPolicyInfo>, Serializable {
    private final static long serialVersionUID = 1L;

    private List<FpolicyPolicyInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * @param attributesListList
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyGetIterResponse#withAttributesList(java.util.List<FpolicyPolicyInfo>)}
     */
    @Output("attributes-list")
    @Type("fpolicy-policy-info[]")
    @Optional
    public void setAttributesList(List<FpolicyPolicyInfo> attributesListList) {
        // Stores the given reference without copying, so a caller that later changes its list
        // changes this response too.
        this.attributesList = attributesListList;
    }

    public List<FpolicyPolicyInfo> getAttributesList() {
        return attributesList;
    }

    public FpolicyPolicyGetIterResponse withAttributesList(List<FpolicyPolicyInfo> attributesListList) { 
        this.attributesList = attributesListList;
        return this;
    }

    public FpolicyPolicyGetIterResponse withAttributesList(FpolicyPolicyInfo ... array) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and is detached
        // from the array. For example, withAttributesList(a, b) gives a two-element list, and a
        // call with no arguments gives an empty list rather than null.
        this.attributesList = new ArrayList<FpolicyPolicyInfo>(Arrays.asList(array));
        return this;
    }

    /**
     * Tag from the API that indicates the next purge of entries to fetch.
     * 
     * @param nextTagVal
     *            The new nextTag value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyGetIterResponse#withNextTag(java.lang.String)}
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTagVal) {
        this.nextTag = nextTagVal;
    }

    public String getNextTag() {
        return nextTag;
    }

    public FpolicyPolicyGetIterResponse withNextTag(String nextTagVal) { 
        this.nextTag = nextTagVal;
        return this;
    }

    /**
     * Number of records returned.
     * 
     * @param numRecordsVal
     *            The new numRecords value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyGetIterResponse#withNumRecords(java.lang.Integer)}
     */
    @Output("num-records")
    @Range(min = "0", max = "2^32-1")
    @Type("integer")
    public void setNumRecords(Integer numRecordsVal) {
        this.numRecords = numRecordsVal;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public FpolicyPolicyGetIterResponse withNumRecords(Integer numRecordsVal) { 
        this.numRecords = numRecordsVal;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(obj instanceof FpolicyPolicyGetIterResponse)) {
            return false;
        }
        FpolicyPolicyGetIterResponse rhs = ((FpolicyPolicyGetIterResponse) obj);
        // Fields are compared with equals, so the lists match only when they hold equal elements
        // in the same order, judged by the record class's own equals. Two null fields count as
        // equal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal responses get equal hashes. Changing a
        // field after the object is stored in a hash-based collection changes its hash.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
