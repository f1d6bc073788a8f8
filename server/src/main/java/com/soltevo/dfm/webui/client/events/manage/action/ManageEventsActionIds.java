package com.soltevo.dfm.webui.client.events.manage.action;

/**
 * Enum to hold the manage events actionId's to be used
 */
public enum ManageEventsActionIds {
    /**
     * The names double as action ids through toString(), so renaming a constant changes its id.
     */
    DISABLE, ENABLE;

}
