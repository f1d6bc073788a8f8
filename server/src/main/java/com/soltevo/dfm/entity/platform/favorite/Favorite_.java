/*
 * Static JPA metamodel for the Favorite entity, naming its resource id, key and type, its object
 * id and its time stamp for criteria queries. The provider sets the volatile fields at startup.
 */
package com.soltevo.dfm.entity.platform.favorite;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel (value = Favorite.class)
public abstract class Favorite_ {
	// The name is timeStamp with a capital S, unlike Trap's timestamp, so string lookups must
	// match it exactly.
	public static final String TIME_STAMP = "timeStamp";
	public static final String RESOURCE_ID = "resourceId";
	public static final String RESOURCE_KEY = "resourceKey";
	public static final String OBJECT_ID = "objectId";
	public static final String RESOURCE_TYPE = "resourceType";

	public static volatile SingularAttribute<Favorite, DateTime> timeStamp;
	public static volatile SingularAttribute<Favorite, Long> resourceId;
	public static volatile SingularAttribute<Favorite, String> resourceKey;
	public static volatile EntityType<Favorite> class_;
	public static volatile SingularAttribute<Favorite, Long> objectId;
	public static volatile SingularAttribute<Favorite, String> resourceType;
}
