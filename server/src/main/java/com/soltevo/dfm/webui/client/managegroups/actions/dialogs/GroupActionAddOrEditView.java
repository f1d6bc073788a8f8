package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Interface to be used by Add/Edit dialog view.
 *
 */
public interface GroupActionAddOrEditView extends BusyPresenter, IsWidget {

    /**
     * Show GroupActionAddEditDialog for add mode
     */
    void showGroupActionAddDialog(ListStore<BaseModelData> groupStore, BaseModelData groupNameToSelect);

    /**
     * Show GroupActionAddEditDialog for edit mode
     */
    void showGroupActionEditDialog(ListStore<BaseModelData> groupStore, GroupActionSummaryDto groupActionSummaryDto);

    /**
     * Hide the add/edit dialog
     */
    void hideDialog();

    /**
     * Handle creation/change of action specific widget.
     */
    void handleActionWidgetChanges(boolean flag);

    /**
     * Adds action specific widget to action dialog
     */
    void addActionWidget(Widget widget);

    /**
     * Enables/Disables Save button on the dialog
     */
    void enableSaveButton(boolean enable);
};
