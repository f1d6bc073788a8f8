/*
 * Describes one request of vvol-get-iter. It carries a query VvolInfo, a desiredAttributes
 * VvolInfo, a maximum record count and a tag. The class implements GetIterAPIRequest typed with
 * VvolGetIterResponse and VvolInfo, and overrides several of its accessors and with-methods. Those
 * with-methods return this as VvolGetIterRequest, so chained calls keep the concrete type. equals
 * and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.vvol;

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

@Api("vvol-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class VvolGetIterRequest implements GetIterAPIRequest<VvolGetIterResponse, VvolInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // desiredAttributes and query are stored by reference, so changing a VvolInfo after setting it
    // also changes this request's equals and hashCode results.
    private VvolInfo desiredAttributes;
    private Integer maxRecords;
    private VvolInfo query;
    private String tag;

    public VvolGetIterRequest() {}

    @Input("desired-attributes")
    @Type("vvol-info")
    @Optional
    @Override
    public void setDesiredAttributes(VvolInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VvolInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public VvolGetIterRequest withDesiredAttributes(VvolInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The bounds 1 to 2^32-1 are declared only; the setter stores any Integer, including null,
    // zero or a negative value.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    // Covariant return: the overridden with-method returns VvolGetIterRequest rather than the
    // interface type.
    @Override
    public VvolGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Type("vvol-info")
    @Optional
    @Override
    public void setQuery(VvolInfo query) {
        this.query = query;
    }

    @Override
    public VvolInfo getQuery() {
        return query;
    }

    @Override
    public VvolGetIterRequest withQuery(VvolInfo query) {
        this.query = query;
        return this;
    }

    // Optional and stored as given; null until set.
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
    public VvolGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference is equal at once; instanceof then rejects null and other types.
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VvolGetIterRequest)) {
            return false;
        }

        final VvolGetIterRequest that = (VvolGetIterRequest) obj;

        // desiredAttributes and query are compared through their own equals methods, and two nulls
        // count as equal.
        EqualsBuilder equalsBuilder = new EqualsBuilder();

        return equalsBuilder
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals, so equal requests hash alike.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

        return hashCodeBuilder
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }

}
