/*
 * Holds the inputs of av-on-demand-command-scan-dir-get-iter, the listing call offered to both the
 * ontap-cluster and ontap-vserver families. query and desiredAttributes are both
 * AvOnDemandCommandScanDirInfo objects, maxRecords is an integer with a declared range and tag is
 * a string. All four inputs are Optional, so an empty request satisfies its annotations. The class
 * implements GetIterAPIRequest with its response and record types, which is why several accessors
 * carry @Override. equals and hashCode cover the four fields.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-demand-command-scan-dir-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AvOnDemandCommandScanDirGetIterRequest implements GetIterAPIRequest<AvOnDemandCommandScanDirGetIterResponse, AvOnDemandCommandScanDirInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Same record type as query but sent under desired-attributes. The field holds the caller's
    // reference, not a copy.
    private AvOnDemandCommandScanDirInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("av-on-demand-command-scan-dir-info")
    @Optional
    public void setDesiredAttributes(AvOnDemandCommandScanDirInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public AvOnDemandCommandScanDirInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Returns the concrete request type rather than the interface type, so chained calls keep the
    // rest of this class's with-methods.
    @Override
    public AvOnDemandCommandScanDirGetIterRequest withDesiredAttributes(AvOnDemandCommandScanDirInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    // An Integer, so unset stays null. The declared range is 1 to 100, whereas num-records in the
    // response starts at 0. The setter stores any value, so for example 0 or 500 is not rejected
    // here.
    private Integer maxRecords;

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

    @Override
    public AvOnDemandCommandScanDirGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    private AvOnDemandCommandScanDirInfo query;

    @Override
    @Input("query")
    @Type("av-on-demand-command-scan-dir-info")
    @Optional
    public void setQuery(AvOnDemandCommandScanDirInfo query) {
        this.query = query;
    }

    @Override
    public AvOnDemandCommandScanDirInfo getQuery() {
        return this.query;
    }

    @Override
    public AvOnDemandCommandScanDirGetIterRequest withQuery(AvOnDemandCommandScanDirInfo query) {
        this.query = query;
        return this;
    }
    // Plain string with no declared range or format, held exactly as given.
    private String tag;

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
    public AvOnDemandCommandScanDirGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // desiredAttributes and query are compared through AvOnDemandCommandScanDirInfo.equals, so the
    // result depends on how that class defines equality.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanDirGetIterRequest)) {
            return false;
        }
        AvOnDemandCommandScanDirGetIterRequest rhs = ((AvOnDemandCommandScanDirGetIterRequest) obj);
        return new EqualsBuilder()
                .append(desiredAttributes, rhs.desiredAttributes)
                .append(maxRecords, rhs.maxRecords)
                .append(query, rhs.query)
                .append(tag, rhs.tag)
                .isEquals();
    }

    // Uses the same four fields in the same order as equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }

}
