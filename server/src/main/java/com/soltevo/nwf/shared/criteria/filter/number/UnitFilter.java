package com.soltevo.nwf.shared.criteria.filter.number;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.filter.Filter;

/**
 * The client side filter logic for numeric values with units.
 * 
 * 
 */
public abstract class UnitFilter<T> implements Filter<T> {

	private UnitFilterCriteria criteria;
	private Function<T, ? extends Number> numberPropertyExtractor;

	public UnitFilter(UnitFilterCriteria criteria, Function<T, ? extends Number> numberPropertyExtractor) {
		this.criteria = criteria;
		this.numberPropertyExtractor = numberPropertyExtractor;
	}

	@Override
	public boolean matches(T item) {
		final Number property = numberPropertyExtractor.apply(item);
		if (property != null) {
			final Number greaterThanValue = criteria.getGreaterThanValue();
			final Number lesserThanValue = criteria.getLesserThanValue();
			final Number equalsToValue = criteria.getEqualsValue();
			final Unit greaterThanUnit = criteria.getGreaterThanUnit();
			final Unit lesserThanUnit = criteria.getLesserThanUnit();
			final Unit equalsUnit = criteria.getEqualsUnit();
			// Each bound uses its own unit, so the equals value, the lower bound and the upper
			// bound can each be in a different unit; a unit that is null when its value is set
			// fails inside the subclass.
			if (equalsToValue != null && !isPropertyEqualsToCriteria(property, equalsToValue, equalsUnit)) {
				return false;
			} else if (lesserThanValue != null && isPropertyGreaterThanMaxRangeCriteria(property, lesserThanValue, lesserThanUnit)) {
				return false;
			} else if (greaterThanValue != null && isPropertyLesserThanMinRangeCriteria(property, greaterThanValue, greaterThanUnit)) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Compares the property value to the criteria equals value for units.
	 * 
	 * @param property
	 *            the property to compare.
	 * @param criteriaValue
	 *            the value of the criteria.
	 * @param criteriaUnit
	 *            the value of the criteria's unit.
	 * @return <code>true</code> if the values are equal.
	 */
	protected abstract boolean isPropertyEqualsToCriteria(final Number property, final Number criteriaValue, final Unit criteriaUnit);

	/**
	 * Calculates the property size and the range (min bound) value size and compares if the property is lesser that the minimum criteria
	 * bound value.
	 * 
	 * @param property
	 *            the property to check
	 * @param criteriaValue
	 *            the criteria value (min bound).
	 * @param criteriaUnit
	 *            the criteria units.
	 * @return <code>true</code> if the property is not above the minimum bound.
	 */
	protected abstract boolean isPropertyLesserThanMinRangeCriteria(final Number property, final Number criteriaValue, final Unit criteriaUnit);

	/**
	 * Calculates the property size and the range (max bound) value size and compares if the property is greater that the maximum criteria
	 * bound value.
	 * 
	 * @param property
	 *            the property to check
	 * @param criteriaValue
	 *            the criteria value (max bound).
	 * @param criteriaUnit
	 *            the criteria units.
	 * @return <code>true</code> if the property is not below the maximum bound.
	 */
	protected abstract boolean isPropertyGreaterThanMaxRangeCriteria(final Number property, final Number criteriaValue, final Unit criteriaUnit);

}
