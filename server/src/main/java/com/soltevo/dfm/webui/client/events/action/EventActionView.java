/*
 * Joins the shared action-view contract, widget access and busy-state handling. It adds the calls
 * event presenters need for disabled action ids, the assigned user name, button state and refresh.
 */
package com.soltevo.dfm.webui.client.events.action;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.inventory.action.ActionView;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * Specific view interface for the actions on Events.
 */
public interface EventActionView extends ActionView, IsWidget, BusyPresenter {
    List<String> getDisabledActionIds();
    String getAssignedUserName();
    void updateButtonState(List<String> disabledActionIds);
    void refresh();
}
