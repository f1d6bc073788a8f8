/*
 * JPA static metamodel for BridgeStackLink. It offers attribute-name constants and typed attribute
 * handles for criteria queries. The persistence provider assigns the volatile fields at startup.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BridgeStackLink.class)
public abstract class BridgeStackLink_ extends AbstractManagementKeyedResource_ {

	public static final String LINK_STATUS = "linkStatus";
	public static final String BRIDGE_STACK_CONNECTION = "bridgeStackConnection";
	public static final String SHELF_PORT = "shelfPort";
	public static final String ID = "id";
	/**
	 * Keeps the field's mixed-case spelling, which name-based lookups must match exactly.
	 */
	public static final String BRIDGE_PORT_WWPN = "bridgePortWWPN";
	public static final String SHELF_PORT_WWPN = "shelfPortWWPN";

	/**
	 * Typed with LinkStatus, even though the entity stores the value as an ordinal.
	 */
	public static volatile SingularAttribute<BridgeStackLink, LinkStatus> linkStatus;
	/**
	 * Many-to-one handle, usable for joining from a link to its stack connection.
	 */
	public static volatile SingularAttribute<BridgeStackLink, BridgeStackConnection> bridgeStackConnection;
	public static volatile SingularAttribute<BridgeStackLink, String> shelfPort;
	public static volatile SingularAttribute<BridgeStackLink, Long> id;
	public static volatile SingularAttribute<BridgeStackLink, String> bridgePortWWPN;
	/**
	 * Entity type handle, set by the provider alongside the attributes.
	 */
	public static volatile EntityType<BridgeStackLink> class_;
	public static volatile SingularAttribute<BridgeStackLink, String> shelfPortWWPN;
}
