/*
 * A sort criterion with no state of its own; both constructors only pass through to SortCriteria.
 */
package com.soltevo.dfm.webui.shared.criteria.sort;

import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

public class TimestampSortCriteria extends SortCriteria
{

    public TimestampSortCriteria()
    {
        super();
    }

    public TimestampSortCriteria(String propertyId)
    {
        super(propertyId);
    }

}
