/*
 * Builds the filter's criteria so that picking a predefined entry with no pattern asks for rows
 * where the property is null, instead of a string match.
 */
package com.soltevo.dfm.webui.client.common.filters.string;

import com.soltevo.dfm.webui.shared.criteria.filter.IsNullFilterCriteria;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.PredefinedStringFilterPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

public class NullablePredefinedStringFilterPresenter extends PredefinedStringFilterPresenter
{

    public NullablePredefinedStringFilterPresenter(StringFilterCriteria filterCriteria, String predefinedPattern, String predefinedLabel)
    {
        super(filterCriteria, predefinedPattern, predefinedLabel);
    }

    /**
     * A selected predefined value without a pattern is turned into an "is null" criteria on the same property.
     */
    @Override
    public CriteriaList getCriteriaList()
    {
        // An empty list from the base class means nothing is selected, and it is returned as it
        // is.
        if (!super.getCriteriaList().isEmpty())
        {
            // A null pattern marks the predefined null choice; criteria with a pattern fall
            // through to the base list.
            if (getCriteria() != null && getCriteria().getPattern() == null)
            {
                IsNullFilterCriteria isNullFilterCriteria = new IsNullFilterCriteria(getCriteria().getPropertyId());
                isNullFilterCriteria.setIsNull(true);
                // The is-null criterion replaces the base list rather than joining it, so only the
                // null test on the same property id is sent.
                return new CriteriaList(isNullFilterCriteria);
            }
        }
        return super.getCriteriaList();
    }
}
