/*
 * Debug identifiers, marked with DebugId, for the EMS subscription dialog, its confirm-cancel
 * prompt and the EMS grid, with one constant per button, field, label or grid.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum EmsDebugIds {
    SUBSCRIBE_EMS_EVENTS_BUTTON,
    EMS_NAME_HELP,
    SUBSCRIBE_EMS_DIALOG_DESCRIPTION,
    SUBSCRIBE_EMS_DIALOG_DESCRIPTION_LABEL,
    SUBSCRIBE_EMS_DIALOG_NAME,
    SUBSCRIBE_EMS_DIALOG_NAME_DESCRIPTION,
    EMS_GRID,
    EMS_REMOVE_BUTTON,
    EMS_ADD_BUTTON,
    SUBSCRIBE_EMS_DIALOG_SAVE,
    SUBSCRIBE_EMS_DIALOG_CANCEL,
    SUBSCRIBE_EMS_DIALOG_CANCEL_DIALOG,
    SUBSCRIBE_EMS_DIALOG_CANCEL_DIALOG_YES,
    SUBSCRIBE_EMS_DIALOG_CANCEL_DIALOG_NO,
}
