package com.soltevo.nwf.client.userinterface.application.error;

import com.soltevo.nwf.client.error.ErrorEvent;

/**
 * Handles the application's {@link ErrorEvent}s by showing them in the application error dialog.
 */
public class ApplicationErrorHandler implements ErrorEvent.Handler {

    private final ApplicationErrorDialog errorDialog;

    public ApplicationErrorHandler(ApplicationErrorDialog errorDialog) {
        this.errorDialog = errorDialog;
    }

    @Override
    public void onError(ErrorEvent event) {
        errorDialog.show(event.getErrorDetails());
    }
}
