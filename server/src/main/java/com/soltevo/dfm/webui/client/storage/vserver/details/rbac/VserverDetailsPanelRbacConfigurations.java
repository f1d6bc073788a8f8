package com.soltevo.dfm.webui.client.storage.vserver.details.rbac;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

/**
 * Static-only helper for role-based rules on the vserver details panel.
 */
public class VserverDetailsPanelRbacConfigurations implements RbacConfigurations {

	/**
	 * Make the constructor private so that only static methods are used
	 */
	private VserverDetailsPanelRbacConfigurations() {

	}

	/**
	 * Returns true if the button is hidden due to role settings.
	 */
	public static boolean hideActionButtonFromRole(Button button) {

		// Only the operator role hides the button; any other role leaves it unchanged and returns
		// false.
		if (OnCommandRbacConfigurations.isRoleOperator()) {
			button.hide();
			return true;
		}
		return false;
	}

}
