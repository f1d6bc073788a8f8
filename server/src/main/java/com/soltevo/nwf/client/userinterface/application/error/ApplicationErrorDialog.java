package com.soltevo.nwf.client.userinterface.application.error;

import com.soltevo.nwf.client.userinterface.error.AcknowledgedCallback;
import com.soltevo.nwf.client.userinterface.error.ErrorDialog;
import com.soltevo.nwf.shared.error.ErrorDetails;

/**
 * Shows the errors no screen handled itself, one dialog at a time: an error that comes while a
 * dialog is open is not shown.
 */
public class ApplicationErrorDialog {

    private boolean showing;

    /**
     * Shows the error unless another error's dialog is still open.
     */
    public void show(ErrorDetails errorDetails) {
        if (showing) {
            return;
        }
        showing = true;
        ErrorDialog dialog = new ErrorDialog(errorDetails, new AcknowledgedCallback() {
            @Override
            public void onAcknowledged() {
                showing = false;
            }
        });
        dialog.show();
    }
}
