package com.soltevo.dfm.webui.client.common;

import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * <b>Description: </b> Provides a {@link #refresh(ActionCallback)} method so
 * that an object can be refreshed.
 */
public interface Refreshable {

    /**
     * Refreshes this object. When the refresh is complete, call
     * {@link ActionCallback#onAction()}.
     *
     * @param onComplete
     *            the callback to be called once the refresh completes
     */
    void refresh(ActionCallback onComplete);
}
