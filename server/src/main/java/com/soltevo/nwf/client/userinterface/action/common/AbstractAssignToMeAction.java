package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Assign to Me" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractAssignToMeAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractAssignToMeAction(String id) {
        super(CommonActions.getConstants().assignToMeActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.assignToMe()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.assignToMeHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.assignToMeDisabled()));
    }
}
