/*
 * Decides whether a BigInteger size taken from an item passes a unit-aware filter, by supplying
 * the three comparisons that UnitFilter.matches calls. Each comparison converts the size into the
 * criterion's unit with BigDecimal arithmetic, rounds it half-up to the unit's precision and
 * compares it with the criterion value, so equal values fail the exclusive bounds.
 */
package com.soltevo.nwf.shared.criteria.filter.number;

import com.google.common.base.Function;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * A client side filter represented the filtering logic for the size values.
 * 
 * 
 */
public class SizeFilter<T> extends UnitFilter<T> {
	
	public SizeFilter(final UnitFilterCriteria criteria, Function<T, BigInteger> sizePropertyExtractor) {
		super(criteria, sizePropertyExtractor);
	}

	@Override
	protected boolean isPropertyEqualsToCriteria(final Number property, final Number equalsValue, final Unit equalsUnit) {
		// The cast expects a BigInteger, matching the constructor's extractor type. Giving the
		// size and the multiplier the same scale of 10 leaves their ratio unchanged, and divide
		// keeps scale 10 in the quotient: 1536 over a multiplier of 1024 gives 1.5000000000, which
		// becomes 1.5 at precision 1 and equals a criterion of 1.5, but becomes 2 at precision 0.
		BigDecimal propertyValue = new BigDecimal((BigInteger) property, 10);
		final BigDecimal unitMultiplier = BigDecimal.valueOf(equalsUnit.getMultiplier(), 10);
		final BigDecimal convertedPropertyValue = propertyValue.divide(unitMultiplier, RoundingMode.HALF_UP);
		final BigDecimal equalsFilterValue = BigDecimal.valueOf(equalsValue.doubleValue());
		return convertedPropertyValue.setScale(equalsUnit.getPrecision(), RoundingMode.HALF_UP).compareTo(equalsFilterValue) == 0;
	}

	@Override
	protected boolean isPropertyLesserThanMinRangeCriteria(final Number property, final Number greaterThanValue, final Unit greaterThanUnit) {
		final BigDecimal propertyValue = new BigDecimal((BigInteger) property, 10);
		final BigDecimal unitMultiplier = BigDecimal.valueOf(greaterThanUnit.getMultiplier(), 10);
		final BigDecimal convertedPropertyValue = propertyValue.divide(unitMultiplier, RoundingMode.HALF_UP);
		final BigDecimal minRangeValue = BigDecimal.valueOf(greaterThanValue.doubleValue());
		return convertedPropertyValue.setScale(greaterThanUnit.getPrecision(), RoundingMode.HALF_UP).compareTo(minRangeValue) <= 0;
	}

	@Override
	protected boolean isPropertyGreaterThanMaxRangeCriteria(final Number property, final Number lesserThanValue, final Unit lesserThanUnit) {
		final BigDecimal propertyValue = new BigDecimal((BigInteger) property, 10);
		final BigDecimal unitMultiplier = BigDecimal.valueOf(lesserThanUnit.getMultiplier(), 10);
		final BigDecimal convertedPropertyValue = propertyValue.divide(unitMultiplier, RoundingMode.HALF_UP);
		final BigDecimal maxRangeValue = BigDecimal.valueOf(lesserThanValue.doubleValue());
		return convertedPropertyValue.setScale(lesserThanUnit.getPrecision(), RoundingMode.HALF_UP).compareTo(maxRangeValue) >= 0;
	}

}
