package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * List of protection destinations for a vserver.
 */
@Api("storage-service-vserver-protection-destination-iter")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDOBJECTTYPE","EOBJECTNOTFOUND"})
public class StorageServiceVserverProtectionDestinationIterResponse 
    implements IterAPIResponse<StorageServiceVserverProtectionDestinationIterRequest, StorageServiceVserverDestinationInfo>,
               Serializable 
{
    // Holds one page of results; the records are kept in the list handed in, not a copy, and
    // callers can modify it.
    private static final long serialVersionUID = 1L;
    private String nextTag = null;
    // This is the total for the whole query, not the size of this page, so it can be larger than
    // the number of records.
    private Integer numRecords = null;
    // Records are optional, so an empty page can leave this null rather than holding an empty
    // list.
    private List<StorageServiceVserverDestinationInfo> records = null;

    /**
     * If this property has a value returned, call again with this value in the tag field to retrieve additional records.
     * @param nextTag If this property has a value returned, call again with this value in the tag field to retrieve
     *                additional records.
     */
    @Output("next-tag")
    @Type("string")
    @Optional()
    public void setNextTag( String nextTag )
    {
        this.nextTag = nextTag;
    }
    
    /**
     * If this property has a value returned, call again with this value in the tag field to retrieve additional records.
     * @return String
     */
    public String getNextTag()
    {
        return nextTag;
    }

    /**
     * If this property has a value returned, call again with this value in the tag field to retrieve additional records.
     * @param nextTag If this property has a value returned, call again with this value in the tag field to retrieve
     *                additional records.
     * @return StorageServiceVserverProtectionDestinationIterResponse
     */
    @Override
    public StorageServiceVserverProtectionDestinationIterResponse withNextTag( String nextTag )
    {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Total number of records available for the query.
     * @param numRecords Total number of records available for the query.
     */
    @Output("num-records")
    @Type("integer")
    public void setNumRecords( Integer numRecords )
    {
        this.numRecords = numRecords;
    }
    
    /**
     * Total number of records available for the query.
     * @return Integer
     */
    public Integer getNumRecords()
    {
        return numRecords;
    }

    /**
     * Total number of records available for the query.
     * @param numRecords Total number of records available for the query.
     * @return StorageServiceVserverProtectionDestinationIterResponse
     */
    @Override
    public StorageServiceVserverProtectionDestinationIterResponse withNumRecords( Integer numRecords )
    {
        this.numRecords = numRecords;
        return this;
    }

    @Output("records")
    @Type("storage-service-vserver-destination-info[]")
    @Optional()
    public void setRecords( List<StorageServiceVserverDestinationInfo> records )
    {
        this.records = records;
    }
    
    public List<StorageServiceVserverDestinationInfo> getRecords()
    {
        return records;
    }

    /**
     * @param records Protection relationship information for one destination vserver.
     * @return StorageServiceVserverProtectionDestinationIterResponse
     */
    @Override
    public StorageServiceVserverProtectionDestinationIterResponse withRecords( List<StorageServiceVserverDestinationInfo> records )
    {
        this.records = records;
        return this;
    }
    public StorageServiceVserverProtectionDestinationIterResponse withRecords( StorageServiceVserverDestinationInfo... records )
    {
        // Copies the varargs into a new ArrayList, so the list is resizable and separate from the
        // array; passing no arguments gives an empty list.
        this.records = new ArrayList<StorageServiceVserverDestinationInfo>(Arrays.asList(records));
        return this;
    }


    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
            return true;
        if( !(obj instanceof StorageServiceVserverProtectionDestinationIterResponse) )
            return false;
        StorageServiceVserverProtectionDestinationIterResponse that = (StorageServiceVserverProtectionDestinationIterResponse)obj;
        // Lists compare element by element in order, so the same records in a different order are
        // not equal.
        return new EqualsBuilder()
            .append( this.nextTag,
                     that.nextTag )
            .append( this.numRecords,
                     that.numRecords )
            .append( this.records,
                     that.records )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append( this.nextTag )
            .append( this.numRecords )
            .append( this.records )
            .toHashCode();
    }
}
