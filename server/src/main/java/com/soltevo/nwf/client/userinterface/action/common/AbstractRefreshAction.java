package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Refresh" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractRefreshAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractRefreshAction(String id) {
        super(CommonActions.getConstants().refreshActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.refresh()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.refreshHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.refreshDisabled()));
    }
}
