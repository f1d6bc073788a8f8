package com.soltevo.nwf.client.userinterface.application.vendor.ibm;

import com.soltevo.nwf.client.userinterface.application.vendor.VendorMessages;

/**
 * The messages of the OEM vendor's edition.
 */
public interface IbmVendorMessages extends VendorMessages {
}
