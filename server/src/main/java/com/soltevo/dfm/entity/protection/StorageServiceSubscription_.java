/*
 * Static JPA metamodel for StorageServiceSubscription, with inherited keyed-resource attributes
 * coming from the superclass metamodel it extends. The provider sets the volatile fields at
 * startup, and the constants carry the same attribute names as strings.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.entity.platform.common.MetaDataField;
import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * For Type safe query criteria
 */
@StaticMetamodel(StorageServiceSubscription.class)
public abstract class StorageServiceSubscription_ extends AbstractManagementKeyedResource_ {
	public static final String STORAGE_SERVICE = "storageService";
	public static final String ROOT_MEMBER_INFOS = "rootMemberInfos";
	public static final String CONTEXT = "context";
	public static final String ID = "id";
	public static final String META_DATA_FIELDS = "metaDataFields";


	public static volatile SingularAttribute<StorageServiceSubscription, StorageService> storageService;
	public static volatile SetAttribute<StorageServiceSubscription, StorageServiceRootMemberInfo> rootMemberInfos;
	public static volatile SingularAttribute<StorageServiceSubscription, String> context;
	public static volatile SingularAttribute<StorageServiceSubscription, Long> id;
	public static volatile EntityType<StorageServiceSubscription> class_;
	/**
	 * metaDataFields maps an element collection, so criteria code joins it like the
	 * rootMemberInfos set.
	 */
	public static volatile SetAttribute<StorageServiceSubscription, MetaDataField> metaDataFields;
}
