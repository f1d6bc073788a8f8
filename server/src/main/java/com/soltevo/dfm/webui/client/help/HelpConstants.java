package com.soltevo.dfm.webui.client.help;

import com.google.gwt.i18n.client.Constants;

/**
 * The interface is used with constants defined in the properties file. GWT will
 * bind this interface to a class, which will then be used by GWT.create() to
 * dynamically generate the implementation.
 */
public interface HelpConstants extends Constants {
    /**
     * The returned value is used as the name of the window that help opens in. It must be present
     * in each locale's properties file.
     */
    String helpWindowName();
}
