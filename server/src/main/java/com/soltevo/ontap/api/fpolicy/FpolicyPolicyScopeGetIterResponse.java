/*
 * Holds one batch of results from fpolicy-policy-scope-get-iter: the scope records, how many
 * records the batch holds, and a tag for fetching the next batch. The @Output-annotated setters
 * map the attributes-list, next-tag and num-records output elements onto fields. The first two are
 * optional, so their fields may stay null. A caller keeps paging by passing nextTag back as the
 * tag of a new FpolicyPolicyScopeGetIterRequest.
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
 * FPolicy Policy Scope Get Iter API
 * <p>This API retrieves FPolicy policy scope records, one batch at a time.</p>
 *
 */
@Api("fpolicy-policy-scope-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ESCOPENOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyScopeGetIterResponse implements GetIterAPIResponse<FpolicyPolicyScopeGetIterRequest, FpolicyScopeConfig>, Serializable {
    
    private List<FpolicyScopeConfig> attributesList;
    private String nextTag;
    private Integer numRecords;
    private static final long serialVersionUID = 1L;

      @Output("attributes-list")
    @Type("fpolicy-scope-config[]")
    @Optional
    public void setAttributesList(List<FpolicyScopeConfig> attributesList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here
        // and in equals and hashCode.
        this.attributesList = attributesList;
    }

    public List<FpolicyScopeConfig> getAttributesList() {
        return this.attributesList;
    }

    public FpolicyPolicyScopeGetIterResponse withAttributesList(List<FpolicyScopeConfig> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
    // the array. For example, withAttributesList(a, b) stores a two-element list, and a call with
    // no arguments stores an empty list rather than null.
    public FpolicyPolicyScopeGetIterResponse withAttributesList(FpolicyScopeConfig... attributesList) {
        this.attributesList = new ArrayList<FpolicyScopeConfig>(Arrays.asList(attributesList));
        return this;
    }

      @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public FpolicyPolicyScopeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

      // Declared range 0 to 100, which matches the 1-to-100 max-records limit on the request; zero
      // fits a batch with no records.
      @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public FpolicyPolicyScopeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyScopeGetIterResponse)) {
            return false;
        }
        FpolicyPolicyScopeGetIterResponse rhs = ((FpolicyPolicyScopeGetIterResponse) obj);
        // Lists are compared with List.equals, so the same records in a different order are not
        // equal; a field that is null on both sides counts as equal.
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses get equal hashes.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
