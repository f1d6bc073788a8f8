/*
 * Persistent directed link inside a StorageService, from a source node to a destination node, with
 * transfer and lag-alert settings. create attaches a new connection to its service and applies
 * defaults: compression off, both lag alerts on, no transfer-rate value, an error threshold of two
 * days and a warning threshold of a day and a half. The node setters call reciprocal methods on
 * the old and new nodes so both ends stay consistent. A destination therefore records this
 * connection as its incoming one, which StorageService.getRootNode checks. Lag thresholds are
 * stored as Joda Durations but read and written as whole seconds.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.validation.ValidateRange;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;

import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.Parameter;
import org.joda.time.Duration;
import org.joda.time.Period;

@Entity
public class StorageServiceConnection
    extends AbstractManagementKeyedResource
    implements NamedResource
{
    /**
     * Null, so new connections start with maxTransferRate unset.
     */
    public static final Long DEFAULT_MAX_TRANSFER_RATE = null;
    /**
     * 2 days of 24 standard hours each: 2 × 86400 = 172800 seconds.
     */
    public static final int DEFAULT_LAG_ERROR_THRESHOLD = Period.days( 2 ).toStandardSeconds().getSeconds(); // 2 days
    /**
     * 1 day plus 12 hours: 86400 + 43200 = 129600 seconds.
     */
    public static final int DEFAULT_LAG_WARNING_THRESHOLD = Period.days( 1 ).plusHours( 12 ).toStandardSeconds()
                                                                  .getSeconds();
    // 1.5 days
    public static final boolean DEFAULT_IS_LAG_WARNING_ENABLED = true;
    public static final boolean DEFAULT_IS_LAG_ERROR_ENABLED = true;
    public static final boolean DEFAULT_IS_NETWORK_COMPRESSION_ENABLED = false;

    @Id
    @GeneratedValue( generator = "StorageServiceConnectionSequence" )
    @GenericGenerator(
        name = "StorageServiceConnectionSequence",
        strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
        parameters = {
            @Parameter( name = "table_name", value = "hibernate_sequences" ),
            @Parameter( name = "segment_value", value = "protection.StorageServiceConnection" ) } )
    private Long id;

    @ManyToOne( fetch = FetchType.LAZY )
    private StorageService storageService;

    /**
     * Many connections may share one source node. The destination below is mapped one-to-one
     * instead, matching the single incoming connection a node holds.
     */
    @ManyToOne(
        fetch = FetchType.LAZY,
        cascade = { CascadeType.PERSIST, CascadeType.MERGE } )
    private StorageServiceNode sourceNode;

    @OneToOne(
        fetch = FetchType.LAZY,
        cascade = { CascadeType.PERSIST, CascadeType.MERGE } )
    private StorageServiceNode destinationNode;

    /**
     * Excluded from optimistic locking, so changes to the member collection do not increment this
     * connection's version.
     */
    @OneToMany(
        fetch = FetchType.LAZY,
        mappedBy = "connection" )
    @OptimisticLock( excluded = true )
    @SuppressFBWarnings(
        value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
        justification = "Hibernate commented behavior" )
    @SuppressWarnings( "unused" )
    private Set<StorageServiceConnectionMember> members;

    @Basic
    private String connectionType;

    @Basic
    private boolean isNetworkCompressionEnabled;

    @Basic
    private boolean isLagWarningEnabled;

    @Basic
    private boolean isLagErrorEnabled;

    @Basic
    private Long maxTransferRate;

    @Basic
    private Duration lagWarningThreshold;

    @Basic
    private Duration lagErrorThreshold;

    /**
     * No-arg constructor for the persistence provider. create is the path that links the service
     * and sets the defaults.
     */
    StorageServiceConnection()
    {
    }

    public static StorageServiceConnection create( StorageService storageService )
    {
        StorageServiceConnection connection = new StorageServiceConnection();

        connection.storageService = storageService;
        // Updates the service's inverse collection so getConnections sees the new connection at
        // once. The foreign key itself comes from the storageService field on this side.
        storageService.reciprocalAddConnection( connection );

        connection.isNetworkCompressionEnabled = DEFAULT_IS_NETWORK_COMPRESSION_ENABLED;
        connection.isLagErrorEnabled = DEFAULT_IS_LAG_ERROR_ENABLED;
        connection.isLagWarningEnabled = DEFAULT_IS_LAG_WARNING_ENABLED;
        connection.maxTransferRate = DEFAULT_MAX_TRANSFER_RATE;
        // Converts the default seconds back into a Duration; for example, 172800 s becomes a
        // Duration of 172800000 ms.
        connection.lagErrorThreshold = Period.seconds( DEFAULT_LAG_ERROR_THRESHOLD ).toStandardDuration();
        connection.lagWarningThreshold = Period.seconds( DEFAULT_LAG_WARNING_THRESHOLD ).toStandardDuration();
        return connection;
    }

    @Override
    public Long getObjectId()
    {
        return this.id;
    }

    public StorageService getStorageService()
    {
        return this.storageService;
    }

    public StorageServiceNode getSourceNode()
    {
        return this.sourceNode;
    }

    public void setSourceNode( StorageServiceNode sourceNode )
    {
        // Detaches from the previous source first, so the old node no longer lists this as
        // outgoing. On the first call sourceNode is still null and this step is skipped.
        if( null != this.sourceNode )
        {
            this.sourceNode.reciprocalRemoveOutgoingConnection( this );
        }
        this.sourceNode = sourceNode;
        sourceNode.reciprocalAddOutgoingConnection( this );
    }

    public StorageServiceNode getDestinationNode()
    {
        return this.destinationNode;
    }

    public void setDestinationNode( StorageServiceNode destinationNode )
    {
        if( null != this.destinationNode )
        {
            // Clears the old destination's incoming link, so that node again counts as having no
            // incoming connection for getRootNode.
            this.destinationNode.reciprocalSetIncomingConnection( null );
        }
        this.destinationNode = destinationNode;
        destinationNode.reciprocalSetIncomingConnection( this );
    }

    public String getConnectionType()
    {
        return this.connectionType;
    }

    public void setConnectionType( String value )
    {
        this.connectionType = value;
    }

    /**
     * Parses the stored API string on each call; connectionType itself keeps the raw string.
     */
    public StorageServiceConnectionType getConnectionTypeEnum()
    {
        return StorageServiceConnectionType.fromApiString( this.connectionType );
    }

    public boolean isLagWarningEnabled()
    {
        return this.isLagWarningEnabled;
    }

    public void setLagWarningEnabled( boolean value )
    {
        this.isLagWarningEnabled = value;
    }

    public boolean isLagErrorEnabled()
    {
        return this.isLagErrorEnabled;
    }

    public void setLagErrorEnabled( boolean value )
    {
        this.isLagErrorEnabled = value;
    }

    public boolean isNetworkCompressionEnabled()
    {
        return this.isNetworkCompressionEnabled;
    }

    public void setNetworkCompressionEnabled( boolean value )
    {
        this.isNetworkCompressionEnabled = value;
    }

    public Long getMaxTransferRate()
    {
        return this.maxTransferRate;
    }

    public void setMaxTransferRate( Long value )
    {
        this.maxTransferRate = value;
    }

    /**
     * Reports the stored Duration as whole seconds. The range annotation declares 1 to
     * Integer.MAX_VALUE as the accepted bounds.
     */
    @ValidateRange(
        min = 1,
        max = Integer.MAX_VALUE,
        errorEnum = ErrorEnum.EINVALIDINPUT,
        msgKey = MsgKey.DP_STORAGESERVICECONNECTION_LAG_WARNING_THRESHOLD_INVALID )
    public int getLagWarningThreshold()
    {
        // toStandardSeconds divides the milliseconds by 1000; for example, a 129600000 ms Duration
        // gives 129600.
        return lagWarningThreshold.toStandardSeconds().getSeconds();
    }

    public void setLagWarningThreshold( int value )
    {
        // Period.seconds(value).toStandardDuration() stores value × 1000 ms, so a set followed by
        // a get returns the same whole-second value.
        this.lagWarningThreshold = Period.seconds( value ).toStandardDuration();
    }

    @ValidateRange(
        min = 1,
        max = Integer.MAX_VALUE,
        errorEnum = ErrorEnum.EINVALIDINPUT,
        msgKey = MsgKey.DP_STORAGESERVICECONNECTION_LAG_ERROR_THRESHOLD_INVALID )
    public int getLagErrorThreshold()
    {
        return lagErrorThreshold.toStandardSeconds().getSeconds();
    }

    public void setLagErrorThreshold( int value )
    {
        this.lagErrorThreshold = Period.seconds( value ).toStandardDuration();
    }

    @Override
    public String getName()
    {
        // Produces service:source->service:destination, for example S:a->S:b, with the service
        // name on both sides of the arrow. Both nodes must already be set, because their getName
        // is called directly.
        return String.format(
            "%s:%s->%s:%s",
            storageService.getName(),
            sourceNode.getName(),
            storageService.getName(),
            destinationNode.getName() );
    }

    /**
     * Returns the same string as getName.
     */
    @Override
    public String getFullName()
    {
        return getName();
    }
}
