package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Diagnosis Subscriptions Info is the kind of subscription that is associated with a particular health monitor.<br>
 */
@Typedef("diagnosis-subscriptions-info")
public class DiagnosisSubscriptionsInfo implements Serializable {

    /**
     * Altering this id breaks reading of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;
    private String className;
    /**
     * Typed datetime in the metadata but held as a Long; the unit is not fixed here.
     */
    private Long creationTime;
    private String eventType;
    /**
     * Held in a Long because the declared range 0 to 2^32-1 (up to 4294967295) overflows an int.
     */
    private Long failThresh;
    private String instanceName;
    /**
     * An Integer covers the declared 0 to 65535 range; this class does not enforce that range.
     */
    private Integer maxNotifyPeriod;
    private String monitor;
    private String node;
    private String notifyDestHm;
    private String notifyDestNode;
    /**
     * A BigInteger is needed because the range 0 to 2^64-1 exceeds a signed long, whose maximum is
     * 2^63-1.
     */
    private BigInteger notifyFptr;
    private String notifyTable;
    private String notifyType;
    /**
     * Boolean, not boolean, so null can mean unset, separate from false.
     */
    private Boolean pscOption;
    private String subscriptionId;
    private Integer timeGapNotify;

    /**
     * Sets the class-name.
     *
     * @param className Name of the class that is the source of the events.
     */
    @Element("class-name")
    @Type("string")
    @Optional
    public void setClassName(final String className) {
        this.className = className;
    }

    /**
     * Returns the class-name.
     *
     * @return Name of the class that is the source of the events.
     */
    public String getClassName() {
        return this.className;
    }

    /**
     * Sets the class-name.
     *
     * @param className Name of the class that is the source of the events.
     */
    public DiagnosisSubscriptionsInfo withClassName(final String className) {
        this.className = className;
        return this;
    }

