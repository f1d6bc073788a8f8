package com.soltevo.dfm.webui.client.alerts.view;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Constants;

/**
 * Constants of Include sub panel view for the add/modify alert dialogs.
 *
 */
public interface IncludeSubLayoutConstants extends Constants {

    /**
     * GWT.create builds the constants from the properties file for this interface.
     */
    static final IncludeSubLayoutConstants CONSTANTSINC = (IncludeSubLayoutConstants)GWT.create(IncludeSubLayoutConstants.class);

    int includeSubPanelPaddingFirst();
    int includeSubPanelPaddingSecond();
}
