package com.soltevo.dfm.entity.protection;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Version;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.Parameter;

/**
 * Persists the details for a node member in a {@link StorageService} hierarchy.
 * 
 * @see StorageService
 * @see StorageServiceNode
 */
@Entity
public class StorageServiceNodeMember implements DomainObject
{
    /**
     * Uses the node member segment of the shared hibernate_sequences table. Null until the entity
     * is persisted.
     */
    @Id
    @GeneratedValue( generator = "StorageServiceNodeMemberSequence" )
    @GenericGenerator( name = "StorageServiceNodeMemberSequence",
                       strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
                       parameters = { @Parameter( name = "table_name", value = "hibernate_sequences" ),
                                      @Parameter( name = "segment_value", value = "protection.StorageServiceNodeMember" ) } )
    private Long                               id;

    /**
     * Optimistic-lock version. Changes to outgoingConnectionMembers do not bump it, because that
     * field is excluded.
     */
    @Version
    private int                                objVersion;

    /** The root member info for this root chain of node members. */
    @ManyToOne( fetch = FetchType.LAZY )
    private StorageServiceRootMemberInfo       rootMemberInfo;

    /** The conceptual node to which this member node belongs. */
    @ManyToOne( fetch = FetchType.LAZY )
    private StorageServiceNode                 node;

    /**
     * The current volume associated with this node member. It may be missing if the volume has been deleted. In that
     * case, refer to the initial volume fields for information about the volume last associated with this node member.
     */
    @ManyToOne( fetch = FetchType.LAZY )
    @JoinColumn( name = "volume_id" )
    private FlexVol                            volume;

    /** The optional incoming connection member of this node member. */
    @OneToOne( fetch = FetchType.EAGER, mappedBy = "destinationNodeMember" )
    private StorageServiceConnectionMember     incomingConnectionMember;

    /** The outgoing relationships leaving from this node member. */
    @OptimisticLock( excluded = true )
    @OneToMany( fetch = FetchType.LAZY, mappedBy = "sourceNodeMember" )
    private Set<StorageServiceConnectionMember> outgoingConnectionMembers;

    /** The cluster name of the member volume that was attached to this node member. */
    @Basic
    private String                             initialClusterName;

    /** The vserver name of the member volume that was attached to this node member. */
    @Basic
    private String                             initialVserverName;
    
    /**
     * The instance UUID of the member volume that was attached to this node member.
     * @see #initialVolumeId
     */
    @Basic
    private String                             initialVolumeInstanceUuid;

    /**
     * The volume name of the member volume that was attached to this node member.
     * 
     * @see #initialVolumeId
     */
    @Basic
    private String                             initialVolumeName;

    /**
     * The volume full name of the member volume that was attached to this node member.
     * 
     * @see #initialVolumeId
     */
    @Basic
    private String                             initialVolumeFullName;
    
    /**
     * The ID of the member volume that was last attached to this node member. It is kept when the
     * {@link StorageServiceNodeMember#volume} is {@code null}.
     */
    @Basic
    private Long                               initialVolumeId;
    
    /**
     * Set together with the other initial volume fields and kept after the volume is cleared.
     */
    @Basic
    private ResourceKey initialVolumeResourceKey;

    /**
     * Gotta create the node member using one of the static calls instead. Hibernate doesn't need this.
     */
    StorageServiceNodeMember()
    {
    }

    /**
     * Creates and assigns a {@link StorageServiceNodeMember node member} for the given {@link StorageService member
     * info} and {@link StorageServiceNode node} and {@link FlexVol volume} if one is provided.
     * 
     * @param rootMemberInfo the originating {@link StorageServiceRootMemberInfo member info} for this root chain of
     *                       node members.
     * @param node the {@link StorageServiceNode} associated with this node member.
     * 
     * @param volume this node member's volume.
     * 
     * @return a non-{@code null} {@code StorageServiceNodeMember}.
     */
    public static StorageServiceNodeMember create( final StorageServiceRootMemberInfo rootMemberInfo,
                                                   final StorageServiceNode node,
                                                   final FlexVol volume )
    {
        final StorageServiceNodeMember nodeMember = new StorageServiceNodeMember();
        
        // Associate the root member info and node with this node member
        nodeMember.rootMemberInfo = rootMemberInfo;
        // Registered with the root member info before anything else, so a null rootMemberInfo
        // fails here first.
        rootMemberInfo.reciprocalAddNodeMember( nodeMember );
        
        // Only the node member points at the node. The node's members set is not updated here.
        nodeMember.node = node;
        
        // This is the initial volume that will be set for this newly created node member
        nodeMember.setVolume( volume );

        return nodeMember;
    }

