package com.soltevo.nwf.client.version;

import com.google.gwt.i18n.client.Constants;

/**
 * The build's version stamps, shown on the host page's body.
 */
public interface VersionConstants extends Constants {

    /**
     * @return the change number of the source the client was built from
     */
    @DefaultStringValue("0")
    String p4ChangeNumber();
}
