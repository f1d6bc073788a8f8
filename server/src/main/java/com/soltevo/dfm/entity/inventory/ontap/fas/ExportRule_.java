/*
 * JPA static metamodel for ExportRule. The string constants give the attribute names for
 * string-based criteria, and the JPA provider fills the volatile attributes at startup for
 * type-safe queries. Each name must match an ExportRule field exactly, or lookups by that name
 * fail.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;
import com.soltevo.dfm.entity.platform.util.BoundedPersistentStringSet;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ExportRule.class)
public abstract class ExportRule_ extends AbstractInventoryResource_ {

	public static final String RULE_INDEX = "ruleIndex";
	public static final String EXPORT_POLICY = "exportPolicy";
	public static final String CLIENT_MATCH = "clientMatch";
	public static final String READ_WRITE_RULES = "readWriteRules";
	public static final String VSERVER = "vserver";
	public static final String READ_ONLY_RULES = "readOnlyRules";
	public static final String PROTOCOLS = "protocols";
	
	public static volatile SingularAttribute<ExportRule, Long> ruleIndex;
	public static volatile SingularAttribute<ExportRule, ExportPolicy> exportPolicy;
	public static volatile SingularAttribute<ExportRule, String> clientMatch;
	/**
	 * The rule sets appear as single attributes of the set type, not as plural collection
	 * attributes, which matches their one-column user-type mapping.
	 */
	public static volatile SingularAttribute<ExportRule, BoundedPersistentStringSet> readWriteRules;
	public static volatile SingularAttribute<ExportRule, Vserver> vserver;
	public static volatile SingularAttribute<ExportRule, BoundedPersistentStringSet> readOnlyRules;
	public static volatile SingularAttribute<ExportRule, BoundedPersistentStringSet> protocols;
	public static volatile EntityType<ExportRule> class_;

}
