package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "View" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractViewAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractViewAction(String id) {
        super(CommonActions.getConstants().viewActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.view()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.viewHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.viewDisabled()));
    }
}
