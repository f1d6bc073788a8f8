package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An EMS filter rule.
 */
@Typedef("event-filter-rule-info")
public class EventFilterRuleInfo implements Serializable {
    /**
     * Fixed at 1, so serialized forms stay readable when fields change; fields missing from the
     * stream come back null.
     */
    private static final long serialVersionUID = 1L;
    private String messageName;
    /**
     * Long rather than Integer because the declared range tops out at 2^32-1 = 4294967295, above
     * Integer.MAX_VALUE of 2147483647.
     */
    private Long position;
    private List<String> severity;
    private List<String> snmpTrapType;
    private String type;

    /**
     * Getter: Message Name
     * <p>
     * Message name expression for use in defining the filter rule.<br>
     */
    public String getMessageName() {
        return messageName;
    }

    @Element("message-name")
    @Type("string")
    @Optional
    /**
     * Setter: Message Name
     * <p>
     * Message name expression for use in defining the filter rule.<br>
     */
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public EventFilterRuleInfo withMessageName(String messageName) {
        this.messageName = messageName;
        return this;
    }

    /**
     * Getter: Position
     * <p>
     * Integer index indicating position in list.<br>
     */
    public Long getPosition() {
        return position;
    }

    @Element("position")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    /**
     * Setter: Position
     * <p>
     * Integer index indicating position in list.<br>
     */
    public void setPosition(Long position) {
        this.position = position;
    }

    public EventFilterRuleInfo withPosition(Long position) {
        this.position = position;
        return this;
    }

    /**
     * Getter: Severity
     * <p>
     * List of severities in which the filter is interested.<br>
     */
    public List<String> getSeverity() {
        return severity;
    }

    @Element("severity")
    @Type("string[]")
    @Optional
    @Internable
    /**
     * Setter: Severity
     * <p>
     * List of severities in which the filter is interested.<br>
     */
    public void setSeverity(List<String> severity) {
        // Keeps the caller's list rather than a copy, so later changes to that list show through
        // this object and alter its hash code.
        this.severity = severity;
    }

    public EventFilterRuleInfo withSeverity(List<String> severity) {
        this.severity = severity;
        return this;
    }

    public EventFilterRuleInfo withSeverity(String... severity) {
        // The varargs form copies into a new ArrayList, so the array passed in can be reused; with
        // no arguments it stores an empty list rather than null.
        this.severity = new ArrayList<String>(Arrays.asList(severity));
        return this;
    }

    /**
     * Getter: SNMP Trap Type
     * <p>
     * List of snmp trap types in which the filter is interested.
     */
    public List<String> getSnmpTrapType() {
        return snmpTrapType;
    }

    @Element("snmp-trap-type")
    @Type("string[]")
    @Optional
    @Internable
    /**
     * Setter: SNMP Trap Type
     * <p>
     * List of snmp trap types in which the filter is interested.
     */
    public void setSnmpTrapType(List<String> snmpTrapType) {
        this.snmpTrapType = snmpTrapType;
    }

    public EventFilterRuleInfo withSnmpTrapType(List<String> snmpTrapType) {
        this.snmpTrapType = snmpTrapType;
        return this;
    }

    public EventFilterRuleInfo withSnmpTrapType(String... snmpTrapType) {
        // As with severity, this gives a fresh growable list, and an empty list rather than null
        // when called with no arguments.
        this.snmpTrapType = new ArrayList<String>(Arrays.asList(snmpTrapType));
        return this;
    }

    /**
     * Getter: Type of the Rule
     * <p>
     * Rule Type.<br>
     */
    public String getType() {
        return type;
    }

    @Element("type")
    @Type("event-rule-type")
    @Optional
    @Internable
    /**
     * Setter: Type of the Rule
     * <p>
     * Rule Type.<br>
     */
    public void setType(String type) {
        this.type = type;
    }

    public EventFilterRuleInfo withType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EventFilterRuleInfo))
            return false;
        EventFilterRuleInfo that = (EventFilterRuleInfo) obj;
        // Equality covers all five fields, and the severity and trap-type lists compare in order,
        // so a two-item list and its reverse differ.
        return new EqualsBuilder().append(messageName, that.messageName).append(position, that.position)
                .append(severity, that.severity).append(snmpTrapType, that.snmpTrapType).append(type, that.type)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The field set must match equals exactly, or two equal rules could hash differently.
        return new HashCodeBuilder().append(messageName).append(position).append(severity).append(snmpTrapType)
                .append(type).toHashCode();
    }

}
