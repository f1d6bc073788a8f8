package com.soltevo.dfm.webui.client.relationship;

import com.soltevo.dfm.webui.client.PageView;
import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;

/**
 * @param <T> {@code RelationshipLiveListDto} 
 * @param <H> {@code LiveListHandler<Long, T>} 
 * @param <V> {@code RelationshipGridView<T, H>}
 */
public interface RelationshipPageView<T extends RelationshipLiveListDto, H extends LiveListHandler<Long, T>, V extends RelationshipGridView<T, H>>
        extends PageView {

    void setFilterIndicationPanelVisible(boolean visible);

    BusyPresenterHasUniqueId getBusyPresenter();

    /**
     * Updates the filter indication according to the grid's filter criteria.
     */
    void setFilterMessage();

    /**
     * Returns the grid view of the page.
     * 
     * @return grid view.
     */
    V getGridView();
}
