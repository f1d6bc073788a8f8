/*
 * Defines the operations the CIFS share presenter uses on its tab: updating the grid and showing
 * the LIF warning, the filter indicator and busy state. The panel class implements these
 * operations.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface VserverDetailsCifsShareView extends View, IsWidget, BusyPresenter {

    /**
     * Returns the busy target for the LIF count request; its unique id is also used for event
     * logging.
     */
    public BusyPresenterHasUniqueId getAllLIFsStatusDownMessageView();

    /**
     * True shows the warning row and false hides it.
     */
    public void updateLIFStatusView(boolean isVisible);

    public void updateView(CriteriaList criteriaList, Long vserverId);

    public void setFilterIndicationPanelVisible(boolean visible);

    public void setFilterIndicationCallback(ActionCallback showAllCallback);

    public void setVserverName(String vserverName);

    public void setIsExportPolicyEnabled(Boolean isExportPolicyEnabled);

}
