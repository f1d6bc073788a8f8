/*
 * Holds the inputs of a template listing call: two TemplateInfo values, query and
 * desiredAttributes, plus a record limit and a tag string, all optional. It implements
 * GetIterAPIRequest with its response type and TemplateInfo as the record type. The @Override
 * markers show that the interface declares the query and desired-attributes accessors and every
 * with-method. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.templatemanagement;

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
 * Returns the desired information related to templates.
 */

@Api(value = "template-management-template-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR"
})
public class TemplateManagementTemplateGetIterRequest implements GetIterAPIRequest<TemplateManagementTemplateGetIterResponse, TemplateInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // This and query are both TemplateInfo, so their set fields take part in this request's
    // equality. Changing a shared TemplateInfo afterwards changes this request's hash too.
    private TemplateInfo desiredAttributes;
    // A boxed Integer, so an unset limit stays null rather than 0. The range annotation puts the
    // lowest allowed value at 1.
    private Integer maxRecords;
    private TemplateInfo query;
    private String tag;


    @Override
    @Input("desired-attributes")
    @Type("template-info")
    @Optional
    public void setDesiredAttributes(TemplateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public TemplateInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public TemplateManagementTemplateGetIterRequest withDesiredAttributes(TemplateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Only withMaxRecords is marked @Override; this setter and its getter are not.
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
    public TemplateManagementTemplateGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("template-info")
    @Optional
    public void setQuery(TemplateInfo query) {
        this.query = query;
    }

    @Override
    public TemplateInfo getQuery() {
        return this.query;
    }

    @Override
    public TemplateManagementTemplateGetIterRequest withQuery(TemplateInfo query) {
        this.query = query;
        return this;
    }

    // As with maxRecords, only withTag is marked as an override, not setTag or getTag.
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
    public TemplateManagementTemplateGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateGetIterRequest)) {
            return false;
        }

        TemplateManagementTemplateGetIterRequest rhs = (TemplateManagementTemplateGetIterRequest) obj;
        // Nested TemplateInfo values are compared with their own equals, so requests built from
        // separate but field-equal TemplateInfo objects are equal.
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    public int hashCode() {
        // Covers the same four fields as equals. A null maxRecords multiplies the total by 37, and
        // 0 does the same after adding its hash of 0, so null and 0 hash alike though they are not
        // equal.
        return new HashCodeBuilder().append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
