package com.soltevo.nwf.client.userinterface.criteria.filter.string;

import com.extjs.gxt.ui.client.widget.form.TextField;
import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterView;
import com.soltevo.nwf.client.userinterface.criteria.filter.TextFilterFields;

/**
 * The view of a text filter: one field holding the pattern (text the values contain, '*' and '?' as wildcards).
 */
public class StringFilterView extends AbstractFilterView {

    private final TextField<String> patternField = TextFilterFields.create(new Runnable() {
        @Override
        public void run() {
            fireChanged();
        }
    });

    public StringFilterView() {
        patternField.setWidth(200);
        setWidget(patternField);
    }

    /**
     * @return the pattern typed, or null if none
     */
    public String getPattern() {
        return trimString(patternField.getRawValue());
    }

    /**
     * @param pattern the pattern shown (null: none)
     */
    public void setPattern(String pattern) {
        patternField.setValue(pattern);
    }

    /**
     * @return the field of the pattern
     */
    protected TextField<String> getPatternField() {
        return patternField;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        patternField.setEnabled(enabled);
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        patternField.ensureDebugId(baseID + "-pattern");
    }
}
