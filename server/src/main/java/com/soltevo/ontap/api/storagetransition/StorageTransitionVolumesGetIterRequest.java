package com.soltevo.ontap.api.storagetransition;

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
 * Request for the storage-transition-volumes-get-iter API.
 */
@Api(value="storage-transition-volumes-get-iter")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value="EINTERNALERROR")
public class StorageTransitionVolumesGetIterRequest implements GetIterAPIRequest<StorageTransitionVolumesGetIterResponse,StorageTransitionVolStatusInfo>, Serializable {
    /**
     * Request for one page of a get-iter listing; tag drives paging and query filters by example.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * An example object whose non-null fields name which elements the response should carry.
     */
    private StorageTransitionVolStatusInfo desiredAttributes;
    /**
     * Integer allows the declared maximum of 2^32-1 only up to Integer.MAX_VALUE; null leaves the
     * page size to the server.
     */
    private Integer maxRecords;
    /**
     * Matching is by example: only fields set on this object act as filters, and null means no
     * filter.
     */
    private StorageTransitionVolStatusInfo query;
    private String tag;
    
    /**
     * The desired-attributes should specify only those elements
    that need to be returned in the response to this
    client_api method
     */
    @Override
    @Input(value="desired-attributes")
    @Type(value="storage-transition-vol-status-info")
    @Optional
    public void setDesiredAttributes(StorageTransitionVolStatusInfo desiredAttributes) {
        this.desiredAttributes=desiredAttributes;
    }
    
    @Override
    public StorageTransitionVolStatusInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    
    @Override
    public StorageTransitionVolumesGetIterRequest withDesiredAttributes(StorageTransitionVolStatusInfo desiredAttributes) {
        this.desiredAttributes=desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input(value="max-records")
    @Type(value="integer")
    @Optional
    @Range(min="1",max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords=maxRecords;
    }
    
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    
    /**
     * Returns this same request so paging can reuse one instance by updating only the tag.
     */
    @Override
    public StorageTransitionVolumesGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords=maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
    A query is specified by an example object.
    All objects matching the example object will be returned.
    As an alternative to query, tag may be used as a continuation
    mechanism for bulk object retrieval.
     */
    @Override
    @Input(value="query")
    @Type(value="storage-transition-vol-status-info")
    @Optional
    public void setQuery(StorageTransitionVolStatusInfo query) {
        this.query=query;
    }
    
    @Override
    public StorageTransitionVolStatusInfo getQuery() {
        return this.query;
    }
    
    @Override
    public StorageTransitionVolumesGetIterRequest withQuery(StorageTransitionVolStatusInfo query) {
        this.query=query;
        return this;
    }

    /**
     * A string that must be supplied in the next-tag parameter
    in order to obtain the next batch of data. When this
    parameter is an empty string or unspecified, the first set
    of matching records is returned.
     */
    @Input(value="tag")
    @Type(value="string")
    @Optional
    public void setTag(String tag) {
        this.tag=tag;
    }
    
    public String getTag() {
        return this.tag;
    }
    
    /**
     * Set this to the previous response's next-tag to continue; null or empty starts from the
     * first records.
     */
    @Override
    public StorageTransitionVolumesGetIterRequest withTag(String tag) {
        this.tag=tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof StorageTransitionVolumesGetIterRequest)) return false;
        StorageTransitionVolumesGetIterRequest rhs=(StorageTransitionVolumesGetIterRequest)obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes,rhs.desiredAttributes)
            .append(this.maxRecords,rhs.maxRecords)
            .append(this.query,rhs.query)
            .append(this.tag,rhs.tag)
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
