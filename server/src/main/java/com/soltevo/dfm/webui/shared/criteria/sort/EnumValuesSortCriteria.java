/*
 * A sort criterion that pairs the inherited property id with a list of string values kept in a
 * chosen order.
 */
package com.soltevo.dfm.webui.shared.criteria.sort;

import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.LinkedList;
import java.util.List;

@SuppressFBWarnings(value = "EQ_DOESNT_OVERRIDE_EQUALS", justification = "Superclass compares on propertyId which is sufficient")
public class EnumValuesSortCriteria extends SortCriteria
{
    protected List<String> orderedList = new LinkedList<>();

    public EnumValuesSortCriteria()
    {
        super();
    }

    public EnumValuesSortCriteria(String propertyId, List<String> orderedList)
    {
        super(propertyId);
        // The caller's list is stored by reference and not copied, so later changes to it show
        // here. Passing null replaces the empty default with null.
        this.orderedList = orderedList;
    }

    public void setOrderedList(List<String> orderedList)
    {
        this.orderedList = orderedList;
    }

    public List<String> getOrderedList()
    {
        return orderedList;
    }
}
