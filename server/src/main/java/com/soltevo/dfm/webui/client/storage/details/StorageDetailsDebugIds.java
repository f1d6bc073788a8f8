package com.soltevo.dfm.webui.client.storage.details;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum StorageDetailsDebugIds {

    /**
     * Resource details panel debug ID
     */
    OC_RESOURCE_DETAILS_PANEL("_resourceDetailsPanel"),

    /**
     * Summary debug id
     */
    OC_SUMMARY("_summary"),

    /**
     * Summary Label debug ID
     */
    OC_SUMMARY_LABEL("_summaryLabel"),

    /**
     * Optional Header Label debug ID
     */
    OC_OPTIONAL_HEADER_LABEL("_optionalHeaderLabel"),

    /**
     * Button debug ID
     */
    OC_BUTTON("_button"),

    /**
     * Debug id for related devices panel class
     */
    OC_RELATED_DEVICES_PANEL_DEBUGID("-related-devices-panel"),

    /**
     * Debug id for alerts panel class.
     */
    OC_RELATED_ALERTS_PANEL_DEBUGID("-related-alerts-panel"),

    /**
     * Debug id for annotations panel class.
     */
    OC_RELATED_ANNOTATIONS_PANEL_DEBUGID("-related-annotations-panel"),

    /**
     * Debug id for groups panel class.
     */
    OC_RELATED_GROUPS_PANEL_DEBUGID("-related-groups-panel"),

    /**
     * Debug id for error dialog; debug id for the performance view switcher action.
     */
    OC_ERROR_DIALOG("-error-dialog"), OC_DETAILS_PERF_SWITCHER("-perf-view-switcher-action"),

    /**
     * Debug id for the storage management view switcher action
     */
    OC_DETAILS_SM_SWITCHER("-sm-view-switcher-action"),

    /**
     * Debug id of the favorite action
     */
    OC_DETAILS_FAVORITE_ACTION("-favorite-action"),

    /**
     * Debug id of the unfavorite action
     */
    OC_DETAILS_UNFAVORITE_ACTION("-unfavorite-action");

    /**
     * Appended to a base debug id, so each value starts with an underscore or hyphen separator.
     */
    private String debugIdSuffix;

    private StorageDetailsDebugIds(String debugIdSuffix) {
        this.debugIdSuffix = debugIdSuffix;

    }

    /**
     * @return String the debug id suffix
     */
    public String getDebugIdSuffix() {
        return debugIdSuffix;
    }
}
