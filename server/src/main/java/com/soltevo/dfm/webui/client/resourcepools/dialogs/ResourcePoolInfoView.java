/*
 * Contract for the name, description and snap lock type form, with a change callback and an
 * isValid check that the dialogs use to enable their create or save button.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ActionCallback;

public interface ResourcePoolInfoView extends IsWidget {

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    String getSnapLockType();

    void setSnapLockType(String snapLockType);

    void setOnChangeActionCallback(ActionCallback onChangeActionCallback);

    boolean isValid();
}
