package com.soltevo.ipc.ui.server.rest.resource.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

import org.springframework.hateoas.CollectionModel;
import org.springframework.hateoas.Link;

/**
 * One page of an inventory grid: the records of the page, the number of records across all pages
 * and the links of the collection.
 */
public class InventoryResources<T> extends CollectionModel<T> {

    private final long totalCount;

    /**
     * The total count is given by the caller, as the records can be one page of a larger set.
     */
    public InventoryResources(Iterable<T> content, long totalCount, Link... links) {
        super(content, Arrays.asList(links), null);
        this.totalCount = totalCount;
    }

    @JsonProperty("total_records")
    public long getTotalCount() {
        return totalCount;
    }

    @JsonProperty("num_records")
    public int getNumRecords() {
        return getContent().size();
    }
}
