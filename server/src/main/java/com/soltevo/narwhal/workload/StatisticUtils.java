package com.soltevo.narwhal.workload;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.narwhal.util.MathUtils;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utilities for operating on statistics
 * 
 */
public class StatisticUtils {
	
	// hide the default public/protected constructor
	private StatisticUtils() { }
	
	private static final Function<List<Float>, Float> DIVIDEOP =
			new Function<List<Float>, Float>() {
				@Override
				public Float apply(List<Float> input) {

					// Any null operand makes the result null, so a missing value is never treated
					// as zero.
					if (input.contains(null))
						return null;

					float result = input.get(0);

					// starting at index 1 because we're dividing by subsequent
					// items
					for (int i = 1; i < input.size(); i++) {
						final float current = input.get(i);
						// 0/0 counts as 0, so a zero load with a zero total splits to nothing. A
						// non-zero value over zero returns null instead of infinity. Example: [30,
						// 120] gives 0.25; [5, 0] gives null; [0, 0] gives 0.
						if (isZero(result) && isZero(current)) {
							result = 0.0f;
						} else if (!isZero(result) && isZero(current)) {
							return null;
						} else {
							result /= current;
						}
					}
					return result;
				}
			};

	private static final Function<List<Float>, Float> SUMOP =
			new Function<List<Float>, Float>() {
				@Override
				public Float apply(List<Float> input) {
					// Nulls make the whole sum null rather than being skipped.
					if (input.contains(null))
						return null;
					float sum = 0.0f;
					for (Float value : input)
						sum += value;
					return sum;
				}
			};

	private static final Function<List<Float>, Float> MULTIPLYOP =
			new Function<List<Float>, Float>() {
				@Override
				public Float apply(List<Float> input) {
					if (input.contains(null))
						return null;
					// Starts from the identity 1, so a single value is returned unchanged.
					float product = 1.0f;
					for (Float value : input)
						product *= value;
					return product;
				}
			};

	private static <E extends Enum<E>> List<Float> getStatValues(E statType,
			List<Map<E, Float>> maps) {
		List<Float> results = Lists.newArrayListWithCapacity(maps.size());
		for (Map<E, Float> map : maps) {
			// A null map gives a null value, which every operation turns into a null result.
			results.add(map == null ? null : map.get(statType));
		}
		return results;
	}

	/**
	 * Given a list of maps, <E,Float> that represent a sample, returns a set of
	 * E keys that are common to all maps
	 * 
	 * @param maps
	 *            non-null, non-empty list of maps
	 * @return set of keys common to all maps or empty set if no keys exist
	 */
	private static <E extends Enum<E>> Set<E> keyIntersection(
			List<Map<E, Float>> maps) {
		Map<E, Float> first = maps.get(0);
		// Any null or empty map leaves no common keys, so the result is the empty set.
		if (first == null || first.isEmpty())
			return Collections.emptySet();

		Set<E> keys = EnumSet.copyOf(first.keySet());
		for (Map<E, Float> map : maps) {
			if (map == null || map.isEmpty())
				return Collections.emptySet();
			keys.retainAll(map.keySet());
		}
		return keys;
	}

	/**
	 * Aggregates the set of stat samples applying the operation to compute the
	 * new value
	 * 
	 * @param maps
	 *            Lists of maps to aggregate. May not be null. May contain
	 *            maps that are empty or null
	 * @return aggregated result as a new Map, or null if the list is empty
	 */
	private static <E extends Enum<E>> Map<E, Float> aggregate(
			Function<List<Float>, Float> operation, List<Map<E, Float>> maps) {

		Preconditions.checkArgument(operation != null);
		Preconditions.checkArgument(maps != null);

		// empty list of stats, nothing to operate on
		if (maps.isEmpty())
			return null;
		// With one map, that same instance is returned, not a copy, and a null first map is
		// returned as null.
		Map<E, Float> first = maps.get(0);

		// one map, operation is pointless
		if (maps.size() == 1)
			return first;

		// the statsTypes common to all maps
		Set<E> stats = keyIntersection(maps);

		// No common statistic types gives an immutable empty map, not null.
		if (stats.isEmpty())
			return Collections.emptyMap();

		// new map for results
		Map<E, Float> newStatsMap = new EnumMap<E, Float>(first);
		newStatsMap.clear();

		// aggregate the results
		for (E statType : stats) {
			List<Float> values = getStatValues(statType, maps);
			// A key whose operands include null is still put, with a null value.
			Float result = operation.apply(values);
			newStatsMap.put(statType, result);
		}
		return newStatsMap;
	}

