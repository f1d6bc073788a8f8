package com.soltevo.ontap.api.vserverhttp;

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
 * DFM VServer HTTP Protocol Control
 * 
 */
@Api("http-server-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HttpServerGetIterRequest implements
        GetIterAPIRequest<HttpServerGetIterResponse, HttpServer>, Serializable {

    // Changing this value breaks deserialization of requests serialized earlier.
    private static final long serialVersionUID = 1L;

    // The attributes the caller wants filled in for each record; null leaves the selection to the
    // server.
    private HttpServer desiredAttributes;

    // An Integer although the declared maximum is 2^32-1, so values above 2147483647 cannot be
    // held in this field.
    private Integer maxRecords;

    // A template HttpServer whose set fields act as match criteria; null selects all records.
    private HttpServer query;

    // Paging cursor: send null or the empty string to start, then the previous response's nextTag
    // to continue.
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("http-server")
    @Optional
    public void setDesiredAttributes(HttpServer desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public HttpServer getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public HttpServerGetIterRequest withDesiredAttributes(HttpServer desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the The maximum number of records to return in this call. Default: 20
     * 
     * <ul>
     * <li><b>min</b>: 1</li>
     * <li><b>max</b>: 2^32-1</li>
     * </ul>
     * 
     * @param maxRecords The maximum number of records to return in this call. Default: 20
     */
    @Input("max-records")
    @Type("integer")
    @Optional @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Declared range starts at 1; zero is outside it. A null value leaves the default of 20
        // records per call.
        this.maxRecords = maxRecords;
    }

    /**
     * Gets the The maximum number of records to return in this call. Default: 20
     * 
     * @return The maximum number of records to return in this call. Default: 20
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Sets the The maximum number of records to return in this call. Default: 20
     * 
     * <ul>
     * <li><b>min</b>: 1</li>
     * <li><b>max</b>: 2^32-1</li>
     * </ul>
     * 
     * @param maxRecords The maximum number of records to return in this call. Default: 20
     */

    @Override
    public HttpServerGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("http-server")
    @Optional
    public void setQuery(HttpServer query) {
        // The HttpServer object is stored by reference, so changing it after this call also
        // changes this request.
        this.query = query;
    }

    @Override
    public HttpServer getQuery() {
        return this.query;
    }

    @Override
    public HttpServerGetIterRequest withQuery(HttpServer query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the Tag from a previous response, used to continue output when
     * record limit is reached. Set to "" to indicate the start of output.
     * 
     * @param tag Tag from a previous response, used to continue output
     *            when record limit is reached. Set to "" to indicate the
     *            start of output.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Copy the nextTag from the last response here; once a response carries no nextTag,
        // iteration has ended.
        this.tag = tag;
    }

    /**
     * Gets the Tag from a previous response, used to continue output when
     * record limit is reached. Set to "" to indicate the start of output.
     * 
     * @return Tag from a previous response, used to continue output when
     *         record limit is reached. Set to "" to indicate the start of
     *         output.
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Sets the Tag from a previous response, used to continue output when
     * record limit is reached. Set to "" to indicate the start of output.
     * 
     * @param tag Tag from a previous response, used to continue output
     *            when record limit is reached. Set to "" to indicate the
     *            start of output.
     */

    @Override
    public HttpServerGetIterRequest withTag(String tag) {
        // Returns this so a paging loop can reuse one request, updating only the tag on each call.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof HttpServerGetIterRequest))
            return false;

        HttpServerGetIterRequest that = (HttpServerGetIterRequest)obj;
        // Equality includes the tag, so requests for different pages of the same query are not
        // equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, keeping equal requests hashing alike.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
