package com.soltevo.transition.gui.shared;

import com.extjs.gxt.ui.client.data.BasePagingLoadConfig;

/**
 * The page (offset and limit) and the sorting of a grid of qtrees or LUNs that the client asks the
 * server for. The sort direction travels as the name of the grid's direction ("ASC", "DESC" or
 * "NONE"), which the services match against their own sort directions.
 */
public class CustomPagingLoadConfig extends BasePagingLoadConfig {

	private static final long serialVersionUID = 1L;

	/**
	 * @return the name of the sort direction, or null when none is set
	 */
	public String getSortDirection() {
		return getSortDir() == null ? null : getSortDir().name();
	}
}
