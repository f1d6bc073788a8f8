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
 * Retrieve the information descriptive of a health policy
 */
@Api("diagnosis-policy-definition-get-iter")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisPolicyDefinitionGetIterRequest implements GetIterAPIRequest<DiagnosisPolicyDefinitionGetIterResponse, DiagnosisPolicyDefinitionInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Template for the returned records; fields left null are not asked for.
    private DiagnosisPolicyDefinitionInfo desiredAttributes;
    // Declared range is 1 to 100; the setter itself does not enforce it, so 0 or 500 are stored as
    // given. Null leaves the size to the server.
    private Integer maxRecords;
    // Filter record: set fields narrow which policy definitions come back.
    private DiagnosisPolicyDefinitionInfo query;
    // Null starts from the first entry; to page, pass the nextTag from the previous response.
    private String tag;

    /**
     * Set the desiredAttributes input field.
     */
    @Override
    @Input("desired-attributes")
    @Type("diagnosis-policy-definition-info")
    @Optional
    public void setDesiredAttributes(DiagnosisPolicyDefinitionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get the desiredAttributes input field.
     */
    @Override
    public DiagnosisPolicyDefinitionInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Set the desiredAttributes input field.
     *
     * @param desiredAttributes
     */
    @Override
    public DiagnosisPolicyDefinitionGetIterRequest withDesiredAttributes(DiagnosisPolicyDefinitionInfo desiredAttributes) {
        setDesiredAttributes(desiredAttributes);
        return this;
    }

    /**
     * Set the maxRecords input field.
     *
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // No range check here; the Range annotation only declares the 1 to 100 limit.
        this.maxRecords = maxRecords;
    }

    /**
     * Get the maxRecords input field.
     *
     * The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Set the maxRecords input field.
     *
     * The maximum number of records to return in this call.
     *
     * @param maxRecords
     */
    @Override
    public DiagnosisPolicyDefinitionGetIterRequest withMaxRecords(Integer maxRecords) {
        setMaxRecords(maxRecords);
        return this;
    }

    /**
     * Set the query input field.
     */
    @Override
    @Input("query")
    @Type("diagnosis-policy-definition-info")
    @Optional
    public void setQuery(DiagnosisPolicyDefinitionInfo query) {
        this.query = query;
    }

    /**
     * Get the query input field.
     */
    @Override
    public DiagnosisPolicyDefinitionInfo getQuery() {
        return this.query;
    }

    /**
     * Set the query input field.
     *
     * @param query
     */
    @Override
    public DiagnosisPolicyDefinitionGetIterRequest withQuery(DiagnosisPolicyDefinitionInfo query) {
        setQuery(query);
        return this;
    }

    /**
     * Set the tag input field.
     *
     * Tag from a previous call that indicates where to begin retrieving entries.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Get the tag input field.
     *
     * Tag from a previous call that indicates where to begin retrieving entries.
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Set the tag input field.
     *
     * Tag from a previous call that indicates where to begin retrieving entries.
     *
     * @param tag
     */
    @Override
    public DiagnosisPolicyDefinitionGetIterRequest withTag(String tag) {
        setTag(tag);
        // Returns this so calls can be chained, for example withMaxRecords(50).withTag(t).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosisPolicyDefinitionGetIterRequest)) {
            return false;
        }
        DiagnosisPolicyDefinitionGetIterRequest other = (DiagnosisPolicyDefinitionGetIterRequest) obj;
        // The paging tag takes part in equality, so requests for different pages are unequal.
        return new EqualsBuilder().append(this.desiredAttributes, other.desiredAttributes).append(this.maxRecords, other.maxRecords).append(this.query, other.query).append(this.tag, other.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }
}
