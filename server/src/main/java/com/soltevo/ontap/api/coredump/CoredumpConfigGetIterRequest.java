package com.soltevo.ontap.api.coredump;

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
 * Returns a collection of coredump-config-info objects for all ONTAP nodes
 * in the cluster.
 */
@Api("coredump-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpConfigGetIterRequest
        implements GetIterAPIRequest<CoredumpConfigGetIterResponse, CoredumpConfigInfo>, Serializable {

    /**
     * Kept fixed at 1 so that serialized requests stay compatible; changing it breaks
     * deserialization of previously stored copies.
     */
    private static final long serialVersionUID = 1L;

    private CoredumpConfigInfo desiredAttributes;

    /**
     * Boxed so that null leaves max-records out of the request; when it is set, the annotation
     * allows only 1 to 100, although the setter does not check this.
     */
    private Integer maxRecords;

    private CoredumpConfigInfo query;

    /**
     * Null starts a new table scan; for later pages, pass in the next-tag value returned by the
     * previous response.
     */
    private String tag;

    /**
     * The desired-attributes specify the specific coredump configuration properties
     * about which we want information.
     *
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("coredump-config-info")
    @Optional
    public void setDesiredAttributes(CoredumpConfigInfo desiredAttributes) {
        // Stores the reference, not a copy, so later changes to the passed object also change this
        // request.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * The desired-attributes specify the specific coredump configuration properties
     * about which we want information.
     *
     * @return desiredAttributes
     */
    @Override
    public CoredumpConfigInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The desired-attributes specify the specific coredump configuration properties
     * about which we want information.
     *
     * @param desiredAttributes
     */
    @Override
    public CoredumpConfigGetIterRequest withDesiredAttributes(CoredumpConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // Unlike the other setters this one has no @Override, which shows max-records is declared
        // by this class and not by GetIterAPIRequest.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * @param maxRecords
     */
    @Override
    public CoredumpConfigGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the coredump
     * configuration.
     *
     * All coredump configuration objects that match the query are returned.
     *
     * @param query
     */
    @Override
    @Input("query")
    @Type("coredump-config-info")
    @Optional
    public void setQuery(CoredumpConfigInfo query) {
        this.query = query;
    }

    /**
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the coredump
     * configuration.
     *
     * All coredump configuration objects that match the query are returned.
     *
     * @return query
     */
    @Override
    public CoredumpConfigInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the coredump
     * configuration.
     *
     * All coredump configuration objects that match the query are returned.
     *
     * @param query
     */
    @Override
    public CoredumpConfigGetIterRequest withQuery(CoredumpConfigInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The tag indicating where in the table to continue the get.
     * A table scan is always started with no value, or NULL, in the tag field.
     * If there are still table entries left to be retrieved, the API
     * returns a non-NULL tag value in the output that should be used
     * as an input tag in a subsequent call to the API.
     * When there are no more table entries to return, the output
     * tag field will be NULL.
     *
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Setting tag to null starts the scan again from the beginning instead of continuing it.
        this.tag = tag;
    }

    /**
     * The tag indicating where in the table to continue the get.
     * A table scan is always started with no value, or NULL, in the tag field.
     * If there are still table entries left to be retrieved, the API
     * returns a non-NULL tag value in the output that should be used
     * as an input tag in a subsequent call to the API.
     * When there are no more table entries to return, the output
     * tag field will be NULL.
     *
     * @return tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * The tag indicating where in the table to continue the get.
     * A table scan is always started with no value, or NULL, in the tag field.
     * If there are still table entries left to be retrieved, the API
     * returns a non-NULL tag value in the output that should be used
     * as an input tag in a subsequent call to the API.
     * When there are no more table entries to return, the output
     * tag field will be NULL.
     *
     * @param tag
     */
    @Override
    public CoredumpConfigGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Two requests are equal only when attributes, max-records, query and tag all match, so the
     * same query at different pages is not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // A null argument or another type fails this instanceof test and returns false.
        if (!(obj instanceof CoredumpConfigGetIterRequest)) {
            return false;
        }

        CoredumpConfigGetIterRequest rhs = (CoredumpConfigGetIterRequest) obj;

        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes)
                .append(maxRecords, rhs.maxRecords).append(query, rhs.query)
                .append(tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, which keeps hashCode consistent with equals.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }
}
