package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * The interface for the add resource pool member view within the MVP design.
 */
public interface AddResourcePoolMemberView extends IsWidget
{
    /**
     * Registers the presenter notified when the aggregate selection changes.
     */
    void setChangeListener(AddResourcePoolMembersPresenterCallbacks addResourcePoolMemberDialog);

    void setOnAddActionCallback(ActionCallback actionCallback);

    /**
     * Expected to be driven by the selection count, enabled only when it is above zero.
     */
    void setAddButtonEnabled(boolean enabled);

    List<Long> getSelectedAggregateIds();

    /**
     * Show and hide leave the configured criteria and callbacks in place.
     */
    void show();

    void hide();

    /**
     * Additional criteria that should be contained in the criteria list of any
     * filter request for the available aggregates.
     *
     * @param defaultCriteria default criteria list
     */
    void setDefaultCriteriaList(CriteriaList defaultCriteria);

    /**
     * Returns a presenter given that all filter widgets are managed by it.
     *
     * @return the busy presenter for the available aggregates
     */
    BusyPresenterHasUniqueId getBusyPresenterWithId();
}
