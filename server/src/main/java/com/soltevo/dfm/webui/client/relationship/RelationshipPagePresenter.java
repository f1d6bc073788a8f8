package com.soltevo.dfm.webui.client.relationship;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;

/**
 * This class is responsible for overall data relationship page initialization and
 * handling actions on the content area.
 * 
 * @param <T> {@code RelationshipLiveListDto} 
 * @param <H> {@code LiveListHandler<Long, T>} 
 * @param <V> {@code RelationshipGridView<T, H>}
 */
public class RelationshipPagePresenter<T extends RelationshipLiveListDto, H extends LiveListHandler<Long, T>, V extends RelationshipGridView<T, H>> {

    protected RelationshipPageView<T, H, V> pageView;

    /**
     * Wires the grid-change callback during construction, so the view's grid must already exist.
     */
    public RelationshipPagePresenter(RelationshipPageView<T, H, V> pageView) {
        this.pageView = pageView;
        addViewHandlers();
    }

    public Widget getView() {
        return pageView.asWidget();
    }

    public void clearViewMessage() {
        this.pageView.hideMessage();
    }

    private void addViewHandlers() {
        // Every change in the grid items rechecks the filter indicator.
        pageView.getGridView().setGridItemsChangedCallback(new ActionCallback() {
            @Override
            public void onAction() {
                pageView.setFilterMessage();
            }
        });
    }
}
