/*
 * Callback contract for handling an OnCommandEvent carrying a T payload.
 */
package com.soltevo.dfm.webui.client.util;

import com.google.gwt.event.shared.EventHandler;

public interface OnCommandEventHandler<T> extends EventHandler {
    void onEvent (OnCommandEvent<T> event);
}
