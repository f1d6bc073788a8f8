/*
 * Reads the height of the restore items form panel from a GWT Constants interface instantiated
 * once through GWT.create.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Constants;

public interface RestoreItemsWidgetLayoutConstants extends Constants
{
    RestoreItemsWidgetLayoutConstants CONSTANTS = (RestoreItemsWidgetLayoutConstants)GWT.create(RestoreItemsWidgetLayoutConstants.class);

    int restoreItemsFromPanelHeight();
}
