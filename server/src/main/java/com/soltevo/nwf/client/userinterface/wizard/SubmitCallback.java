package com.soltevo.nwf.client.userinterface.wizard;

/**
 * Told how the submission of a wizard's changes ended (see
 * {@link com.soltevo.nwf.client.userinterface.form.hub.SubmitCallback}).
 */
public interface SubmitCallback extends com.soltevo.nwf.client.userinterface.form.hub.SubmitCallback {
}
