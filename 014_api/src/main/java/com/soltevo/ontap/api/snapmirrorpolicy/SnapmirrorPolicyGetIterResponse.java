/*
 * Holds the outputs of the snapmirror-policy-get-iter call: a list of SnapmirrorPolicyInfo
 * records, a next-tag string and a record count. Its interface ties it to
 * SnapmirrorPolicyGetIterRequest. Each field has an annotated setter, a getter and a chaining
 * with-method. The list has two with-forms: one stores a given list and the other copies varargs.
 * All three fields feed equals and hashCode.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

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

@Api("snapmirror-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorPolicyGetIterResponse implements GetIterAPIResponse<SnapmirrorPolicyGetIterRequest, SnapmirrorPolicyInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // attributes-list and next-tag are marked @Optional, so either can be null; num-records
    // carries no @Optional.
    private List<SnapmirrorPolicyInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Optional
    @Type("snapmirror-policy-info[]")
    public void setAttributesList(List<SnapmirrorPolicyInfo> attributesList) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through this response.
        this.attributesList = attributesList;
    }
    
    public List<SnapmirrorPolicyInfo> getAttributesList() {
        return this.attributesList;
    }
    
    public SnapmirrorPolicyGetIterResponse withAttributesList(List<SnapmirrorPolicyInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    
    // Copies the varargs array into a new ArrayList, so the result can grow and is detached from
    // the array. For example, withAttributesList(a, b) gives a two-element list, and a call with
    // no arguments gives an empty list rather than null.
    public SnapmirrorPolicyGetIterResponse withAttributesList(SnapmirrorPolicyInfo... attributesList) {
        this.attributesList = new ArrayList<SnapmirrorPolicyInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Optional
    @Type("string")
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    
    public String getNextTag() {
        return this.nextTag;
    }
    
    public SnapmirrorPolicyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The range here is 0 to 100, whereas the request's max-records is 1 to 100, so this count
    // admits zero.
    @Output("num-records")
    @Range(min="0", max="100")
    @Type("integer")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    
    public Integer getNumRecords() {
        return this.numRecords;
    }
    
    public SnapmirrorPolicyGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;

        // Lists are compared with List.equals, so two responses match only with equal records in
        // the same order, along with matching nextTag and numRecords.
        return obj instanceof SnapmirrorPolicyGetIterResponse && new EqualsBuilder().append(attributesList, ((SnapmirrorPolicyGetIterResponse) obj).attributesList).append(nextTag, ((SnapmirrorPolicyGetIterResponse) obj).nextTag).append(numRecords, ((SnapmirrorPolicyGetIterResponse) obj).numRecords).isEquals();
    }

    public int hashCode() {
         // Hashes the same three fields in the same order as equals, so equal responses hash
         // alike.
         return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
