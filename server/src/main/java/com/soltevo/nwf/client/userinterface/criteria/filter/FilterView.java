package com.soltevo.nwf.client.userinterface.criteria.filter;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * The view of a filter: the fields where the user types or picks the values of a filter criteria.
 */
public interface FilterView extends IsWidget {

    /**
     * @return whether the values typed are valid
     */
    boolean isValid();

    /**
     * @param enabled whether the user can change the values
     */
    void setEnabled(boolean enabled);

    /**
     * @param callback called each time the user changed a value (and the values are valid)
     */
    void setChangedCallback(ActionCallback callback);
}
