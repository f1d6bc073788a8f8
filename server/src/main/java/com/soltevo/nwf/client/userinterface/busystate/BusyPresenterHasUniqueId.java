package com.soltevo.nwf.client.userinterface.busystate;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

/**
 * A {@link BusyPresenter} that also names the element it keeps busy, so the busy state of one request
 * can be told from another (logging, tests).
 */
public interface BusyPresenterHasUniqueId extends BusyPresenter, HasUniqueId {
}
