/*
 * Base for retry actions. It builds an AbstractOnCommandNamedAction with the retry icon in its
 * normal, hover and disabled states and no context menu, then tags the icon button with the retry
 * style class.
 */
package com.soltevo.dfm.webui.client.common.action;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

public abstract class AbstractNamedRetryAction extends AbstractOnCommandNamedAction {

    public AbstractNamedRetryAction(String name, String actionId) {
        super(name, actionId, null, AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.retry()),
                AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.retryHover()),
                AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.retryDisabled()));
        // The parent constructor fills localStyle, so it can be read here once super returns.
        getButton(new IconButtonBuilder()).addStyleName(localStyle.retry());
    }
}
