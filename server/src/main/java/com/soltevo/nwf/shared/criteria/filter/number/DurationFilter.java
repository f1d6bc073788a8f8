/*
 * Decides whether an integer duration taken from an item passes a unit-aware filter, by supplying
 * the three comparisons that UnitFilter.matches calls. Each comparison divides the raw duration by
 * the criterion unit's multiplier as a double and compares the quotient with the criterion value,
 * with no rounding.
 */
package com.soltevo.nwf.shared.criteria.filter.number;

import com.google.common.base.Function;

/**
 * A client side filter represented the filtering logic for the duration values.
 * 
 * 
 */
public class DurationFilter<T> extends UnitFilter<T> {
	public DurationFilter(final UnitFilterCriteria criteria, final Function<T, Integer> durationExtractor) {
		super(criteria, durationExtractor);
	}

	@Override
	protected boolean isPropertyEqualsToCriteria(Number property, final Number equalsValue, final Unit equalsUnit) {
		Double propertyValue = property.doubleValue();
		final long unitMultiplier = equalsUnit.getMultiplier();
		// For example 5400 with a multiplier of 3600 gives 1.5, which equals neither a criterion
		// of 1 nor 2; the unit's precision is not used here.
		final Double convertedPropertyValue = propertyValue / unitMultiplier;
		final Double equlasFilterValue = equalsValue.doubleValue();
		return convertedPropertyValue.compareTo(equlasFilterValue) == 0;
	}

	@Override
	protected boolean isPropertyLesserThanMinRangeCriteria(final Number property, final Number greaterThanValue, final Unit greaterThanUnit) {
		final Double propertyValue = property.doubleValue();
		final long unitMultiplier = greaterThanUnit.getMultiplier();
		final Double convertedPropertyValue = propertyValue / unitMultiplier;
		final Double greaterThanFilterValue = greaterThanValue.doubleValue();
		// Returning true on equality makes the lower bound exclusive: a quotient equal to
		// greaterThanValue rejects the item.
		return convertedPropertyValue.compareTo(greaterThanFilterValue) <= 0;
	}

	@Override
	protected boolean isPropertyGreaterThanMaxRangeCriteria(final Number property, final Number lesserThanValue, final Unit lesserThanUnit) {
		final Double propertyValue = property.doubleValue();
		final long unitMultiplier = lesserThanUnit.getMultiplier();
		final Double covertedPropertyValue = propertyValue / unitMultiplier;
		final Double lesserThanFilterValue = lesserThanValue.doubleValue();
		return covertedPropertyValue.compareTo(lesserThanFilterValue) >= 0;
	}

}
