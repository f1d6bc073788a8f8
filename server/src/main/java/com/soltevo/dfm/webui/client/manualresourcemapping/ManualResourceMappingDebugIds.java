/*
 * Names the debug ids for the manual resource mapping widgets; widgets take these through
 * toString().
 */
package com.soltevo.dfm.webui.client.manualresourcemapping;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Debug ids for elements used in Manual Resource Mapping Feature
 */
@DebugId
public enum ManualResourceMappingDebugIds {

    MANUAL_RESOURCE_MAPPING_DIALOG_NAVIGATION_LINK,
    MANUAL_RESOURCE_MAPPING_DIALOG_VALUE_PAIR,
    MANUAL_RESOURCE_MAPPING_DIALOG_SELECTION_TREE,
    /**
     * These six constants are all applied by the confirmation dialog: icon, text, container, error
     * text, confirmation line and the dialog itself.
     */
    MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_WARNING_ICON,
    MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_WARNING_TEXT,
    MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_WARNING_CONTAINER,
    MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_ERROR_TEXT,
    MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_SURE_TO_CONTINUE,
    MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG
}
