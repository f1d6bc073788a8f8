package com.soltevo.ipc.services.aggregation.domain;

/**
 * Paging figures of a grid page: the number of records over all pages, the number of pages and the
 * current page.
 */
public class PaginationMetaData {

    private int totalNumberOfRecordsAcrossAllPages;
    private int totalNumberOfPages;
    private int currentPage;

    public PaginationMetaData(int totalNumberOfRecordsAcrossAllPages, int totalNumberOfPages, int currentPage) {
        this.totalNumberOfRecordsAcrossAllPages = totalNumberOfRecordsAcrossAllPages;
        this.totalNumberOfPages = totalNumberOfPages;
        this.currentPage = currentPage;
    }

    public int getTotalNumberOfRecordsAcrossAllPages() {
        return totalNumberOfRecordsAcrossAllPages;
    }

    public void setTotalNumberOfRecordsAcrossAllPages(int totalNumberOfRecordsAcrossAllPages) {
        this.totalNumberOfRecordsAcrossAllPages = totalNumberOfRecordsAcrossAllPages;
    }

    public int getTotalNumberOfPages() {
        return totalNumberOfPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
