package com.soltevo.nwf.client.userinterface.criteria.filter.string;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;

/**
 * The view of a text filter with a predefined choice: a check box for the choice above the pattern field; while the
 * choice is checked the pattern field is disabled.
 */
public class PredefinedStringFilterView extends StringFilterView {

    private final CheckBox predefinedBox = new CheckBox();

    /**
     * @param predefinedLabel the label of the predefined choice
     */
    public PredefinedStringFilterView(String predefinedLabel) {
        predefinedBox.setBoxLabel(predefinedLabel);
        predefinedBox.addListener(Events.Change, new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent event) {
                getPatternField().setEnabled(!isPredefinedSelected());
                fireChanged();
            }
        });
        LayoutContainer container = new LayoutContainer();
        container.add(predefinedBox);
        container.add(getPatternField());
        setWidget(container);
    }

    /**
     * @return whether the predefined choice is checked
     */
    public boolean isPredefinedSelected() {
        return Boolean.TRUE.equals(predefinedBox.getValue());
    }

    /**
     * @param selected whether the predefined choice is checked
     */
    public void setPredefinedSelected(boolean selected) {
        predefinedBox.setValue(selected);
        getPatternField().setEnabled(!selected);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled && !isPredefinedSelected());
        predefinedBox.setEnabled(enabled);
    }
}
