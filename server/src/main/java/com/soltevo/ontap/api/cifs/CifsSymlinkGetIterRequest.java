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
 * Iterator request for cifs-symlink-get-iter. The query and desiredAttributes fields are
 * CifsSymlink templates. The tag field continues a previous call, so a full listing repeats the
 * call while the response still supplies a tag.
 */
@Api("cifs-symlink-get-iter")
@Family({"ontap-cluster",
        "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class CifsSymlinkGetIterRequest implements GetIterAPIRequest<CifsSymlinkGetIterResponse, CifsSymlink>, Serializable {

    private static final long serialVersionUID = 1L;

    private CifsSymlink desiredAttributes;

    // Integer, although the declared range reaches 2^32-1. Values above Integer.MAX_VALUE cannot
    // be held here.
    private Integer maxRecords;

    private CifsSymlink query;

    private String tag;

    /**
     * Set the desiredAttributes
     * <p>
     * Specify the fields to return.
     * <p>
     */
    @Override
    @Input("desired-attributes")
    @Type("cifs-symlink")
    @Optional
    public void setDesiredAttributes(final CifsSymlink desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get the desiredAttributes
     * <p>
     * Specify the fields to return.
     * <p>
     *
     * @return desiredAttributes
     */
    @Override
    public CifsSymlink getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Set the cifs-symlink-get-iter
     * <p>
     * Specify the fields to return.
     *
     * @param desiredAttributes
     */
    @Override
    public CifsSymlinkGetIterRequest withDesiredAttributes(final CifsSymlink desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Set the maxRecords
     * <p>
     * The maximum number of records to return in this call.
     * <p>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(final Integer maxRecords) {
        // No bounds check happens here. A value of 0 or less is stored as given.
        this.maxRecords = maxRecords;
    }

    /**
     * Get the maxRecords
     * <p>
     * The maximum number of records to return in this call.
     * <p>
     *
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        // Unlike its neighbours, this getter has no @Override, while withMaxRecords does.
        return this.maxRecords;
    }

    /**
     * Set the cifs-symlink-get-iter
     * <p>
     * The maximum number of records to return in this call.
     *
     * @param maxRecords
     */
    @Override
    public CifsSymlinkGetIterRequest withMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set the query
     * <p>
     * A query that specifies which objects to return. A query could be specified on any number of attributes in the cifs-symlink object.  All cifs-symlink objects matching this query up to 'max-records' will be returned.
     * <p>
     */
    @Override
    @Input("query")
    @Type("cifs-symlink")
    @Optional
    public void setQuery(final CifsSymlink query) {
        this.query = query;
    }

    /**
     * Get the query
     * <p>
     * A query that specifies which objects to return. A query could be specified on any number of attributes in the cifs-symlink object.  All cifs-symlink objects matching this query up to 'max-records' will be returned.
     * <p>
     *
     * @return query
     */
    @Override
    public CifsSymlink getQuery() {
        return this.query;
    }

    /**
     * Set the cifs-symlink-get-iter
     * <p>
     * A query that specifies which objects to return. A query could be specified on any number of attributes in the cifs-symlink object.  All cifs-symlink objects matching this query up to 'max-records' will be returned.
     *
     * @param query
     */
    @Override
    public CifsSymlinkGetIterRequest withQuery(final CifsSymlink query) {
        this.query = query;
        return this;
    }

    /**
     * Set the tag
     * <p>
     * Tag from a previous call that identifies the next records to be returned by the iterative call. When used with the query parameter, it allows this call to iterate over all the records satisfying the query.
     * <p>
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        // Pass back the tag from the previous response unchanged. A null tag starts iteration from
        // the first record.
        this.tag = tag;
    }

    /**
     * Get the tag
     * <p>
     * Tag from a previous call that identifies the next records to be returned by the iterative call. When used with the query parameter, it allows this call to iterate over all the records satisfying the query.
     * <p>
     *
     * @return tag
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Set the cifs-symlink-get-iter
     * <p>
     * Tag from a previous call that identifies the next records to be returned by the iterative call. When used with the query parameter, it allows this call to iterate over all the records satisfying the query.
     *
     * @param tag
     */
    @Override
    public CifsSymlinkGetIterRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }


    // Compares the query and desiredAttributes templates through CifsSymlink.equals, so
    // structurally identical templates count as equal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsSymlinkGetIterRequest)) {
            return false;
        }

        final CifsSymlinkGetIterRequest that = (CifsSymlinkGetIterRequest) obj;

        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
