/*
 * Declares typed property accessors for the three widget slots of ManageAnnotationsViewModel,
 * named to match its getters and setters so bindings can read and write them.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.core.property.Properties;
import com.soltevo.nwf.client.core.property.PropertyDef;

public interface ManageAnnotationsProperties extends Properties<ManageAnnotationsViewModel>
{
    PropertyDef<ManageAnnotationsViewModel, IsWidget> objectsViewWidget();
    PropertyDef<ManageAnnotationsViewModel, IsWidget> ruleViewWidget();
    PropertyDef<ManageAnnotationsViewModel, IsWidget> manualViewWidget();
}
