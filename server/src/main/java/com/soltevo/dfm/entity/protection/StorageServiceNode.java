package com.soltevo.dfm.entity.protection;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.AbstractManagementNamedResource;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLengthValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateNotBlankValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNullValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNumberValidator;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Persistent entity for StorageServiceNodes as managed in the {@link StorageService} hierarchy.
 * 
 * @see StorageService
 */
@AttributeOverride( name = "name", column = @Column( name = "nodeName" ) )
@Entity
public class StorageServiceNode extends AbstractManagementNamedResource
{
    /**
     * The StorageServiceNodeMember nodes associated with this {@code StorageServiceNode}. It is mapped so that entity
     * delete code can find the join table.
     */
    @OneToMany( fetch = FetchType.LAZY, mappedBy = "node" )
    @SuppressFBWarnings( value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
                         justification = "so entity delete code can find join table" )
    private Set<StorageServiceNodeMember> members;

    /**
     * Uses its own named segment in the shared hibernate_sequences table. Null until the entity is
     * persisted.
     */
    @Id
    @GeneratedValue( generator = "StorageServiceNodeSequence" )
    @GenericGenerator( name = "StorageServiceNodeSequence",
                       strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
                       parameters = { @Parameter( name = "table_name", value = "hibernate_sequences" ),
                                      @Parameter( name = "segment_value", value = "protection.StorageServiceNode" ) } )
    private Long id;

    /**
     * The {@link StorageService} to which this {@code StorageServiceNode} belongs.
     */
    @ManyToOne( fetch = FetchType.LAZY )
    private StorageService storageService;

    /**
     * This is the service workflow associated with this {@code StorageServiceNode}.
     * 
     * @see ServiceWorkflow
     */
    @ManyToOne( fetch = FetchType.LAZY )
    private ServiceWorkflow serviceWorkflow;

    /**
     * These are resource pools that are directly associated with this {@code StorageServiceNode}.
     */
    @ManyToMany( fetch = FetchType.LAZY )
    @JoinTable( name = "StorageServiceNodeResourcePool",
                joinColumns = @JoinColumn( name = "storageServiceNode_id" ),
                inverseJoinColumns = @JoinColumn( name = "resourcePool_id" ) )
    private Set<ResourcePool> resourcePools;

    /** All outgoing connections that emanate from this node. */
    @OneToMany( fetch = FetchType.LAZY, mappedBy = "sourceNode" )
    private Set<StorageServiceConnection> outgoingConnections;

    /**
     * The connection for which this node is the destination node.
     */
    @OneToOne( fetch = FetchType.EAGER, mappedBy = "destinationNode" )
    private StorageServiceConnection incomingConnection;

    /**
     * Tells us whether this node uses thin provisioning.
     */
    @Basic
    private Boolean isThinProvision;

    /**
     * Don't call me. Hibernate only.
     */
    StorageServiceNode()
    {
    }

