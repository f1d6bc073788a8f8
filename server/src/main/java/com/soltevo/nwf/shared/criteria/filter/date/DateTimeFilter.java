package com.soltevo.nwf.shared.criteria.filter.date;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.filter.Filter;

import java.util.Date;

/**
 * Handles filtering based on a date value extracted from each object.
 *
 */
public class DateTimeFilter<T> implements Filter<T> {
	private final DateTimeFilterCriteria filterCriteria;
	private final Function<T,Date> dateExtractor;

	/**
	 * Creates a filter consisting of filter criteria for the date filtering.
	 * @param criteria the filter criteria
	 * @param dateExtractor the function used to retrieve the date value of an object
	 */
	public DateTimeFilter(DateTimeFilterCriteria criteria, Function<T,Date> dateExtractor) {
		this.filterCriteria = criteria;
		this.dateExtractor = dateExtractor;
	}

	/**
	 * Returns whether the extracted date lies within the min/max range of the criteria.
	 * Objects without a date always match.
	 * @param inObj the object to test
	 * @return true if the date is not filtered out by the criteria.
	 */
	
	@Override
	public boolean matches(T inObj) {
		// The extractor is called on every object, so it must accept any input and may return
		// null.
		Date date = dateExtractor.apply(inObj);
		if (date != null) {
			// test the date value
			Date minDate = filterCriteria.getMinDate();
			Date maxDate = filterCriteria.getMaxDate();
	
			// any date value matches if neither min or max dates are filtered
			// if one is filtered, check if the date value falls in the range
			if (minDate != null) {
				// Both bounds are inclusive: a date equal to minDate or maxDate matches.
				if (minDate.compareTo(date) > 0) {
					return false;
				}
			}
			// With minDate after maxDate no dated object can pass, though undated ones still do.
			if (maxDate != null) {
				if (maxDate.compareTo(date) < 0) {
					return false;
				}
			}
		}
		// date is in the min/max date range or not filtered
		return true;
	}
}
