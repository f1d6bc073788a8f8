/*
 * Adds product naming and about-dialog text accessors to the IBM vendor messages, resolved through
 * GWT message resources.
 */
package com.soltevo.dfm.webui.client.vendor;

import com.soltevo.nwf.client.userinterface.application.vendor.ibm.IbmVendorMessages;

public interface OnCommandIBMVendorMessages extends IbmVendorMessages
{
    String productName();

    String vendorAndProductName();

    String aboutTitle();

    String aboutContent();

    String aboutCopyright();
}
