package com.soltevo.ontap.api.clusterimage;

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
 * Paged request for the update transaction log; it is laid out the same way as the history
 * iterator but filters on log records.
 */
@Api("cluster-image-update-log-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterImageUpdateLogGetIterRequest implements GetIterAPIRequest<ClusterImageUpdateLogGetIterResponse, ClusterUpdateTransactionLogInfo>, Serializable
{

    private static final long serialVersionUID = 1L;
    private ClusterUpdateTransactionLogInfo desiredAttributes;
    private Integer maxRecords;
    /**
     * Filter template of the same type as desiredAttributes; fields that are set narrow the match.
     */
    private ClusterUpdateTransactionLogInfo query;
    private String tag;

    /** Sets the &lt;desired-attributes&gt; element
*
* @param desiredAttributes
* Specify the attributes which should be returned.
*
**/
    @Input("desired-attributes")
    @Type("cluster-update-transaction-log-info")
    @Optional
    public void setDesiredAttributes(ClusterUpdateTransactionLogInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /** Gets the &lt;desired-attributes&gt; element
*
*@return desiredAttributes
* Specify the attributes which should be returned.
*
*/
    public ClusterUpdateTransactionLogInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /** Sets the &lt;desired-attributes&gt; element and returns this request
*
* @param desiredAttributes
* Specify the attributes which should be returned.
*
**/
    public ClusterImageUpdateLogGetIterRequest withDesiredAttributes(ClusterUpdateTransactionLogInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /** Sets the &lt;max-records&gt; element
*
* @param maxRecords
* The maximum number of records to return in this call.
*
**/
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /** Gets the &lt;max-records&gt; element
*
*@return maxRecords
* The maximum number of records to return in this call.
*/
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /** Sets the &lt;max-records&gt; element and returns this request
*
* @param maxRecords
* The maximum number of records to return in this call.
*
**/
    public ClusterImageUpdateLogGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /** Sets the &lt;query&gt; element
*
* @param query
* A query that specifies which objects to return.
*
**/
    @Input("query")
    @Type("cluster-update-transaction-log-info")
    @Optional
    public void setQuery(ClusterUpdateTransactionLogInfo query) {
        this.query = query;
    }

    /** Gets the &lt;query&gt; element
*
*@return query
* A query that specifies which objects to return.
*/
    public ClusterUpdateTransactionLogInfo getQuery() {
        return query;
    }

    /** Sets the &lt;query&gt; element and returns this request
*
* @param query
* A query that specifies which objects to return.
*
**/
    public ClusterImageUpdateLogGetIterRequest withQuery(ClusterUpdateTransactionLogInfo query) {
        this.query = query;
        return this;
    }

    /** Sets the &lt;tag&gt; element
*
* @param tag
* Tag from a previous cluster-image-update-log-get-iter call.
*
**/
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Gets the &lt;tag&gt; element
*
*@return tag
* Tag from a previous cluster-image-update-log-get-iter call.
*/
    public String getTag() {
        return tag;
    }

    /** Sets the &lt;tag&gt; element and returns this request
*
* @param tag
* Tag from a previous cluster-image-update-log-get-iter call.
*
**/
    public ClusterImageUpdateLogGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The tag is part of equality, so requests for different pages are not equal.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof ClusterImageUpdateLogGetIterRequest))
            return false;

        ClusterImageUpdateLogGetIterRequest rhs = ((ClusterImageUpdateLogGetIterRequest) obj);
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
        .isEquals();
    }
    /**
     * Hashes the same four fields as equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
        .toHashCode();
    }
}
