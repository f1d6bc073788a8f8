package com.soltevo.nwf.client.userinterface.propertysheet;

/**
 * Told how the submission of a property sheet's changes ended (see
 * {@link com.soltevo.nwf.client.userinterface.form.hub.SubmitCallback}).
 */
public interface SubmitCallback extends com.soltevo.nwf.client.userinterface.form.hub.SubmitCallback {
}
