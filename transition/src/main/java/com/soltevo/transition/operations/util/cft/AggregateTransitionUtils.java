package com.soltevo.transition.operations.util.cft;

import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;

import java.util.List;

/**
 * The class includes the utility methods which can be used to transition ONTAP
 * 7-Mode aggregates to ONTAP C-Mode.
 */
public final class AggregateTransitionUtils {

	/**
	 * Hidden constructor to avoid creating instance for this class.
	 */
	private AggregateTransitionUtils() {
		// Nothing to do
	}

	/**
	 * List of characters which are not allowed in transitioned aggregate names.
	 */
	private static final char[] INVALID_CHARACTERS_IN_AGGREGATE_NAME = { '(',
			')' };

	/**
	 * Valid character which will replace any invalid characters in aggregate
	 * name.
	 */
	private static final char VALID_REPLACING_CHARACTER_FOR_AGGREGATE_NAME = '_';

	/**
	 * The utility method replaces all the invalid characters in the names of
	 * the aggregate present in the list, with valid replacing characters.
	 * 
	 * @param transitionCFTAggregateInfoList
	 *            List of aggregates whose names are to be made valid for C-Mode
	 */
	public static void replaceInvalidCharactersInAggrNames(
			final List<TransitionCFTAggregateInfo> transitionCFTAggregateInfoList) {
		// The list is changed in place: each aggregate's 7-Mode name is overwritten with its
		// sanitized form.
		for (final TransitionCFTAggregateInfo aggrObject : transitionCFTAggregateInfoList) {
			String aggrName = aggrObject.getAggrName7Mode();
			for (final char invalidChar : INVALID_CHARACTERS_IN_AGGREGATE_NAME) {
				// Replaces every occurrence of each invalid character, so "aggr(1)" becomes
				// "aggr_1_". A null aggregate name would throw here.
				aggrName = aggrName.replace(invalidChar,
						VALID_REPLACING_CHARACTER_FOR_AGGREGATE_NAME);
			}
			aggrObject.setAggrName7Mode(aggrName);
		}
	}

}
