package com.soltevo.nwf.client.userinterface.busystate;

/**
 * A {@link BusyPresenter} whose busy state carries a message for the user.
 */
public interface BusyMessagePresenter extends BusyPresenter {

    /**
     * Shows the busy state with the given message.
     *
     * @param message the message shown while busy
     */
    void setBusy(String message);
}
