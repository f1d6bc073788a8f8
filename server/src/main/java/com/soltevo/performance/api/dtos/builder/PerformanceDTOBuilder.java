package com.soltevo.performance.api.dtos.builder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * DTO Builder interface, defines common methods for other DTO builders.
 *
 * @param <T1> - Represents Sample Type of models e.g {@link com.soltevo.performance.models.NodeMetricsSample}
 * @param <T2> - Represents DTO that can be built eg - {@link com.soltevo.performance.api.dtos.node.NodePerformanceDto}
 * @param <T3> - Represents RowMapper of model e.g {@link com.soltevo.performance.models.rowmappers.NodeSampleRowMapper}
 */
public interface PerformanceDTOBuilder<T1, T2, T3> {

    /**
     * Builds a DTO from a list of sample entities
     *
     * @param samples - List of sample entities
     * @return DTO that was built
     */
    T2 buildDTO(List<T1> samples);

    /**
     * Calculates the average of the summations
     *
     * @param value       - the summation
     * @param recordCount - the number of sample points collected
     * @return the division
     */
    default Double validateAndFindAverage(Double value, int recordCount) {
        // A null sum, meaning no non-null values, yields a null average rather than 0. A
        // recordCount of 0 with a non-null sum gives Infinity or NaN under double division.
        return Objects.nonNull(value) ? value / recordCount : null;
    }

    default void updateSummary(Map<String, Double> summaryMap, String attributeName, Double value) {
        if (Objects.isNull(value)) {
            return;
        }
        // The SUM entry being null marks the first value for this attribute. Seeded null entries
        // from initializeSummaryMap and absent keys both count as unset.
        if (summaryMap.get("SUM" + attributeName) == null) {
            summaryMap.put("MIN" + attributeName, value);
            summaryMap.put("MAX" + attributeName, value);
            summaryMap.put("SUM" + attributeName, value);
        } else {
            // Unboxing is safe here because MIN, MAX and SUM are always written together on the
            // first value.
            if (summaryMap.get("MIN" + attributeName) > value) {
                summaryMap.put("MIN" + attributeName, value);
            }
            if (summaryMap.get("MAX" + attributeName) < value) {
                summaryMap.put("MAX" + attributeName, value);
            }
            summaryMap.put("SUM" + attributeName, summaryMap.get("SUM" + attributeName) + value);
        }
    }

    /**
     * Only the last non-null value written for an attribute is kept, and a null never clears an
     * earlier one.
     */
    default void update95thPercentileSummary(Map<String, Double> summaryMap, String attributeName, Double value) {
        if (Objects.isNull(value)) {
            return;
        }
        summaryMap.put("95th" + attributeName, value);
    }

    /**
     * Keys come from the mapper's declared fields, including private ones, each with four prefixes
     * and null values. No value is computed here; it only seeds the map.
     */
    default Map<String, Double> initializeSummaryMap(Class<T3> mapperClass) {
        Map<String, Double> summaryMap = new HashMap<>();
        Field[] fields = mapperClass.getDeclaredFields();
        for (Field f : fields) {
            summaryMap.put("MIN" + f.getName(), null);
            summaryMap.put("MAX" + f.getName(), null);
            summaryMap.put("SUM" + f.getName(), null);
            summaryMap.put("95th" + f.getName(), null);
        }
        return summaryMap;
    }
}
