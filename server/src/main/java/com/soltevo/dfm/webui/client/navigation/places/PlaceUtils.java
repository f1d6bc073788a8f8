package com.soltevo.dfm.webui.client.navigation.places;

import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

/**
 * Generic UI utils used in Places
 * 
 */
public class PlaceUtils {

    /**
     * Suffix that marks descending order. A property "name" sorted descending is written as
     * "name#d#".
     */
    public static final String DESCENDING_ORDER = "#d#";

    private PlaceUtils() {

    }

    /**
     * Transformst the sort Criteria object into obj-name[#d#] string representation. #d# is added
     * only for descending order
     * 
     * @param sortCriteria .
     * @return streing representation of the SortCriteria object
     */
    public static String sortCriteriaToString(SortCriteria sortCriteria) {
        // Null criteria give a null string, so no sort key is stored.
        String returnedString = null;
        if (sortCriteria != null) {
            returnedString = sortCriteria.getPropertyId()
                    + (sortCriteria.isSortAscending() ? "" : DESCENDING_ORDER);
        }
        return returnedString;
    }

    /**
     * Transformst the string representation of sort Criteria into an object
     * 
     * @param sortString string representation of the sortCRiteria
     * @return the SortCriteria object
     */
    public static SortCriteria stringToSortCiteria(String sortString) {
        SortCriteria sortCriteria = null;
        if (sortString != null) {
            boolean ascending = true;
            String property = sortString;
            // Only a trailing marker counts. "name#d#" becomes property "name", descending, while
            // "name" alone stays ascending.
            if (sortString.endsWith(DESCENDING_ORDER)) {
                ascending = false;
                property = sortString.substring(0, sortString.length()
                        - DESCENDING_ORDER.length());
            }
            sortCriteria = new SortCriteria(property);
            sortCriteria.setSortAscending(ascending);
        }
        return sortCriteria;
    }

}
