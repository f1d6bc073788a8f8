/*
 * Turns an aggregate DTO into a grid row. The constructor reads the DTO once and converts each
 * displayed field to a string. It stores those strings, together with the DTO itself, in the
 * inherited property map under the key constants, and the getters read them back from there.
 */
package com.soltevo.dfm.webui.client.relationship.setup.model;

import com.google.common.base.Strings;
import com.soltevo.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.shared.dto.protection.WfaAggregateInfoDto;

public class AggregateGridModel extends BaseGridModel<WfaAggregateInfoDto> {

    /**
     * Property-map keys: each setter writes its value under one of these strings and the matching
     * getter reads from the same string.
     */
    public static final String RANK = "rank";
    public static final String NAME = "name";
    public static final String AVAILABLE_CAPACITY = "availableCapacity";
    public static final String RESOURCE_POOL = "resourcePool";

    public AggregateGridModel(final WfaAggregateInfoDto aggregateDto) {

        // A null DTO leaves every property unset, including the DTO.
        if(aggregateDto != null) {
            setDto(aggregateDto);
            setName(Strings.nullToEmpty(aggregateDto.getName()));
            // A null rank or null capacity is stored as an empty string rather than null; for
            // example, rank 3 is stored as "3". The capacity is formatted by abbreviateBytes.
            setRank(aggregateDto.getRank() != null ? aggregateDto.getRank().toString() : "");
            setAvailableCapacity(aggregateDto.getAvailableCapacity() != null ?
                    NumberAbbreviationUtils.abbreviateBytes(aggregateDto.getAvailableCapacity()) : "");
            setResourcePool(Strings.nullToEmpty(aggregateDto.getResourcePool()));
        }
    }

    public final void setRank(final String rank) {
        set(RANK, rank);
    }

    public String getRank() {
        return get(RANK);
    }

    public final void setName(final String name) {
        set(NAME, name);
    }

    public String getName() {
        return get(NAME);
    }

    public final void setAvailableCapacity(final String availableCapacity) {
        set(AVAILABLE_CAPACITY, availableCapacity);
    }

    public String getAvailableCapacity() {
        return get(AVAILABLE_CAPACITY);
    }

    public final void setResourcePool(final String resourcePool) {
        set(RESOURCE_POOL, resourcePool);
    }

    public String getResourcePool() {
        return get(RESOURCE_POOL);
    }
}
