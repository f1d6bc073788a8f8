/*
 * Static metamodel for storage array ports, giving typed attributes and field-name strings for
 * criteria queries. The provider assigns the volatile fields at metamodel initialisation, so they
 * are null before that.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(StorageArrayPort.class)
public abstract class StorageArrayPort_ {
	public static final String OBJ_VERSION = "objVersion";
	public static final String WWNN = "wwnn";
	public static final String STORAGE_ARRAY = "storageArray";
	public static final String WWPN = "wwpn";
	public static final String ID = "id";
	public static final String CLUSTERS = "clusters";
	public static volatile SingularAttribute<StorageArrayPort, Integer> objVersion;
	public static volatile SingularAttribute<StorageArrayPort, String> wwnn;
	public static volatile SingularAttribute<StorageArrayPort, StorageArray> storageArray;
	public static volatile SingularAttribute<StorageArrayPort, String> wwpn;
	public static volatile SingularAttribute<StorageArrayPort, Long> id;
	public static volatile EntityType<StorageArrayPort> class_;
	/**
	 * Use this set attribute to join from ports to clusters in a query; it reads the join table
	 * that the cluster side owns.
	 */
	public static volatile SetAttribute<StorageArrayPort, Cluster> clusters;
}
