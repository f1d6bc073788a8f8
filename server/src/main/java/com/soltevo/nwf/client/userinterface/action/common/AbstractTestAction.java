package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Test" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractTestAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractTestAction(String id) {
        super(CommonActions.getConstants().testActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.test()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.testHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.testDisabled()));
    }
}
