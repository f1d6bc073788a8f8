package com.soltevo.dfm.webui.client.managegroups.groups;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Add/edit group dialog contract. Edit callers must set the launch-origin flag before showing the
 * dialog.
 */
public interface GroupAddOrEditView extends BusyPresenter, IsWidget {
    
    /**
     * Shows the group add dialog.
     */
    void showDialogForAddOperation();
    
    /**
     * Shows the group modify dialog with the selected group's details.
     *
     * @param groupSummaryDto the group summary dto of the group selected in the grid.
     */
    void showDialogForEditOperation(GroupSummaryDto groupSummaryDto);

    /**
     * Hides the dialog.
     */
    void hideDialog();

    /**
     * Sets the flag if the edit dialog is launched from group details panel.
     *
     * @param isDialogLaunchedFromDetails true if launched from group details panel
     */
    void setIsDialogLaunchedFromDetails(boolean isDialogLaunchedFromDetails);

}
