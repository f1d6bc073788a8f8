/*
 * Holds the inputs of one quota-report-iter call as a mutable bean: desired attributes and query
 * as Quota templates, a record limit, a path and a tag. Each field has a plain setter carrying the
 * wire annotations, a getter, and a with-method that sets the field and returns this so calls can
 * be chained. equals and hashCode cover all five fields in the same order, so two requests built
 * with the same values compare and hash alike.
 */
package com.soltevo.ontap.api.quota;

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

@Api("quota-report-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaReportIterRequest implements GetIterAPIRequest<QuotaReportIterResponse, Quota>, Serializable {

    private static final long serialVersionUID = 1L;
    // Quota template naming the attributes wanted for each record; its accessors override
    // interface methods, so code holding only the GetIterAPIRequest type can set and read it.
    private Quota desiredAttributes;
    // A boxed Integer, so it holds null while the optional input is unset; the annotation declares
    // 1 to 100, so values such as 0 or 250 fall outside that range.
    private Integer maxRecords;
    private String path;
    // Quota template used as the filter for the report, also reachable through the overridden
    // interface methods.
    private Quota query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("quota")
    @Optional
    public void setDesiredAttributes(Quota value) {
        this.desiredAttributes = value;
    }

    @Override
    public Quota getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public QuotaReportIterRequest withDesiredAttributes(Quota value) {
        this.desiredAttributes = value;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer value) {
        this.maxRecords = value;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public QuotaReportIterRequest withMaxRecords(Integer value) {
        this.maxRecords = value;
        return this;
    }

    @Input("path")
    @Type("string")
    @Optional
    public void setPath(String value) {
        this.path = value;
    }

    public String getPath() {
        return this.path;
    }

    public QuotaReportIterRequest withPath(String value) {
        this.path = value;
        return this;
    }

    @Override
    @Input("query")
    @Type("quota")
    @Optional
    public void setQuery(Quota value) {
        this.query = value;
    }

    @Override
    public Quota getQuery() {
        return this.query;
    }

    @Override
    public QuotaReportIterRequest withQuery(Quota value) {
        this.query = value;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String value) {
        this.tag = value;
    }

    public String getTag() {
        return this.tag;
    }

    // withTag overrides an interface method, so generic iteration code can set the tag without
    // knowing this class.
    @Override
    public QuotaReportIterRequest withTag(String value) {
        this.tag = value;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // A null argument fails this instanceof test and yields false.
        if (!(that instanceof QuotaReportIterRequest)) {
            return false;
        }
        QuotaReportIterRequest rhs = ((QuotaReportIterRequest) that);
        // Compares the five fields pairwise with their own equals; a null field matches only a
        // null field.
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.path, rhs.path).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests get equal hash
        // codes.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.path).append(this.query).append(this.tag).toHashCode();
    }

}
