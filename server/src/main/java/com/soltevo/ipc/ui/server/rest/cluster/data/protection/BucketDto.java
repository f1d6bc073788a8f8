package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * One bucket of a protection summary that counts by category: the category's id, its display label and the
 * count (e.g. the relationships of one type or lag status).
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class BucketDto {

    private String id;
    private String label;
    private Integer value;

    public BucketDto(String id, String label, Integer value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Integer getValue() {
        return value;
    }
}
