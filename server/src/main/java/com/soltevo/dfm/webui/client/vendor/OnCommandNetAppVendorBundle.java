/*
 * Points the NetApp vendor bundle's messages resource at OnCommandNetAppVendorMessages, so
 * messages().create() builds an implementation of that interface through GWT deferred binding.
 */
package com.soltevo.dfm.webui.client.vendor;

import com.google.gwt.resources.client.GwtCreateResource;
import com.soltevo.nwf.client.userinterface.application.vendor.NetAppVendorBundle;
import com.soltevo.nwf.client.userinterface.application.vendor.VendorMessages;

public interface OnCommandNetAppVendorBundle extends NetAppVendorBundle
{
    @GwtCreateResource.ClassType(OnCommandNetAppVendorMessages.class)
    GwtCreateResource<VendorMessages> messages();

    // Other resources are specified in the parent.
}
