/*
 * A health subcategory view that reports busy state and accepts a debug id.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

public interface HealthSubcategoryView extends View, BusyPresenter
{
	void ensureDebugId(String debugId);
}
