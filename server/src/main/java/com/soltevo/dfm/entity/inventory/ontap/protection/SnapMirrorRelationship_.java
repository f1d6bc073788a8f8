/*
 * Declares the static Jakarta Persistence metamodel for the SnapMirrorRelationship entity. It
 * holds string constants naming the mapped attributes, and typed attribute handles that criteria
 * queries use so that value types are checked at compile time. The persistence provider fills the
 * volatile handle fields when the persistence unit starts, so they are null before that and any
 * query built from them must run afterwards. Each name constant spells exactly the field name of
 * its matching handle, so code can use either form. Attributes of the parent entity are reached
 * through AbstractInventoryEventSource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSnapshot;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Binds this metamodel to SnapMirrorRelationship; the provider fills only handles whose names
 * match the entity's mapped attributes, so an attribute renamed on the entity must be renamed here
 * too.
 */
@StaticMetamodel(SnapMirrorRelationship.class)
public abstract class SnapMirrorRelationship_ extends AbstractInventoryEventSource_ {
	/**
	 * Name constants serve string-based lookups by attribute name; for example, TRIES holds
	 * "tries", the same name as the Integer handle tries below.
	 */
	public static final String TRIES = "tries";
	public static final String DERIVED_RELATIONSHIP_TYPE = "derivedRelationshipType";
	public static final String DESTINATION_CG_NAME = "destinationCgName";
	public static final String SOURCE_CG_NAME = "sourceCgName";
	public static final String MAX_TRANSFER_RATE = "maxTransferRate";
	public static final String RELATIONSHIP_STATUS = "relationshipStatus";
	public static final String DESTINATION_NODE_COUNT = "destinationNodeCount";
	public static final String RELATIONSHIP_CONTROL_PLANE = "relationshipControlPlane";
	public static final String CURRENT_MAX_TRANSFER_RATE = "currentMaxTransferRate";
	public static final String IS_IDENTITY_PRESERVE = "isIdentityPreserve";
	public static final String LAST_TRANSFER_ERROR_CODES = "lastTransferErrorCodes";
	public static final String LAST_SUCCESSFUL_TRANSFER_SIZE = "lastSuccessfulTransferSize";
	public static final String SOURCE_NODE_COUNT = "sourceNodeCount";
	public static final String SOURCE_VSERVER_NAME = "sourceVserverName";
	public static final String LAG_STATUS = "lagStatus";
	public static final String RELATIONSHIP_IDENTIFIER = "relationshipIdentifier";
	public static final String PROGRESS_LAST_UPDATED = "progressLastUpdated";
	public static final String RELATIONSHIP_PROGRESS = "relationshipProgress";
	public static final String CURRENT_TRANSFER_TYPE = "currentTransferType";
	public static final String LAG_DURATION = "lagDuration";
	public static final String EXPORTED_SNAPSHOT = "exportedSnapshot";
	public static final String STORAGE_SERVICE_CONNECTION_MEMBER = "storageServiceConnectionMember";
	public static final String TRANSFER_SNAPSHOT_CHECKPOINT = "transferSnapshotCheckpoint";
	public static final String TRANSFER_SNAPSHOT_PROGRESS = "transferSnapshotProgress";
	public static final String SOURCE_CLUSTER_NAME = "sourceClusterName";
	public static final String CALCULATED_LAG_WARNING_THRESHOLD = "calculatedLagWarningThreshold";
	public static final String SOURCE_CLUSTER = "sourceCluster";
	public static final String LAST_TRANSFER_ERROR = "lastTransferError";
	public static final String DESTINATION_VSERVER = "destinationVserver";
	public static final String PROTECTION_SOURCE_TYPE = "protectionSourceType";
	public static final String DESTINATION_LOCATION = "destinationLocation";
	public static final String UNHEALTHY_REASON = "unhealthyReason";
	public static final String LAST_TRANSFER_END_TIMESTAMP = "lastTransferEndTimestamp";
	public static final String CURRENT_TRANSFER_PRIORITY = "currentTransferPriority";
	public static final String LAST_TRANSFER_TYPE = "lastTransferType";
	public static final String IS_HEALTHY = "isHealthy";
	public static final String ONTAP_SCHEDULE = "ontapSchedule";
	public static final String SOURCE_VOLUME_NAME = "sourceVolumeName";
	public static final String IS_VERSION_FLEXIBLE_REPLICATION_ENABLED = "isVersionFlexibleReplicationEnabled";
	public static final String LAST_SUCCESSFUL_TRANSFER_DURATION = "lastSuccessfulTransferDuration";
	public static final String LAST_SUCCESSFUL_TRANSFER_END_TIMESTAMP = "lastSuccessfulTransferEndTimestamp";
	public static final String SOURCE_VSERVER = "sourceVserver";
	public static final String SNAP_MIRROR_RELATIONSHIP_ID = "snapMirrorRelationshipId";
	public static final String DESTINATION_NODE = "destinationNode";
	public static final String POLICY = "policy";
	public static final String RELATIONSHIP_GROUP_TYPE = "relationshipGroupType";
	public static final String DESTINATION_VOLUME = "destinationVolume";
	public static final String DEST_VOL_DERIVED_STYLE = "destVolDerivedStyle";
	public static final String RELATIONSHIP_TYPE = "relationshipType";
	public static final String LAST_TRANSFER_DURATION = "lastTransferDuration";
	public static final String NEWEST_SNAPSHOT = "newestSnapshot";
	public static final String PROTECTED_BY = "protectedBy";
	public static final String CURRENT_TRANSFER_ERROR = "currentTransferError";
	public static final String SOURCE_VOLUME = "sourceVolume";
	public static final String MIRROR_STATE = "mirrorState";
	public static final String IS_CONSTITUENT_PROTECTION_RELATIONSHIP = "isConstituentProtectionRelationship";
	public static final String LAST_TRANSFER_SIZE = "lastTransferSize";
	public static final String SOURCE_LOCATION = "sourceLocation";
	public static final String TRANSFER_SNAPSHOT_NAME = "transferSnapshotName";
	public static final String CALCULATED_LAG_ERROR_THRESHOLD = "calculatedLagErrorThreshold";
	public static final String OVERALL_STATUS = "overallStatus";
	public static final String IS_CONSTITUENT = "isConstituent";

