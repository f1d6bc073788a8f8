package com.soltevo.nwf.client.core.action.resources;

import com.google.gwt.resources.client.CssResource;

/**
 * The style names of the action buttons, one per kind of action.
 */
public interface ActionStyle extends CssResource {

    String add();

    String assignToMe();

    String export();
}
