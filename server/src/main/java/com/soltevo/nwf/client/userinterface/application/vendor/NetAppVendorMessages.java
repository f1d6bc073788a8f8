package com.soltevo.nwf.client.userinterface.application.vendor;

/**
 * The messages of the framework's default vendor.
 */
public interface NetAppVendorMessages extends VendorMessages {
}