    /**
     * Sets the creation-time.
     *
     * @param creationTime Time at which this subscription was created.
     */
    @Element("creation-time")
    @Type("datetime")
    @Optional
    public void setCreationTime(final Long creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Returns the creation-time.
     *
     * @return Time at which this subscription was created.
     */
    public Long getCreationTime() {
        return this.creationTime;
    }

    /**
     * Sets the creation-time.
     *
     * @param creationTime Time at which this subscription was created.
     */
    public DiagnosisSubscriptionsInfo withCreationTime(final Long creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    /**
     * Sets the event-type.
     *
     * @param eventType Type of the event that this subscription is for.
     */
    @Element("event-type")
    @Type("hm-event-type")
    @Optional
    public void setEventType(final String eventType) {
        this.eventType = eventType;
    }

    /**
     * Returns the event-type.
     *
     * @return Type of the event that this subscription is for.
     */
    public String getEventType() {
        return this.eventType;
    }

    /**
     * Sets the event-type.
     *
     * @param eventType Type of the event that this subscription is for.
     */
    public DiagnosisSubscriptionsInfo withEventType(final String eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Sets the fail-thresh.
     *
     * @param failThresh Minimum number of instances that must notify
     *                   for this event before the destination action is
     *                   invoked.
     */
    @Element("fail-thresh")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFailThresh(final Long failThresh) {
        // Stored without a range check; negative values or values above 2^32-1 are accepted here.
        this.failThresh = failThresh;
    }

    /**
     * Returns the fail-thresh.
     *
     * @return Minimum number of instances that must notify
     *         for this event before the destination action is
     *         invoked.
     */
    public Long getFailThresh() {
        return this.failThresh;
    }

    /**
     * Sets the fail-thresh.
     *
     * @param failThresh Minimum number of instances that must notify
     *                   for this event before the destination action is
     *                   invoked.
     */
    public DiagnosisSubscriptionsInfo withFailThresh(final Long failThresh) {
        this.failThresh = failThresh;
        return this;
    }

    /**
     * Sets the instance-name.
     *
     * @param instanceName Name of the specific instance.
     *                     A "*" stands for
     *                     any instance of this class.
     *
     */
    @Element("instance-name")
    @Type("string")
    @Optional
    public void setInstanceName(final String instanceName) {
        // A "*" matches any instance of the class, so it is a wildcard, not a literal name.
        this.instanceName = instanceName;
    }

    /**
     * Returns the instance-name.
     *
     * @return Name of the specific instance.
     *         A "*" stands for
     *         any instance of this class.
     *
     */
    public String getInstanceName() {
        return this.instanceName;
    }

    /**
     * Sets the instance-name.
     *
     * @param instanceName Name of the specific instance.
     *                     A "*" stands for
     *                     any instance of this class.
     *
     */
    public DiagnosisSubscriptionsInfo withInstanceName(final String instanceName) {
        this.instanceName = instanceName;
        return this;
    }

    /**
     * Sets the max-notify-period.
     *
     * @param maxNotifyPeriod Minimum interval for sending the same
     *                        notification, in case the destination component
     *                        is temporarily unavailable when an event occurs
     *                        causing the notification.
     *                        How often to retry
     *                        such notifications, in minutes.
     *
     */
    @Element("max-notify-period")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "65535")
    public void setMaxNotifyPeriod(final Integer maxNotifyPeriod) {
        // Stored without a range check; 65536 or a negative value is accepted here.
        this.maxNotifyPeriod = maxNotifyPeriod;
    }

    /**
     * Returns the max-notify-period.
     *
     * @return Minimum interval for sending the same
     *         notification, in case the destination component
     *         is temporarily unavailable when an event occurs
     *         causing the notification.
     *         How often to retry
     *         such notifications, in minutes.
     *
     */
    public Integer getMaxNotifyPeriod() {
        return this.maxNotifyPeriod;
    }

    /**
     * Sets the max-notify-period.
     *
     * @param maxNotifyPeriod Minimum interval for sending the same
     *                        notification, in case the destination component
     *                        is temporarily unavailable when an event occurs
     *                        causing the notification.
     *                        How often to retry
     *                        such notifications, in minutes.
     *
     */
    public DiagnosisSubscriptionsInfo withMaxNotifyPeriod(final Integer maxNotifyPeriod) {
        this.maxNotifyPeriod = maxNotifyPeriod;
        return this;
    }

    /**
     * Sets the monitor.
     *
     * @param monitor Specific health monitor that this subscription is for.
     *
     */
    @Element("monitor")
    @Type("hm-type")
    @Optional
    public void setMonitor(final String monitor) {
        this.monitor = monitor;
    }

    /**
     * Returns the monitor.
     *
     * @return Specific health monitor that this subscription is for.
     *
     */
    public String getMonitor() {
        return this.monitor;
    }

    /**
     * Sets the monitor.
     *
     * @param monitor Specific health monitor that this subscription is for.
     *
     */
    public DiagnosisSubscriptionsInfo withMonitor(final String monitor) {
        this.monitor = monitor;
        return this;
    }

    /**
     * Sets the node.
     *
     * @param node Node name where the events originate.
     *
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(final String node) {
        this.node = node;
    }

    /**
     * Returns the node.
     *
     * @return Node name where the events originate.
     *
     */
    public String getNode() {
        return this.node;
    }

    /**
     * Sets the node.
     *
     * @param node Node name where the events originate.
     *
     */
    public DiagnosisSubscriptionsInfo withNode(final String node) {
        this.node = node;
        return this;
    }

    /**
     * Sets the notify-dest-hm.
     *
     * @param notifyDestHm Destination health monitor that will receive
     *                     notifications from this subscription.
     *
     */
    @Element("notify-dest-hm")
    @Type("hm-type")
    @Optional
    public void setNotifyDestHm(final String notifyDestHm) {
        this.notifyDestHm = notifyDestHm;
    }

    /**
     * Returns the notify-dest-hm.
     *
     * @return Destination health monitor that will receive
     *         notifications from this subscription.
     *
     */
    public String getNotifyDestHm() {
        return this.notifyDestHm;
    }

    /**
     * Sets the notify-dest-hm.
     *
     * @param notifyDestHm Destination health monitor that will receive
     *                     notifications from this subscription.
     *
     */
    public DiagnosisSubscriptionsInfo withNotifyDestHm(final String notifyDestHm) {
        this.notifyDestHm = notifyDestHm;
        return this;
    }

    /**
     * Sets the notify-dest-node.
     *
     * @param notifyDestNode Destination node that will receive
     *                       notifications from this subscription.
     *
     */
    @Element("notify-dest-node")
    @Type("node-name")
    @Optional
    public void setNotifyDestNode(final String notifyDestNode) {
        this.notifyDestNode = notifyDestNode;
    }

    /**
     * Returns the notify-dest-node.
     *
     * @return Destination node that will receive
     *         notifications from this subscription.
     *
     */
    public String getNotifyDestNode() {
        return this.notifyDestNode;
    }

    /**
     * Sets the notify-dest-node.
     *
     * @param notifyDestNode Destination node that will receive
     *                       notifications from this subscription.
     *
     */
    public DiagnosisSubscriptionsInfo withNotifyDestNode(final String notifyDestNode) {
        this.notifyDestNode = notifyDestNode;
        return this;
    }

    /**
     * Sets the notify-fptr.
     *
     * @param notifyFptr Function pointer in the destination health
     *                   monitor that will be called when the event occurs.
     *
     */
    @Element("notify-fptr")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setNotifyFptr(final BigInteger notifyFptr) {
        // No bounds check: a negative BigInteger or one above 2^64-1 is stored as given.
        this.notifyFptr = notifyFptr;
    }

    /**
     * Returns the notify-fptr.
     *
     * @return Function pointer in the destination health
     *         monitor that will be called when the event occurs.
     *
     */
    public BigInteger getNotifyFptr() {
        return this.notifyFptr;
    }

    /**
     * Sets the notify-fptr.
     *
     * @param notifyFptr Function pointer in the destination health
     *                   monitor that will be called when the event occurs.
     *
     */
    public DiagnosisSubscriptionsInfo withNotifyFptr(final BigInteger notifyFptr) {
        this.notifyFptr = notifyFptr;
        return this;
    }

    /**
     * Sets the notify-table.
     *
     * @param notifyTable Table in the destination health monitor that
     *                    will be updated when the event occurs.
     *
     */
    @Element("notify-table")
    @Type("string")
    @Optional
    public void setNotifyTable(final String notifyTable) {
        this.notifyTable = notifyTable;
    }

    /**
     * Returns the notify-table.
     *
     * @return Table in the destination health monitor that
     *         will be updated when the event occurs.
     *
     */
    public String getNotifyTable() {
        return this.notifyTable;
    }

    /**
     * Sets the notify-table.
     *
     * @param notifyTable Table in the destination health monitor that
     *                    will be updated when the event occurs.
     *
     */
    public DiagnosisSubscriptionsInfo withNotifyTable(final String notifyTable) {
        this.notifyTable = notifyTable;
        return this;
    }

    /**
     * Sets the notify-type.
     *
     * @param notifyType Type of action that will happen when the
     *                   event occurs.
     *
     */
    @Element("notify-type")
    @Type("hm-notify-type")
    @Optional
    public void setNotifyType(final String notifyType) {
        this.notifyType = notifyType;
    }

    /**
     * Returns the notify-type.
     *
     * @return Type of action that will happen when the
     *         event occurs.
     *
     */
    public String getNotifyType() {
        return this.notifyType;
    }

    /**
     * Sets the notify-type.
     *
     * @param notifyType Type of action that will happen when the
     *                   event occurs.
     *
     */
    public DiagnosisSubscriptionsInfo withNotifyType(final String notifyType) {
        this.notifyType = notifyType;
        return this;
    }

    /**
     * Sets the psc-option.
     *
     * @param pscOption Whether this subscription comes in as part
     *                  of persistent subscription configuration.
     *
     */
    @Element("psc-option")
    @Type("boolean")
    @Optional
    public void setPscOption(final Boolean pscOption) {
        this.pscOption = pscOption;
    }

    /**
     * Returns the psc-option.
     *
     * @return Whether this subscription comes in as part
     *         of persistent subscription configuration.
     *
     */
    public Boolean isPscOption() {
        // Named is-, not get-, in the boolean-bean style; it may return null, so unboxing it
        // directly can throw NullPointerException.
        return this.pscOption;
    }

    /**
     * Sets the psc-option.
     *
     * @param pscOption Whether this subscription comes in as part
     *                  of persistent subscription configuration.
     *
     */
    public DiagnosisSubscriptionsInfo withPscOption(final Boolean pscOption) {
        this.pscOption = pscOption;
        return this;
    }

    /**
     * Sets the subscription-id.
     *
     * @param subscriptionId The unique handle for this
     *                       subscription.
     *
     */
    @Element("subscription-id")
    @Type("string")
    @Optional
    public void setSubscriptionId(final String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /**
     * Returns the subscription-id.
     *
     * @return The unique handle for this
     *         subscription.
     *
     */
    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    /**
     * Sets the subscription-id.
     *
     * @param subscriptionId The unique handle for this
     *                       subscription.
     *
     */
    public DiagnosisSubscriptionsInfo withSubscriptionId(final String subscriptionId) {
        this.subscriptionId = subscriptionId;
        return this;
    }

    /**
     * Sets the time-gap-notify.
     *
     * @param timeGapNotify Minimum time between
     *                      causing the same destination action.
     *
     */
    @Element("time-gap-notify")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "65535")
    public void setTimeGapNotify(final Integer timeGapNotify) {
        // Stored unchecked against the declared 0 to 65535 range.
        this.timeGapNotify = timeGapNotify;
    }

    /**
     * Returns the time-gap-notify.
     *
     * @return Minimum time between
     *         causing the same destination action.
     *
     */
    public Integer getTimeGapNotify() {
        return this.timeGapNotify;
    }

    /**
     * Sets the time-gap-notify.
     *
     * @param timeGapNotify Minimum time between
     *                      causing the same destination action.
     *
     */
    public DiagnosisSubscriptionsInfo withTimeGapNotify(final Integer timeGapNotify) {
        this.timeGapNotify = timeGapNotify;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) { return true;}
        if(!(obj instanceof DiagnosisSubscriptionsInfo)) { return false;}

        final DiagnosisSubscriptionsInfo that = (DiagnosisSubscriptionsInfo) obj;

        // Compares every one of the sixteen fields; BigInteger and the boxed types compare by
        // value through equals.
        return new EqualsBuilder()
            .append(this.className, that.className)
            .append(this.creationTime, that.creationTime)
            .append(this.eventType, that.eventType)
            .append(this.failThresh, that.failThresh)
            .append(this.instanceName, that.instanceName)
            .append(this.maxNotifyPeriod, that.maxNotifyPeriod)
            .append(this.monitor, that.monitor)
            .append(this.node, that.node)
            .append(this.notifyDestHm, that.notifyDestHm)
            .append(this.notifyDestNode, that.notifyDestNode)
            .append(this.notifyFptr, that.notifyFptr)
            .append(this.notifyTable, that.notifyTable)
            .append(this.notifyType, that.notifyType)
            .append(this.pscOption, that.pscOption)
            .append(this.subscriptionId, that.subscriptionId)
            .append(this.timeGapNotify, that.timeGapNotify)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Keep this field list identical to the one in equals, or equal objects could hash
        // differently.
        return new HashCodeBuilder()
            .append(this.className)
            .append(this.creationTime)
            .append(this.eventType)
            .append(this.failThresh)
            .append(this.instanceName)
            .append(this.maxNotifyPeriod)
            .append(this.monitor)
            .append(this.node)
            .append(this.notifyDestHm)
            .append(this.notifyDestNode)
            .append(this.notifyFptr)
            .append(this.notifyTable)
            .append(this.notifyType)
            .append(this.pscOption)
            .append(this.subscriptionId)
            .append(this.timeGapNotify)
            .toHashCode();
    }
}
