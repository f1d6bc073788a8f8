package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BaseModelData;

/**
 * An aggregate of the target cluster that a volume can be mapped to, as a row of the aggregate
 * combo box (shown by its "name").
 */
public class AggregateVolumeModel extends BaseModelData {

	private static final long serialVersionUID = 1L;

	private static final String ID = "id";
	private static final String NAME = "name";

	public String getId() {
		return get(ID);
	}

	public void setId(String id) {
		set(ID, id);
	}

	public String getName() {
		return get(NAME);
	}

	public void setName(String name) {
		set(NAME, name);
	}
}
