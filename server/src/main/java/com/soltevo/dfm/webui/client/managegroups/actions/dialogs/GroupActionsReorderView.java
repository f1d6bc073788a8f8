package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * The view responsible for displaying the ordered GroupActions of the selected Group in the Manage
 * Groups tree panel.
 */
public interface GroupActionsReorderView extends BusyPresenter, IsWidget {

    /**
     * Shows a dialog that displays the actions in order.
     * 
     * @param groupActionSummaryDtos {@link GroupActionSummaryDto} list of the selected group's
     *        actions
     */
    void showReorderDialog(List<GroupActionSummaryDto> groupActionSummaryDtos);

    /**
     * Hides the dialog.
     */
    void hideDialog();

}
