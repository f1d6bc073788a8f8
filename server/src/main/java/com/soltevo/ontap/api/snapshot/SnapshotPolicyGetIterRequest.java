/*
 * Carries the inputs of a snapshot-policy-get-iter call, which returns SnapshotPolicyInfo records
 * through SnapshotPolicyGetIterResponse. It implements GetIterAPIRequest, and the @Override marks
 * show which accessors and with-methods the interface declares. All four inputs are marked
 * optional, and equals and hashCode use all four fields.
 */
package com.soltevo.ontap.api.snapshot;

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

/**
 * Get the Snapshot policies
 * 
 */
@Api("snapshot-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class SnapshotPolicyGetIterRequest implements GetIterAPIRequest<SnapshotPolicyGetIterResponse,SnapshotPolicyInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // desiredAttributes and query both hold a SnapshotPolicyInfo, so comparing two requests relies
    // on SnapshotPolicyInfo's own equals and hashCode for these fields.
    private SnapshotPolicyInfo desiredAttributes;
    private Integer maxRecords;
    private SnapshotPolicyInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("snapshot-policy-info")
    @Optional
    public void setDesiredAttributes(SnapshotPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public SnapshotPolicyInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public SnapshotPolicyGetIterRequest withDesiredAttributes(SnapshotPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // max-records is declared within 1 to 100, so zero lies outside the declared range. The setter
    // itself stores whatever it is given, null included.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    // @Override marks withMaxRecords as declared by the interface; the setter and getter above
    // carry no such mark.
    @Override
    public SnapshotPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("snapshot-policy-info")
    @Optional
    public void setQuery(SnapshotPolicyInfo query) {
        this.query = query;
    }
    @Override
    public SnapshotPolicyInfo getQuery() {
        return this.query;
    }
    @Override
    public SnapshotPolicyGetIterRequest withQuery(SnapshotPolicyInfo query) {
        this.query = query;
        return this;
    }

    // tag is an optional string with no declared range or format.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    // Like withMaxRecords, this with-method is marked @Override while the plain setter and getter
    // for tag are not.
    @Override
    public SnapshotPolicyGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPolicyGetIterRequest)) {
            return false;
        }

        // Compares the two SnapshotPolicyInfo fields, maxRecords and tag, treating two nulls in
        // the same field as equal.
        SnapshotPolicyGetIterRequest that = (SnapshotPolicyGetIterRequest) obj;
        return new EqualsBuilder()
                        .append(this.desiredAttributes, that.desiredAttributes)
                        .append(this.maxRecords, that.maxRecords)
                        .append(this.query, that.query)
                        .append(this.tag, that.tag)
                        .isEquals();
    }

    // Hashes the same four fields in the same order equals compares them, so equal requests hash
    // alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.desiredAttributes)
                        .append(this.maxRecords)
                        .append(this.query)
                        .append(this.tag)
                        .toHashCode();
    }

}
