/*
 * Carries the optional inputs of the paged fcp-adapter-get-iter call: a query template of
 * FcpConfigAdapterInfo that selects adapter ports, a desired-attributes template naming the fields
 * to return, a page size and a paging tag. Setters and chainable with* methods write the same four
 * fields, and several of them override GetIterAPIRequest methods. To read past the first page, a
 * caller copies the next tag from a FcpAdapterGetIterResponse into withTag on a new request.
 * equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-adapter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpAdapterGetIterRequest implements GetIterAPIRequest<FcpAdapterGetIterResponse, FcpConfigAdapterInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A template of wanted fields rather than a filter; the query field does the selecting.
     */
    private FcpConfigAdapterInfo desiredAttributes;

    /**
     * The FcpConfigAdapterInfo object to be returned. This element is "desired" and hence the response may or may not contain all or part of the listed data.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("fcp-config-adapter-info")
    @Optional
    public void setDesiredAttributes(FcpConfigAdapterInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FcpConfigAdapterInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public FcpAdapterGetIterRequest withDesiredAttributes(FcpConfigAdapterInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Boxed so null can stand for an absent element; the declared range starts at 1, so zero is
     * not a valid page size.
     */
    private Integer maxRecords;

    /**
     * The maximum number of records to return in this call.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Overrides the interface method but returns this concrete type, so a chain keeps access to
     * withQuery and withTag without a cast.
     */
    @Override
    public FcpAdapterGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    private FcpConfigAdapterInfo query;

    /**
     * A query that specifies which objects to return. A query could be specified on any number of the FcpConfigAdapterInfo's attributes.
     * 
     */
    @Override
    @Input("query")
    @Type("fcp-config-adapter-info")
    @Optional
    public void setQuery(FcpConfigAdapterInfo query) {
        this.query = query;
    }

    @Override
    public FcpConfigAdapterInfo getQuery() {
        return query;
    }

    @Override
    public FcpAdapterGetIterRequest withQuery(FcpConfigAdapterInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Left null when there is no prior page; otherwise it holds the next tag of the previous
     * response.
     */
    private String tag;

    /**
     * Tag from a previous fcp-adapter-get-iter request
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
    public FcpAdapterGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FcpAdapterGetIterRequest)) {
            return false;
        }
        FcpAdapterGetIterRequest that = (FcpAdapterGetIterRequest) obj;
        // Each field is compared with equals in the order listed; null matches only null, so a
        // request with no query differs from one with an empty query template.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, so equal requests hash alike; with all four null
        // the result is 17*37^4 = 31860737. Mutating a field after using the request as a hash key
        // makes it unfindable.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
