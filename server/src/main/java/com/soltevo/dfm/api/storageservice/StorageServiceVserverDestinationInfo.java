package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Plain data holder for one source-to-destination vserver pairing; equality covers all five
 * fields, so two instances match only when every field matches.
 */
@Typedef("storage-service-vserver-destination-info")
public class StorageServiceVserverDestinationInfo implements Serializable 
{
    private static final long serialVersionUID = 1L;
    /**
     * Every field starts null, meaning "not set"; the setters and with-methods accept null and
     * store it as is.
     */
    private String connectionType = null;
    private String destinationVserverName = null;
    private ResourceKey destinationVserverResourceKey = null;
    private String sourceVserverName = null;
    private ResourceKey sourceVserverResourceKey = null;

    /**
     * Protection relationship type of the destination vserver from the corresponding source vserver.
     * @param connectionType Protection relationship type.
     */
    @Element("connection-type")
    @Type("string")
    @Internable()
    public void setConnectionType( String connectionType )
    {
        this.connectionType = connectionType;
    }
    
    /**
     * Protection relationship type of the destination vserver from the corresponding source vserver.
     * @return String
     */
    public String getConnectionType()
    {
        return connectionType;
    }

    /**
     * Protection relationship type of the destination vserver from the corresponding source vserver.
     * @param connectionType Protection relationship type.
     * @return StorageServiceVserverDestinationInfo
     */
    public StorageServiceVserverDestinationInfo withConnectionType( String connectionType )
    {
        // The with-methods assign the field exactly as the setter does and return this, so calls
        // can be chained.
        this.connectionType = connectionType;
        return this;
    }

    /**
     * Name of the destination vserver that the corresponding source vserver is protected to.
     * @param destinationVserverName Name of the destination vserver.
     */
    @Element("destination-vserver-name")
    @Type("string")
    public void setDestinationVserverName( String destinationVserverName )
    {
        this.destinationVserverName = destinationVserverName;
    }
    
    /**
     * Name of the destination vserver that the corresponding source vserver is protected to.
     * @return String
     */
    public String getDestinationVserverName()
    {
        return destinationVserverName;
    }

    /**
     * Name of the destination vserver that the corresponding source vserver is protected to.
     * @param destinationVserverName Name of the destination vserver.
     * @return StorageServiceVserverDestinationInfo
     */
    public StorageServiceVserverDestinationInfo withDestinationVserverName( String destinationVserverName )
    {
        this.destinationVserverName = destinationVserverName;
        return this;
    }

    /**
     * Resource key of the destination vserver.
     * @param destinationVserverResourceKey Resource key of the destination vserver.
     */
    @Element("destination-vserver-resource-key")
    @Type("resource-key")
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
     * @return StorageServiceVserverDestinationInfo
     */
    public StorageServiceVserverDestinationInfo withDestinationVserverResourceKey( ResourceKey destinationVserverResourceKey )
    {
        this.destinationVserverResourceKey = destinationVserverResourceKey;
        return this;
    }

    /**
     * Name of the vserver used as source in the relationship.
     * @param sourceVserverName Name of the source vserver.
     */
    @Element("source-vserver-name")
    @Type("string")
    @Optional()
    public void setSourceVserverName( String sourceVserverName )
    {
        this.sourceVserverName = sourceVserverName;
    }
    
    /**
     * Name of the vserver used as source in the relationship.
     * @return String
     */
    public String getSourceVserverName()
    {
        return sourceVserverName;
    }

    /**
     * Name of the vserver used as source in the relationship.
     * @param sourceVserverName Name of the source vserver.
     * @return StorageServiceVserverDestinationInfo
     */
    public StorageServiceVserverDestinationInfo withSourceVserverName( String sourceVserverName )
    {
        this.sourceVserverName = sourceVserverName;
        return this;
    }

    /**
     * Resource key of the source vserver.
     * @param sourceVserverResourceKey Resource key of the source vserver.
     */
    @Element("source-vserver-resource-key")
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
     * @return StorageServiceVserverDestinationInfo
     */
    public StorageServiceVserverDestinationInfo withSourceVserverResourceKey( ResourceKey sourceVserverResourceKey )
    {
        this.sourceVserverResourceKey = sourceVserverResourceKey;
        return this;
    }


    /**
     * Any field added to this class must also be appended here and in hashCode, or equal objects
     * could hash differently.
     */
    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
            return true;
        // instanceof also rejects null, and it accepts subclasses, which are then compared on
        // these fields alone.
        if( !(obj instanceof StorageServiceVserverDestinationInfo) )
            return false;
        StorageServiceVserverDestinationInfo that = (StorageServiceVserverDestinationInfo)obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a blank
        // instance equals another blank instance.
        return new EqualsBuilder()
            .append( this.connectionType,
                     that.connectionType )
            .append( this.destinationVserverName,
                     that.destinationVserverName )
            .append( this.destinationVserverResourceKey,
                     that.destinationVserverResourceKey )
            .append( this.sourceVserverName,
                     that.sourceVserverName )
            .append( this.sourceVserverResourceKey,
                     that.sourceVserverResourceKey )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // The append order must match the fields compared in equals; changing the order changes
        // hash values but not equality.
        return new HashCodeBuilder()
            .append( this.connectionType )
            .append( this.destinationVserverName )
            .append( this.destinationVserverResourceKey )
            .append( this.sourceVserverName )
            .append( this.sourceVserverResourceKey )
            .toHashCode();
    }
}
