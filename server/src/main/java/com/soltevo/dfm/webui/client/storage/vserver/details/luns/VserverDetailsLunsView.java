/*
 * Declares a view that shows the LUNs of a vserver. A caller gives it the vserver summary and a
 * split panel, then asks it to reload with default criteria, and can pass a callback that is told
 * the outcome.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.luns;

import com.extjs.gxt.ui.client.widget.Component;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface VserverDetailsLunsView {

    public void updateView(final CriteriaList defaultCriteriaList);

    public void setVserverSummaryDto(VserverSummaryDto vserverSummary);

    public void updateView(final CriteriaList defaultCriteriaList, ActionCallback resultCallback);

    public Component getComponent();
    
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel vserverDetailsLunsSplitPanel);
}
