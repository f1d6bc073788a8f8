/*
 * Abstract persistent description of one value of an event type. It holds the internal and unique
 * names, severity, impact level, group, origin, mitigation action, the generation flag, a display
 * name and an outbound trap number. Every subclass shares one table, and the objType column tells
 * the rows apart. The protected constructor ties each value to its type and registers it on that
 * type, so both sides of the link start out consistent. Validation annotations on getters
 * constrain the internal name, severity and impact level, and the fluent with* methods let callers
 * chain setters while keeping their concrete subtype.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLength;
import com.soltevo.dfm.entity.platform.validation.ValidateNotBlank;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNull;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorColumn;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.snmp4j.smi.OID;

/**
 * SINGLE_TABLE inheritance puts all subclasses in one table, so subclass-only columns must allow
 * null for rows of other subclasses.
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "objType")
@Cacheable
public abstract class EventTypeValue<T extends EventType> implements DomainObject, Serializable {

    /**
     * Ids come from a table-backed generator keyed by this segment value in hibernate_sequences,
     * and stay null until the entity is persisted.
     */
    @Id
    @GeneratedValue(generator = "EventTypeValueSequence")
    @GenericGenerator(
            name = "EventTypeValueSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.event.EventTypeValue")})
    private Long id;


    /**
     * Optimistic-locking counter managed by the persistence provider, which rejects stale
     * concurrent updates.
     */
    @Version
    private int objVersion;

    @Basic
    private String internalName;

    @Basic
    private String uniqueName;

    /**
     * Stored by ordinal, so reordering or inserting EventSeverity constants changes the meaning of
     * rows already stored.
     */
    @Enumerated(EnumType.ORDINAL)
    private EventSeverity severity;

    /**
     * targetEntity is needed because the erased type variable T gives the provider no concrete
     * class. It loads eagerly, so toString can safely call getType().getName() on a loaded
     * instance.
     */
    @ManyToOne(targetEntity = EventType.class, fetch = FetchType.EAGER)
    private T type;

    /**
     * Ordinal storage again, so the declaration order of EventImpactLevel constants must stay
     * fixed.
     */
    @Enumerated(EnumType.ORDINAL)
    private EventImpactLevel impactLevel;

    /**
     * Stored by constant name into a database enum. Adding or renaming an EventGroup constant also
     * requires updating this column definition, or the write is rejected.
     */
    @Column(columnDefinition =
            "enum('STORAGE_CAPACITY', 'PERFORMANCE_CAPACITY','WORKLOAD_PERFORMANCE','WORKLOAD_IOPS',"
                    + "'SECURITY','PROTECTION_SNAPSHOT','PROTECTION_SNAPMIRROR','PROTECTION_SNAPVAULT','NONE')")
    @Enumerated(EnumType.STRING)
    private EventGroup eventGroup;

    @Basic
    private String eventOrigin;

    @Basic
    private boolean isEventGenerationEnabled;

    /**
     * Holds a single integer rather than a full OID; see setOutboundTrapOID for how it is filled.
     */
    @Basic
    private Integer outboundTrapOID;

    @Basic
    private String eventDisplayName;

    /**
     * The allowed names must match the MitigationAction constants one for one.
     */
    @Column(columnDefinition =
            "enum('NONE', 'OS_UPGRADE','FIRMWARE_UPGRADE','SW_CONFIG_CHANGE','HW_CONFIG_CHANGE','HW_REPLACEMENT')")
    @Enumerated(EnumType.STRING)
    private MitigationAction mitigationAction;

    /**
     * No-argument constructor used by the persistence provider when loading rows.
     */
    protected EventTypeValue() {
    }

    /**
     * Fields are assigned before reciprocalAddValue runs, so the type receives an already named
     * value. A null type fails with NullPointerException at the registration call.
     */
    protected EventTypeValue(T type, String internalName, String uniqueName) {
        this.type = type;
        this.internalName = internalName;
        this.uniqueName = uniqueName;
        this.type.reciprocalAddValue(this);
    }


    /**
     * Keeps only the sub-identifier at index 0 of the given OID. A null OID fails with
     * NullPointerException.
     */
    public void setOutboundTrapOID(OID trapOid) {
        this.outboundTrapOID = trapOid.get(0);
    }

    @Override
    public Long getObjectId() {
        return this.id;
    }

    /**
     * Validation limits the internal name to 100 characters and rejects blank values.
     */
    @ValidateMaxLength(max = 100, errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_SHORT_EVENT_NAME_INVALID_LENGTH)
    @ValidateNotBlank(errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_SHORT_EVENT_NAME_BLANK)
    public String getInternalName() {
        return this.internalName;
    }

    public String getUniqueName() {
        return this.uniqueName;
    }

    public String getEventDisplayName() {
        return this.eventDisplayName;
    }

    public void setEventDisplayName(String eventDisplayName) {
        this.eventDisplayName = eventDisplayName;
    }

    public abstract String getPrettyName();

    public T getType() {
        return this.type;
    }

    @ValidateNotNull(errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.ENTITY_NULL_NAME)
    public EventSeverity getSeverity() {
        return this.severity;
    }

    public void setSeverity(EventSeverity severity) {
        this.severity = severity;
    }

    /**
     * Unchecked cast to a subtype chosen by the caller. If S does not match the real class, the
     * ClassCastException appears at the caller's assignment, not here.
     */
    public <S extends EventTypeValue<?>> S withSeverity(EventSeverity severity) {
        this.setSeverity(severity);
        return (S) this;
    }

    /**
     * Validation rejects a missing impact level, just as getSeverity rejects a missing severity.
     */
    @ValidateNotNull(errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_IMPACT_LEVEL_NULL)
    public EventImpactLevel getImpactLevel() {
        return impactLevel;
    }

    public void setImpactLevel(EventImpactLevel impactLevel) {
        this.impactLevel = impactLevel;
    }

    public <S extends EventTypeValue<?>> S withImpactLevel(EventImpactLevel impactLevel) {
        this.setImpactLevel(impactLevel);
        return (S) this;
    }

    public boolean isEventGenerationEnabled() {
        return isEventGenerationEnabled;
    }

    public void setEventGenerationEnabled(boolean isEventGenerationEnabled) {
        this.isEventGenerationEnabled = isEventGenerationEnabled;
    }


    public Integer getOutboundTrapOID() {
        return outboundTrapOID;
    }

    public EventGroup getEventGroup() {
        return eventGroup;
    }

    public void setEventGroup(EventGroup eventGroup) {
        this.eventGroup = eventGroup;
    }

    public MitigationAction getMitigationAction() {
        return mitigationAction;
    }

    public void setMitigationAction(MitigationAction mitigationAction) {
        this.mitigationAction = mitigationAction;
    }

    public String getEventOrigin() {
        return eventOrigin;
    }

    public void setEventOrigin(String eventOrigin) {
        this.eventOrigin = eventOrigin;
    }

    /**
     * The pretty name comes from the subclass. An unsaved instance prints its id as null, because
     * the id is a null Long formatted with %d.
     */
    @Override
    public String toString() {
        return String.format("%s[%d, type=%s, internal=%s, unique=%s, pretty=%s, mitigationAction=%s, eventOrigin=%s]",
                this.getClass().getName(), this.getObjectId(), getType().getName(), getInternalName(), getUniqueName(),
                getPrettyName(), getMitigationAction(), getEventOrigin());
    }

    /**
     * ObjectUtils.equals treats two nulls as equal, so two unsaved instances (both ids null) are
     * reported as equivalent. A null argument gives false.
     */
    public boolean isIdentityEquivalent(EventTypeValue<?> instance) {
        return instance != null && ObjectUtils.equals(instance.getObjectId(), this.getObjectId());
    }
}
