package com.soltevo.dfm.webui.client.common.dialogs;

import com.soltevo.nwf.client.callback.ActionCallback;

import java.util.List;

/**
 * This interface is containing abstract methods for the Multi error view implementation.
 *
 */
public interface MultiErrorView
{
    /**
     * Sets the list of errors to be displayed by the error viewer.
     *
     * @param errors
     *            the list of errors.
     */
    void setErrors(List<FailureSourceAndReasonRecord> errors);

    /**
     * Sets the list of columns of the error viewer.
     *
     * @param columns
     *            the list of columns.
     */
    void setColumns(List<String> columns);

    /**
     * Sets error message.
     *
     * @param message
     *            the error message.
     */
    void setErrorMessage(String message);

    /**
     * Make the dialog visible.
     */
    void show();
    
    /**
     * Set the call back on hide.
     *
     * @param onHideCallback
     *            the callback to be performed on hide
     */
    void setOnHideCallback(ActionCallback onHideCallback);
}
