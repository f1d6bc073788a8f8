package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * One bucket of a protection summary that counts by a range of a metric (e.g. the relationships whose lag lies
 * between min_range and max_range): its name, the count and the range.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class BucketRangeDto {

    private String name;
    private Long value;
    private Long maxRange;
    private Long minRange;

    public BucketRangeDto(String name, Long value, Long maxRange, Long minRange) {
        this.name = name;
        this.value = value;
        this.maxRange = maxRange;
        this.minRange = minRange;
    }

    public String getName() {
        return name;
    }

    public Long getValue() {
        return value;
    }

    public Long getMaxRange() {
        return maxRange;
    }

    public Long getMinRange() {
        return minRange;
    }
}
