package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs;

import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

/**
 * A base class that will standardize the behavior for the dialog creation views.
 * 
 */
public interface BaseCreationView {
    /**
     * show and hide let the owner open and close the dialog without depending on the concrete
     * class.
     */
    public void show();

    public void hide();

    /**
     * The name the user typed for the new object.
     */
    String getName();

    void setInputFieldChangedCallback(ActionCallback callback);

    void setActionButtonEnabled(boolean enabled);

    BusyPresenterHasUniqueId getBusyPresenter();

    void showErrorMessage(String errorMessage);

    /**
     * Callback fired when Create is pressed.
     */
    void setCreateCallback(ActionCallback callback);
}
