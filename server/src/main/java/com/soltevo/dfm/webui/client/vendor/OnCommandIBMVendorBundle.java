/*
 * Binds the IBM vendor bundle's messages resource to OnCommandIBMVendorMessages, so
 * messages().create() builds an implementation of that interface.
 */
package com.soltevo.dfm.webui.client.vendor;

import com.google.gwt.resources.client.GwtCreateResource;
import com.soltevo.nwf.client.userinterface.application.vendor.VendorMessages;
import com.soltevo.nwf.client.userinterface.application.vendor.ibm.IbmVendorBundle;

public interface OnCommandIBMVendorBundle extends IbmVendorBundle
{
    @GwtCreateResource.ClassType(OnCommandIBMVendorMessages.class)
    GwtCreateResource<VendorMessages> messages();
}
