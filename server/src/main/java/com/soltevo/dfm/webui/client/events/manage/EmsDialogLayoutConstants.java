/*
 * Layout values for the EMS subscription dialog, read from a Constants bundle that GWT.create
 * generates at startup. CONSTANTS is the shared instance exposed to callers.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Constants;

public interface EmsDialogLayoutConstants extends Constants {
    EmsDialogLayoutConstants CONSTANTS = GWT.create(EmsDialogLayoutConstants.class);
    String emsDialogEventWidth();
    String emsDilaogEventMarginLeft();
    String emsDialogEventMarginLeftDays();
    int subscribeEMSDialogHeight();
    String subscribeEMSDialogTop();
}
