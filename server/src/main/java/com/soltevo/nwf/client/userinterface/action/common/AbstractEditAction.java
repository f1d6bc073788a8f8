package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Edit" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractEditAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractEditAction(String id) {
        super(CommonActions.getConstants().editActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.edit()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.editHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.editDisabled()));
    }
}
