/*
 * Persistent service that groups storage nodes and the connections between them, with an owner,
 * contacts, client tag, description and a deletion flag. The node and connection collections are
 * owned by the other side of each relation (mappedBy storageService). Package-private reciprocal
 * methods keep this in-memory side in step; StorageServiceConnection.create calls
 * reciprocalAddConnection. Public getters hand out unmodifiable views. getRootNode searches the
 * nodes for one with no incoming connection.
 */
package com.soltevo.dfm.entity.protection;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLength;
import com.soltevo.dfm.entity.platform.validation.ValidateNotBlank;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class StorageService
    extends AbstractManagementEventSource
    implements AlertResourceObject
{
    /**
     * Limits referenced by the ValidateMaxLength annotations on the description, owner and client
     * tag getters.
     */
    private static final int MAX_DESCRIPTION_LENGTH = 255;
    private static final int MAX_OWNER_NAME_LENGTH = 64;
    private static final int MAX_CLIENT_TAG_LENGTH = 32;

    @Id
    @GeneratedValue( generator = "StorageServiceSequence" )
    @GenericGenerator(
        name = "StorageServiceSequence",
        strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
        parameters = {
            @Parameter( name = "table_name", value = "hibernate_sequences" ),
            @Parameter( name = "segment_value", value = "protection.StorageService" ) } )
    private Long id;

    /**
     * Persist and merge cascade to nodes, so saving the service also saves nodes added through
     * reciprocalAddNode. Removal is not cascaded; onDeleteRemoveNode only takes a node out of this
     * in-memory set.
     */
    @OneToMany(
        fetch = FetchType.LAZY,
        mappedBy = "storageService",
        cascade = { CascadeType.PERSIST, CascadeType.MERGE } )
    private Set<StorageServiceNode> nodes;

    @OneToMany(
        fetch = FetchType.LAZY,
        mappedBy = "storageService",
        cascade = { CascadeType.PERSIST, CascadeType.MERGE } )
    private Set<StorageServiceConnection> connections;

    /**
     * Mapped without any cascade, so persisting or merging the service leaves subscriptions
     * untouched.
     */
    @OneToMany(
        fetch = FetchType.LAZY,
        mappedBy = "storageService" )
    @SuppressFBWarnings(
        value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
        justification = "so entity delete code can find join table" )
    @SuppressWarnings( "unused" )
    private Set<StorageServiceSubscription> subscriptions;

    /**
     * Like subscriptions, mapped without cascade and never read in this class.
     */
    @OneToMany(
        fetch = FetchType.LAZY,
        mappedBy = "storageService" )
    @SuppressFBWarnings(
        value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
        justification = "so entity delete code can find join table" )
    @SuppressWarnings( "unused" )
    private Set<StorageServiceRootMemberInfo> rootMemberInfos;

    @Basic
    private String owner;

    /**
     * Stored in a separate collection table, one row per contact in a column named contact.
     * Because it is a Set, duplicate contacts collapse to one.
     */
    @ElementCollection
    @Column( name = "contact" )
    private Set<String> contacts;

    @Basic
    private String clientTag;

    /**
     * Stored flag only; nothing in this class changes behaviour based on it.
     */
    @Basic
    private boolean isMarkedForDeletion;

    @Basic
    private String description;

    @Override
    public Long getObjectId()
    {
        return this.id;
    }

    /**
     * Carries the constraints the validation layer applies to the description: not blank, and at
     * most MAX_DESCRIPTION_LENGTH (255). Both are reported with EINVALIDDESCRIPTION but different
     * message keys.
     */
    @ValidateNotBlank( errorEnum = ErrorEnum.EINVALIDDESCRIPTION, msgKey = MsgKey.ENTITY_BLANK_DESCRIPTION )
    @ValidateMaxLength(
        max = MAX_DESCRIPTION_LENGTH,
        errorEnum = ErrorEnum.EINVALIDDESCRIPTION,
        msgKey = MsgKey.ENTITY_LONG_DESCRIPTION )
    public String getDescription()
    {
        return this.description;
    }

    public void setDescription( String value )
    {
        this.description = value;
    }

    public StorageService withDescription( String description )
    {
        setDescription( description );
        return this;
    }

    /**
     * Owner may be blank, since only a 64-character maximum is declared.
     */
    @ValidateMaxLength(
        max = MAX_OWNER_NAME_LENGTH,
        errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.DP_STORAGESERVICE_LONG_OWNER_NAME )
    public String getOwner()
    {
        return this.owner;
    }

    public void setOwner( String value )
    {
        this.owner = value;
    }

    public StorageService withOwner( String owner )
    {
        setOwner( owner );
        return this;
    }

    /**
     * Returns the stored set itself, not a view, so callers can modify it. For a newly constructed
     * service it is null until setContacts is called.
     */
    public Set<String> getContacts()
    {
        return this.contacts;
    }

    public void setContacts( Set<String> value )
    {
        this.contacts = value;
    }

    public boolean isMarkedForDeletion()
    {
        return this.isMarkedForDeletion;
    }

    public void setMarkedForDeletion( boolean value )
    {
        this.isMarkedForDeletion = value;
    }

    public StorageService withContacts( Set<String> contacts )
    {
        setContacts( contacts );
        return this;
    }

    /**
     * Client tag has only a maximum of 32 characters declared.
     */
    @ValidateMaxLength(
        max = MAX_CLIENT_TAG_LENGTH,
        errorEnum = ErrorEnum.EINVALIDINPUT,
        msgKey = MsgKey.DP_STORAGESERVICE_LONG_CLIENT_TAG )
    public String getClientTag()
    {
        return this.clientTag;
    }

    public void setClientTag( String value )
    {
        this.clientTag = value;
    }

    public StorageService withClientTag( String clientTag )
    {
        setClientTag( clientTag );
        return this;
    }

    /**
     * Read-only view over the live set. Later additions through reciprocalAddNode show up in it,
     * while add or remove on the view throws UnsupportedOperationException.
     */
    public Set<StorageServiceNode> getNodes()
    {
        return Collections.unmodifiableSet( getNodesMutable() );
    }

    void reciprocalAddNode( StorageServiceNode node )
    {
        getNodesMutable().add( node );
    }

    void onDeleteRemoveNode( StorageServiceNode node )
    {
        getNodesMutable().remove( node );
    }

    /**
     * Creates the set on first use, so a service built with new never hands out null from getNodes
     * or the reciprocal methods.
     */
    private Set<StorageServiceNode> getNodesMutable()
    {
        if( null == nodes )
        {
            nodes = Sets.newHashSet();
        }
        return nodes;
    }

    public Set<StorageServiceConnection> getConnections()
    {
        return Collections.unmodifiableSet( getConnectionsMutable() );
    }

    void reciprocalAddConnection( StorageServiceConnection connection )
    {
        getConnectionsMutable().add( connection );
    }

    void onDeleteRemoveConnection( StorageServiceConnection connection )
    {
        getConnectionsMutable().remove( connection );
    }

    /**
     * Same lazy creation as getNodesMutable, for connections.
     */
    private Set<StorageServiceConnection> getConnectionsMutable()
    {
        if( null == connections )
        {
            connections = Sets.newHashSet();
        }
        return connections;
    }

    /**
     * @return the node with no incoming connection, or null if there is no such node (e.g. no nodes yet).
     */
    public StorageServiceNode getRootNode()
    {
        // Set iteration order is unspecified, so if several nodes lack an incoming connection,
        // which one is returned is not fixed. With nodes A->B, A is the only node whose incoming
        // connection is null, so A is returned.
        for( StorageServiceNode node : getNodes() )
        {
            if( null == node.getIncomingConnection() )
            {
                return node;
            }
        }
        return null;
    }

}
