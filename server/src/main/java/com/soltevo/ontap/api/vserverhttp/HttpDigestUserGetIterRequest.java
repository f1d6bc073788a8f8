/*
 * Query parameters for the http-digest-user-get-iter API, which returns http-digest users in
 * batches. A caller fills one HttpDigestUser as query to filter records, another as
 * desiredAttributes to pick the fields that come back, maxRecords to cap a batch, and tag to
 * continue from an earlier batch. All four are optional and start as null. The request is paired
 * with HttpDigestUserGetIterResponse, whose next-tag value is what a follow-up request passes back
 * here as tag. Each with-method mutates and returns the same instance, so the four can be set in
 * one chain.
 */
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

@Api("http-digest-user-get-iter")
@Family({ "ontap-cluster","ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HttpDigestUserGetIterRequest implements GetIterAPIRequest<HttpDigestUserGetIterResponse, HttpDigestUser>, Serializable {
    private static final long serialVersionUID = 1L;

    // Shares the HttpDigestUser type with query but acts as a field selector rather than a filter,
    // so the same class plays two different roles in one request.
    private HttpDigestUser desiredAttributes;
    // Boxed so that null can stand for no cap being given; the declared range starts at 1, so 0
    // falls outside it.
    private Integer maxRecords;
    private HttpDigestUser query;
    // Set from a previous response's next tag to continue iterating; the code treats it as an
    // opaque string and never inspects it.
    private String tag;

    /**
     * The desired attributes for the http-digest-user objects to be
     * returned.
     *
     */
    @Override
    @Input("desired-attributes")
    @Type("http-digest-user")
    @Optional
    public void setDesiredAttributes(HttpDigestUser desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public HttpDigestUser getDesiredAttributes() {
        return desiredAttributes;
    }

    // Overrides the GetIterAPIRequest method but narrows the return type to this class, so a chain
    // keeps the concrete type and can go on to calls such as withTag.
    @Override
    public HttpDigestUserGetIterRequest withDesiredAttributes(HttpDigestUser desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of http-digest-user objects to be returned.
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public HttpDigestUserGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * An http-digest-user object indicating which objects to return. Specify
     * the desired conditions by setting the values of the elements.
     *
     */
    @Override
    @Input("query")
    @Type("http-digest-user")
    @Optional
    public void setQuery(HttpDigestUser query) {
        this.query = query;
    }

    @Override
    public HttpDigestUser getQuery() {
        return query;
    }

    @Override
    public HttpDigestUserGetIterRequest withQuery(HttpDigestUser query) {
        this.query = query;
        return this;
    }

    /**
     * The tag element is used to iterate through the data records in
     * the batch.
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public HttpDigestUserGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof HttpDigestUserGetIterRequest))
            return false;

        HttpDigestUserGetIterRequest that = (HttpDigestUserGetIterRequest) obj;
        // Compares all four fields; the two HttpDigestUser fields compare through their own
        // equals, so separate query objects with equal content make two requests equal.
        return new EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .append(maxRecords, that.maxRecords)
            .append(query, that.query)
            .append(tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals so equal requests get equal hash codes; with
        // every field null the result is 17*37^4 = 31860737.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
