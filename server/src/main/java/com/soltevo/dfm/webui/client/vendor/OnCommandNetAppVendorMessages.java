/*
 * Extends the NetApp vendor messages with product naming, about-dialog text, and the display name
 * and target of a vendor support link.
 */
package com.soltevo.dfm.webui.client.vendor;

import com.soltevo.nwf.client.userinterface.application.vendor.NetAppVendorMessages;

public interface OnCommandNetAppVendorMessages extends NetAppVendorMessages
{
    String productName();

    String vendorAndProductName();

    String aboutTitle();

    String aboutContent();

    String aboutCopyright();

    String vendorSupportLinkUrl();

    String vendorSupportLinkDisplayName();
}
