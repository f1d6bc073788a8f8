package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the cluster-node-iter API. It requires the Storage.Operate privilege and lists
 * EINVALIDINPUT and EOBJECTNOTFOUND as its possible errors. Each call returns records of type
 * ClusterNodeInfo.
 */
@Api("cluster-node-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUT", "EOBJECTNOTFOUND" })
public class ClusterNodeIterRequest implements IterAPIRequest<ClusterNodeIterResponse, ClusterNodeInfo>, Serializable {
    // Fixed at 1, so serialized requests are not version-checked against field changes.
    private static final long serialVersionUID = 1L;

    // All three inputs are optional, so any of them may be null. How a null max-records or filter
    // is handled is left to the server.
    private Integer maxRecords;
    private ResourceKey resourceFilter;
    private String tag;

    /**
     * Total number of records to be returned.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Total number of records to be returned.
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Total number of records to be returned.
     */
    @Override
    public ClusterNodeIterRequest withMaxRecords(final Integer maxRecords) {
        // Marked @Override because the iterator interface calls this to set the page size when it
        // drives the paging loop.
        setMaxRecords(maxRecords);
        return this;
    }

    /**
     * Specifies a generic filter representing the list of objects for which cluster-node information is queried.
     */
    @Input("resource-filter")
    @Type("resource-key")
    @Optional
    public void setResourceFilter(final ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
    }

    /**
     * Specifies a generic filter representing the list of objects for which cluster-node information is queried.
     */
    public ResourceKey getResourceFilter() {
        return this.resourceFilter;
    }

    /**
     * Specifies a generic filter representing the list of objects for which cluster-node information is queried.
     */
    public ClusterNodeIterRequest withResourceFilter(final ResourceKey resourceFilter) {
        setResourceFilter(resourceFilter);
        return this;
    }

    /**
     * The cluster-node tag is supplied in order to obtain the next record.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        this.tag = tag;
    }

    /**
     * The cluster-node tag is supplied in order to obtain the next record.
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * The cluster-node tag is supplied in order to obtain the next record.
     */
    @Override
    public ClusterNodeIterRequest withTag(final String tag) {
        // Also called through the interface: the tag from the previous response is set here to
        // fetch the next records. Leaving it null starts a new iteration.
        setTag(tag);
        return this;
    }

    // Compares max-records, filter and tag. The same query at a different paging position is
    // therefore not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ClusterNodeIterRequest) == false) {
            return false;
        }
        ClusterNodeIterRequest rhs = ((ClusterNodeIterRequest) obj);
        return new EqualsBuilder().append(this.maxRecords, rhs.maxRecords).append(this.resourceFilter,
                rhs.resourceFilter).append(this.tag, rhs.tag).isEquals();
    }

    // Hashes the same three fields that equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.maxRecords).append(this.resourceFilter).append(this.tag).toHashCode();
    }
}
