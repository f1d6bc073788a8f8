package com.soltevo.ontap.api.diagnosis;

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
 * Request bean for the diagnosis-policy-definition-get-iter call. Every field is optional and
 * starts as null, so a freshly built request carries no query, no attribute filter, no page size
 * and no tag.
 */
@Api("diagnosis-policy-definition-get-iter")
@Family(value = { "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisPolicyDefinitionGetIterRequest implements GetIterAPIRequest<DiagnosisPolicyDefinitionGetIterResponse, DiagnosisPolicyDefinitionInfo>, Serializable {

    // Template naming which fields the reply should fill in. Its type is the same info bean that
    // is used as a query.
    private DiagnosisPolicyDefinitionInfo desiredAttributes;
    // Boxed so that null can mean "not sent". The declared range tops out at 2^32-1, but an
    // Integer holds at most 2^31-1, so larger values cannot be stored here.
    private Integer maxRecords;
    private DiagnosisPolicyDefinitionInfo query;
    // Holds the next-tag value from a previous response, used to continue paging through results.
    private String tag;
    private static final long serialVersionUID = 1L;

    /**
     * Sets the value of the desiredAttributes property.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("diagnosis-policy-definition-info")
    @Optional
    public void setDesiredAttributes(DiagnosisPolicyDefinitionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Gets the value of the desiredAttributes property.
     * 
     */
    @Override
    public DiagnosisPolicyDefinitionInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Sets the value of the desiredAttributes property.
     * 
     */
    @Override
    public DiagnosisPolicyDefinitionGetIterRequest withDesiredAttributes(DiagnosisPolicyDefinitionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the value of the maxRecords property.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Gets the value of the maxRecords property.
     * 
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets the value of the maxRecords property.
     * 
     */
    @Override
    public DiagnosisPolicyDefinitionGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the value of the query property.
     * 
     */
    @Override
    @Input("query")
    @Type("diagnosis-policy-definition-info")
    @Optional
    public void setQuery(DiagnosisPolicyDefinitionInfo query) {
        this.query = query;
    }

    /**
     * Gets the value of the query property.
     * 
     */
    @Override
    public DiagnosisPolicyDefinitionInfo getQuery() {
        return query;
    }

    /**
     * Sets the value of the query property.
     * 
     */
    @Override
    public DiagnosisPolicyDefinitionGetIterRequest withQuery(DiagnosisPolicyDefinitionInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the value of the tag property.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Gets the value of the tag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     * 
     */
    @Override
    public DiagnosisPolicyDefinitionGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality covers all four inputs, so two requests are equal only when their query,
    // attributes, page size and tag all match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosisPolicyDefinitionGetIterRequest)) {
            return false;
        }
        DiagnosisPolicyDefinitionGetIterRequest that = ((DiagnosisPolicyDefinitionGetIterRequest) obj);
        // EqualsBuilder compares the fields with their own equals method and treats two nulls as
        // equal, so unset fields match each other.
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords).append(query, that.query).append(tag, that.tag).isEquals();
    }

    // Built from the same fields, in the same order, as equals, which keeps equal requests hashing
    // alike. Any new field must be added to both.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
