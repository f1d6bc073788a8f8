package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Enable" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractEnableAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractEnableAction(String id) {
        super(CommonActions.getConstants().enableActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.enable()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.enableHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.enableDisabled()));
    }
}
