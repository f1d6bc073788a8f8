/*
 * Records one alert action taken for an event, such as an email address, an SNMP destination or a
 * script name, together with the time it fired, as a row in alert_script_audit. New rows are made
 * through the nested Builder, whose build() hands its collected values to the private constructor.
 * That constructor copies them in through the setters, with a null id so the table generator
 * assigns one on persist. The public no-argument constructor is kept for Hibernate to instantiate
 * loaded rows.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * Audit logging entry for alert actions (script and email and snmpTrap).
 *
 */
@Entity
@Table(name ="alert_script_audit")
public class AlertActionAudit implements DomainObject {

    /**
     * Ids come from the shared hibernate_sequences table under the segment
     * platform.event.AlertActionAudit.
     */
    @Id
    @GeneratedValue(generator = "AlertActionAudit")
    @GenericGenerator(name = "AlertActionAudit",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.event.AlertActionAudit")
            })
    @SuppressWarnings("unused")
    private Long id;

    /**
     * The audited event is loaded lazily through the eventId column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "eventId")
    private Event event;

    @SuppressWarnings("unused")
    @Column(name = "emailAddress")
    private String emailAddress;

    @Column(name = "snmpDestination")
    @SuppressWarnings("unused")
    private String snmpDestination;

    @Column(name = "scriptName")
    @SuppressWarnings("unused")
    private String scriptName;

    @Column(name = "triggerTimestamp")
    @SuppressWarnings("unused")
    private DateTime triggerTimestamp;

    /**
     * Leaves every field null; Hibernate then populates them from the row.
     */
    public AlertActionAudit() {
        // used by hibernate
    }

    /**
     * Collects values for a new audit row; any field not set stays null, because build() applies
     * no required-field checks.
     */
    public static class Builder {
        private Event event;
        private String emailAddress;
        private String snmpDestination;
        private String scriptName;
        private DateTime triggerTimestamp;

        public Builder withEvent(Event event) {
            this.event = event;
            return this;
        }

        public Builder withEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public Builder withSnmpDestination(String snmpDestination) {
            this.snmpDestination = snmpDestination;
            return this;
        }

        public Builder withScriptName(String scriptName) {
            this.scriptName = scriptName;
            return this;
        }

        public Builder withTriggerTimestamp(DateTime triggerTimestamp) {
            this.triggerTimestamp = triggerTimestamp;
            return this;
        }

        public AlertActionAudit build () {
            return new AlertActionAudit(this);
        }
    }

    private AlertActionAudit(Builder builder) {
        // Sets the id explicitly to null so the new object counts as unsaved and the generator
        // assigns its id on persist.
        setId(null);
        setEvent(builder.event);
        setEmailAddress(builder.emailAddress);
        setSnmpDestination(builder.snmpDestination);
        setScriptName(builder.scriptName);
        setTriggerTimestamp(builder.triggerTimestamp);
    }

    /**
     * Delegates to getId, so the DomainObject id is exactly the generated primary key.
     */
    @Override
    public Long getObjectId() {
        return getId();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getSnmpDestination() {
        return snmpDestination;
    }

    public void setSnmpDestination(String snmpDestination) {
        this.snmpDestination = snmpDestination;
    }
    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public DateTime getTriggerTimestamp() {
        return triggerTimestamp;
    }

    public void setTriggerTimestamp(DateTime triggerTimestamp) {
        this.triggerTimestamp = triggerTimestamp;
    }

    @Override
    public String toString() {
        // Dereferences getEvent() to print the event id, so an audit built without withEvent
        // throws NullPointerException here.
        return new StringBuilder()
                .append("AlertActionAudit(id=").append(getId())
                .append(", eventId=").append(getEvent().getObjectId())
                .append(", emailAddress=").append(getEmailAddress())
                .append(", snmpDestination=").append(getSnmpDestination())
                .append(", scriptName=").append(getScriptName())
                .append(", timestamp=").append(getTriggerTimestamp())
                .append(")")
                .toString();
    }
}
