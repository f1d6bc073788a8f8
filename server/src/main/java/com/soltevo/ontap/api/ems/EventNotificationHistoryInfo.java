package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Object containing details about an event notification history entry.
 */
@Typedef("event-notification-history-info")
public class EventNotificationHistoryInfo implements Serializable {
    /**
     * Fixed at 1, so serialized forms stay readable when fields change; fields missing from the
     * stream deserialize as null.
     */
    private static final long serialVersionUID = 1L;
    private String event;
    private String messageName;
    private String node;
    private Long seqNum;
    private String severity;
    private Long time;

    /**
     * Getter: Event Name
     * <p>
     * Name of the event.<br>
     */
    public String getEvent() {
        return event;
    }

    @Element("event")
    @Type("string")
    @Optional
    /**
     * Setter: Event Name
     * <p>
     * Name of the event.<br>
     */
    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Sets the field and returns this same object, so chained calls fill in one entry rather than
     * copies.
     */
    public EventNotificationHistoryInfo withEvent(String event) {
        this.event = event;
        return this;
    }

    /**
     * Getter: Message Name
     * <p>
     * Name of the corresponding message.<br>
     */
    public String getMessageName() {
        return messageName;
    }

    /**
     * Typed "ems-id" in the element but held as a plain String; this class does no format check.
     */
    @Element("message-name")
    @Type("ems-id")
    @Optional
    /**
     * Setter: Message Name
     * <p>
     * Name of the corresponding message.<br>
     */
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public EventNotificationHistoryInfo withMessageName(String messageName) {
        this.messageName = messageName;
        return this;
    }

    /**
     * Getter: Node
     * <p>
     * Node.<br>
     */
    public String getNode() {
        return node;
    }

    @Element("node")
    @Type("node-name")
    @Optional
    /**
     * Setter: Node
     * <p>
     * Node.<br>
     */
    public void setNode(String node) {
        this.node = node;
    }

    public EventNotificationHistoryInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Getter: Sequence Number
     * <p>
     * Sequence number of the event.<br>
     */
    public Long getSeqNum() {
        return seqNum;
    }

    @Element("seq-num")
    @Type("seqnum")
    @Optional
    /**
     * Setter: Sequence Number
     * <p>
     * Sequence number of the event.<br>
     */
    public void setSeqNum(Long seqNum) {
        this.seqNum = seqNum;
    }

    public EventNotificationHistoryInfo withSeqNum(Long seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    /**
     * Getter: Severity
     * <p>
     * Severity of the corresponding message.<br>
     */
    public String getSeverity() {
        return severity;
    }

    @Element("severity")
    @Type("string")
    @Optional
    @Internable
    /**
     * Setter: Severity
     * <p>
     * Severity of the corresponding message.<br>
     */
    public void setSeverity(String severity) {
        // A single severity string here, whereas a filter rule keeps a list of severities.
        this.severity = severity;
    }

    public EventNotificationHistoryInfo withSeverity(String severity) {
        this.severity = severity;
        return this;
    }

    /**
     * Getter: Time
     * <p>
     * Time at which the event occurred.<br>
     */
    public Long getTime() {
        return time;
    }

    /**
     * Held as a Long for the "datetime" element; this class does no conversion, so the value is
     * stored exactly as set.
     */
    @Element("time")
    @Type("datetime")
    @Optional
    /**
     * Setter: Time
     * <p>
     * Time at which the event occurred.<br>
     */
    public void setTime(Long time) {
        this.time = time;
    }

    public EventNotificationHistoryInfo withTime(Long time) {
        this.time = time;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EventNotificationHistoryInfo))
            return false;
        EventNotificationHistoryInfo that = (EventNotificationHistoryInfo) obj;
        // All six fields count, so two entries that differ only in time or seqNum are distinct.
        return new EqualsBuilder().append(event, that.event).append(messageName, that.messageName)
                .append(node, that.node).append(seqNum, that.seqNum).append(severity, that.severity)
                .append(time, that.time).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals so equal entries hash alike; a new field must go into
        // both.
        return new HashCodeBuilder().append(event).append(messageName).append(node).append(seqNum).append(severity)
                .append(time).toHashCode();
    }

}
