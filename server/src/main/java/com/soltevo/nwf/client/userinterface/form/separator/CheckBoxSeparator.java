package com.soltevo.nwf.client.userinterface.form.separator;

import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;

/**
 * A group of fields headed by a check box: the group is enabled while the box is checked. Subclasses
 * change what a change of the box does through {@link #updateEnabledState()}.
 */
public class CheckBoxSeparator extends LayoutContainer {

    private final CheckBox checkBox = new CheckBox();

    private final Component content;

    /**
     * @param label the text beside the check box
     * @param content the fields of the group
     */
    public CheckBoxSeparator(String label, Component content) {
        super(new RowLayout());
        this.content = content;
        checkBox.setBoxLabel(label);
        checkBox.addListener(Events.Change, new Listener<ComponentEvent>() {
            @Override
            public void handleEvent(ComponentEvent event) {
                updateEnabledState();
            }
        });
        add(checkBox);
        add(content);
        // The plain rule holds from the start: the group is enabled only while the box is checked.
        // Subclasses decide in updateEnabledState what the box enables (and may keep the group
        // enabled), so the group is left alone for them.
        if (getClass() == CheckBoxSeparator.class) {
            content.setEnabled(isChecked());
        }
    }

    public boolean isChecked() {
        return Boolean.TRUE.equals(checkBox.getValue());
    }

    /**
     * Checks or clears the box (and updates the group as a change by the user would).
     *
     * @param checked whether the box is checked
     */
    public void setChecked(boolean checked) {
        checkBox.setValue(checked);
        updateEnabledState();
    }

    /**
     * Called when the box changes: enables the group's fields while the box is checked.
     */
    protected void updateEnabledState() {
        content.setEnabled(isChecked());
    }
}