	/**
	 * Handles are volatile, so the values the provider writes once are visible to every thread
	 * that later builds a query. Each handle is typed by entity and attribute value, here Integer.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,Integer> tries;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> derivedRelationshipType;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> destinationCgName;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> sourceCgName;
	/**
	 * maxTransferRate and currentMaxTransferRate are separate Long attributes, so a query must
	 * name the one it means.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,Long> maxTransferRate;
	/**
	 * Typed String, as are relationshipType, mirrorState and relationshipGroupType. Predicates on
	 * these therefore compare strings, not the enum constants defined in this package.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,String> relationshipStatus;
	public static volatile SingularAttribute<SnapMirrorRelationship,Integer> destinationNodeCount;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> relationshipControlPlane;
	public static volatile SingularAttribute<SnapMirrorRelationship,Long> currentMaxTransferRate;
	public static volatile SingularAttribute<SnapMirrorRelationship,Boolean> isIdentityPreserve;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> lastTransferErrorCodes;
	public static volatile SingularAttribute<SnapMirrorRelationship,Long> lastSuccessfulTransferSize;
	public static volatile SingularAttribute<SnapMirrorRelationship,Integer> sourceNodeCount;
	/**
	 * A plain string alongside the sourceVserver entity handle, so a query can filter by that name
	 * without a join. sourceClusterName and sourceVolumeName pair with sourceCluster and
	 * sourceVolume the same way.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,String> sourceVserverName;
	/**
	 * Typed by SnapMirrorRelationshipLagStatus rather than String, so predicates must compare
	 * values of that type.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,SnapMirrorRelationshipLagStatus> lagStatus;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> relationshipIdentifier;
	/**
	 * Timestamps use Joda-Time DateTime, as do lastTransferEndTimestamp and
	 * lastSuccessfulTransferEndTimestamp, so comparison values must be DateTime rather than
	 * java.time types.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,DateTime> progressLastUpdated;
	public static volatile SingularAttribute<SnapMirrorRelationship,Long> relationshipProgress;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> currentTransferType;
	/**
	 * Durations are Joda-Time Duration values. lagDuration can be compared in a query with
	 * calculatedLagWarningThreshold or calculatedLagErrorThreshold because all three share that
	 * type.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,Duration> lagDuration;
	/**
	 * exportedSnapshot and newestSnapshot are two separate VolumeSnapshot references, and each
	 * needs its own join when used in a query.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,VolumeSnapshot> exportedSnapshot;
	/**
	 * References StorageServiceConnectionMember from the protection entity package rather than the
	 * inventory packages.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,StorageServiceConnectionMember> storageServiceConnectionMember;
	public static volatile SingularAttribute<SnapMirrorRelationship,Long> transferSnapshotCheckpoint;
	public static volatile SingularAttribute<SnapMirrorRelationship,Long> transferSnapshotProgress;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> sourceClusterName;
	public static volatile SingularAttribute<SnapMirrorRelationship,Duration> calculatedLagWarningThreshold;
	/**
	 * An entity reference, so criteria reach Cluster attributes through a join on this handle,
	 * whereas sourceClusterName is a direct string attribute.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,Cluster> sourceCluster;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> lastTransferError;
	/**
	 * Source and destination each have their own Vserver handle, destinationVserver here and
	 * sourceVserver further down, so a query that needs both joins twice.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,Vserver> destinationVserver;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> protectionSourceType;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> destinationLocation;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> unhealthyReason;
	public static volatile SingularAttribute<SnapMirrorRelationship,DateTime> lastTransferEndTimestamp;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> currentTransferPriority;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> lastTransferType;
	/**
	 * A Boolean flag kept apart from the unhealthyReason string, so filtering on health does not
	 * need to inspect the reason text.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,Boolean> isHealthy;
	public static volatile SingularAttribute<SnapMirrorRelationship,OntapSchedule> ontapSchedule;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> sourceVolumeName;
	/**
	 * Typed String despite its is-prefix, so a predicate on it compares text, not a Boolean.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,String> isVersionFlexibleReplicationEnabled;
	public static volatile SingularAttribute<SnapMirrorRelationship,Duration> lastSuccessfulTransferDuration;
	public static volatile SingularAttribute<SnapMirrorRelationship,DateTime> lastSuccessfulTransferEndTimestamp;
	public static volatile SingularAttribute<SnapMirrorRelationship,Vserver> sourceVserver;
	public static volatile SingularAttribute<SnapMirrorRelationship,Long> snapMirrorRelationshipId;
	/**
	 * Describes the entity type itself rather than one attribute; it is named class_ because class
	 * is a reserved word.
	 */
	public static volatile EntityType<SnapMirrorRelationship> class_;
	/**
	 * Only the destination side has a ClusterNode handle; for nodes, the source side offers just
	 * sourceNodeCount, an Integer like destinationNodeCount.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,ClusterNode> destinationNode;
	/**
	 * A reference to the SnapMirrorPolicy entity, reached through a join like the other entity
	 * handles.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,SnapMirrorPolicy> policy;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> relationshipGroupType;
	/**
	 * Both ends are ManagedVolume references, destinationVolume here and sourceVolume below, so
	 * the same volume attributes are reachable from either end through a join.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,ManagedVolume> destinationVolume;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> destVolDerivedStyle;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> relationshipType;
	public static volatile SingularAttribute<SnapMirrorRelationship,Duration> lastTransferDuration;
	public static volatile SingularAttribute<SnapMirrorRelationship,VolumeSnapshot> newestSnapshot;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> protectedBy;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> currentTransferError;
	public static volatile SingularAttribute<SnapMirrorRelationship,ManagedVolume> sourceVolume;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> mirrorState;
	/**
	 * A Boolean separate from isConstituent at the end of the class; the two are distinct
	 * attributes and are filtered independently.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,Boolean> isConstituentProtectionRelationship;
	public static volatile SingularAttribute<SnapMirrorRelationship,Long> lastTransferSize;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> sourceLocation;
	public static volatile SingularAttribute<SnapMirrorRelationship,String> transferSnapshotName;
	public static volatile SingularAttribute<SnapMirrorRelationship,Duration> calculatedLagErrorThreshold;
	/**
	 * Typed by SnapMirrorRelationshipOverallStatus, so comparisons need values of that type rather
	 * than strings.
	 */
	public static volatile SingularAttribute<SnapMirrorRelationship,SnapMirrorRelationshipOverallStatus> overallStatus;
	public static volatile SingularAttribute<SnapMirrorRelationship,Boolean> isConstituent;
}
