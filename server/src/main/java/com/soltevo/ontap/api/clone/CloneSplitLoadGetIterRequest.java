package com.soltevo.ontap.api.clone;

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
 * data ONTAP  get iterator of Clone Split Load<br>
 * <br>
 * The iterator API for clone split load<br>
 *
 */
@Api("clone-split-load-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND" })
public class CloneSplitLoadGetIterRequest
        implements GetIterAPIRequest<CloneSplitLoadGetIterResponse, CloneSplitLoadInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Used as a template of which output fields to return, not as a filter; null leaves the choice
    // to the server.
    private CloneSplitLoadInfo desiredAttributes;
    // Declared as Integer though the range reaches 2^32-1; values above Integer.MAX_VALUE,
    // 2147483647, cannot be held, and null sends no limit.
    private Integer maxRecords;
    // Shares the info type with desiredAttributes; here the populated fields act as match
    // conditions.
    private CloneSplitLoadInfo query;
    // Null on the first call; set it to the nextTag of the previous response to continue paging.
    private String tag;

    /**
     * <b>optional</b> parameter, The output attributes you would like to
     * display.<br>
     *  <br>
     * @param desiredAttributes The output attributes you would like to display.<br>
     *  <br>
     */
    @Override
    @Input("desired-attributes")
    @Type("clone-split-load-info")
    @Optional
    public void setDesiredAttributes(CloneSplitLoadInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <b>optional</b> parameter, The output attributes you would like to display.<br>
     *  <br>
     * @return The output attributes you would like to display.<br>
     *  <br>
     */
    @Override 
    public CloneSplitLoadInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * <b>optional</b> parameter, The output attributes you would like to
     * display.<br>
     *  <br>
     * @param desiredAttributes The output attributes you would like to display.<br>
     *  <br> 
     * @return CloneSplitLoadGetIterRequest
     */
    @Override 
    public CloneSplitLoadGetIterRequest withDesiredAttributes(CloneSplitLoadInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <b>optional</b> parameter, The maximum number of records to return in
     * this call.<br>
     *  Range : [1..2^32-1]<br>
     * <br>
     * 
     * @param maxRecords The maximum number of records to return in this call.
     *            <br>
     *  Range : [1..2^32-1]<br>
     * <br>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No check for the lower bound of 1 is done here; zero or negatives are passed through
        // unchanged.
        this.maxRecords = maxRecords;
    }

    /**
     * <b>optional</b> parameter, The maximum number of records to return in
     * this call.<br>
     *  Range : [1..2^32-1]<br>
     * <br>
     * 
     * @return The maximum number of records to return in this call. <br>
     *  Range : [1..2^32-1]<br>
     * <br>
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * <b>optional</b> parameter, The maximum number of records to return in
     * this call.<br>
     *  Range : [1..2^32-1]<br>
     * <br>
     * 
     * @param maxRecords The maximum number of records to return in this call.
     *            <br>
     *  Range : [1..2^32-1]<br>
     * <br>
     * @return CloneSplitLoadGetIterRequest
     */
    @Override 
    public CloneSplitLoadGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <b>optional</b> parameter, A query that specifies which objects to
     * return. A query is specified in the form
     * "attribute=value&quot;, or "attribute=query operator;value&quot;. <br>
     * Query operators include &lt;, &gt;, &lt;, =, !. For example, the query
     * "name=!vol*&quot;, finds all volumes whose names do not begin with
     * "vol", and "size=&gt;; 2g&quot;, finds all volumes over 2gb in size. You
     * cannot use a query operator on the velues returned for the following
     * attributes: ... See ZAPI CloneSplitLoadInfo class for a complete list of
     * available elements. <br>
     *  <br>
     * @param query A query that specifies which objects to return. A query is specified in the form
     * "attribute=value&quot;, or "attribute=query operator;value&quot;. <br>
     * Query operators include &lt;, &gt;, &lt;, =, !. For example, the query<br>
     * "name=!vol*&quot;, finds all volumes whose names do not begin with
     * "vol", and "size=&gt;; 2g&quot;, finds all volumes over 2gb in size. You
     * cannot use a query operator on the velues returned for the following
     * attributes: ... See ZAPI CloneSplitLoadInfo class for a complete list of
     * available elements. <br>
     *  <br>
     */
    @Override
    @Input("query")
    @Type("clone-split-load-info")
    @Optional
    public void setQuery(CloneSplitLoadInfo query) {
        this.query = query;
    }

    /**
     * <b>optional</b> parameter, A query that specifies which objects to
     * return. A query is specified in the form
     * "attribute=value&quot;, or "attribute=query operator;value&quot;. <br>
     * Query operators include &lt;, &gt;, &lt;, =, !. For example, the query
     * "name=!vol*&quot;, finds all volumes whose names do not begin with
     * "vol", and "size=&gt;; 2g&quot;, finds all volumes over 2gb in size. You
     * cannot use a query operator on the velues returned for the following
     * attributes: ... See ZAPI CloneSplitLoadInfo class for a complete list of
     * available elements. <br>
     *  <br>
     * @return A query that specifies which objects to return. A query is specified in the form
     * "attribute=value&quot;, or "attribute=query operator;value&quot;. <br>
     * Query operators include &lt;, &gt;, &lt;, =, !. For example, the query<br>
     * "name=!vol*&quot;, finds all volumes whose names do not begin with
     * "vol", and "size=&gt;; 2g&quot;, finds all volumes over 2gb in size. You
     * cannot use a query operator on the velues returned for the following
     * attributes: ... See ZAPI CloneSplitLoadInfo class for a complete list of
     * available elements. <br>
     *  <br>
     */
    @Override 
    public CloneSplitLoadInfo getQuery() {
        return this.query;
    }

    /**
     * <b>optional</b> parameter, A query that specifies which objects to
     * return. A query is specified in the form
     * "attribute=value&quot;, or "attribute=query operator;value&quot;. <br>
     * Query operators include &lt;, &gt;, &lt;, =, !. For example, the query
     * "name=!vol*&quot;, finds all volumes whose names do not begin with
     * "vol", and "size=&gt;; 2g&quot;, finds all volumes over 2gb in size. You
     * cannot use a query operator on the velues returned for the following
     * attributes: ... See ZAPI CloneSplitLoadInfo class for a complete list of
     * available elements. <br>
     *  <br>
     * @param query A query that specifies which objects to return. A query is specified in the form
     * "attribute=value&quot;, or "attribute=query operator;value&quot;. <br>
     * Query operators include &lt;, &gt;, &lt;, =, !. For example, the query<br>
     * "name=!vol*&quot;, finds all volumes whose names do not begin with
     * "vol", and "size=&gt;; 2g&quot;, finds all volumes over 2gb in size. You
     * cannot use a query operator on the velues returned for the following
     * attributes: ... See ZAPI CloneSplitLoadInfo class for a complete list of
     * available elements. <br>
     *  <br>
     * @return CloneSplitLoadGetIterRequest
     */
    @Override 
    public CloneSplitLoadGetIterRequest withQuery(CloneSplitLoadInfo query) {
        this.query = query;
        return this;
    }

    /**
     * <b>optional</b> parameter, Tag from a previous call that indicates where
     * processing for this call should continue from.<br>
     * <br>
     * 
     * @param tag Tag from a previous call that indicates where processing for
     *            this call should continue from.<br>
     * <br>
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * <b>optional</b> parameter, Tag from a previous call that indicates where
     * processing for this call should continue from.<br>
     * <br>
     * 
     * @return Tag from a previous call that indicates where processing for this
     *         call should continue from.<br>
     * <br>
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * <b>optional</b> parameter, Tag from a previous call that indicates where
     * processing for this call should continue from.<br>
     * <br>
     * 
     * @param tag Tag from a previous call that indicates where processing for
     *            this call should continue from.<br>
     * <br>
     * @return CloneSplitLoadGetIterRequest
     */
    @Override 
    public CloneSplitLoadGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares two {@code CloneSplitLoadGetIterRequest} instances.<br>
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CloneSplitLoadGetIterRequest)) {
            return false;
        }

        CloneSplitLoadGetIterRequest that = (CloneSplitLoadGetIterRequest) obj;
        // All four inputs, including the paging tag, decide equality, so the same query on a
        // different page is a different request.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
                .isEquals();

    }

    /**
     * Generates a hash code for this instance.<br>
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in the same order.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
                .append(this.tag).toHashCode();

    }

}
