/*
 * JPA static metamodel for NodeStackLink; the persistence provider populates the volatile
 * attributes at startup for typed criteria queries, and the constants repeat the attribute names
 * as strings. Every name must equal the matching field in NodeStackLink.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NodeStackLink.class)
public abstract class NodeStackLink_ extends AbstractManagementKeyedResource_ {
	public static final String LINK_STATUS = "linkStatus";
	public static final String NODE_STACK_CONNECTION = "nodeStackConnection";
	public static final String NODE_PORT_WWPN = "nodePortWWPN";
	public static final String SHELF_PORT = "shelfPort";
	public static final String ID = "id";
	public static final String NODE_PORT = "nodePort";
	public static final String SHELF_PORT_WWPN = "shelfPortWWPN";

	/**
	 * Typed by the LinkStatus enum even though the column holds its ordinal; the provider does
	 * that conversion.
	 */
	public static volatile SingularAttribute<NodeStackLink, LinkStatus> linkStatus;

	/**
	 * Single-valued attribute for the many-to-one back reference, usable in joins from a link to
	 * its connection.
	 */
	public static volatile SingularAttribute<NodeStackLink, NodeStackConnection> nodeStackConnection;

	public static volatile SingularAttribute<NodeStackLink, String> nodePortWWPN;

	public static volatile SingularAttribute<NodeStackLink, String> shelfPort;

	public static volatile SingularAttribute<NodeStackLink, Long> id;

	public static volatile EntityType<NodeStackLink> class_;

	public static volatile SingularAttribute<NodeStackLink, String> nodePort;

	public static volatile SingularAttribute<NodeStackLink, String> shelfPortWWPN;
}
