package com.soltevo.nwf.client.userinterface.application.vendor;

/**
 * The bundle of the framework's default vendor.
 */
public interface NetAppVendorBundle extends VendorBundle {
}
