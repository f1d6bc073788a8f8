/*
 * JPA static metamodel for the Alert entity, used to build type-checked criteria queries against
 * its attributes. The String constants give each attribute's name for code that refers to
 * attributes by string. The volatile fields are populated by the persistence provider when the
 * persistence unit starts, so they are null before that point. SetAttribute fields describe
 * collection-valued attributes, and SingularAttribute fields describe single values.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.script.Script;
import com.soltevo.dfm.entity.platform.util.UnboundedPersistentStringSet;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.Duration;

@StaticMetamodel(Alert.class)
public abstract class Alert_ {

	/**
	 * Each constant matches the name of one attribute field below. Renaming an entity attribute
	 * without updating its constant breaks string-based lookups.
	 */
	public static final String EMAIL_ADDRESS_RECIPIENTS = "emailAddressRecipients";
	public static final String SEND_SNMP_TRAP = "sendSnmpTrap";
	public static final String RESOURCE_TYPES = "resourceTypes";
	public static final String EVENT_TYPE_REGEX = "eventTypeRegex";
	public static final String DESCRIPTION = "description";
	public static final String EMAIL_ADMIN_RECIPIENTS = "emailAdminRecipients";
	public static final String UUID = "uuid";
	public static final String SCRIPT = "script";
	public static final String EXCLUDE_FILTER = "excludeFilter";
	public static final String REPEAT_DURATION = "repeatDuration";
	public static final String OBJ_VERSION = "objVersion";
	public static final String NAME = "name";
	public static final String DISABLED = "disabled";
	public static final String ID = "id";
	public static final String EVENT_SEVERITIES = "eventSeverities";
	public static final String TIME_TO_DURATION_SINCE_MIDNIGHT_UTC = "timeToDurationSinceMidnightUTC";
	public static final String EVENT_TYPE_VALUES = "eventTypeValues";
	public static final String INCLUDE_FILTER = "includeFilter";
	public static final String TIME_FROM_DURATION_SINCE_MIDNIGHT_UTC = "timeFromDurationSinceMidnightUTC";

	/**
	 * Declared as SetAttribute, so criteria queries can join into these recipients. The same holds
	 * for emailAdminRecipients, eventSeverities and eventTypeValues.
	 */
	public static volatile SetAttribute<Alert, String> emailAddressRecipients;
	public static volatile SingularAttribute<Alert, Boolean> sendSnmpTrap;
	/**
	 * The element type is a set, but it is declared as a SingularAttribute, so criteria queries
	 * treat it as one value rather than a collection to join.
	 */
	public static volatile SingularAttribute<Alert, UnboundedPersistentStringSet> resourceTypes;
	public static volatile SingularAttribute<Alert, String> eventTypeRegex;
	public static volatile SingularAttribute<Alert, String> description;
	public static volatile SetAttribute<Alert, AuthorizationUnit> emailAdminRecipients;
	public static volatile SingularAttribute<Alert, String> uuid;
	public static volatile SingularAttribute<Alert, Script> script;
	public static volatile SingularAttribute<Alert, String> excludeFilter;
	public static volatile SingularAttribute<Alert, Duration> repeatDuration;
	public static volatile SingularAttribute<Alert, Integer> objVersion;
	public static volatile SingularAttribute<Alert, String> name;
	public static volatile SingularAttribute<Alert, Boolean> disabled;
	public static volatile SingularAttribute<Alert, Long> id;
	public static volatile SetAttribute<Alert, EventSeverity> eventSeverities;
	/**
	 * This and timeFromDurationSinceMidnightUTC are both Joda Durations measured from midnight
	 * UTC, not local time.
	 */
	public static volatile SingularAttribute<Alert, Duration> timeToDurationSinceMidnightUTC;
	/**
	 * Describes the Alert entity type as a whole rather than any single attribute.
	 */
	public static volatile EntityType<Alert> class_;
	public static volatile SetAttribute<Alert, EventTypeValue<?>> eventTypeValues;
	public static volatile SingularAttribute<Alert, String> includeFilter;
	public static volatile SingularAttribute<Alert, Duration> timeFromDurationSinceMidnightUTC;

}
