package com.soltevo.nwf.client.core.action;

/**
 * Something the user can do (a menu entry, a link), with a name shown to the user and an id.
 */
public interface Action {

    /**
     * Called when an action is performed.
     */
    interface PerformCallback {

        /**
         * @param action the action performed
         */
        void perform(Action action);
    }

    /**
     * @return the id of the action (also its debug id)
     */
    String getId();

    /**
     * @return the name shown to the user
     */
    String getName();

    /**
     * Performs the action.
     */
    void perform();

    /**
     * @param performCallback called when the action is performed
     */
    void setPerformCallback(PerformCallback performCallback);
}
