package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Mark as Resolved" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractMarkAsResolvedAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractMarkAsResolvedAction(String id) {
        super(CommonActions.getConstants().markAsResolvedActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.markAsResolved()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.markAsResolvedHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.markAsResolvedDisabled()));
    }
}
