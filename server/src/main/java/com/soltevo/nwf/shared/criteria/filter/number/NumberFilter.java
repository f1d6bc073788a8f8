/*
 * Matches an item against equals, upper-bound and lower-bound values by extracting a number and
 * comparing it as a double, without units; both bounds are exclusive, so a value equal to either
 * one fails.
 */
package com.soltevo.nwf.shared.criteria.filter.number;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.filter.Filter;

/**
 * The client side filter logic for number values.
 * 
 * 
 */
public class NumberFilter<T> implements Filter<T> {

	private NumberFilterCriteria criteria;
	private Function<T, ? extends Number> numberPropertyExtractor;

	public NumberFilter(final NumberFilterCriteria filterCriteria, Function<T, ? extends Number> numberPropertyExtractor) {
		this.criteria = filterCriteria;
		this.numberPropertyExtractor = numberPropertyExtractor;
	}

	@Override
	public boolean matches(T item) {
		Number property = numberPropertyExtractor.apply(item);
		// An item whose extracted value is null passes, unlike in UnitFilter, which rejects it.
		if (property != null) {
			final Number greaterThanValue = criteria.getGreaterThanValue();
			final Number lesserThanValue = criteria.getLesserThanValue();
			final Number equalsValue = criteria.getEqualsValue();
			// Checks run in the order equals, upper, lower, and a null criterion value is skipped,
			// so cleared criteria match every item.
			if (equalsValue != null && property.doubleValue() != equalsValue.doubleValue()) {
				return false;
			}
			else if (lesserThanValue != null && property.doubleValue() >= lesserThanValue.doubleValue()) {
				return false;

			} else if (greaterThanValue != null && property.doubleValue() <= greaterThanValue.doubleValue()) {
				return false;
			}
		}
		return true;
	}
}
