/*
 * Contract for the NFS exports view that the presenter drives: it supplies the message view used
 * as busy target and logging id while LIF counts load, then takes the all-LIFs-down flag, filter
 * panel state and criteria.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface VserverDetailsNFSExportsView extends View, IsWidget, BusyPresenter {

	BusyPresenterHasUniqueId getAllLIFsStatusDownMessageView();
	
	/**
	 * The presenter passes true when the vserver's NFS up-LIF count is zero or less.
	 */
	void updateLIFStatusView(boolean allLIFsStatusDown);
	
	void updateView(CriteriaList criteriaList);
	
	void setFilterIndicationPanelVisible(boolean visible);
	
	void setFilterIndicationCallback(ActionCallback callback);
}
