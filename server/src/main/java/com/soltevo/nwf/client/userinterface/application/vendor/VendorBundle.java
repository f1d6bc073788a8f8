package com.soltevo.nwf.client.userinterface.application.vendor;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.GwtCreateResource;
import com.google.gwt.resources.client.ImageResource;

/**
 * The vendor's resources. The application's module replaces this bundle by its vendor's bundle, whose
 * messages() names the vendor's messages.
 */
public interface VendorBundle extends ClientBundle {

    VendorBundle INSTANCE = GWT.create(VendorBundle.class);

    GwtCreateResource<VendorMessages> messages();

    /** The vendor's picture in the About dialog (a blank placeholder). */
    ImageResource splashCropped();
}
