/*
 * Builds a get-iter request for volume encryption rekey records from four optional parts: a query
 * record, a desired-attributes record, a record limit and a tag string. The query and desired
 * attributes both use VolumeEncryptionRekeyInfo, the same type that the paired
 * VolumeEncryptionRekeyGetIterResponse returns in its list. The methods marked @Override come from
 * GetIterAPIRequest, so generic code can set query and desired attributes and can chain max
 * records and tag through that interface. The plain setters and getters for max records and tag
 * belong to this class only. equals and hashCode use all four fields.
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

@Api("volume-encryption-rekey-get-iter")
@Family({
        "ontap-cluster",
        "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeEncryptionRekeyGetIterRequest implements GetIterAPIRequest<VolumeEncryptionRekeyGetIterResponse, VolumeEncryptionRekeyInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Holds the passed record by reference, so later changes to that record change this request's
    // equality and hash as well.
    private VolumeEncryptionRekeyInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("volume-encryption-rekey-info")
    @Optional
    public void setDesiredAttributes(VolumeEncryptionRekeyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VolumeEncryptionRekeyInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public VolumeEncryptionRekeyGetIterRequest withDesiredAttributes(VolumeEncryptionRekeyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    private Integer maxRecords;

    // Declares a minimum of 1, unlike the response count's minimum of 0; the setter enforces
    // neither bound and stores null as given.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public VolumeEncryptionRekeyGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Uses the same record type as desiredAttributes, so one VolumeEncryptionRekeyInfo class
    // serves for both the query and the attribute template.
    private VolumeEncryptionRekeyInfo query;

    @Override
    @Input("query")
    @Type("volume-encryption-rekey-info")
    @Optional
    public void setQuery(VolumeEncryptionRekeyInfo query) {
        this.query = query;
    }

    @Override
    public VolumeEncryptionRekeyInfo getQuery() {
        return this.query;
    }

    @Override
    public VolumeEncryptionRekeyGetIterRequest withQuery(VolumeEncryptionRekeyInfo query) {
        this.query = query;
        return this;
    }

    private String tag;

    // A plain optional string with no format check; the paired response type returns its own
    // next-tag string.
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
    public VolumeEncryptionRekeyGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeEncryptionRekeyGetIterRequest))
            return false;
        VolumeEncryptionRekeyGetIterRequest rhs = (VolumeEncryptionRekeyGetIterRequest) obj;
        // Order of appends does not affect the result here, but every field must match, so the
        // same query with different limits gives unequal requests.
        return new EqualsBuilder()
                        .append(this.desiredAttributes, rhs.desiredAttributes)
                        .append(this.maxRecords, rhs.maxRecords)
                        .append(this.query, rhs.query)
                        .append(this.tag, rhs.tag)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Worked example: with only maxRecords = 5 set, 17 becomes 629 after the null
        // desiredAttributes, then 629 × 37 + 5 = 23278, then × 37 twice for the null query and
        // tag, giving 31867582.
        return new HashCodeBuilder()
                        .append(this.desiredAttributes)
                        .append(this.maxRecords)
                        .append(this.query)
                        .append(this.tag)
                        .toHashCode();
    }

}
