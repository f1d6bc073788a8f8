/*
 * Static JPA metamodel for SnapMirrorPolicy. It extends the named-resource metamodel with this
 * entity's own attribute names and typed handles.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SnapMirrorPolicy.class)
public abstract class SnapMirrorPolicy_ extends AbstractInventoryNamedResource_ {
	/**
	 * The names match the entity fields. For example, TOTAL_RETENTION_COUNT refers to
	 * totalRetentionCount, which is mapped to the totalKeep column.
	 */
	public static final String TOTAL_RETENTION_COUNT = "totalRetentionCount";
	public static final String VSERVER = "vserver";
	public static final String TRANSFER_PRIORITY = "transferPriority";
	public static final String RULES = "rules";
	public static final String COMMENT = "comment";
	public static final String TYPE = "type";
	public static volatile SingularAttribute<SnapMirrorPolicy, Long> totalRetentionCount;
	public static volatile SingularAttribute<SnapMirrorPolicy, Vserver> vserver;
	public static volatile SingularAttribute<SnapMirrorPolicy, String> transferPriority;
	/**
	 * This is a SetAttribute rather than a SingularAttribute because rules is a Set, so a join
	 * over it yields one row per rule.
	 */
	public static volatile SetAttribute<SnapMirrorPolicy, SnapMirrorPolicyRule> rules;
	public static volatile SingularAttribute<SnapMirrorPolicy, String> comment;
	public static volatile SingularAttribute<SnapMirrorPolicy, SnapMirrorPolicyType> type;
	public static volatile EntityType<SnapMirrorPolicy> class_;

}
