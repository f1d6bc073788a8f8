/*
 * Creates the vendor messages once from VendorBundle.INSTANCE when the class loads and returns
 * that same instance to every caller of getVendorMessages.
 */
package com.soltevo.dfm.webui.client.vendor;

import com.google.inject.Singleton;
import com.soltevo.nwf.client.userinterface.application.vendor.VendorBundle;
import com.soltevo.nwf.client.userinterface.application.vendor.VendorMessages;

@Singleton
public class OnCommandVendorUtil
{
    private static VendorMessages vendorMessages = VendorBundle.INSTANCE.messages().create();

    private OnCommandVendorUtil() {
    }

    public static VendorMessages getVendorMessages() {
        return vendorMessages;
    }
}
