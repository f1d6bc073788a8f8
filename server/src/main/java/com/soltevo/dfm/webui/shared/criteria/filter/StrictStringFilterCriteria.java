/*
 * Subclass of StringFilterCriteria that adds no state or behaviour; its no-argument constructor
 * passes a null property id and a null value upward.
 */
package com.soltevo.dfm.webui.shared.criteria.filter;

import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

public class StrictStringFilterCriteria extends StringFilterCriteria {

	public StrictStringFilterCriteria() {

		this(null, null);
	}

	public StrictStringFilterCriteria(String propertyId, String value) {

		super(propertyId, value);
	}
}
