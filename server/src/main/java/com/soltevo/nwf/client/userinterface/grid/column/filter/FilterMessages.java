package com.soltevo.nwf.client.userinterface.grid.column.filter;

import com.google.gwt.i18n.client.Messages;

/**
 * The texts of the column filters of a grid.
 */
public interface FilterMessages extends Messages {

    /**
     * @return the error of a maximum below the minimum
     */
    @DefaultMessage("The maximum must not be less than the minimum.")
    String maxLessThanMin();

    /**
     * @return the error of a minimum above the maximum
     */
    @DefaultMessage("The minimum must not be greater than the maximum.")
    String minGreaterThanMax();

    /**
     * @return the title of the filter item of a column's menu
     */
    @DefaultMessage("Filter")
    String filter();

    /**
     * @return the text of the button that clears a filter
     */
    @DefaultMessage("Clear filter")
    String clearFilter();
}
