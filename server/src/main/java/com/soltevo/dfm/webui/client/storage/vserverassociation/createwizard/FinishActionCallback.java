/*
 * Single-method callback that is handed a SubmitCallback when it is invoked.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.soltevo.nwf.client.userinterface.wizard.SubmitCallback;

public interface FinishActionCallback {

    void onAction(SubmitCallback submitCallback);
}
