/*
 * Static JPA metamodel for StorageServiceVserverDestination, giving typed criteria handles for its
 * id, version, both vserver links and its connection type. The volatile fields are set by the
 * provider at startup.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * For Type safe query criteria
 */
@StaticMetamodel(StorageServiceVserverDestination.class)
public abstract class StorageServiceVserverDestination_ {
	public static final String DESTINATION_VSERVER = "destinationVserver";
	public static final String OBJ_VERSION = "objVersion";
	public static final String SOURCE_VSERVER = "sourceVserver";
	public static final String ID = "id";
	public static final String CONNECTION_TYPE = "connectionType";

	/**
	 * Both vserver attributes have type Vserver, so criteria code must pick source or destination
	 * by name.
	 */
	public static volatile SingularAttribute<StorageServiceVserverDestination, Vserver> destinationVserver;
	public static volatile SingularAttribute<StorageServiceVserverDestination, Integer> objVersion;
	public static volatile SingularAttribute<StorageServiceVserverDestination, Vserver> sourceVserver;
	public static volatile SingularAttribute<StorageServiceVserverDestination, Long> id;
	public static volatile EntityType<StorageServiceVserverDestination> class_;
	public static volatile SingularAttribute<StorageServiceVserverDestination, String> connectionType;
}
