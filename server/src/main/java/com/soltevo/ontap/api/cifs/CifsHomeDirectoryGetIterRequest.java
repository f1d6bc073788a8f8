package com.soltevo.ontap.api.cifs;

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
 * This API is used to get CIFS home directory attributes for a Vserver or a cluster.
 * <p>
 * <br>
 * <b>Note:</b> This API supports the use of queries and desired attributes.
 * <p>
 * <br>
 * Attributes requiring Advanced privilege: - is-home-dirs-access-for-public-enabled
 * <p>
 * <br>
 */
@Api("cifs-home-directory-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsHomeDirectoryGetIterRequest implements
        GetIterAPIRequest<CifsHomeDirectoryGetIterResponse, CifsHomeDirectory>,
        Serializable {

    /**
     * The serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The desired attributes for this API
     */
    private CifsHomeDirectory desiredAttributes;

    /**
     * The maximum number of records to return in this call.
     */
    private Integer maxRecords;

    /**
     * The query criteria
     */
    private CifsHomeDirectory query;

    /**
     * Tag from a previous get-iter call.
     */
    private String tag;

    /**
     * Retrieves the current value of the desiredAttributes field.
     * <p>
     * The desired attributes for this API
     *
     * @return The value of desiredAttributes
     */
    @Override
    public CifsHomeDirectory getDesiredAttributes() {
        // As a template, desiredAttributes selects which fields come back; fields left null in it
        // are not requested.
        return this.desiredAttributes;
    }

    /**
     * Sets the current value of the desiredAttributes field.
     * <p>
     * The desired attributes for this API
     *
     * @param desiredAttributes The new value of desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("cifs-home-directory")
    @Optional
    public void setDesiredAttributes(final CifsHomeDirectory desiredAttributes) {
        // Null is allowed, and the request then leaves desired-attributes out, so the server
        // decides which fields to return.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Sets the current value of the desiredAttributes field.
     * <p>
     * The desired attributes for this API
     *
     * @param desiredAttributes The new value of desiredAttributes
     * @return this to facilitate method chaining
     */
    @SuppressWarnings("unchecked")
    @Override
    public CifsHomeDirectoryGetIterRequest withDesiredAttributes(CifsHomeDirectory desiredAttributes) {
        // The instance is stored as it is, so later changes to the passed object also change this
        // request.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Retrieves the current value of the maxRecords field.
     * <p>
     * The maximum number of records to return in this call.
     *
     * @return The value of maxRecords
     */
    public Integer getMaxRecords() {
        // Null means max-records is not sent and the server picks the page size.
        return this.maxRecords;
    }

    /**
     * Sets the current value of the maxRecords field.
     * <p>
     * The maximum number of records to return in this call.
     *
     * @param maxRecords The new value of maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(final Integer maxRecords) {
        // The annotated range runs from 1 to 2^32-1, but a Java Integer tops out at 2^31-1, so the
        // upper part of the range cannot be expressed here. Zero and negative values fall outside
        // the range.
        this.maxRecords = maxRecords;
    }

    /**
     * Sets the current value of the maxRecords field.
     * <p>
     * The maximum number of records to return in this call.
     *
     * @param maxRecords The new value of maxRecords
     * @return this to facilitate method chaining
     */
    @SuppressWarnings("unchecked")
    @Override
    public CifsHomeDirectoryGetIterRequest withMaxRecords(Integer maxRecords) {
        // Same field as setMaxRecords; this form returns this so calls can be chained.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Retrieves the current value of the query field.
     * <p>
     * The query criteria
     *
     * @return The value of query
     */
    @Override
    public CifsHomeDirectory getQuery() {
        // The query is a CifsHomeDirectory used as a filter template, so only the fields set in it
        // narrow the match.
        return this.query;
    }

    /**
     * Sets the current value of the query field.
     * <p>
     * The query criteria
     *
     * @param query The new value of query
     */
    @Override
    @Input("query")
    @Type("cifs-home-directory")
    @Optional
    public void setQuery(final CifsHomeDirectory query) {
        // Null means no query is sent, so every home directory record the caller may see can
        // match.
        this.query = query;
    }

    /**
     * Sets the current value of the query field.
     * <p>
     * The query criteria
     *
     * @param query The new value of query
     * @return this to facilitate method chaining
     */
    @SuppressWarnings("unchecked")
    @Override
    public CifsHomeDirectoryGetIterRequest withQuery(CifsHomeDirectory query) {
        this.query = query;
        return this;
    }

    /**
     * Retrieves the current value of the tag field.
     * <p>
     * Tag from a previous get-iter call.
     *
     * @return The value of tag
     */
    public String getTag() {
        // Null on the first call starts from the beginning; later calls pass the nextTag from the
        // previous response to continue.
        return this.tag;
    }

    /**
     * Sets the current value of the tag field.
     * <p>
     * Tag from a previous get-iter call.
     *
     * @param tag The new value of tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        // The tag should be copied unchanged from the previous response's nextTag.
        this.tag = tag;
    }

    /**
     * Sets the current value of the tag field.
     * <p>
     * Tag from a previous get-iter call.
     *
     * @param tag The new value of tag
     * @return this to facilitate method chaining
     */
    @SuppressWarnings("unchecked")
    @Override
    public CifsHomeDirectoryGetIterRequest withTag(String tag) {
        // When paging, reuse the same query and desiredAttributes together with the new tag.
        this.tag = tag;
        return this;
    }

    /**
     * Compares two objects and returns whether they are equal or not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsHomeDirectoryGetIterRequest)) {
            return false;
        }
        final CifsHomeDirectoryGetIterRequest that = (CifsHomeDirectoryGetIterRequest) obj;

        // All four fields count, so requests for two different pages, which differ only in tag,
        // are not equal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    /**
     * Calculates a hash code for this object.
     */
    @Override
    public int hashCode() {
        // The fields and their order match equals, which keeps equal requests giving equal hashes.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
