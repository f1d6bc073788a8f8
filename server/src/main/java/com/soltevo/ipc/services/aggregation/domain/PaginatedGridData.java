/*
 * Pairs one page of elements of any type T with the PaginationMetaData describing that page, as a
 * mutable holder whose constructor and setters store the given references as they are, without
 * checks or copies.
 */
package com.soltevo.ipc.services.aggregation.domain;

import java.util.List;

public class PaginatedGridData<T> {

    List<T> paginatedElementData;
    PaginationMetaData paginationMetaData;

    public PaginatedGridData(List<T> paginatedElementData, PaginationMetaData paginationMetaData) {
        this.paginatedElementData = paginatedElementData;
        this.paginationMetaData = paginationMetaData;
    }

    public List<T> getPaginatedElementData() {
        return paginatedElementData;
    }

    public void setPaginatedElementData(List<T> paginatedElementData) {
        this.paginatedElementData = paginatedElementData;
    }

    public PaginationMetaData getPaginationMetaData() {
        return paginationMetaData;
    }

    public void setPaginationMetaData(PaginationMetaData paginationMetaData) {
        this.paginationMetaData = paginationMetaData;
    }
}
