package com.soltevo.nwf.client.userinterface.application.vendor;

import com.google.gwt.i18n.client.Messages;

/**
 * The names and links of the vendor the application is sold under.
 */
public interface VendorMessages extends Messages {

    String productName();

    String vendorAndProductName();

    String vendorSupportLinkUrl();
}