    /**
     * Creates a non-{@code null} {@code StorageServiceNode} that belongs to the given {@code storageSevice}. 
     * 
     * @param storageService the {@link StorageService} to which the newly created node must belong.
     * 
     * @return a non-{@code null} {@code StorageServiceNode}.
     */
    public static StorageServiceNode create( final StorageService storageService )
    {
        // Goes through the package-private constructor, so storageService is always set when this
        // factory is used.
        final StorageServiceNode storageNode = new StorageServiceNode();
        storageNode.storageService = storageService;
        // New nodes start with thin provisioning on, and callers can change it with
        // withIsThinProvision.
        storageNode.setIsThinProvision( true ); // Default to thin provisioning

        // Let the storage service know about this new node
        storageService.reciprocalAddNode( storageNode );

        // The reciprocal add has run before return, so the service already lists the node.
        return storageNode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getObjectId()
    {
        return id;
    }

    /**
     * @return the storageService
     */
    public StorageService getStorageService()
    {
        return storageService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void validateName( final String value )
    {
        // Checks run in this order, so a null name reports the null message before the blank check
        // can see it.
        ValidateNotNullValidator.validate( value,
                                           ErrorEnum.EINVALIDINPUT,
                                           MsgKey.DP_STORAGESERVICENODE_NULL_STORAGE_SERVICE_NODE_NAME );

        ValidateNotBlankValidator.validate( value,
                                            ErrorEnum.EINVALIDINPUT,
                                            MsgKey.DP_STORAGESERVICENODE_BLANK_STORAGE_SERVICE_NODE_NAME );

        // 255 is the upper limit on name length, checked before the numeric-name check.
        ValidateMaxLengthValidator.validate( value,
                                             255,
                                             ErrorEnum.EINVALIDINPUT,
                                             MsgKey.DP_STORAGESERVICENODE_LONG_STORAGE_SERVICE_NODE_NAME );

        // Names made only of digits are rejected, as this validator's name and message key
        // indicate.
        ValidateNotNumberValidator.validate( value,
                                             ErrorEnum.EINVALIDINPUT,
                                             MsgKey.DP_STORAGESERVICENODE_NUMERIC_STORAGE_SERVICE_NODE_NAME );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setName( final String value )
    {
        // Overridden only to delegate. Validation happens in the superclass.
        super.setName( value );
    }

    /**
     * Sets the new {@link ServiceWorkflow} associated with this {@link StorageServiceNode}.
     * 
     * @param serviceWorkflow the new {@code ServiceWorkflow} associated.
     */
    public void setServiceWorkflow( final ServiceWorkflow serviceWorkflow )
    {
        this.serviceWorkflow = serviceWorkflow;
    }

    /**
     * Gets the {@link ServiceWorkflow} associated with this {@link StorageServiceNode}.
     * 
     * @return a {@link ServiceWorkflow} associated with this {@code storageServiceNode}.
     */
    public ServiceWorkflow getServiceWorkflow()
    {
        return serviceWorkflow;
    }

    /**
     * Sort of like {@link #setServiceWorkflow(ServiceWorkflow)}, but can be used in a call chain like:
     * 
     * <pre>
     * StorageServiceNode node = StorageServiceNode.create( storageService )
     *                                             .withServiceWorkflow( workflow );
     * </pre>
     * 
     * @param serviceWorkflow the new {@code serviceWorkflow}.
     * 
     * @return this instance.
     */
    public StorageServiceNode withServiceWorkflow( final ServiceWorkflow serviceWorkflow )
    {
        setServiceWorkflow( serviceWorkflow );
        return this;
    }

    /**
     * Gets an unmodifiable view of the {@link ResourcePool ResourcePools} associated with this instance.
     * 
     * @return a non-{@code null} unmodifiable view of the {@code ResourcePools}.
     */
    public Set<ResourcePool> getResourcePools()
    {
        // A read-only view of the live set, so later changes show through it. It is never null
        // because of lazy creation.
        return Collections.unmodifiableSet( getResourcePoolsMutable() );
    }

    /**
     * Associates the given {@link ResourcePool} to this {@code StorageServiceNode} by adding it to this instance.
     * 
     * @param pool the {@code ResourcePool} to be added to this {@code StorageServiceNode}.
     * 
     * @return {@code true} the {@code ResourcePool} was successfully added, or {@code false} otherwise.
     */
    public boolean addResourcePool( final ResourcePool pool )
    {
        // A null pool throws NullPointerException here, so it never enters the set.
        Preconditions.checkNotNull( pool );
        // Returns false for a pool that is already present, since this is a set.
        return getResourcePoolsMutable().add( pool );
    }

    /**
     * Removes the given {@link ResourcePool} from this {@code StorageServiceNode}.
     * 
     * @param pool the {@code ResourcePool} to be removed from this instance.
     * 
     * @return {@code true} if the {@code ResourcePool} was successfully removed, or {@code false} otherwise.
     */
    public boolean removeResourcePool( final ResourcePool pool )
    {
        // Returns false if the pool was never associated. A null pool is not rejected here.
        return getResourcePoolsMutable().remove( pool );
    }

    /**
     * Convenience method to get the internal collection of {@link ResourcePool ResourcePools} associated with this
     * {@link StorageServiceNode}. If no resource pools have been set yet, an empty collection will be created and it
     * will be returned.
     * 
     * @return a non-{@code null} right to modify collection of {@code ResourcePool ResourcePools}.
     */
    private Set<ResourcePool> getResourcePoolsMutable()
    {
        // The set is null for a new node and may be null after loading, so it is created on first
        // use.
        if( resourcePools == null ) {
            resourcePools = Sets.newHashSet();
        }

        return resourcePools;
    }

    /**
     * @return the outgoingConnections
     */
    public Set<StorageServiceConnection> getOutgoingConnections()
    {
        // A read-only view. Changes go through the package-private reciprocal methods only.
        return Collections.unmodifiableSet( getOutgoingConnectionsMutable() );
    }

    /**
     * Reciprocally adds the given {@link StorageServiceConnection} as an outgoing connection of this node.
     * 
     * @param connection the {@code StorageServiceConnection} to be reciprocally added to this node.
     */
    void reciprocalAddOutgoingConnection( final StorageServiceConnection connection )
    {
        // Updates only this side, so the caller must also set the connection's source node.
        getOutgoingConnectionsMutable().add( connection );
    }

    /**
     * Reciprocally removes the given {@link StorageServiceConnection} from this node.
     * 
     * @param connection the {@code StorageServiceConnection} to be reciprocally removed from this node.
     */
    void reciprocalRemoveOutgoingConnection( final StorageServiceConnection connection )
    {
        // Removing a connection that is not present is a no-op.
        getOutgoingConnectionsMutable().remove( connection );
    }

    /**
     * Convenience method to get/lazy-init the outgoing connections collection.
     * 
     * @return a non-{@code null} right-to-modify set of outgoing {@link StorageServiceConnection}.
     */
    private Set<StorageServiceConnection> getOutgoingConnectionsMutable()
    {
        // Created on first use so that callers never see null.
        if( outgoingConnections == null ) {
            outgoingConnections = Sets.newHashSet();
        }

        return outgoingConnections;
    }

    /**
     * @return the incomingConnection
     */
    public StorageServiceConnection getIncomingConnection()
    {
        return incomingConnection;
    }

    /**
     * Reciprocally sets the given {@link StorageServiceConnection} as the incoming connection of this node.
     * 
     * @param connection the {@code StorageServiceConnection} whose destination is this node.
     */
    void reciprocalSetIncomingConnection( final StorageServiceConnection connection )
    {
        // Overwrites any earlier incoming connection, since a node has at most one. Passing null
        // clears it.
        incomingConnection = connection;
    }

    /**
     * @return the isThinProvision
     */
    public Boolean getIsThinProvision()
    {
        return isThinProvision;
    }

    /**
     * @param isThinProvision the isThinProvision value to set
     */
    public void setIsThinProvision( final Boolean isThinProvision )
    {
        this.isThinProvision = isThinProvision;
    }

    /**
     * @param isThinProvision the isThinProvision value to set
     * @return this instance.
     */
    public StorageServiceNode withIsThinProvision( final Boolean isThinProvision )
    {
        setIsThinProvision( isThinProvision );
        return this;
    }

}
