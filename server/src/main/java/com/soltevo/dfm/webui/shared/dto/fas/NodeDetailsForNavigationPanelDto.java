package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.common.collect.Ordering;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

/**
 * This DTO is used for details about the node which are aggregated and shown in the navigation panel. These details include max port, shelf and node events.
 * This class also has functionality to calculate the aggregate across a HA pair
 *
 */
public class NodeDetailsForNavigationPanelDto extends NodePairDto {

    public NodeDetailsForNavigationPanelDto() {

    }

    /**
     * Each severity starts at normal, so the getters never return null.
     */
    private EventSeverity maxNodeEventSeverity = EventSeverity.normal;

    private EventSeverity maxStorageShelfEventSeverity = EventSeverity.normal;

    private EventSeverity maxPortEventSeverity = EventSeverity.normal;

    public EventSeverity getMaxNodeEventSeverity() {

        return maxNodeEventSeverity;
    }

    /**
     * Set the node event severity for this node. A null value is ignored.
     * 
     * @param maxNodeEventSeverity
     */
    public void setMaxNodeEventSeverity(EventSeverity maxNodeEventSeverity) {

        // A null argument is ignored, which keeps the non-null default in place.
        if(null != maxNodeEventSeverity) {
            this.maxNodeEventSeverity = maxNodeEventSeverity;
        }
    }

    /**
     * Set the node event severity for this node. A null value is ignored.
     * 
     * @param maxNodeEventSeverity
     */
    public NodeDetailsForNavigationPanelDto withMaxNodeEventSeverity(EventSeverity maxNodeEventSeverity) {

        setMaxNodeEventSeverity(maxNodeEventSeverity);
        return this;
    }

    /**
     * Set the node event severity for this node to the highest of the specified node event severities for this node and its partner.
     * 
     * @param maxNodeEventSeverity
     * @param maxNodeEventSeverityPartner
     */
    public NodeDetailsForNavigationPanelDto withMaxNodeEventSeverities(EventSeverity maxNodeEventSeverity, EventSeverity maxNodeEventSeverityPartner) {

        setMaxNodeEventSeverity(getMaxEventSeverity(maxNodeEventSeverity, maxNodeEventSeverityPartner));
        return this;
    }

    public EventSeverity getMaxPortEventSeverity() {

        return maxPortEventSeverity;
    }

    /**
     * Set the port event severity for this node. A null value is ignored.
     * 
     * @param maxPortEventSeverity
     */
    public void setMaxPortEventSeverity(EventSeverity maxPortEventSeverity) {

        if(null != maxPortEventSeverity) {
            this.maxPortEventSeverity = maxPortEventSeverity;
        }
    }

    /**
     * Set the port event severity for this node. A null value is ignored.
     * 
     * @param maxPortEventSeverity
     */
    public NodeDetailsForNavigationPanelDto withMaxPortEventSeverity(EventSeverity maxPortEventSeverity) {

        setMaxPortEventSeverity(maxPortEventSeverity);
        return this;
    }

    /**
     * Takes the higher of this node's and its partner's port severity; if both are null, the
     * result is normal.
     */
    public NodeDetailsForNavigationPanelDto withMaxPortEventSeverities(EventSeverity maxPortEventSeverity, EventSeverity maxPortEventSeverityPartner) {

        setMaxPortEventSeverity(getMaxEventSeverity(maxPortEventSeverity, maxPortEventSeverityPartner));
        return this;
    }

    public EventSeverity getMaxStorageShelfEventSeverity() {

        return maxStorageShelfEventSeverity;
    }

    /**
     * Set the storage shelf event severity for this node. A null value is ignored.
     * 
     * @param maxStorageShelfEventSeverity
     */
    public void setMaxStorageShelfEventSeverity(EventSeverity maxStorageShelfEventSeverity) {

        if(null != maxStorageShelfEventSeverity) {
            this.maxStorageShelfEventSeverity = maxStorageShelfEventSeverity;
        }
    }

    /**
     * Set the storage shelf event severity for this node. A null value is ignored.
     * 
     * @param maxStorageShelfEventSeverity
     */
    public NodeDetailsForNavigationPanelDto withMaxStorageShelfEventSeverity(EventSeverity maxStorageShelfEventSeverity) {

        setMaxStorageShelfEventSeverity(maxStorageShelfEventSeverity);
        return this;
    }

    /**
     * Same HA-pair aggregation as the port version, applied to shelf severity.
     */
    public NodeDetailsForNavigationPanelDto withMaxStorageShelfEventSeverities(EventSeverity maxStorageShelfEventSeverity, EventSeverity maxStorageShelfEventSeverityPartner) {

        setMaxStorageShelfEventSeverity(getMaxEventSeverity(maxStorageShelfEventSeverity, maxStorageShelfEventSeverityPartner));
        return this;
    }

    /**
     * @return the maxEventSeverity for a node computed as the highest severity of all node related events - storageshelf,Port or Node event
     */
    public EventSeverity getMaxEventSeverity() {

        // Uses the natural enum order, so the constant declared last in EventSeverity wins. None
        // of the three values can be null, because the setters reject null.
        return Ordering.natural().max(getMaxNodeEventSeverity(), getMaxStorageShelfEventSeverity(), getMaxPortEventSeverity());
    }

    /**
     * Compares severities by enum position. If exactly one argument is null, the other one wins;
     * if both are null, the result is normal. For example, (null, X) gives X.
     */
    private EventSeverity getMaxEventSeverity(EventSeverity maxEventSeverity, EventSeverity maxEventSeverityPartner) {

        EventSeverity eventSeverity = EventSeverity.normal;
        if(null != maxEventSeverity && null != maxEventSeverityPartner) {
            // When the two positions are equal, the partner's value is returned, which is the same
            // constant.
            eventSeverity = (maxEventSeverity.ordinal() > maxEventSeverityPartner.ordinal()) ? maxEventSeverity : maxEventSeverityPartner;
        } else if(null != maxEventSeverity || null != maxEventSeverityPartner) {
            eventSeverity = (maxEventSeverity != null) ? maxEventSeverity : maxEventSeverityPartner;
        }
        return eventSeverity;
    }
}
