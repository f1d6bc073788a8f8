package com.soltevo.nwf.client.userinterface.criteria.filter.string;

import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

/**
 * A text filter with a predefined choice: checking the choice filters by the predefined pattern instead of the typed
 * one.
 */
public class PredefinedStringFilterPresenter extends StringFilterPresenter {

    private final String predefinedPattern;

    private boolean predefinedSelected;

    /**
     * @param filterCriteria the criteria of the column's property
     * @param predefinedPattern the pattern of the predefined choice (may be null)
     * @param predefinedLabel the label of the predefined choice
     */
    public PredefinedStringFilterPresenter(StringFilterCriteria filterCriteria, String predefinedPattern,
            String predefinedLabel) {
        super(filterCriteria, new PredefinedStringFilterView(predefinedLabel));
        this.predefinedPattern = predefinedPattern;
    }

    @Override
    protected void updateFilterCriteria(StringFilterCriteria filterCriteria) {
        predefinedSelected = ((PredefinedStringFilterView) view).isPredefinedSelected();
        filterCriteria.setPattern(predefinedSelected ? predefinedPattern : view.getPattern());
    }

    @Override
    protected void updateView(StringFilterCriteria filterCriteria) {
        if (predefinedSelected) {
            ((PredefinedStringFilterView) view).setPredefinedSelected(true);
        } else {
            super.updateView(filterCriteria);
        }
    }

    /**
     * @return the criteria; with the predefined choice checked they are given even when its pattern is empty
     */
    @Override
    public CriteriaList getCriteriaList() {
        if (predefinedSelected) {
            StringFilterCriteria criteria = new StringFilterCriteria(getCriteria());
            return new CriteriaList(criteria);
        }
        return super.getCriteriaList();
    }

    @Override
    public void clearCriteria(boolean notify) {
        predefinedSelected = false;
        ((PredefinedStringFilterView) view).setPredefinedSelected(false);
        super.clearCriteria(notify);
    }

    /**
     * @return whether the predefined choice is checked
     */
    public boolean isPredefinedSelected() {
        return predefinedSelected;
    }
}
