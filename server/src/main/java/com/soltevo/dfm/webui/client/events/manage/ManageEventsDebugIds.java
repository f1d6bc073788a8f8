/*
 * Names debug identifiers for widgets of the Manage Events page and its retention dialog; as the
 * EmsDebugIds use shows, a constant's toString is what ensureDebugId receives.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum ManageEventsDebugIds {
    MANAGE_EVENTS_GRID, DISABLE_EVENT_BUTTON, ENABLE_EVENT_BUTTON, EVENTS_RETENTION_DIALOG, MANAGE_EVENTS_SELECTION_LABEL, MANAGE_EVENTS_SEVERITY_LABEL, MANAGE_EVENTS_TRIGGER_LIST_TOP, MANAGE_EVENTS_NAME_CONTAINS_LABEL, MANAGE_EVENTS_TRIGGER_TEXT_BOX_BOTTOM, MANAGE_EVENTS_SEARCH_TEXT_FIELD_CLEAR_ANCHOR, MANAGE_EVENTS_DUAL_LIST_FIELD, MANAGE_EVENTS_DIALOG
}
