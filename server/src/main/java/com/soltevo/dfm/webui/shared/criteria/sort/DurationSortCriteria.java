/*
 * A sort criterion that adds a start property name and an end property name to the property id
 * kept by SortCriteria. Both names are plain strings that stay null until their setters run.
 */
package com.soltevo.dfm.webui.shared.criteria.sort;

import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * There is no equals override here, so equality comes from SortCriteria and the start and end
 * names take no part in it.
 */
@SuppressFBWarnings(value = "EQ_DOESNT_OVERRIDE_EQUALS", justification = "Superclass compares on propertyId which is sufficient")
public class DurationSortCriteria extends SortCriteria
{

    private String startPropertyName;
    private String endPropertyName;

    public DurationSortCriteria()
    {
        super();
    }

    public DurationSortCriteria(String propertyId)
    {
        super(propertyId);
    }

    public String getStartPropertyName()
    {
        return startPropertyName;
    }

    public void setStartPropertyName(String startPropertyName)
    {
        this.startPropertyName = startPropertyName;
    }

    public String getEndPropertyName()
    {
        return endPropertyName;
    }

    public void setEndPropertyName(String endPropertyName)
    {
        this.endPropertyName = endPropertyName;
    }

}
