package com.soltevo.ontap.api.application;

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
 * Wrapper for ONTAP &lt;application-volume-get-iter&gt;.
 */
@Api("application-volume-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationVolumeGetIterRequest implements GetIterAPIRequest<ApplicationVolumeGetIterResponse, ApplicationVolumeInfo>, Serializable {

    // Bump this only when the serialized form changes incompatibly, since older serialized
    // requests will then fail to deserialize.
    private static final long serialVersionUID = 1L;

    // A populated sub-element asks for that attribute in the reply, and null leaves the choice of
    // attributes to the server.
    private ApplicationVolumeInfo desiredAttributes;
    // The declared minimum is 1, and values above 2147483647 cannot be held in an Integer even
    // though the declared range allows them.
    private Integer maxRecords;
    // Holds the filter records must match, and null sends no filter at all.
    private ApplicationVolumeInfo query;
    // Carries the next-tag from a previous response to continue that listing, and is left null on
    // the first call.
    private String tag;

    /**
    * Sets the <code>desired-attributes</code> input element.
    * @param desiredAttributes
    */
    @Input("desired-attributes")
    @Type("application-volume-info")
    @Optional
    public void setDesiredAttributes(ApplicationVolumeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
    * Gets the <code>desired-attributes</code> input element.
    * @return desiredAttributes
    */
    public ApplicationVolumeInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
    * Sets the <code>desired-attributes</code> input element, returning a reference
    * to this object to facilitate method chaining.
    * @param desiredAttributes
    * @return ApplicationVolumeGetIterRequest
    */
    @Override
    public ApplicationVolumeGetIterRequest withDesiredAttributes(ApplicationVolumeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
    * Sets the <code>max-records</code> input element.
    * @param maxRecords
    */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
    * Gets the <code>max-records</code> input element.
    * @return maxRecords
    */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
    * Sets the <code>max-records</code> input element, returning a reference
    * to this object to facilitate method chaining.
    * @param maxRecords
    * @return ApplicationVolumeGetIterRequest
    */
    @Override
    public ApplicationVolumeGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
    * Sets the <code>query</code> input element.
    * @param query
    */
    @Input("query")
    @Type("application-volume-info")
    @Optional
    public void setQuery(ApplicationVolumeInfo query) {
        this.query = query;
    }

    /**
    * Gets the <code>query</code> input element.
    * @return query
    */
    public ApplicationVolumeInfo getQuery() {
        return query;
    }

    /**
    * Sets the <code>query</code> input element, returning a reference
    * to this object to facilitate method chaining.
    * @param query
    * @return ApplicationVolumeGetIterRequest
    */
    @Override
    public ApplicationVolumeGetIterRequest withQuery(ApplicationVolumeInfo query) {
        this.query = query;
        return this;
    }

    /**
    * Sets the <code>tag</code> input element.
    * @param tag
    */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
    * Gets the <code>tag</code> input element.
    * @return tag
    */
    public String getTag() {
        return tag;
    }

    /**
    * Sets the <code>tag</code> input element, returning a reference
    * to this object to facilitate method chaining.
    * @param tag
    * @return ApplicationVolumeGetIterRequest
    */
    @Override
    public ApplicationVolumeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all four inputs by value, with two nulls counted as equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationVolumeGetIterRequest)) {
            return false;
        }
        ApplicationVolumeGetIterRequest that = (ApplicationVolumeGetIterRequest)obj;
        return new EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .append(maxRecords, that.maxRecords)
            .append(query, that.query)
            .append(tag, that.tag)
            .isEquals();
    }

    // Hashes the same fields as equals, and must change along with it.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
