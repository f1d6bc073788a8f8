/*
 * Describes one call of the system-image-get-iter API as a mutable request bean whose annotations
 * map each property to a named wire input. A caller fills in query, desired attributes, max
 * records and tag through the setters or the chaining with-methods, and the annotation-driven
 * layer reads them back through the getters. The query and the desired attributes both use
 * SystemImageAttributes, so one attribute type serves as the filter template and as the selection
 * of fields to return. All four inputs are marked optional and can be left null.
 */
package com.soltevo.ontap.api.system;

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
 * Iterates through system images (cluster only) API.
 *
 * <p>
 * Return the system image list for the cluster.
 */
@Api("system-image-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SystemImageGetIterRequest
        implements GetIterAPIRequest<SystemImageGetIterResponse,SystemImageAttributes>, Serializable {

    // Fixed serialization version; changing the field layout without changing it can make older
    // serialized forms fail to load.
    private static final long serialVersionUID = 1L;
    private SystemImageAttributes desiredAttributes;
    private Integer maxRecords;
    private SystemImageAttributes query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("system-image-attributes")
    @Optional
    public void setDesiredAttributes(SystemImageAttributes desiredAttributes) { this.desiredAttributes = desiredAttributes; }
    @Override
    public SystemImageAttributes getDesiredAttributes() { return desiredAttributes; }

    /**
     * Set the maximum number of entries returned for this iteration.
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
    // Returns the stored value unchanged; the 1 to 100 range in the setter's annotation is checked
    // by neither accessor, so null or out-of-range values pass through here.
    public Integer getMaxRecords() { return maxRecords; }

    @Override
    @Input("query")
    @Type("system-image-attributes")
    @Optional
    public void setQuery(SystemImageAttributes query) { this.query = query; }
    @Override
    public SystemImageAttributes getQuery() { return query; }

    /**
     * Tag used to iterate through values.
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) { this.tag = tag; }
    public String getTag() { return tag; }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // The instanceof test also rejects null, so equals(null) is false; instances of subclasses
        // pass this test.
        if (!(obj instanceof SystemImageGetIterRequest)) return false;

        SystemImageGetIterRequest rhs = (SystemImageGetIterRequest) obj;
        // Compares all four fields with null-safe equals, so two requests with the same query,
        // selection, page size and tag are equal.
        return new EqualsBuilder()
                .append(desiredAttributes, rhs.desiredAttributes)
                .append(maxRecords, rhs.maxRecords)
                .append(query, rhs.query)
                .append(tag, rhs.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal requests give equal hash codes; because
        // the bean is mutable, changing a field after putting the request in a hash set changes
        // its hash.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }

    // Each with-method sets the field on this same object and returns it, so calls chain; none of
    // them copies the request.
    @Override
    public SystemImageGetIterRequest withDesiredAttributes(SystemImageAttributes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    @Override
    public SystemImageGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }


    @Override
    public SystemImageGetIterRequest withQuery(SystemImageAttributes query) {
        this.query = query;
        return this;
    }


    @Override
    public SystemImageGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


}
