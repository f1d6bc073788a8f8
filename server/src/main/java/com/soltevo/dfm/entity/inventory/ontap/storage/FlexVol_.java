/*
 * A JPA static metamodel for FlexVol, used for type-safe criteria queries. The String constants
 * give each attribute's Java field name for name-based lookups, and the volatile static attributes
 * are filled by the persistence provider when the persistence unit starts. Attributes inherited
 * from the volume hierarchy come from ManagedVolume_. These names follow the entity's fields, not
 * its columns.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(FlexVol.class)
public abstract class FlexVol_ extends ManagedVolume_ {

	/**
	 * Each constant must match a field name in FlexVol exactly; renaming a field without updating
	 * it here breaks string-based queries at run time.
	 */
	public static final String SNAPSHOT_AUTODELETE_PREFIX = "snapshotAutodeletePrefix";
	public static final String NODE_MEMBERS = "nodeMembers";
	public static final String CLONE_DEPENDENCY = "cloneDependency";
	public static final String CLONE_CHILD_COUNT = "cloneChildCount";
	public static final String SNAPSHOT_AUTODELETE_TRIGGER = "snapshotAutodeleteTrigger";
	public static final String SNAPSHOT_AUTODELETE_DESTROY_LIST = "snapshotAutodeleteDestroyList";
	public static final String SNAPSHOT_AUTODELETE_DELETE_ORDER = "snapshotAutodeleteDeleteOrder";
	public static final String CLUSTER_NODE = "clusterNode";
	public static final String VOLUME_MOVE_HISTORIES = "volumeMoveHistories";
	public static final String AGGREGATE = "aggregate";
	/**
	 * Refers to the field cloneSpaceSavings, which maps to the cloneSplitEstimate column, so
	 * queries use this name and not the column name.
	 */
	public static final String CLONE_SPACE_SAVINGS = "cloneSpaceSavings";
	public static final String CLONE_OF = "cloneOf";
	public static final String IS_PRIMARY = "isPrimary";
	public static final String SNAPSHOT_AUTODELETE_TARGET_FREE_SPACE = "snapshotAutodeleteTargetFreeSpace";
	public static final String SIZE_AVAILABLE_FOR_SNAPSHOT = "sizeAvailableForSnapshot";
	public static final String SNAPSHOT_AUTODELETE_DEFER_DELETE = "snapshotAutodeleteDeferDelete";
	public static final String SNAPSHOT_AUTODELETE_COMMITMENT = "snapshotAutodeleteCommitment";
	public static final String LUNS = "luns";
	public static final String FLEXCACHE_MIN_RESERVE = "flexcacheMinReserve";

	/**
	 * These stay null until the provider has initialised the metamodel, so they cannot be used
	 * from static initialisers that run before that.
	 */
	public static volatile SingularAttribute<FlexVol, String> snapshotAutodeletePrefix;
	public static volatile SetAttribute<FlexVol, StorageServiceNodeMember> nodeMembers;
	public static volatile SingularAttribute<FlexVol, Boolean> cloneDependency;
	public static volatile SingularAttribute<FlexVol, Long> cloneChildCount;
	public static volatile SingularAttribute<FlexVol, String> snapshotAutodeleteTrigger;
	public static volatile SingularAttribute<FlexVol, String> snapshotAutodeleteDestroyList;
	public static volatile SingularAttribute<FlexVol, String> snapshotAutodeleteDeleteOrder;
	public static volatile SingularAttribute<FlexVol, ClusterNode> clusterNode;
	/**
	 * Declared as a SetAttribute even though the entity field is a SortedSet; the metamodel
	 * records only the collection kind.
	 */
	public static volatile SetAttribute<FlexVol, VolumeMoveHistory> volumeMoveHistories;
	public static volatile SingularAttribute<FlexVol, Aggregate> aggregate;
	public static volatile SingularAttribute<FlexVol, Long> cloneSpaceSavings;
	public static volatile SingularAttribute<FlexVol, FlexVol> cloneOf;
	/**
	 * Typed as Boolean here although the entity field is a primitive boolean, because metamodel
	 * attributes use wrapper types.
	 */
	public static volatile SingularAttribute<FlexVol, Boolean> isPrimary;
	public static volatile SingularAttribute<FlexVol, Integer> snapshotAutodeleteTargetFreeSpace;
	public static volatile SingularAttribute<FlexVol, Long> sizeAvailableForSnapshot;
	public static volatile SingularAttribute<FlexVol, String> snapshotAutodeleteDeferDelete;
	public static volatile SingularAttribute<FlexVol, String> snapshotAutodeleteCommitment;
	public static volatile SetAttribute<FlexVol, LUN> luns;
	public static volatile EntityType<FlexVol> class_;
	public static volatile SingularAttribute<FlexVol, Long> flexcacheMinReserve;

}
