/*
 * Carries the inputs of the snapmirror-policy-get-iter call; its generic interface ties it to
 * SnapmirrorPolicyGetIterResponse, with SnapmirrorPolicyInfo as the record type. Unlike the
 * single-policy calls, it is listed under both the ontap-cluster and ontap-vserver families. Every
 * setter carries @Optional. All four fields take part in equals and hashCode.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorPolicyGetIterRequest implements GetIterAPIRequest<SnapmirrorPolicyGetIterResponse, SnapmirrorPolicyInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // desiredAttributes and query both use SnapmirrorPolicyInfo, the same type as the records the
    // response lists.
    private SnapmirrorPolicyInfo desiredAttributes;
    private Integer maxRecords;
    private SnapmirrorPolicyInfo query;
    private String tag;

    @Input("desired-attributes")
    @Optional
    @Type("snapmirror-policy-info")
    public void setDesiredAttributes(SnapmirrorPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    public SnapmirrorPolicyInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    
    public SnapmirrorPolicyGetIterRequest withDesiredAttributes(SnapmirrorPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The annotation allows 1 to 100, but the setter itself stores any value, 0 or 500 included,
    // without checking. A null Integer leaves the input unset.
    @Input("max-records")
    @Optional
    @Type("integer")
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    
    public SnapmirrorPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Optional
    @Type("snapmirror-policy-info")
    public void setQuery(SnapmirrorPolicyInfo query) {
        this.query = query;
    }
    
    public SnapmirrorPolicyInfo getQuery() {
        return this.query;
    }
    
    // Stores the given object as is and returns this request, so changes made to that object
    // afterwards show through.
    public SnapmirrorPolicyGetIterRequest withQuery(SnapmirrorPolicyInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Optional
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public String getTag() {
        return this.tag;
    }
    
    public SnapmirrorPolicyGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // The two SnapmirrorPolicyInfo fields are compared through their own equals, so two requests
    // match only if those objects match as well as maxRecords and tag.
    public boolean equals(Object obj) {
        if (obj == this) return true;

        return obj instanceof SnapmirrorPolicyGetIterRequest && new EqualsBuilder().append(desiredAttributes, ((SnapmirrorPolicyGetIterRequest) obj).desiredAttributes).append(maxRecords, ((SnapmirrorPolicyGetIterRequest) obj).maxRecords).append(query, ((SnapmirrorPolicyGetIterRequest) obj).query).append(tag, ((SnapmirrorPolicyGetIterRequest) obj).tag).isEquals();
    }

    // Hashes the same four fields in the same order as equals.
    public int hashCode() {
         return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
