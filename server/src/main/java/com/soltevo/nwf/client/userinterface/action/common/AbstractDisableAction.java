package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Disable" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractDisableAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractDisableAction(String id) {
        super(CommonActions.getConstants().disableActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.disable()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.disableHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.disableDisabled()));
    }
}
