/*
 * Static JPA metamodel for the embeddable TrapDestination. The string constants give the attribute
 * names hostName, port and community for string-based criteria. The persistence provider fills the
 * volatile attribute fields when it starts, and they are null until then.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel (value = TrapDestination.class)
public abstract class TrapDestination_ {
	public static final String HOST_NAME = "hostName";
	public static final String PORT = "port";
	public static final String COMMUNITY = "community";

	public static volatile SingularAttribute<TrapDestination, String> hostName;
	public static volatile SingularAttribute<TrapDestination, Integer> port;
	public static volatile SingularAttribute<TrapDestination, String> community;

	public static volatile EmbeddableType<TrapDestination> class_;
}
