/*
 * Contract for the user quota live-list grid embedded in the vserver details page.
 * VserverDetailsUserQuotasPanel drives it by setting its height, handing it the page panel,
 * toggling the filter indication and refreshing it with criteria.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface UserQuotaLiveListView extends LiveListView<UserQuotaLiveListDto, UserQuotaGridHandler>, IsWidget {
    /**
     * Refreshes the view based on the criteria lists passed
     */
    void refresh(CriteriaList defaultCriteriaList, CriteriaList nonDefaultCriteriaList);

    void setHeight(int height);

    void setStorageObjectDetailsDto(ManagedObjectDto storageObjectDto);

    UserQuotaLiveListDto getSelectedUserQuotaDto();

    /**
     * The panel calls this once in its constructor, with the same PagePanel that holds this view's
     * widget.
     */
    void setPagePanel(PagePanel pagePanel, OnCommandMessages onCommandMessages);

    void setEditedQuotaId(long quotaId);

    void updateResult(boolean success, String message);

    /**
     * Called by the panel when it gets no show-all callback, meaning the grid is unfiltered.
     */
    void hideFilterIndicationPanel();

    /**
     * Called by the panel only with a non-null callback, when URL filters narrow the grid.
     */
    void showFilterIndicationPanel(ActionCallback showAllCallback);

    /**
     * Used by the panel's own no-argument refresh.
     */
    void refresh();
}
