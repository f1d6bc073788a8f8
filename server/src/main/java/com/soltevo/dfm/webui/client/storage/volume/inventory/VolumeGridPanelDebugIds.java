package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * The class defines all debug ids used in {@link VolumeGridPanel}
 */
@DebugId
public enum VolumeGridPanelDebugIds {

    // Volume grid panel
    VOLUME_GRID_PANEL,

    // volume list pane page
    VOLUME_LIST_PANE_PAGE,

    // Volume Move status preview panel
    VOLUME_MOVE_STATUS_PREVIEW_PANEL,

    // VolumeMoveStatus Preview Bubble
    VOLUME_MOVE_PREVIEW_BUBBLE,

    // volume move source and destination panel in preview bubble
    VOLUME_MOVE_SOURCE_DESTINATION_PANEL,

    // VSM start date panel
    VOLUME_MOVE_STARTTIME_PANEL,

    // VSM estimated end time panel
    VOLUME_MOVE_ESTIMATEDTIME_PANEL,

    // VSM phase and status in burst panel
    VOLUME_MOVE_PHASE_STATUS_PANEL,

    // Volume faceted grid panel
    VOLUME_FACETED_GRID_PANEL,

    // Volume flex enablement annotation filter
    VOLUME_FACETED_ANNOTATION_FILTER,

    // volume move end time panel
    VOLUME_MOVE_ENDTIME_PANEL,

    // Volume role fields panel in preview bubble
    VOLUME_ROLE_PREVIEW_PANEL

}
