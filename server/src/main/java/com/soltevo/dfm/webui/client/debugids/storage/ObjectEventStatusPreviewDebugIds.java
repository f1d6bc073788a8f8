package com.soltevo.dfm.webui.client.debugids.storage;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Debug Ids for object event status preview.
 * 
 */
@DebugId
public enum ObjectEventStatusPreviewDebugIds {

    /**
     * ID of the object event status preview panel.
     */
    OBJECT_EVENT_STATUS_PREVIEW_PANEL,

    /**
     * ID of the object event status preview component.
     */
    OBJECT_EVENT_STATUS_PREVIEW_COMPONENT,

    /**
     * ID of the single event details panel.
     */
    SINGLE_EVENT_DETAILS_PANEL,

    /**
     * ID of the multi event details panel.
     */
    MULTI_EVENT_DETAILS_PANEL,

    /**
     * ID of the triggered time container panel.
     */
    TRIGGERED_TIME_PANEL,

    /**
     * ID of the assigned to and cause panel.
     */
    ASSIGNEDTO_AND_CAUSE_PANEL,

    /**
     * ID of the more events label.
     */
    MORE_EVENTS_LABEL,

    /**
     * ID of the event column header label.
     */
    EVENT_HEADER_LABEL,

    /**
     * ID of the triggered time column header label.
     */
    TRIGGERED_TIME_HEADER_LABEL,

    /**
     * ID of the assignedTo column header label.
     */
    ASSIGNEDTO_HEADER_LABEL
}
