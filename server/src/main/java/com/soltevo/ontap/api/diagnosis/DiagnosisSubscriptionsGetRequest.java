package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * get API request<br>
 *   Get a health monitor subscription.<br>
 *   Example: diagnosis-subscriptions-get -class-name  <class-name> -subscription-id <text> [-notify-dest-hm  <hm-type> ] [-notify-dest-node  <node-name> ] [-monitor  <hm-type> ] [-event-type  <hm-event-type> ] [-node <node-name> ]  
 *   <br>
 */
@Api("diagnosis-subscriptions-get")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisSubscriptionsGetRequest implements APIRequest<DiagnosisSubscriptionsGetResponse>, Serializable {

    // Changing this id makes previously serialized requests unreadable.
    private static final long serialVersionUID = 1L;

    // Unlike the other request inputs in this package, most fields here carry no @Optional, so
    // class-name, event-type, monitor, node and the notify destinations are declared required
    // inputs of this call.
    private String className;
    // The only input marked @Optional; null leaves desired-attributes out of the call.
    private DiagnosisSubscriptionsInfo desiredAttributes;
    private String eventType;
    private String monitor;
    private String node;
    private String notifyDestHm;
    private String notifyDestNode;
    // The subscription-id is stored as given; no check for null or blank is made before sending.
    private String subscriptionId;

    /**
     * Sets the class-name.
     *
     * @param className Name of the class that is the source of the events.
     */
    @Input("class-name")
    @Type("string")
    public void setClassName(final String className) {
        // No validation; a null here still builds a request that leaves out an input declared
        // required.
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
    public DiagnosisSubscriptionsGetRequest withClassName(final String className) {
        this.className = className;
        return this;
    }

    /**
     * Sets the desired-attributes.
     *
     * @param desiredAttributes The desired attributes for the subscription
     *                          object to be returned.
     */
    @Input("desired-attributes")
    @Type("diagnosis-subscriptions-info")
    @Optional
    public void setDesiredAttributes(final DiagnosisSubscriptionsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Returns the desired-attributes.
     *
     * @return The desired attributes for the subscription
     *         object to be returned.
     */
    public DiagnosisSubscriptionsInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Sets the desired-attributes.
     *
     * @param desiredAttributes The desired attributes for the subscription
     *                          object to be returned.
     */
    public DiagnosisSubscriptionsGetRequest withDesiredAttributes(final DiagnosisSubscriptionsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the event-type.
     *
     * @param eventType Type of the event that this subscription is for.
     */
    @Input("event-type")
    @Type("hm-event-type")
    public void setEventType(final String eventType) {
        // Typed hm-event-type in the metadata but held as a plain String, so any text is accepted
        // locally.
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
    public DiagnosisSubscriptionsGetRequest withEventType(final String eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Sets the monitor.
     *
     * @param monitor Specific health monitor that this subscription is for.
     *
     */
    @Input("monitor")
    @Type("hm-type")
    public void setMonitor(final String monitor) {
        // Typed hm-type but stored as an unchecked String.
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
    public DiagnosisSubscriptionsGetRequest withMonitor(final String monitor) {
        this.monitor = monitor;
        return this;
    }

    /**
     * Sets the node.
     *
     * @param node Node name where the events originate.
     *
     */
    @Input("node")
    @Type("string")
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
    public DiagnosisSubscriptionsGetRequest withNode(final String node) {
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
    @Input("notify-dest-hm")
    @Type("hm-type")
    public void setNotifyDestHm(final String notifyDestHm) {
        // Same hm-type typing as monitor; nothing here checks the value.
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
    public DiagnosisSubscriptionsGetRequest withNotifyDestHm(final String notifyDestHm) {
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
    @Input("notify-dest-node")
    @Type("node-name")
    public void setNotifyDestNode(final String notifyDestNode) {
        // Typed node-name in the metadata while node above is plain string; both are stored
        // without checks.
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
    public DiagnosisSubscriptionsGetRequest withNotifyDestNode(final String notifyDestNode) {
        this.notifyDestNode = notifyDestNode;
        return this;
    }

    /**
     * Sets the subscription-id.
     *
     * @param subscriptionId The unique handle for this
     *                       subscription.
     *
     */
    @Input("subscription-id")
    @Type("string")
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
    public DiagnosisSubscriptionsGetRequest withSubscriptionId(final String subscriptionId) {
        this.subscriptionId = subscriptionId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) { return true;}
        if(!(obj instanceof DiagnosisSubscriptionsGetRequest)) { return false;}

        final DiagnosisSubscriptionsGetRequest that = (DiagnosisSubscriptionsGetRequest) obj;

        // Compares all eight inputs; EqualsBuilder counts two nulls as equal.
        return new EqualsBuilder()
            .append(this.className, that.className)
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.eventType, that.eventType)
            .append(this.monitor, that.monitor)
            .append(this.node, that.node)
            .append(this.notifyDestHm, that.notifyDestHm)
            .append(this.notifyDestNode, that.notifyDestNode)
            .append(this.subscriptionId, that.subscriptionId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields, in the same order as equals, to keep the contract.
        return new HashCodeBuilder()
            .append(this.className)
            .append(this.desiredAttributes)
            .append(this.eventType)
            .append(this.monitor)
            .append(this.node)
            .append(this.notifyDestHm)
            .append(this.notifyDestNode)
            .append(this.subscriptionId)
            .toHashCode();
    }
}
