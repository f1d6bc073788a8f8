package com.soltevo.nwf.shared.criteria.filter.enumeration;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.filter.Filter;

import java.util.Collection;

/**
 * Handles filtering based on enum type property values
 *
 */
public class EnumFilter<T, U extends Enum<U>> implements Filter<T> {

	private final EnumFilterCriteria<U> criteria;
	private final Function<T, U> enumPropertyExtractor;


	/**
	 * Creates a filter consisting of filter criteria for the enum type property filtering.
	 * @param filterCriteria the filter criteria
	 * @param enumPropertyExtractor the extractor function used to retrieve the enum property value
	 */
	public EnumFilter(EnumFilterCriteria<U> filterCriteria, Function<T, U> enumPropertyExtractor) {
		this.criteria = filterCriteria;
		this.enumPropertyExtractor = enumPropertyExtractor;
	}

	@Override
	public boolean matches(T inObj) {
		Collection<U> criteriaValues = this.criteria.getValues();
		// A null or empty selection passes every object without calling the extractor.
		if ((criteriaValues == null) || (criteriaValues.isEmpty())) {
			return true;
		}
		// test if the selected criteria values contain the enum attribute
		U property = this.enumPropertyExtractor.apply( inObj );
		// A null extracted value matches only if null was added to the selected values.
		return criteriaValues.contains( property );
	}
}
