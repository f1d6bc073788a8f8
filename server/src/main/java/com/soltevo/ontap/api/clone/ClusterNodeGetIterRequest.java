/*
 * Builds the input of the cluster-node-get-iter call, which returns node records in batches.
 * ClusterNodeInfo is used twice, as the query template and as the desired-attributes template.
 * maxRecords caps one batch, and tag carries the next-tag of an earlier ClusterNodeGetIterResponse
 * so the next batch starts where that one stopped. Each input has an annotated setter, a getter
 * and a chaining with-method, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

@Api("cluster-node-get-iter")
@Family( { "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR" })
public class ClusterNodeGetIterRequest implements GetIterAPIRequest<ClusterNodeGetIterResponse, ClusterNodeInfo>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Holds the caller's ClusterNodeInfo by reference, so changes the caller makes to that object
    // later still show through this request, its equality and its hash.
    private ClusterNodeInfo desiredAttributes;
    private Integer maxRecords;
    private ClusterNodeInfo query;
    private String tag;

    /**
     * The attributes that should be returned.
     */
    @Input("desired-attributes")
    @Type("cluster-node-info")
    @Optional
    @Override
    public void setDesiredAttributes(ClusterNodeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    // This getter and the other members marked @Override implement GetIterAPIRequest, which lets
    // generic iteration code read and set the templates without knowing this concrete type.
    @Override
    public ClusterNodeInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * The attributes that should be returned.
     */
    @Override
    public ClusterNodeGetIterRequest withDesiredAttributes(ClusterNodeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @com.soltevo.common.zapi.annotation.Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Stored without any check against the declared range; leaving it null means no
        // max-records element is set on the request.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Override
    public ClusterNodeGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The attribute values that returned records have to match.
     */
    @Input("query")
    @Type("cluster-node-info")
    @Optional
    @Override
    public void setQuery(ClusterNodeInfo query) {
        // Like desiredAttributes, the query template is stored by reference, not copied.
        this.query = query;
    }

    @Override
    public ClusterNodeInfo getQuery() {
        return this.query;
    }

    /**
     * The attribute values that returned records have to match.
     */
    @Override
    public ClusterNodeGetIterRequest withQuery(ClusterNodeInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The tag from a previous response, used to continue fetching records.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Left null on a first call, which has no earlier response to continue from; on later
        // calls pass the earlier next-tag unchanged.
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * The tag from a previous response, used to continue fetching records.
     */
    @Override
    public ClusterNodeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == (this)) {
            return true;
        }
        if (!(obj instanceof ClusterNodeGetIterRequest)) {
            return false;
        }

        ClusterNodeGetIterRequest other = (ClusterNodeGetIterRequest) obj;
        // The two templates are compared through ClusterNodeInfo.equals, which compares all five
        // node fields, so two requests holding distinct but equal-valued templates are equal.
        return new org.apache.commons.lang.builder.EqualsBuilder()
                .append(this.desiredAttributes, other.desiredAttributes)
                .append(this.maxRecords, other.maxRecords)
                .append(this.query, other.query)
                .append(this.tag, other.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The templates contribute ClusterNodeInfo.hashCode, which keeps this consistent with
        // equals; with all four fields null the result is 17*37^4 = 31860737.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
