/*
 * Base for configure actions. It builds an AbstractOnCommandNamedAction with the configure icon in
 * its normal, hover and disabled states and no context menu, then tags the icon button with the
 * configure style class.
 */
package com.soltevo.dfm.webui.client.common.action;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

public abstract class AbstractConfigureAction extends AbstractOnCommandNamedAction {

    public AbstractConfigureAction(String name, String actionId) {
        super(name, actionId, null, AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.configure()),
                AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.configureHover()),
                AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.configureDisabled()));
        // The parent constructor fills localStyle, so it can be read here once super returns.
        getButton(new IconButtonBuilder()).addStyleName(localStyle.configure());
    }
}
