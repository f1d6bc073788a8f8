package com.soltevo.nwf.client.userinterface.action;

/**
 * Something the user can do from a toolbar button or a menu item of a grid or panel.
 */
public interface Action {

    /**
     * @return the id of the action (also the debug id of its button)
     */
    String getActionId();

    /**
     * @return the name shown on its button and menu items (may be null: an icon only)
     */
    String getName();

    /**
     * @return whether the action can be done now
     */
    boolean isEnabled();

    /**
     * @param enabled whether the action can be done now; its button and menu items follow
     */
    void setEnabled(boolean enabled);

    /**
     * Does the action.
     */
    void onAction();
}
