package com.soltevo.nwf.client.userinterface.application.vendor.ibm;

import com.soltevo.nwf.client.userinterface.application.vendor.VendorBundle;

/**
 * The bundle of the OEM vendor's edition.
 */
public interface IbmVendorBundle extends VendorBundle {
}
