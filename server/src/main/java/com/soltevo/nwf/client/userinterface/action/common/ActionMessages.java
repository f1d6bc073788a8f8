package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Constants;

/**
 * Names of the framework's actions that are used without an injector.
 */
public interface ActionMessages extends Constants {

    ActionMessages INSTANCE = GWT.create(ActionMessages.class);

    @DefaultStringValue("Export")
    String export();
}
