package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Describes one workflow entry in the list returned by storage-service-workflow-list-info.
 */
@Typedef("storage-service-workflow-info")
public class StorageServiceWorkflowInfo implements Serializable 
{
    private static final long serialVersionUID = 1L;
    private String storageServiceWorkflowDescription = null;
    /**
     * Declared with the obj-name type rather than string, though both are stored here as a Java
     * String.
     */
    private String storageServiceWorkflowName = null;
    private ResourceKey storageServiceWorkflowResourceKey = null;
    private String storageServiceWorkflowType = null;

    /**
     * Description of the workflow.
     * @param storageServiceWorkflowDescription Description of the workflow.
     */
    @Element("storage-service-workflow-description")
    @Type("string")
    public void setStorageServiceWorkflowDescription( String storageServiceWorkflowDescription )
    {
        this.storageServiceWorkflowDescription = storageServiceWorkflowDescription;
    }
    
    /**
     * Description of the workflow.
     * @return String
     */
    public String getStorageServiceWorkflowDescription()
    {
        return storageServiceWorkflowDescription;
    }

    /**
     * Description of the workflow.
     * @param storageServiceWorkflowDescription Description of the workflow.
     * @return StorageServiceWorkflowInfo
     */
    public StorageServiceWorkflowInfo withStorageServiceWorkflowDescription( String storageServiceWorkflowDescription )
    {
        this.storageServiceWorkflowDescription = storageServiceWorkflowDescription;
        return this;
    }

    /**
     * Name of the workflow.
     * @param storageServiceWorkflowName Name of the workflow.
     */
    @Element("storage-service-workflow-name")
    @Type("obj-name")
    public void setStorageServiceWorkflowName( String storageServiceWorkflowName )
    {
        this.storageServiceWorkflowName = storageServiceWorkflowName;
    }
    
    /**
     * Name of the workflow.
     * @return String
     */
    public String getStorageServiceWorkflowName()
    {
        return storageServiceWorkflowName;
    }

    /**
     * Name of the workflow.
     * @param storageServiceWorkflowName Name of the workflow.
     * @return StorageServiceWorkflowInfo
     */
    public StorageServiceWorkflowInfo withStorageServiceWorkflowName( String storageServiceWorkflowName )
    {
        this.storageServiceWorkflowName = storageServiceWorkflowName;
        return this;
    }

    /**
     * Resource key of the workflow.
     * @param storageServiceWorkflowResourceKey Resource key of the workflow.
     */
    @Element("storage-service-workflow-resource-key")
    @Type("resource-key")
    public void setStorageServiceWorkflowResourceKey( ResourceKey storageServiceWorkflowResourceKey )
    {
        this.storageServiceWorkflowResourceKey = storageServiceWorkflowResourceKey;
    }
    
    /**
     * Resource key of the workflow.
     * @return ResourceKey
     */
    public ResourceKey getStorageServiceWorkflowResourceKey()
    {
        return storageServiceWorkflowResourceKey;
    }

    /**
     * Resource key of the workflow.
     * @param storageServiceWorkflowResourceKey Resource key of the workflow.
     * @return StorageServiceWorkflowInfo
     */
    public StorageServiceWorkflowInfo withStorageServiceWorkflowResourceKey( ResourceKey storageServiceWorkflowResourceKey )
    {
        this.storageServiceWorkflowResourceKey = storageServiceWorkflowResourceKey;
        return this;
    }

    /**
     * Type of the Storage Service workflow.
     * @param storageServiceWorkflowType Type of the Storage Service workflow.
     */
    @Element("storage-service-workflow-type")
    @Type("string")
    @Internable()
    public void setStorageServiceWorkflowType( String storageServiceWorkflowType )
    {
        this.storageServiceWorkflowType = storageServiceWorkflowType;
    }
    
    /**
     * Type of the Storage Service workflow.
     * @return String
     */
    public String getStorageServiceWorkflowType()
    {
        return storageServiceWorkflowType;
    }

    /**
     * Type of the Storage Service workflow.
     * @param storageServiceWorkflowType Type of the Storage Service workflow.
     * @return StorageServiceWorkflowInfo
     */
    public StorageServiceWorkflowInfo withStorageServiceWorkflowType( String storageServiceWorkflowType )
    {
        this.storageServiceWorkflowType = storageServiceWorkflowType;
        return this;
    }


    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
            return true;
        if( !(obj instanceof StorageServiceWorkflowInfo) )
            return false;
        StorageServiceWorkflowInfo that = (StorageServiceWorkflowInfo)obj;
        // The description is part of equality, so entries with the same key but different text
        // compare unequal.
        return new EqualsBuilder()
            .append( this.storageServiceWorkflowDescription,
                     that.storageServiceWorkflowDescription )
            .append( this.storageServiceWorkflowName,
                     that.storageServiceWorkflowName )
            .append( this.storageServiceWorkflowResourceKey,
                     that.storageServiceWorkflowResourceKey )
            .append( this.storageServiceWorkflowType,
                     that.storageServiceWorkflowType )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append( this.storageServiceWorkflowDescription )
            .append( this.storageServiceWorkflowName )
            .append( this.storageServiceWorkflowResourceKey )
            .append( this.storageServiceWorkflowType )
            .toHashCode();
    }
}
