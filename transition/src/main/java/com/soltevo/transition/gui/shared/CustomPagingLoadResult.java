package com.soltevo.transition.gui.shared;

import com.extjs.gxt.ui.client.data.BasePagingLoadResult;

import java.util.List;

/**
 * One page of the qtrees, or of the LUNs, of a volume: the rows of the page, the offset of its first
 * row and the number of rows of all pages.
 */
public class CustomPagingLoadResult extends BasePagingLoadResult<Qtree> {

	private static final long serialVersionUID = 1L;

	private List<LunInformation> lunList;

	/** For GWT serialization. */
	public CustomPagingLoadResult() {
		super(null);
	}

	/**
	 * A page of qtrees.
	 */
	public CustomPagingLoadResult(List<Qtree> qtrees, int offset, int totalLength) {
		super(qtrees, offset, totalLength);
	}

	/**
	 * A page of qtrees and LUNs (the LUN pages give no qtrees).
	 */
	public CustomPagingLoadResult(List<Qtree> qtrees, List<LunInformation> luns, int offset, int totalLength) {
		super(qtrees, offset, totalLength);
		this.lunList = luns;
	}

	/**
	 * @return the LUNs of the page, or null for a page of qtrees
	 */
	public List<LunInformation> getLunList() {
		return lunList;
	}
}
