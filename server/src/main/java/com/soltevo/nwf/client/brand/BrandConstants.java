package com.soltevo.nwf.client.brand;

import com.google.gwt.i18n.client.Constants;

/**
 * The brand the web UI is built for.
 */
public interface BrandConstants extends Constants {

    /**
     * @return the name of the application's own brand (as the server's brand-constants.properties names it)
     */
    @DefaultStringValue("Soltevo")
    String ownBrandName();
}
