package com.soltevo.dfm.webui.client.storage.vserver.details.san;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.Map;

/**
 * This is Presenter for {@link SanDetailsSecondaryTabbedView}
 * 
 * <p>
 * Presenter class to maintain Particular life cycle of view.
 * </p>
 * 
 */
public class SanDetailsSecondaryTabbedPresenter {

    private SanDetailsSecondaryTabbedView sanDetailsSecondaryTabbedView;

    @Inject
    public void setSanDetailsSecondaryTabbedView(SanDetailsSecondaryTabbedView sanDetailsSecondaryTabbedView) {
        this.sanDetailsSecondaryTabbedView = sanDetailsSecondaryTabbedView;
    }

    /**
     * Registers a handler that updates the secondary tabs with the new criteria.
     */
    public void registerHandler(SanEventBus sanEventBus) {
        // Each call adds another handler, so registering twice on the same bus updates the view
        // twice per event.
        sanEventBus.addHandler(OnCommandEvent.SECONDARY_SAN_TAB_SELECTION_CHANGE,
                new OnCommandEventHandler<Map<StorageObjectsDetailsTabPanelIds, CriteriaList>>() {
                    @Override
                    public void onEvent(OnCommandEvent<Map<StorageObjectsDetailsTabPanelIds, CriteriaList>> event) {
                        // The event result maps each tab id to the criteria for that tab's grid.
                        sanDetailsSecondaryTabbedView.updateView(event.getResult());
                    }
                });
    }
}
