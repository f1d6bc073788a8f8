package com.soltevo.ontap.api.file;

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
 *Returns information about file copy operations that are in progress or that have failed to complete. After a file copy job is completed, it
 *will be removed from the list of copy jobs associated with the destination vserver.
 *file-copy-get-iter can be used to observe which file copy jobs were cancelled.
 */
@Api("file-copy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR"})
public class FileCopyGetIterRequest implements GetIterAPIRequest<FileCopyGetIterResponse, FileCopyInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // When null, no attributes come back in each record, so callers wanting data must supply a
    // template here.
    private FileCopyInfo desiredAttributes;

    /**
     *The attributes that should be returned in the
     *response. If this element is not provided, the response will have no
     *attributes.
     */
    @Override
    @Input("desired-attributes")
    @Type("file-copy-info")
    @Optional
    public void setDesiredAttributes(FileCopyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }




    /**
     *The attributes that should be returned in the
     *response. If this element is not provided, the response will have no
     *attributes.
     */
    @Override
    public FileCopyInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public FileCopyGetIterRequest withDesiredAttributes(FileCopyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Declared Integer although the range allows up to 2^32-1; values above Integer.MAX_VALUE
    // (2147483647) cannot be held here. Null leaves the server default in place.
    private Integer maxRecords;

    /**
     *The maximum number of records to return
     *in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }




    /**
     *The maximum number of records to return
     *in this call.
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public FileCopyGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Every attribute set in the query acts as a filter, and all filters are ANDed together.
    private FileCopyInfo query;

    /**
     *A query that specifies which objects to return. A query
     *could be specified on any number of attributes in the
     *file-copy object. All filters will be AND'ed together.
     */
    @Override
    @Input("query")
    @Type("file-copy-info")
    @Optional
    public void setQuery(FileCopyInfo query) {
        this.query = query;
    }




    /**
     *A query that specifies which objects to return. A query
     *could be specified on any number of attributes in the
     *file-copy object. All filters will be AND'ed together.
     */
    @Override
    public FileCopyInfo getQuery() {
        return this.query;
    }

    @Override
    public FileCopyGetIterRequest withQuery(FileCopyInfo query) {
        this.query = query;
        return this;
    }

    // Leave null on the first call; on later calls copy the next-tag from the prior response to
    // resume paging.
    private String tag;

    /**
     *The tag is an optional element. The first call of this
     *API should not contain this element. In subsequent calls, this
     *element should be set to the value returned in next-tag element of
     *the previous call's output.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }




    /**
     *The tag is an optional element. The first call of this
     *API should not contain this element. In subsequent calls, this
     *element should be set to the value returned in next-tag element of
     *the previous call's output.
     */
    public String getTag() {
        return this.tag;
    }

    @Override
    public FileCopyGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileCopyGetIterRequest)) {
            return false;
        }
        FileCopyGetIterRequest that = ((FileCopyGetIterRequest) obj);
        // Tag takes part in equality, so requests for different pages are not equal even with the
        // same query.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, in the same order.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
