package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Delete" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractDeleteAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractDeleteAction(String id) {
        super(CommonActions.getConstants().deleteActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.delete()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.deleteHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.deleteDisabled()));
    }
}
