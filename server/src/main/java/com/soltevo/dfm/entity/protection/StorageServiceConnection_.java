package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.Duration;

/**
 * This class represents the JPA meta model class for {@link StorageServiceConnection} entity.
 * 
 * @see StorageServiceConnection
 */
@StaticMetamodel( StorageServiceConnection.class )
public abstract class StorageServiceConnection_ extends AbstractManagementKeyedResource_
{
    /** Represents the name of the {@code sourceNode} attribute defined in this entity. */
    public static final String SOURCE_NODE = "sourceNode";
    /** Represents the name of the {@code maxTransferRate} attribute defined in this entity. */
    public static final String MAX_TRANSFER_RATE = "maxTransferRate";
    /** Represents the name of the {@code isNetworkCompressionEnabled} attribute defined in this entity. */
    public static final String IS_NETWORK_COMPRESSION_ENABLED = "isNetworkCompressionEnabled";
    /** Represents the name of the {@code lagWarningThreshold} attribute defined in this entity. */
    public static final String LAG_WARNING_THRESHOLD = "lagWarningThreshold";
    /** Represents the name of the {@code connectionType} attribute defined in this entity. */
    public static final String CONNECTION_TYPE = "connectionType";
    /** Represents the name of the {@code lagErrorThreshold} attribute defined in this entity. */
    public static final String LAG_ERROR_THRESHOLD = "lagErrorThreshold";
    /** Represents the name of the {@code storageService} attribute defined in this entity. */
    public static final String STORAGE_SERVICE = "storageService";
    /** Represents the name of the {@code members} attribute defined in this entity. */
    public static final String MEMBERS = "members";
    /** Represents the name of the {@code id} attribute defined in this entity. */
    public static final String ID = "id";
    /** Represents the name of the {@code destinationNode} attribute defined in this entity. */
    public static final String DESTINATION_NODE = "destinationNode";
    /** Represents the name of the {@code isLagWarningEnabled} attribute defined in this entity. */
    public static final String IS_LAG_WARNING_ENABLED = "isLagWarningEnabled";
    /** Represents the name of the {@code isLagErrorEnabled} attribute defined in this entity. */
    public static final String IS_LAG_ERROR_ENABLED = "isLagErrorEnabled";

    /**
     * Metamodel handles are assigned by the JPA provider and stay null until it has started.
     */
    public static volatile SingularAttribute<StorageServiceConnection, StorageServiceNode> sourceNode;
    public static volatile SingularAttribute<StorageServiceConnection, Long>               maxTransferRate;
    public static volatile SingularAttribute<StorageServiceConnection, Boolean>            isNetworkCompressionEnabled;
    /**
     * Thresholds are typed as Joda Durations, so criteria comparisons need Duration values, not
     * raw numbers.
     */
    public static volatile SingularAttribute<StorageServiceConnection, Duration>           lagWarningThreshold;
    /**
     * The connection type is stored as a String. Compare it against
     * StorageServiceConnectionType.getType values, not enum constants.
     */
    public static volatile SingularAttribute<StorageServiceConnection, String>             connectionType;
    public static volatile SingularAttribute<StorageServiceConnection, Duration>           lagErrorThreshold;
    public static volatile SingularAttribute<StorageServiceConnection, StorageService>     storageService;
    /**
     * Members is a set attribute, so joins through it use the SetAttribute handle.
     */
    public static volatile SetAttribute<StorageServiceConnection, StorageServiceConnectionMember> members;
    public static volatile SingularAttribute<StorageServiceConnection, Long>               id;
    /**
     * Entity type handle used for criteria roots.
     */
    public static volatile EntityType<StorageServiceConnection>             class_;
    public static volatile SingularAttribute<StorageServiceConnection, StorageServiceNode> destinationNode;
    public static volatile SingularAttribute<StorageServiceConnection, Boolean>            isLagWarningEnabled;
    public static volatile SingularAttribute<StorageServiceConnection, Boolean>            isLagErrorEnabled;

}
