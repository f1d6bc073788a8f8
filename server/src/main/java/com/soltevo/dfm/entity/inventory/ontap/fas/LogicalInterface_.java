/*
 * Static metamodel for the LogicalInterface mapped superclass. Its constants and attributes use
 * Java field names such as status and role, not the column names operationalStatusRaw and roleRaw,
 * so queries built from them address the right fields. Attributes are null until the persistence
 * provider initialises the metamodel.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LogicalInterface.class)
public abstract class LogicalInterface_ extends AbstractInventoryEventSource_ {
	// property names
	public static final String HOME_NODE = "homeNode";
	public static final String ROLE = "role";
	public static final String NETWORK_FAILOVER_GROUP = "networkFailoverGroup";
	public static final String ADMIN_STATUS = "adminStatus";
	public static final String CURRENT_NODE = "currentNode";
	public static final String IS_AUTO_REVERT = "isAutoRevert";
	public static final String VSERVER = "vserver";
	public static final String IS_HOME = "isHome";
	public static final String DATA_PROTOCOLS = "dataProtocols";
	/**
	 * STATUS and ADMIN_STATUS refer to the raw strings; typed values come only from
	 * LogicalInterface's enum getters.
	 */
	public static final String STATUS = "status";

	// attributes
	public static volatile SingularAttribute<LogicalInterface, ClusterNode> homeNode;
	public static volatile SingularAttribute<LogicalInterface, String> role;
	public static volatile SingularAttribute<LogicalInterface, NetworkFailoverGroup> networkFailoverGroup;
	public static volatile SingularAttribute<LogicalInterface, String> adminStatus;
	public static volatile SingularAttribute<LogicalInterface, ClusterNode> currentNode;
	public static volatile SingularAttribute<LogicalInterface, Boolean> isAutoRevert;
	public static volatile SingularAttribute<LogicalInterface, Vserver> vserver;
	public static volatile SingularAttribute<LogicalInterface, Boolean> isHome;
	/**
	 * class_ is a MappedSuperclassType rather than an EntityType because LogicalInterface has no
	 * table of its own; its fields are mapped into each subclass entity.
	 */
	public static volatile MappedSuperclassType<LogicalInterface> class_;
	public static volatile SingularAttribute<LogicalInterface, String> dataProtocols;
	public static volatile SingularAttribute<LogicalInterface, String> status;
}
