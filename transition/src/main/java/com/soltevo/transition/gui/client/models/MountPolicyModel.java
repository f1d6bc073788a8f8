package com.soltevo.transition.gui.client.models;

import com.extjs.gxt.ui.client.data.BeanModel;

/**
 * A mount policy of a copy-based project (where its volumes are mounted on the cluster), as a row
 * of the mount policy combo box: its value, its summary (shown), its description and whether it
 * is the project's policy.
 */
public class MountPolicyModel extends BeanModel {

	private static final long serialVersionUID = 1L;

	public void setValue(String value) {
		set("value", value);
	}

	public void setSummary(String summary) {
		set("summary", summary);
	}

	public void setDescription(String description) {
		set("description", description);
	}

	public void setSelect(boolean select) {
		set("select", select);
	}
}
