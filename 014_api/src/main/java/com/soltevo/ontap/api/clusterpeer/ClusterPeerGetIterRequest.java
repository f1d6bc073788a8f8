/*
 * Holds the inputs of the cluster-peer-get-iter call: a query and a desired-attributes template,
 * both of type ClusterPeerInfo, plus a record limit and a tag. It implements GetIterAPIRequest,
 * which names ClusterPeerGetIterResponse as the reply and ClusterPeerInfo as the record type. All
 * four inputs are marked optional and stay null until they are set. The with methods return this
 * concrete class, so a chain of calls keeps access to every setter.
 */
package com.soltevo.ontap.api.clusterpeer;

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

@Api("cluster-peer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR"
})
public class ClusterPeerGetIterRequest implements GetIterAPIRequest<ClusterPeerGetIterResponse, ClusterPeerInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Desired attributes and query share the ClusterPeerInfo type but are stored and compared as
    // separate objects.
    private ClusterPeerInfo desiredAttributes;
    private Integer maxRecords;
    private ClusterPeerInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("cluster-peer-info")
    @Optional
    public void setDesiredAttributes(ClusterPeerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ClusterPeerInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public ClusterPeerGetIterRequest withDesiredAttributes(ClusterPeerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public ClusterPeerGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("cluster-peer-info")
    @Optional
    public void setQuery(ClusterPeerInfo query) {
        this.query = query;
    }

    @Override
    public ClusterPeerInfo getQuery() {
        return this.query;
    }

    @Override
    public ClusterPeerGetIterRequest withQuery(ClusterPeerInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public ClusterPeerGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ClusterPeerGetIterRequest)) {
            return false;
        }

        ClusterPeerGetIterRequest that = (ClusterPeerGetIterRequest) obj;

        // Desired attributes and query are compared through ClusterPeerInfo's own equals, so two
        // requests match only when both their templates and their scalar fields match. Two unset
        // fields count as equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals, so equal requests always produce equal
        // hashes.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