	/**
	 * Sums a number of statistics for a provided number of samples taking the appropriate
	 * types from the samples
	 * 
	 * @param maps
	 *            List of maps to sum
	 * @return summed results as a new Map
	 */
	public static <E extends Enum<E>> Map<E, Float> sum(List<Map<E, Float>> maps) {
		return aggregate(SUMOP, maps);
	}

	/**
	 * Sums two sets of statistics for an enum type
	 * 
	 * @param map1
	 *            A map of stats to sum
	 * @param map2
	 *            Another map to sum
	 * @return summed results as new Map
	 */
	public static <E extends Enum<E>> Map<E, Float> sum(Map<E, Float> map1,
			Map<E, Float> map2) {
		return sum(Lists.newArrayList(map1, map2));
	}

	/**
	 * Multiplies each statistic with the same type together and stores the results in a new
	 * Map
	 * 
	 * @param maps
	 *            List of maps whose stats are of the same type and are to be
	 *            multiplied together
	 * @return multiplied results stored as a new Map
	 */
	public static <E extends Enum<E>> Map<E, Float> multiply(
			List<Map<E, Float>> maps) {
		return aggregate(MULTIPLYOP, maps);
	}

	/**
	 * Multiplies each of the statistic values in the provided map together
	 * 
	 * @param map1
	 *            A map of stats to multiply by map2
	 * @param map2
	 *            A map of stats to multiply by map1
	 * @return the result of the multiplication as a new Map
	 */
	public static <E extends Enum<E>> Map<E, Float> multiply(
			Map<E, Float> map1, Map<E, Float> map2) {
		return multiply(Lists.newArrayList(map1, map2));
	}

	/**
	 * Divides all the values from the first element of a list of
	 * enummaps with the subsequent elements in the list.
	 * 
	 * @param maps
	 *            List of Enummaps
	 * @return a new enummap with the results of the divisions
	 */
	public static <E extends Enum<E>> Map<E, Float> divide(
			List<Map<E, Float>> maps) {
		return aggregate(DIVIDEOP, maps);
	}

	/**
	 * Divides each statistic value from one map by the values of another map
	 * and stores the result stored in a new map
	 * 
	 * @param numerator
	 *            A map with the values used as the numerator in the division
	 * @param denominator
	 *            A map with the values used as the denominator in the division
	 * @return a new map containing the result of the division
	 */
	public static <E extends Enum<E>> Map<E, Float> divide(
			Map<E, Float> numerator, Map<E, Float> denominator) {
		return divide(Lists.newArrayList(numerator, denominator));
	}

	private static boolean isZero(float value) {
		return MathUtils.floatEquals(value, 0.0f);
	}

	/**
	 * Returns a new map holding the entries of the source map plus the
	 * entries of the fill map whose keys are not present in the source map.
	 * 
	 * @param source
	 *            A map of values that take precedence
	 * @param fill
	 *            A map of values used for keys missing from the source map
	 * @return The combined map.
	 */
	@SuppressWarnings("unchecked")
	public static <E extends Enum<E>> Map<E, Float> append(Map<E, Float> source,
			Map<E, Float> fill) {
		Preconditions.checkArgument(source != null);
		Preconditions.checkArgument(fill != null);
		// The emptiness checks avoid the EnumMap copy constructor, which throws on an empty map
		// that is not an EnumMap.
		if (source.isEmpty())
			return fill.isEmpty() ? Collections.<E, Float> emptyMap()
					: new EnumMap(fill);

		Map<E, Float> newStatsMap = new EnumMap<E, Float>(source);
		for (Map.Entry<E, Float> entry : fill.entrySet()) {
			// containsKey means a source key mapped to null still blocks the fill value.
			if (!newStatsMap.containsKey(entry.getKey())) {
				newStatsMap.put(entry.getKey(), entry.getValue());
			}
		}
		return newStatsMap;
	}
}
