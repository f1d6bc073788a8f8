/*
 * Static JPA metamodel for AlertActionAudit: the persistence provider fills the volatile attribute
 * fields when it starts, giving type-safe handles for criteria queries. The String constants hold
 * the same attribute names for string-based queries and must match the entity's field names
 * exactly, or lookups by name fail at runtime.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

/**
 * JPA static metamodel class for AlertActionAudit.
 *
 */
@StaticMetamodel(AlertActionAudit.class)
public abstract class AlertActionAudit_ {
    public static final String EMAIL_ADDRESS = "emailAddress";
    public static final String SCRIPT_NAME = "scriptName";
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String TRIGGER_TIMESTAMP = "triggerTimestamp";
    public static final String SNMP_DESTINATION = "snmpDestination";

    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertActionAudit, String> emailAddress;
    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertActionAudit, String> scriptName;
    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertActionAudit, Long> id;
    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertActionAudit, Event> event;
    /**
     * Handle for the entity type itself, set by the provider with the attributes.
     */
    @SuppressWarnings("all")
    public static volatile EntityType<AlertActionAudit> class_;
    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertActionAudit, DateTime> triggerTimestamp;
    @SuppressWarnings("all")
    public static volatile SingularAttribute<AlertActionAudit, String> snmpDestination;
}
