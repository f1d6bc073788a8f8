package com.soltevo.nwf.client.userinterface.busystate;

/**
 * Something that shows the user that it is busy (loading, saving) and can be asked whether it is.
 */
public interface BusyPresenter {

    /**
     * Shows or clears the busy state.
     *
     * @param busy true to show the busy state, false to clear it
     */
    void setBusy(boolean busy);

    /**
     * @return true while the busy state is shown
     */
    boolean isBusy();
}
