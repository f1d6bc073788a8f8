/*
 * Holds the input elements of the template-management-template-parameter-get-iter call: a
 * TemplateParameterInfo query, a TemplateParameterInfo of desired attributes, a max-records limit
 * and a tag string. The generic parameters pair it with
 * TemplateManagementTemplateParameterGetIterResponse and with TemplateParameterInfo as the element
 * type. Members marked @Override implement members of the request interface, while the max-records
 * and tag setters and getters carry no @Override. Each with-method assigns the same field as its
 * setter and returns this; equality and hashing cover all four fields.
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
 * These annotations name the call and its single declared error code, matching those on the paired
 * response class.
 */
@Api("template-management-template-parameter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class TemplateManagementTemplateParameterGetIterRequest implements GetIterAPIRequest<TemplateManagementTemplateParameterGetIterResponse, TemplateParameterInfo>, Serializable {

    /**
     * Serialization checks this value on reading, so changing it breaks reading of instances
     * written earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Field desiredAttributes 
     */
    private TemplateParameterInfo desiredAttributes;

    /**
     * Field maxRecords 
     */
    private Integer maxRecords;

    /**
     * Field query 
     */
    private TemplateParameterInfo query;

    /**
     * Field tag 
     */
    private String tag;

    /**
     * Set desiredAttributes
     *
     */
    @Input("desired-attributes")
    @Type("template-parameter-info")
    @Optional
    @Override
    public void setDesiredAttributes(TemplateParameterInfo desiredAttributes) {
        // The object is stored as given, not copied, so later changes to it show through this
        // request and its hash code.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get desiredAttributes <p>
     * 
     * Usage: &lt;desired-attributes&gt;template-parameter-info&lt;/desired-attributes&gt;
     * 
     * @return desiredAttributes
     */
    @Override
    public TemplateParameterInfo getDesiredAttributes() {
        // Null until a value is set; nothing here supplies a default.
        return this.desiredAttributes;
    }

    /**
     * Set desiredAttributes
     * <p>
     * 
     * Usage: &lt;desired-attributes&gt;template-parameter-info&lt;/desired-attributes&gt;
     * 
     * @param desiredAttributes
     */
    @Override
    public TemplateManagementTemplateParameterGetIterRequest withDesiredAttributes(TemplateParameterInfo desiredAttributes) {
        // @Override on this chaining form means the interface declares it with a return type that
        // this narrower class type satisfies.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Set maxRecords
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // @Range declares a minimum of 1, but this setter does no check, so null, 0 or a negative
        // value is stored as given.
        this.maxRecords = maxRecords;
    }

    /**
     * Get maxRecords <p>
     * 
     * Usage: &lt;max-records&gt;integer&lt;/max-records&gt;
     * 
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Set maxRecords
     * <p>
     * 
     * Usage: &lt;max-records&gt;integer&lt;/max-records&gt;
     * 
     * @param maxRecords
     */
    @Override
    public TemplateManagementTemplateParameterGetIterRequest withMaxRecords(Integer maxRecords) {
        // Assigns the same field as setMaxRecords and returns this, so calls can be chained.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set query
     *
     */
    @Input("query")
    @Type("template-parameter-info")
    @Optional
    @Override
    public void setQuery(TemplateParameterInfo query) {
        // Stored by reference, like desiredAttributes; editing the passed object afterwards also
        // changes this request.
        this.query = query;
    }

    /**
     * Get query <p>
     * 
     * Usage: &lt;query&gt;template-parameter-info&lt;/query&gt;
     * 
     * @return query
     */
    @Override
    public TemplateParameterInfo getQuery() {
        return this.query;
    }

    /**
     * Set query
     * <p>
     * 
     * Usage: &lt;query&gt;template-parameter-info&lt;/query&gt;
     * 
     * @param query
     */
    @Override
    public TemplateManagementTemplateParameterGetIterRequest withQuery(TemplateParameterInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Set tag
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Any string, null included, is accepted without checks.
        this.tag = tag;
    }

    /**
     * Get tag <p>
     * 
     * Usage: &lt;tag&gt;string&lt;/tag&gt;
     * 
     * @return tag
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Set tag
     * <p>
     * 
     * Usage: &lt;tag&gt;string&lt;/tag&gt;
     * 
     * @param tag
     */
    @Override
    public TemplateManagementTemplateParameterGetIterRequest withTag(String tag) {
        // Same assignment as setTag; the @Override marks it as a member of the request interface.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // An identity match skips the field comparison.
        if (obj == this) {
            return true;
        }
        // Null and foreign types fail this test; subclass instances pass it.
        if (!(obj instanceof TemplateManagementTemplateParameterGetIterRequest)) {
            return false;
        }
        TemplateManagementTemplateParameterGetIterRequest that = (TemplateManagementTemplateParameterGetIterRequest) obj;
        // Fields are compared null-safely in turn with equals, and all four must match.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal requests give equal hashes; keep
        // the two methods' field sets identical when adding a field.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }

}
