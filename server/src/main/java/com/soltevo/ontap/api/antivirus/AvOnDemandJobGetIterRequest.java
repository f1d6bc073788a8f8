/*
 * Carries the inputs of the av-on-demand-job-get-iter call as four optional fields. Each field is
 * filled either through an annotated setter or through a with-method that returns this for
 * chaining. The annotations on each setter name the wire element and its declared type, and for
 * max-records they also declare a 1 to 100 range. None of the setters checks or copies its
 * argument. Query and desired attributes both hold an AvOnDemandJobInfo, and equality covers all
 * four fields.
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

@Api("av-on-demand-job-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandJobGetIterRequest
        implements GetIterAPIRequest<AvOnDemandJobGetIterResponse, AvOnDemandJobInfo>, Serializable {

    // Fixed value, so serialized requests stay readable after recompiling as long as the fields
    // stay compatible.
    private static final long serialVersionUID = 1L;

    // All four fields start null and stay null unless set, which matches the @Optional mark on
    // each setter.
    private AvOnDemandJobInfo desiredAttributes;
    private Integer maxRecords;
    private AvOnDemandJobInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("av-on-demand-job-info")
    @Optional
    public void setDesiredAttributes(AvOnDemandJobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public AvOnDemandJobInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public AvOnDemandJobGetIterRequest withDesiredAttributes(AvOnDemandJobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The 1 to 100 range is only declared here. The assignment below accepts any Integer, so a
    // caller passing 500, 0 or null keeps exactly that in the field.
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
    public AvOnDemandJobGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("av-on-demand-job-info")
    @Optional
    public void setQuery(AvOnDemandJobInfo query) {
        this.query = query;
    }

    @Override
    public AvOnDemandJobInfo getQuery() {
        return this.query;
    }

    @Override
    public AvOnDemandJobGetIterRequest withQuery(AvOnDemandJobInfo query) {
        this.query = query;
        return this;
    }

    // No range or format is declared for the tag, and null leaves the element unset.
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
    public AvOnDemandJobGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all four fields with each field's own equals, null-safe through EqualsBuilder, so
    // two fresh requests with nothing set are equal. The instanceof test also lets a subclass
    // instance compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandJobGetIterRequest)) {
            return false;
        }
        AvOnDemandJobGetIterRequest rhs = ((AvOnDemandJobGetIterRequest) obj);
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag)
                .isEquals();
    }

    // Appends the same four fields in the same order as equals, so equal requests hash alike. A
    // field added to one method must also be added to the other.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
                .append(this.tag).toHashCode();
    }
}
