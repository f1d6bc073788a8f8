package com.soltevo.nwf.client.userinterface.form.hub;

/**
 * Told how the submission of a form's changes ended.
 */
public interface SubmitCallback {

    /**
     * The changes were stored.
     */
    void onSuccess();

    /**
     * The changes could not be stored.
     *
     * @param throwable why
     */
    void onFailure(Throwable throwable);
}
