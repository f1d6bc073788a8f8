package com.soltevo.nwf.shared.criteria;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.ArrayList;

/**
 * A simple list of Criteria interface instances.
 *
 */

public class CriteriaList extends ArrayList<Criteria> implements IsSerializable {
	private static final long serialVersionUID = 1L;

	public CriteriaList() { }
	
	/**
	 * Constructs the list and adds the specified criteria to the list.
	 * @param criteria the criteria to add to the list
	 */
	public CriteriaList(Criteria criteria ) {
		// A null argument is added as a null element, since ArrayList accepts nulls.
		add(criteria);
	}
}
