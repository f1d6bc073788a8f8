package com.soltevo.dfm.webui.client.debugids.storage;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * DebugIds for Aggregate preview panel.
 * 
 */
@DebugId
public enum AggregatePreviewPanelIds {

    /**
     * ID of the Aggregate preview panel.
     */
    OC_AGGREGATE_PREVIEW_PANEL,

    /**
     * ID of the Aggregate preview panel container.
     */
    OC_AGGREGATE_PREVIEW_PANEL_CONTAINER,

    /**
     * ID of the Aggregate preview panel url link.
     */
    OC_AGGREGATE_PREVIEW_PANEL_URL_LINK,

    /**
     * ID of the Aggregate preview panel capacity panel.
     */
    OC_AGGREGATE_PREVIEW_CAPACITY_PANEL,

    /**
     * ID of the Aggregate preview table panel.
     */
    OC_AGGREGATE_PREVIEW_CAPACITY_TABLE_PANEL,

    /**
     * ID of the Aggregate preview capacity legend panel.
     */
    OC_AGGREGATE_PREVIEW_CAPACITY_LEGEND_PANEL,

    /**
     * ID of the Aggregate preview external capacity tier label.
     */
    OC_AGGREGATE_PREVIEW_PANEL_EXTERNAL_CAPACITY_TIER_LABEL
}
