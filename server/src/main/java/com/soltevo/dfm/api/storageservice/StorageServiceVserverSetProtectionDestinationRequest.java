package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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
 * Modifies destination vserver to have specified source vserver or unassigning source vserver.
 */
@Api("storage-service-vserver-set-protection-destination")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUT","EOBJECTNOTFOUND"})
public class StorageServiceVserverSetProtectionDestinationRequest implements APIRequest<StorageServiceVserverSetProtectionDestinationResponse>,
                                                                             Serializable 
{
    // Sets or clears the source of a destination vserver; only the destination key and the
    // connection type lack the Optional marker.
    private static final long serialVersionUID = 1L;
    // Boxed Boolean: null means the flag was not sent, which differs from an explicit false.
    private Boolean clearAssociation = null;
    private String connectionType = null;
    private ResourceKey destinationVserverResourceKey = null;
    private ResourceKey sourceVserverResourceKey = null;

    /**
     * Confirms that the vserver modification operation is to remove the constraint with its source vserver.
     * @param clearAssociation Confirms that the vserver modification operation is to remove the constraint with its source vserver.
     */
    @Input("clear-association")
    @Type("boolean")
    @Optional()
    public void setClearAssociation( Boolean clearAssociation )
    {
        this.clearAssociation = clearAssociation;
    }
    
    /**
     * Confirms that the vserver modification operation is to remove the constraint with its source vserver.
     * @return Boolean
     */
    public Boolean isClearAssociation()
    {
        // Returns the boxed value, so unboxing it in a condition throws NullPointerException when
        // the flag was never set.
        return clearAssociation;
    }

    /**
     * Confirms that the vserver modification operation is to remove the constraint with its source vserver.
     * @param clearAssociation Confirms that the vserver modification operation is to remove the constraint with its source vserver.
     * @return StorageServiceVserverSetProtectionDestinationRequest
     */
    public StorageServiceVserverSetProtectionDestinationRequest withClearAssociation( Boolean clearAssociation )
    {
        this.clearAssociation = clearAssociation;
        return this;
    }

    /**
     * Type of the protection relationship between two vservers.
     * @param connectionType Type of the protection relationship between two vservers.
     */
    @Input("connection-type")
    @Type("string")
    @Internable()
    public void setConnectionType( String connectionType )
    {
        this.connectionType = connectionType;
    }
    
    /**
     * Type of the protection relationship between two vservers.
     * @return String
     */
    public String getConnectionType()
    {
        return connectionType;
    }

    /**
     * Type of the protection relationship between two vservers.
     * @param connectionType Type of the protection relationship between two vservers.
     * @return StorageServiceVserverSetProtectionDestinationRequest
     */
    public StorageServiceVserverSetProtectionDestinationRequest withConnectionType( String connectionType )
    {
        this.connectionType = connectionType;
        return this;
    }

    /**
     * Specifies the desired destination vserver resource key.
     * @param destinationVserverResourceKey Specifies the desired destination vserver resource key.
     */
    @Input("destination-vserver-resource-key")
    @Type("resource-key")
    public void setDestinationVserverResourceKey( ResourceKey destinationVserverResourceKey )
    {
        this.destinationVserverResourceKey = destinationVserverResourceKey;
    }
    
    /**
     * Specifies the desired destination vserver resource key.
     * @return ResourceKey
     */
    public ResourceKey getDestinationVserverResourceKey()
    {
        return destinationVserverResourceKey;
    }

    /**
     * Specifies the desired destination vserver resource key.
     * @param destinationVserverResourceKey Specifies the desired destination vserver resource key.
     * @return StorageServiceVserverSetProtectionDestinationRequest
     */
    public StorageServiceVserverSetProtectionDestinationRequest withDestinationVserverResourceKey( ResourceKey destinationVserverResourceKey )
    {
        this.destinationVserverResourceKey = destinationVserverResourceKey;
        return this;
    }

    /**
     * Specifies the desired source vserver resource key.
     * @param sourceVserverResourceKey Specifies the desired source vserver resource key.
     */
    @Input("source-vserver-resource-key")
    @Type("resource-key")
    @Optional()
    public void setSourceVserverResourceKey( ResourceKey sourceVserverResourceKey )
    {
        this.sourceVserverResourceKey = sourceVserverResourceKey;
    }
    
    /**
     * Specifies the desired source vserver resource key.
     * @return ResourceKey
     */
    public ResourceKey getSourceVserverResourceKey()
    {
        return sourceVserverResourceKey;
    }

    /**
     * Specifies the desired source vserver resource key.
     * @param sourceVserverResourceKey Specifies the desired source vserver resource key.
     * @return StorageServiceVserverSetProtectionDestinationRequest
     */
    public StorageServiceVserverSetProtectionDestinationRequest withSourceVserverResourceKey( ResourceKey sourceVserverResourceKey )
    {
        this.sourceVserverResourceKey = sourceVserverResourceKey;
        return this;
    }


    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
            return true;
        if( !(obj instanceof StorageServiceVserverSetProtectionDestinationRequest) )
            return false;
        StorageServiceVserverSetProtectionDestinationRequest that = (StorageServiceVserverSetProtectionDestinationRequest)obj;
        // A null flag and false count as different values here, matching the three states the
        // field can hold.
        return new EqualsBuilder()
            .append( this.clearAssociation,
                     that.clearAssociation )
            .append( this.connectionType,
                     that.connectionType )
            .append( this.destinationVserverResourceKey,
                     that.destinationVserverResourceKey )
            .append( this.sourceVserverResourceKey,
                     that.sourceVserverResourceKey )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append( this.clearAssociation )
            .append( this.connectionType )
            .append( this.destinationVserverResourceKey )
            .append( this.sourceVserverResourceKey )
            .toHashCode();
    }
}
