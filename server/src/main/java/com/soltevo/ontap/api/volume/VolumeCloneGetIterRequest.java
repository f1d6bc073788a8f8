/*
 * Carries the inputs of the volume-clone-get-iter call: two VolumeCloneInfo values for desired
 * attributes and a query, a record limit and a tag string. It implements GetIterAPIRequest typed
 * on VolumeCloneGetIterResponse and VolumeCloneInfo. The desired-attributes and query accessors
 * and every with-method are marked as overrides. The with-methods return this class, so chained
 * calls keep the concrete type. setMaxRecords, setTag and their getters carry no override marker,
 * and equality covers all four fields.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-clone-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeCloneGetIterRequest implements GetIterAPIRequest<VolumeCloneGetIterResponse, VolumeCloneInfo>,
        Serializable {

    // Stored by reference. Later changes to the same VolumeCloneInfo object show up in this
    // request and in its equals and hashCode.
    private VolumeCloneInfo desiredAttributes;
    private Integer maxRecords;
    private VolumeCloneInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("volume-clone-info")
    @Optional
    public void setDesiredAttributes(VolumeCloneInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public VolumeCloneInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }


    @Override
    public VolumeCloneGetIterRequest withDesiredAttributes(VolumeCloneInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }


    @Override
    public VolumeCloneGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("volume-clone-info")
    @Optional
    public void setQuery(VolumeCloneInfo query) {
        this.query = query;
    }
    @Override
    public VolumeCloneInfo getQuery() {
        return this.query;
    }


    @Override
    public VolumeCloneGetIterRequest withQuery(VolumeCloneInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }


    @Override
    public VolumeCloneGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeCloneGetIterRequest))
            return false;
        VolumeCloneGetIterRequest that = (VolumeCloneGetIterRequest) obj;
        // Equality of desiredAttributes and query delegates to VolumeCloneInfo.equals. Two
        // requests holding separate but matching VolumeCloneInfo objects compare equal only if
        // that method treats those objects as equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                                  .append(this.maxRecords, that.maxRecords)
                                  .append(this.query, that.query)
                                  .append(this.tag, that.tag)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals, delegating the two
        // VolumeCloneInfo values to their own hashCode.
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .append(this.maxRecords)
                                    .append(this.query)
                                    .append(this.tag)
                                    .toHashCode();
    }
}
