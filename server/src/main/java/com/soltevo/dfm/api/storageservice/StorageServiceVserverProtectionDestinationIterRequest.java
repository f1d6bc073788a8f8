package com.soltevo.dfm.api.storageservice;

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
 * List of protection destinations for a vserver.
 */
@Api("storage-service-vserver-protection-destination-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDOBJECTTYPE","EOBJECTNOTFOUND"})
public class StorageServiceVserverProtectionDestinationIterRequest 
    implements IterAPIRequest<StorageServiceVserverProtectionDestinationIterResponse, StorageServiceVserverDestinationInfo>,
               Serializable 
{
    // All four inputs are optional, so an instance with nothing set is still a valid request;
    // filtering and paging then depend on the server.
    private static final long serialVersionUID = 1L;
    private ResourceKey destinationVserverResourceKey = null;
    // Null leaves the page size to the server; the value is passed on unchecked, so zero or
    // negative numbers are not rejected here.
    private Integer maxRecords = null;
    private ResourceKey sourceVserverResourceKey = null;
    // Null asks for the first page; for later pages set this to the next tag returned by the
    // previous response.
    private String tag = null;

    /**
     * Resource key of the destination vserver.
     * @param destinationVserverResourceKey Resource key of the destination vserver.
     */
    @Input("destination-vserver-resource-key")
    @Type("resource-key")
    @Optional()
    public void setDestinationVserverResourceKey( ResourceKey destinationVserverResourceKey )
    {
        this.destinationVserverResourceKey = destinationVserverResourceKey;
    }
    
    /**
     * Resource key of the destination vserver.
     * @return ResourceKey
     */
    public ResourceKey getDestinationVserverResourceKey()
    {
        return destinationVserverResourceKey;
    }

    /**
     * Resource key of the destination vserver.
     * @param destinationVserverResourceKey Resource key of the destination vserver.
     * @return StorageServiceVserverProtectionDestinationIterRequest
     */
    public StorageServiceVserverProtectionDestinationIterRequest withDestinationVserverResourceKey( ResourceKey destinationVserverResourceKey )
    {
        this.destinationVserverResourceKey = destinationVserverResourceKey;
        return this;
    }

    /**
     * Maximum number of records to send in the response.
     * @param maxRecords Maximum number of records to send in the response.
     */
    @Input("max-records")
    @Type("integer")
    @Optional()
    public void setMaxRecords( Integer maxRecords )
    {
        this.maxRecords = maxRecords;
    }
    
    /**
     * Maximum number of records to send in the response.
     * @return Integer
     */
    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    /**
     * Maximum number of records to send in the response.
     * @param maxRecords Maximum number of records to send in the response.
     * @return StorageServiceVserverProtectionDestinationIterRequest
     */
    @Override
    public StorageServiceVserverProtectionDestinationIterRequest withMaxRecords( Integer maxRecords )
    {
        // Overrides the iterator interface so generic paging code can set the page size and still
        // get this concrete type back.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Resource key of the source vserver.
     * @param sourceVserverResourceKey Resource key of the source vserver.
     */
    @Input("source-vserver-resource-key")
    @Type("resource-key")
    @Optional()
    public void setSourceVserverResourceKey( ResourceKey sourceVserverResourceKey )
    {
        this.sourceVserverResourceKey = sourceVserverResourceKey;
    }
    
    /**
     * Resource key of the source vserver.
     * @return ResourceKey
     */
    public ResourceKey getSourceVserverResourceKey()
    {
        return sourceVserverResourceKey;
    }

    /**
     * Resource key of the source vserver.
     * @param sourceVserverResourceKey Resource key of the source vserver.
     * @return StorageServiceVserverProtectionDestinationIterRequest
     */
    public StorageServiceVserverProtectionDestinationIterRequest withSourceVserverResourceKey( ResourceKey sourceVserverResourceKey )
    {
        this.sourceVserverResourceKey = sourceVserverResourceKey;
        return this;
    }

    /**
     * Value returned in the next-tag element when there are more records available.
     * @param tag Value returned in the next-tag element when there are more records available.
     */
    @Input("tag")
    @Type("string")
    @Optional()
    public void setTag( String tag )
    {
        this.tag = tag;
    }
    
    /**
     * Value returned in the next-tag element when there are more records available.
     * @return String
     */
    public String getTag()
    {
        return tag;
    }

    /**
     * Value returned in the next-tag element when there are more records available.
     * @param tag Value returned in the next-tag element when there are more records available.
     * @return StorageServiceVserverProtectionDestinationIterRequest
     */
    @Override
    public StorageServiceVserverProtectionDestinationIterRequest withTag( String tag )
    {
        // Generic paging code calls this to carry a response's next tag into the next request,
        // then resends the same request.
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
            return true;
        if( !(obj instanceof StorageServiceVserverProtectionDestinationIterRequest) )
            return false;
        StorageServiceVserverProtectionDestinationIterRequest that = (StorageServiceVserverProtectionDestinationIterRequest)obj;
        // The tag takes part in equality, so the same query at different pages gives unequal
        // requests.
        return new EqualsBuilder()
            .append( this.destinationVserverResourceKey,
                     that.destinationVserverResourceKey )
            .append( this.maxRecords,
                     that.maxRecords )
            .append( this.sourceVserverResourceKey,
                     that.sourceVserverResourceKey )
            .append( this.tag,
                     that.tag )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append( this.destinationVserverResourceKey )
            .append( this.maxRecords )
            .append( this.sourceVserverResourceKey )
            .append( this.tag )
            .toHashCode();
    }
}
