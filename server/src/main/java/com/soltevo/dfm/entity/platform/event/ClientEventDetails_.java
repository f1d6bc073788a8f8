/*
 * JPA static metamodel for ClientEventDetails, giving type-checked criteria access to its four
 * attributes.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ClientEventDetails.class)
public abstract class ClientEventDetails_ {

	/**
	 * Attribute names as strings, matching the field names of the metamodel below.
	 */
	public static final String OBJ_VERSION = "objVersion";
	public static final String EVENT_URL = "eventUrl";
	public static final String ID = "id";
	public static final String EVENT = "event";

	/**
	 * Filled in by the persistence provider at startup; null before then.
	 */
	public static volatile SingularAttribute<ClientEventDetails, Integer> objVersion;
	public static volatile SingularAttribute<ClientEventDetails, String> eventUrl;
	public static volatile SingularAttribute<ClientEventDetails, Long> id;
	public static volatile SingularAttribute<ClientEventDetails, Event> event;
	public static volatile EntityType<ClientEventDetails> class_;
}
