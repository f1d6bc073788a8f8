/*
 * JPA static metamodel for ExternalCache. Unlike the inventory resources, it extends no base
 * metamodel, because the entity declares its own id and version fields. The string constants name
 * each attribute for string-based criteria, and the JPA provider populates the volatile attributes
 * at startup.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ExternalCache.class)
public abstract class ExternalCache_ {

	public static final String OBJ_VERSION = "objVersion";
	public static final String EXTERNAL_CACHE_HITS_PER_SECOND = "externalCacheHitsPerSecond";
	public static final String HIT_PERCENTAGE = "hitPercentage";
	public static final String SIZE_IN_GB = "sizeInGB";
	public static final String USAGE_PERCENTAGE = "usagePercentage";
	public static final String ID = "id";
	public static final String READ_REQUESTS_PER_SECOND = "readRequestsPerSecond";
	public static final String CLUSTER_NODE = "clusterNode";


	public static volatile SingularAttribute<ExternalCache, Integer> objVersion;
	public static volatile SingularAttribute<ExternalCache, Long> externalCacheHitsPerSecond;
	public static volatile SingularAttribute<ExternalCache, Integer> hitPercentage;
	public static volatile SingularAttribute<ExternalCache, Long> sizeInGB;
	public static volatile SingularAttribute<ExternalCache, Integer> usagePercentage;
	/**
	 * id is the key that the entity's table generator draws from hibernate_sequences.
	 */
	public static volatile SingularAttribute<ExternalCache, Long> id;
	public static volatile SingularAttribute<ExternalCache, Long> readRequestsPerSecond;
	public static volatile EntityType<ExternalCache> class_;
	public static volatile SingularAttribute<ExternalCache, ClusterNode> clusterNode;
	
}
