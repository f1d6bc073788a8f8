package com.soltevo.ipc.services.aggregation.interfaces;

/**
 * Paging figures for a grid: page counts either side of the current page, plus total pages and
 * records.
 */
public interface IPaginationService
{
    /**
     * Get the page index numbers to be shown in the left side of the current page
     */
    int getNumberOfPagesOnTheLeft();

    /**
     * Get the page index numbers to be shown in the right side of the current page
     */
    int getNumberOfPagesOnTheRight();

    /**
     * Get the total number of pages
     */
    int getNumberOfTotalPages();

    /**
     * Get the total number of records
     */
    int getNumberOfRecordsAcrossAllPages();

    /**
     * Get the total number of records on the current page
     */
    int getNumberOfRecordsOnTheCurrentPage();
}