    /**
     * Creates and assigns a {@link StorageServiceNodeMember node member} for the given {@link StorageService member
     * info} and {@link StorageServiceNode node} and {@link Vserver}.
     * 
     * @param rootMemberInfo the originating {@link StorageServiceRootMemberInfo member info} for this root chain of
     *                       node members.
     * @param node the {@link StorageServiceNode} associated with this node member.
     * @param initialVserver the {@code Vserver}
     * @param initialVolumeName the member volume's name
     * @param initialVolumeInstanceUuid the member volume's instance uuid
     * 
     * @return a non-{@code null} {@code StorageServiceNodeMember}.
     */
    public static StorageServiceNodeMember create( final StorageServiceRootMemberInfo rootMemberInfo,
                                                   final StorageServiceNode node,
                                                   final Vserver initialVserver,
                                                   final String initialVolumeName,
                                                   final String initialVolumeInstanceUuid )
    {
        // This overload records only an initial identity, so the volume stays null and
        // isMemberVolumeDeleted is true.
        final StorageServiceNodeMember nodeMember = new StorageServiceNodeMember();
        
        // Associate the root member info and node with this node member
        nodeMember.rootMemberInfo = rootMemberInfo;
        // Registered right away, just like the volume-based overload.
        rootMemberInfo.reciprocalAddNodeMember( nodeMember );
        
        // This side only sets the node, the same as in the other overload.
        nodeMember.node = node;

        // The key is built from the cluster and UUID, so it matches a volume that is later
        // discovered with the same UUID.
        final ResourceKey initialVolumeResourceKey = Volume.buildResourceKey( initialVserver.getCluster(), initialVolumeInstanceUuid );
        // The full name is "vserver:/volume". For example, vserver "vs1" and volume "v1" give
        // "vs1:/v1". Cluster and vserver use full names here, while setVolume records short names.
        // initialVolumeId is not set.
        nodeMember.setInitialVolume( initialVserver.getCluster().getFullName(),
                                     initialVserver.getFullName(),
                                     initialVolumeName,
                                     String.format( "%s:/%s", initialVserver.getFullName(), initialVolumeName ),
                                     initialVolumeInstanceUuid,
                                     initialVolumeResourceKey );

        return nodeMember;
    }
    
