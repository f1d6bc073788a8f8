/*
 * Input for the snapshot-get-iter call, built on the GetIterAPIRequest contract with SnapshotInfo
 * as its record type, so both the query and the desired-attributes template are SnapshotInfo
 * objects. The with-methods return SnapshotGetIterRequest itself, so chained calls keep the
 * concrete type. Every input is marked @Optional, so as declared a fresh request can leave all
 * four fields null.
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

@Api("snapshot-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR"
    })
public class SnapshotGetIterRequest implements GetIterAPIRequest<SnapshotGetIterResponse, SnapshotInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // This field and query have the same type but are independent. The setter keeps the reference
    // it is given, so later changes to that SnapshotInfo show through this request.
    private SnapshotInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("snapshot-info")
    @Optional
    public void setDesiredAttributes(SnapshotInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public SnapshotInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    // Covariant override: it returns this class rather than the interface type, so chains like
    // withQuery(q).withMaxRecords(50) stay on SnapshotGetIterRequest.
    @Override
    public SnapshotGetIterRequest withDesiredAttributes(SnapshotInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    // Boxed so it can stay null when unset. The declared range is 1 to 100, so 0 or 500 lie
    // outside it, yet the setter stores either unchanged.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    @Override
    public SnapshotGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    private SnapshotInfo query;

    @Override
    @Input("query")
    @Type("snapshot-info")
    @Optional
    public void setQuery(SnapshotInfo query) {
        this.query = query;
    }
    @Override
    public SnapshotInfo getQuery() {
        return query;
    }
    @Override
    public SnapshotGetIterRequest withQuery(SnapshotInfo query) {
        this.query = query;
        return this;
    }
    // A plain string passed through as given. Null leaves it unset.
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    @Override
    public SnapshotGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if(!(obj instanceof SnapshotGetIterRequest)) {
            return false;
        }
        SnapshotGetIterRequest rhs = ((SnapshotGetIterRequest) obj);
        // SnapshotInfo fields are compared through their own equals, so two requests match only if
        // those objects do.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the four fields in the order equals compares them, so equal requests get equal
        // hashes.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
