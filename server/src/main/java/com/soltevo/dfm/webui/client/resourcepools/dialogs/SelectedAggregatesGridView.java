package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * View interface for {@link SelectedAggregatesGridPanel}.
 * 
 */
public interface SelectedAggregatesGridView extends LiveListView<AggregateLiveListDto, LiveListHandler<Long, AggregateLiveListDto>> {

    /**
     * Sets the callback indicating that add occurred.
     * 
     * @param actionCallback The action callback.
     */
    void setOnAddCallback(ActionCallback actionCallback);
    
    /**
     * Sets the callback indicating that delete occurred.
     * 
     * @param actionCallback The action callback.
     */
    void setOnDeleteCallback(ActionCallback actionCallback);
}
