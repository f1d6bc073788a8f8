/*
 * Carries the inputs of the av-on-demand-report-get-iter call: a desired-attributes record, a
 * record limit, a query record and a tag. Every field is optional and null until set. Each
 * setter's annotations declare a wire element name and type, and the with-methods assign the same
 * field and return this so calls can chain. Query and desired attributes are both
 * AvOnDemandReportInfo values, and the response type is fixed to AvOnDemandReportGetIterResponse
 * by the interface's type parameters.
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

@Api("av-on-demand-report-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandReportGetIterRequest
        implements GetIterAPIRequest<AvOnDemandReportGetIterResponse, AvOnDemandReportInfo>, Serializable {

    // Fixed so that serialized forms match across recompiles while the fields stay compatible.
    private static final long serialVersionUID = 1L;

    // Shares its type with query, so one record type describes both inputs.
    private AvOnDemandReportInfo desiredAttributes;
    private Integer maxRecords;
    private AvOnDemandReportInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("av-on-demand-report-info")
    @Optional
    public void setDesiredAttributes(AvOnDemandReportInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public AvOnDemandReportInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public AvOnDemandReportGetIterRequest withDesiredAttributes(AvOnDemandReportInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The 1 to 100 limit is declared, not enforced here. Setting 0 or 250 stores that number, and
    // null means the element is absent.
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

    // Assigns the same field as setMaxRecords but returns this, so calls can chain, as in new
    // AvOnDemandReportGetIterRequest().withMaxRecords(50).withTag(t).
    @Override
    public AvOnDemandReportGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("av-on-demand-report-info")
    @Optional
    public void setQuery(AvOnDemandReportInfo query) {
        this.query = query;
    }

    @Override
    public AvOnDemandReportInfo getQuery() {
        return this.query;
    }

    @Override
    public AvOnDemandReportGetIterRequest withQuery(AvOnDemandReportInfo query) {
        this.query = query;
        return this;
    }

    // Free-form string; neither setter nor with-method inspects it.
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
    public AvOnDemandReportGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all four fields pairwise via EqualsBuilder, which handles nulls. A request with
    // only maxRecords 10 set equals another with only maxRecords 10 set.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandReportGetIterRequest)) {
            return false;
        }
        AvOnDemandReportGetIterRequest rhs = ((AvOnDemandReportGetIterRequest) obj);
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag)
                .isEquals();
    }

    // Same fields in the same order as equals, keeping hash codes consistent with equality.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
                .append(this.tag).toHashCode();
    }
}
