/*
 * Binds NumberFilterCriteria to a CustomRangeFilterView in both directions. updateView writes the
 * criteria numbers into the typed fields as whole-number strings, while updateFilterCriteria
 * builds criteria from the view's derived values. So what reaches the criteria is what the view
 * computed from the data-size text, not the raw text.
 */
package com.soltevo.dfm.webui.client.common.filters;

import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterPresenter;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;

public class CustomRangeFilterPresenter extends AbstractFilterPresenter<NumberFilterCriteria, CustomRangeFilterView>
{

    public CustomRangeFilterPresenter(NumberFilterCriteria filterCriteria, CustomRangeFilterView view)
    {
        super(filterCriteria, view);
    }

    @Override
    protected void updateView(NumberFilterCriteria filterCriteria)
    {
        view.setEqualsValue(criteriaToViewDataConverter(filterCriteria.getEqualsValue()));
        view.setGreaterThanValue(criteriaToViewDataConverter(filterCriteria.getGreaterThanValue()));
        view.setLesserThanValue(criteriaToViewDataConverter(filterCriteria.getLesserThanValue()));
    }

    @Override
    protected void updateFilterCriteria(NumberFilterCriteria filterCriteria)
    {
        filterCriteria.setEqualsValue(viewToCriteriaDataConverter(view.getEqualsDerivedValue()));
        filterCriteria.setLesserThanValue(viewToCriteriaDataConverter(view.getLesserThanDerivedValue()));
        filterCriteria.setGreaterThanValue(viewToCriteriaDataConverter(view.getGreaterThanDerivedValue()));
    }

    @Override
    protected NumberFilterCriteria createFilterCriteria(String propertyId)
    {
        return new NumberFilterCriteria(propertyId);
    }

    /**
     * Criteria numbers become whole-number strings for the typed fields: 1536.7 shows as "1536"
     * because longValue drops the fraction. Null stays null.
     */
    String criteriaToViewDataConverter(Number number)
    {
        if (number != null)
        {
            return Long.toString(number.longValue());
        }
        return null;
    }

    /**
     * Null or blank derived text gives a null criteria value. Otherwise the untrimmed value is
     * parsed by Double.valueOf, which ignores surrounding whitespace, and then truncated, so
     * "2048.9" gives 2048.
     */
    Number viewToCriteriaDataConverter(String value)
    {
        String tmpVal;

        // convert null to the empty string before trimming
        tmpVal = value == null ? "" : value.trim();

        if (tmpVal.isEmpty())
        {
            return null;
        }

        return Double.valueOf(value).longValue();
    }

    /**
     * Derived values are reset before the superclass clears criteria, so they cannot carry old
     * sizes into criteria built afterwards.
     */
    @Override
    public void clearCriteria(boolean notify)
    {
        view.setGreaterThanDerivedValue(null);
        view.setEqualsDerivedValue(null);
        view.setLesserThanDerivedValue(null);
        super.clearCriteria(notify);
    }
}