    /**
     * Set information of initial volume member
     * 
     * @param initialClusterName the member volume's cluster name
     * @param initialVserverName the member volume's vserver name
     * @param initialVolumeName the member volume's name
     * @param initialVolumeFullName the member volume's full name
     * @param initialVolumeInstanceUuid the member volume's instance uuid
     * @param initialVolumeResourceKey the member volume's resource key
     */
    private void setInitialVolume( final String initialClusterName,
                                   final String initialVserverName,
                                   final String initialVolumeName,
                                   final String initialVolumeFullName,
                                   final String initialVolumeInstanceUuid,
                                   final ResourceKey initialVolumeResourceKey )
    {
        // Overwrites every field each time, so values from an earlier volume do not mix with the
        // new ones.
        this.initialClusterName = initialClusterName;
        this.initialVserverName = initialVserverName;
        this.initialVolumeName = initialVolumeName;
        this.initialVolumeFullName = initialVolumeFullName;
        this.initialVolumeInstanceUuid = initialVolumeInstanceUuid;
        this.initialVolumeResourceKey = initialVolumeResourceKey;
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
     * @return the rootMemberInfo of this node member
     */
    public StorageServiceRootMemberInfo getRootMemberInfo()
    {
        return rootMemberInfo;
    }

    /**
     * @return the conceptual node
     */
    public StorageServiceNode getNode()
    {
        return node;
    }

    /**
     * @param volume the volume to set
     */
    public void setVolume( final FlexVol volume )
    {
        // Take care of the reciprocally related old volume, if one was set previously
        if( this.volume != null ) {
            // The old volume drops this member before the field changes, so it does not keep a
            // stale back-reference.
            this.volume.reciprocalRemoveNodeMember( this );
        }

        // Null is allowed. It clears the current volume, and the initial fields keep the last
        // identity.
        this.volume = volume;
        
        // Take care of the reciprocally related new volume, if one has been provided
        if( volume != null ) {
            // The new volume gets the back-reference to this member.
            volume.reciprocalAddNodeMember( this );

            // Also record the identity of the new volume as the initial volume
            setInitialVolume( volume.getCluster().getName(),
                              volume.getVserver().getName(),
                              volume.getName(),
                              volume.getFullName(),
                              volume.getInstanceUuid(),
                              volume.getResourceKey() );
            // Updated only for a non-null volume, so the last known id survives a later clear.
            initialVolumeId = volume.getObjectId();
        }
    }

    /**
     * @return the volume
     */
    public FlexVol getVolume()
    {
        return volume;
    }
    
    /**
     * @return the initialClusterName
     */
    public String getInitialClusterName()
    {
        return initialClusterName;
    }

    /**
     * @return the initialVserverName
     */
    public String getInitialVserverName()
    {
        return initialVserverName;
    }
    
    /**
     * Get the initialVolumeId
     * 
     * @return the initialVolumeId
     */
    public Long getInitialVolumeId()
    {
        return initialVolumeId;
    }

    /**
     * @return the initialVolumeName
     */
    public String getInitialVolumeName()
    {
        return initialVolumeName;
    }

    /**
     * @return the initialVolumeFullName
     */
    public String getInitialVolumeFullName()
    {
        return initialVolumeFullName;
    }
    
    /**
     * @return the initialVolumeInstanceUuid
     */
    public String getInitialVolumeInstanceUuid()
    {
        return initialVolumeInstanceUuid;
    }

    /**
     * 
     * @return valid name of this node member's volume (full name). The full name of an initial volume when volume field is {@code null}.
     */
    public String getValidVolumeFullName()
    {
        // Falls back to the initial full name, which may be null if none was ever recorded.
        return this.volume != null ? this.volume.getFullName() : this.initialVolumeFullName;
    }
    
    /**
     * 
     * @return valid name of this node member's volume. The volume name of an initial volume when volume field is {@code null}.
     */
    public String getValidVolumeName()
    {
        // The same fallback as the full name, but using the short name.
        return this.volume != null ? this.volume.getName() : this.initialVolumeName;
    }
    
    /**
     * @return the initialVolumeResourceKey
     */
    public ResourceKey getInitialVolumeResourceKey()
    {
        return initialVolumeResourceKey;
    }

    /**
     * @return the incomingConnectionMember
     */
    public StorageServiceConnectionMember getIncomingConnectionMember()
    {
        return incomingConnectionMember;
    }

    /**
     * Sets the {@link StorageServiceConnectionMember} for which this node member is the destination node
     * member. Does not do anything to maintain bidirectional relationship with incoming
     * {@link StorageServiceConnectionMember}.
     * 
     * @param value the incoming connection member to set
     */
    void reciprocalSetIncomingConnectionMember( final StorageServiceConnectionMember value )
    {
        // Overwrites any earlier value, and null clears it.
        this.incomingConnectionMember = value;
    }

    /**
     * Convenience method to get the outgoing connection members that currently emanate from this node member. Note
     * that this will return an unmodifiable set. Instead, you should call
     * {@link #reciprocalAddOutgoingConnectionMember(StorageServiceConnectionMember)} to add a new outgoing
     * connection member to the underlying mutable set.
     * 
     * @return an unmodifiable {@link Set} of outgoing {@link StorageServiceConnectionMember StorageServiceConnectionMembers}
     *         of this node member.
     * 
     * @see #reciprocalAddOutgoingConnectionMember(StorageServiceConnectionMember)
     */
    public Set<StorageServiceConnectionMember> getOutgoingConnectionMembers()
    {
        // A read-only live view, and never null because of lazy creation.
        return Collections.unmodifiableSet( getOutgoingConnectionMembersMutable() );
    }

    /**
     * Convenience method to add a new {@link StorageServiceConnectionMember} to this {@link StorageServiceNodeMember}
     * as an outgoing connection. This method will not set this instance as the
     * {@link StorageServiceConnectionMember#getSourceNodeMember() source node member} of {@code connectionMember}.
     * 
     * @param connectionMember the {@link StorageServiceConnectionMember} to be added as an outgoing
     *                         {@code StorageServiceConnectionMember} from this current instance.
     */
    void reciprocalAddOutgoingConnectionMember( final StorageServiceConnectionMember connectionMember )
    {
        // Adding a member that is already present leaves the set unchanged.
        getOutgoingConnectionMembersMutable().add( connectionMember );
    }

    /**
     * Convenience method to lazy-create the internal set of outgoing {@link StorageServiceConnectionMember
     * StorageServiceConnectionMembers} associated with this node member. The returned value
     * of this method should not be exposed outside of this entity in a mutable fashion.
     * 
     * @return a non-{@code null} right-to-modify set of outgoing {@link StorageServiceConnectionMember
     *         StorageServiceConnectionMembers}.
     */
    private Set<StorageServiceConnectionMember> getOutgoingConnectionMembersMutable()
    {
        // Created on first use. This set is kept private so mutation only happens through the
        // reciprocal methods.
        if( outgoingConnectionMembers == null ) {
            outgoingConnectionMembers = Sets.newHashSet();
        }

        return outgoingConnectionMembers;
    }

    /**
     * Indicates whether this {@link StorageServiceNodeMember} represents the root node member of the
     * {@link StorageService} chain.
     * 
     * @return {@code true} if this instance represents the root node member of the {@link StorageService} chain;
     *         {@code false} otherwise
     */
    public boolean isRootNodeMember()
    {
        // Throws if the root member info or its root node member is null.
        return getRootMemberInfo().getRootNodeMember().equals( this );
    }

    /**
     * Indicates whether this node member currently has no volume, e.g. because its volume has been deleted.
     * 
     * @return {@code true} if no volume is associated with this node member; {@code false} otherwise.
     */
    public boolean isMemberVolumeDeleted()
    {
        // True both after a delete and for members built from the Vserver factory.
        return this.volume == null;
    }

    /**
     * Detects whether this node member has fewer outgoing connection members than its node has outgoing connections.
     * 
     * @return {@code true} if this node member still has missing connection members; {@code false} otherwise
     */
    public boolean hasMissingConnectionMembers()
    {
        // Compares counts only. For example, 3 outgoing connections and 2 members gives true, and
        // extra members never give true.
        return getNode().getOutgoingConnections().size() - getOutgoingConnectionMembers().size() > 0;
    }
}
