/*
 * Assign-to-me action whose button shows the name the caller supplies instead of a fixed label.
 */
package com.soltevo.dfm.webui.client.common.action;

import com.soltevo.nwf.client.userinterface.action.common.AbstractAssignToMeAction;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public abstract class AbstractNamedAssignAction extends AbstractAssignToMeAction {

	public AbstractNamedAssignAction(String name, String actionId) {
		super(actionId);
		// The parent constructor takes only the id, so the inherited name field is set here.
		this.name = name;
		getButton().setText(NwfSafeHtmlUtils.fromTrustedString(name).asString());
	}
}
