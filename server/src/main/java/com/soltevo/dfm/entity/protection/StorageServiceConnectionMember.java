package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.entity.EventMarker;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Persists the details for a SnapMirror connection member in the {@link StorageService} hierarchy.
 * 
 * @see StorageService
 * @see StorageServiceNode
 * @see StorageServiceConnection
 */
@Entity
public class StorageServiceConnectionMember implements DomainObject, EventMarker
{
    /**
     * Generated from a named segment of the shared hibernate_sequences table, so ids stay unique
     * across all connection members. Null until the entity is persisted.
     */
    @Id
    @GeneratedValue( generator = "StorageServiceConnectionMemberSequence" )
    @GenericGenerator( name = "StorageServiceConnectionMemberSequence",
                       strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
                       parameters = { @Parameter( name = "table_name", value = "hibernate_sequences" ),
                                      @Parameter( name = "segment_value", value = "protection.StorageServiceConnectionMember" ) } )
    private Long                     id;

    /**
     * Optimistic-lock version kept by Hibernate. Concurrent updates to the same row fail instead
     * of overwriting each other.
     */
    @Version
    private int                      objVersion;

    /**
     * Not passed in by callers; create always copies it from the source node member.
     */
    @ManyToOne( fetch = FetchType.LAZY )
    private StorageServiceRootMemberInfo rootMemberInfo;

    /**
     * Only create sets this field, and no setter changes it afterwards.
     */
    @ManyToOne( fetch = FetchType.LAZY )
    private StorageServiceConnection connection;

    /** The source node member of this connection member. */
    @ManyToOne( fetch = FetchType.LAZY )
    private StorageServiceNodeMember sourceNodeMember;

    /** The destination node member of this connection member. */
    @OneToOne( fetch = FetchType.LAZY )
    private StorageServiceNodeMember destinationNodeMember;

    /** The relationship corresponding to this connection member. */
    @OneToOne( fetch = FetchType.LAZY )
    @JoinColumn( name = "relationship_id" )
    private SnapMirrorRelationship   relationship;

    /**
     * The id of the last non-{@code null} SnapMirrorRelationship set on this connection member. It is kept when the
     * relationship is later cleared.
     */
    @Basic
    private Long                     initialRelationshipId;

    /** Don't call me. Hibernate only. */
    StorageServiceConnectionMember()
    {
    }

    /**
     * Creates a connection member between the given source and destination node members and registers it with both
     * of them and with the source node member's root member info.
     * 
     * @param connection the connection this member belongs to
     * @param sourceNodeMember the source node member
     * @param destinationNodeMember the destination node member
     * 
     * @return the new connection member
     */
    public static StorageServiceConnectionMember create( final StorageServiceConnection connection,
                                                         final StorageServiceNodeMember sourceNodeMember,
                                                         final StorageServiceNodeMember destinationNodeMember )
    {
        // Uses the package-private constructor, so only this factory builds fully linked members.
        final StorageServiceConnectionMember connectionMember = new StorageServiceConnectionMember();

        connectionMember.connection = connection;

        connectionMember.sourceNodeMember = sourceNodeMember;
        // The source side is a set, so one source node member can fan out to many connection
        // members.
        sourceNodeMember.reciprocalAddOutgoingConnectionMember( connectionMember );

        connectionMember.destinationNodeMember = destinationNodeMember;
        // The destination side holds one incoming member, and this call replaces any member it
        // held before.
        destinationNodeMember.reciprocalSetIncomingConnectionMember( connectionMember );
        
        // Copied from the source node member, so both ends must already share one root chain. A
        // null root member info on the source fails on the next line.
        connectionMember.rootMemberInfo = sourceNodeMember.getRootMemberInfo();
        // Registered last, after both node members already point at this member.
        connectionMember.rootMemberInfo.reciprocalAddConnectionMember( connectionMember );

        return connectionMember;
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
     * @return the rootMemberInfo
     */
    public StorageServiceRootMemberInfo getRootMemberInfo()
    {
        return rootMemberInfo;
    }

    /**
     * @return the connection
     */
    public StorageServiceConnection getConnection()
    {
        return connection;
    }

    /**
     * @return the sourceNodeMember
     */
    public StorageServiceNodeMember getSourceNodeMember()
    {
        return sourceNodeMember;
    }

    /**
     * @return the destinationNodeMember
     */
    public StorageServiceNodeMember getDestinationNodeMember()
    {
        return destinationNodeMember;
    }

    /**
     * @return the relationship
     */
    public SnapMirrorRelationship getRelationship()
    {
        return relationship;
    }

    /**
     * @return the initialRelationshipId
     * @see #initialRelationshipId
     */
    public Long getInitialRelationshipId()
    {
        return initialRelationshipId;
    }

    /**
     * Sets the relationship for this {@code connectionMember}, detaching the previous relationship and letting the
     * specified {@code newRelationship} know about this {@code connectionMember}.
     * 
     * @param newRelationship the {@code SnapMirrorRelationship} to which this connection member should belong.
     */
    public void setRelationship( final SnapMirrorRelationship newRelationship )
    {
        // Detach the old relationship first, so it never keeps pointing at this member after the
        // switch.
        if( relationship != null ) {
            relationship.reciprocalSetConnectionMember( null );
        }

        // Passing null clears the link but leaves initialRelationshipId as it was.
        relationship = newRelationship;

        if( relationship != null ) {
            // The new relationship points back at this member, keeping both sides of the
            // one-to-one in step.
            relationship.reciprocalSetConnectionMember( this );

            // Recorded only for a non-null relationship. It is null if the new relationship is not
            // yet persisted.
            initialRelationshipId = newRelationship.getObjectId();
        }
    }

    /**
     * Indicates whether this {@link StorageServiceConnectionMember} is empty, i.e. missing its relationship.
     * 
     * @return {@code true} if this instance is not associated with a {@link SnapMirrorRelationship}; {@code false}
     *         otherwise
     */
    public boolean isEmpty()
    {
        // True both before any relationship was set and after one was cleared with null.
        return relationship == null;
    }
}
