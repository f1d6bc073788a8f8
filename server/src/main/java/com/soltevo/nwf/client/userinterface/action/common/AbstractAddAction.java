package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Add" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractAddAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractAddAction(String id) {
        super(CommonActions.getConstants().addActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.create()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.createHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.createDisabled()));
    }
}
