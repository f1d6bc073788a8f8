/*
 * Request bean for a paged get of check info records, with four optional inputs: desired
 * attributes and query, both of the same info type, a max-records count and a tag string. It
 * implements GetIterAPIRequest with the response and element types. The @Override marks show which
 * members that interface supplies: the desired-attributes and query accessors and the with-methods
 * for max-records and tag. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-check-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckGetIterRequest implements GetIterAPIRequest<MetroclusterCheckGetIterResponse, MetroclusterCheckInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shares a type with query, so one info object passed to both is the same instance twice, and
     * changing it alters both inputs.
     */
    private MetroclusterCheckInfo desiredAttributes;
    @Override
    @Input("desired-attributes")
    @Type("metrocluster-check-info")
    @Optional
    public void setDesiredAttributes(MetroclusterCheckInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public MetroclusterCheckInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    @Override
    public MetroclusterCheckGetIterRequest withDesiredAttributes(MetroclusterCheckInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Null leaves the count unset; the range annotation names 1 as its lowest value, so 0 lies
     * outside it, and nothing in this setter enforces the bound.
     */
    private Integer maxRecords;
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
    /**
     * Overrides the interface's fluent form, while setMaxRecords and getMaxRecords are declared
     * here only.
     */
    @Override
    public MetroclusterCheckGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Null when no filter is set; the object is kept by reference, not copied.
     */
    private MetroclusterCheckInfo query;
    @Override
    @Input("query")
    @Type("metrocluster-check-info")
    @Optional
    public void setQuery(MetroclusterCheckInfo query) {
        this.query = query;
    }
    @Override
    public MetroclusterCheckInfo getQuery() {
        return query;
    }
    @Override
    public MetroclusterCheckGetIterRequest withQuery(MetroclusterCheckInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Same string type as the response's next-tag output.
     */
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
    /**
     * Returns this request, so a caller can reuse it by resetting the tag between calls; the other
     * three inputs stay as they were.
     */
    @Override
    public MetroclusterCheckGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MetroclusterCheckGetIterRequest))
            return false;

        MetroclusterCheckGetIterRequest that = (MetroclusterCheckGetIterRequest) obj;

        // Both info-typed fields compare through the info bean's equals, so two requests holding
        // different but field-equal query objects are equal.
        return new EqualsBuilder().
            append(this.desiredAttributes, that.desiredAttributes).
            append(this.maxRecords, that.maxRecords).
            append(this.query, that.query).
            append(this.tag, that.tag).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(this.desiredAttributes).
            append(this.maxRecords).
            append(this.query).
            append(this.tag).
            toHashCode();
    }
}
