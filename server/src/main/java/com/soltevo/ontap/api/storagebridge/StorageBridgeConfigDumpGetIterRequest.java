package com.soltevo.ontap.api.storagebridge;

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
 * Displays a list of the config dump files available for all the nodes in a
 * cluster.
 */
@Api(value = "storage-bridge-config-dump-get-iter")
@Family(value = "ontap-cluster")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR" })
public class StorageBridgeConfigDumpGetIterRequest implements GetIterAPIRequest<StorageBridgeConfigDumpGetIterResponse, StorageBridgeConfigDumpInfo>, Serializable {

    // Four optional paging and filter fields form the serialized state of this request.
    private static final long serialVersionUID = 1L;
    // Names which attributes of each record the reply should fill in; null leaves the choice to
    // the server.
    private StorageBridgeConfigDumpInfo desiredAttributes;
    private Integer maxRecords;
    // Template record used as a filter; fields left null in it place no constraint.
    private StorageBridgeConfigDumpInfo query;
    private String tag;

    // Implements the paging interface, so generic iteration code can set these values without
    // knowing this class.
    @Override
    @Input(value = "desired-attributes")
    @Type(value = "storage-bridge-config-dump-info")
    @Optional
    public void setDesiredAttributes(StorageBridgeConfigDumpInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public StorageBridgeConfigDumpInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public StorageBridgeConfigDumpGetIterRequest withDesiredAttributes(StorageBridgeConfigDumpInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Allowed range 1 to 2^32-1 exceeds Integer.MAX_VALUE (2^31-1), so values above that cannot be
    // held here.
    @Input(value = "max-records")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Left null, the server chooses the page size.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records, starting at the current position, to be
     * returned by the call.
     * 
     * 
     * @return max-records
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records, starting at the current position, to be
     * returned by the call.
     * 
     * 
     * @param maxRecords
     * @return the builder instance
     */
    @Override
    public StorageBridgeConfigDumpGetIterRequest withMaxRecords(Integer maxRecords) {
        // Returns this so a page loop can set the limit and tag in one chain.
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input(value = "query")
    @Type(value = "storage-bridge-config-dump-info")
    @Optional
    public void setQuery(StorageBridgeConfigDumpInfo query) {
        this.query = query;
    }

    @Override
    public StorageBridgeConfigDumpInfo getQuery() {
        return query;
    }

    @Override
    public StorageBridgeConfigDumpGetIterRequest withQuery(StorageBridgeConfigDumpInfo query) {
        this.query = query;
        return this;
    }

    // Opaque paging cursor; pass back the next-tag of the prior reply unchanged.
    @Input(value = "tag")
    @Type(value = "string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The tag. Set it to the value of next-tag returned by the previous call to
     * return the next set of records. By default, the tag is not set, and an
     * initial invocation of this function returns the first set of records.
     * 
     * 
     * @return tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * The tag. Set it to the value of next-tag returned by the previous call to
     * return the next set of records. By default, the tag is not set, and an
     * initial invocation of this function returns the first set of records.
     * 
     * 
     * @param tag
     * @return the builder instance
     */
    @Override
    public StorageBridgeConfigDumpGetIterRequest withTag(String tag) {
        // Reusing the request with a new tag is how callers fetch the following page.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageBridgeConfigDumpGetIterRequest)) {
            return false;
        }
        StorageBridgeConfigDumpGetIterRequest rhs = ((StorageBridgeConfigDumpGetIterRequest) obj);
        // All four fields take part, so requests for different pages of one query are unequal.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
