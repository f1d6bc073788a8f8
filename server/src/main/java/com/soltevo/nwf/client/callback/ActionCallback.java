package com.soltevo.nwf.client.callback;

/**
 * Callback invoked when a user action (a button click, a menu choice, a link) has to be carried out.
 */
public interface ActionCallback {

    /**
     * Carries out the action.
     */
    void onAction();
}
