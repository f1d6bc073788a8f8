/*
 * Base for simple setup pages whose fields are bound to named options. Helpers add section headers
 * and name/value rows to table layouts. `getFields` supplies the bound fields, from which option
 * name sets and name-to-string value maps are built, with checkboxes written as `YES`/`NO`.
 * `updatePageOptions` stores a string snapshot of the loaded values in `oldValues`, and `isDirty`
 * compares the current value map against that snapshot. A nested converter maps combo values to
 * model values, hiding a chosen default as null.
 */
package com.soltevo.dfm.webui.client.setup.view;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.binding.Converter;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.OptionNames;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SimpleSetupOptionPage extends AbstractSetupOptionPage implements SimpleSetupOptionView {
    public static final String NO = "No";
    
    public static final String YES = "Yes";
    
    private static final String DEFAULT_WIDTH = "15%";
    private static final String DEFAULT_HEIGHT = "30";
    
    /**
     * Snapshot of the last loaded option values as strings; null until `updatePageOptions` or
     * `setOldValues` runs.
     */
    private Map<String, String> oldValues;
    
    /**
     * Add section header
     * @param layoutContainer to which Section Header is to be added
     * @param sectionName the section name that needs to be added as section header
     * @param debugId the debug ID to ensure the the section header is UI testable
     */
    
    protected void addSectionHeader(LayoutContainer layoutContainer, String sectionName, SetupDebugIds debugId) {
        Label headingLabel = new Label(sectionName);
        headingLabel.ensureDebugId(debugId.toString());
        
        // The header spans 3 columns at 25% width with the default 30 height, bottom-aligned; it
        // is followed by a separator and a 10 px spacer.
        TableData data = getNewTableData("25%", null, 3);
        data.setVerticalAlign(Style.VerticalAlignment.BOTTOM);
        layoutContainer.add(headingLabel, data);
        layoutContainer.add(new NwfSeparator());
        VerticalPanel emptySpace = new VerticalPanel();
        emptySpace.setHeight("10px");
        layoutContainer.add(emptySpace);
    }
    
    /**
     * Adds a property row whose name is shown as a label
     * @param layoutContainer to which the property is to be added
     * @param nameLabel the property name
     * @param valueWidget the property value
     * @return the row panel that was added
     */
    protected HorizontalPanel addProperty(LayoutContainer layoutContainer, String nameLabel, Widget valueWidget) {
        // The name gets a colon suffix, e.g. "Port" becomes "Port:", inside a panel with 5 px
        // left, right and top margins.
        HorizontalPanel labelPanel = new HorizontalPanel();
        labelPanel.add(new Label(nameLabel + ":"));
        labelPanel.setStyleAttribute("margin-left", "5px");
        labelPanel.setStyleAttribute("margin-right", "5px");
        labelPanel.setStyleAttribute("margin-top", "5px");
        
        return (addProperty(layoutContainer, labelPanel, valueWidget));
    }
    
    /**
     * Adds a property row made of a name widget and a value widget
     * @param layoutContainer to which the property is to be added
     * @param nameWidget the property name widget
     * @param value the property value widget
     * @return the row panel that was added
     */
    protected HorizontalPanel addProperty(LayoutContainer layoutContainer, Widget nameWidget, Widget value) {
        // One row is a 25% right-aligned name, a 2% empty label as a gap and a 50% left-aligned
        // value, with a 10 px bottom margin.
        HorizontalPanel hPanel = new HorizontalPanel();
        hPanel.setTableWidth("100%");
        
        TableData data = new TableData("25%", "100%");
        data.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        hPanel.add(nameWidget, data);
        
        data = new TableData("2%", "100%");
        data.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        hPanel.add(new Label(), data);
        
        data = new TableData("50%", "100%");
        data.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
        hPanel.add(value, data);
        
        hPanel.setStyleAttribute("margin-bottom", "10px");
        layoutContainer.add(hPanel);
        return (hPanel);
    }
    
    public abstract List<Field<?>> getFields();
    
    @Override
    public Set<String> getOptionNames() {
        // `HashSet` drops duplicate option names; unlike `getOptionNameValueMap`, empty names are
        // kept here.
        Set<String> options = new HashSet<String>();
        for (Field<?> field : getFields()) {
            String optionName = OptionNames.getOptionNameFromGUIBinding(field.getName());
            options.add(optionName);
        }
        return options;
    }
    
    @Override
    public Map<String, String> getOptionNameValueMap() {
        Map<String, String> options = new HashMap<String, String>();
        for (Field<?> field : getFields()) {
            String optionName = OptionNames.getOptionNameFromGUIBinding(field.getName());
            // Fields with no mapped option name are left out of the map.
            if (!optionName.isEmpty()) {
                if (field instanceof CheckBox) {
                    // A checked box becomes "Yes" and an unchecked one "No"; a null checkbox value
                    // would throw on `booleanValue()`.
                    options.put(optionName, ((CheckBox) field).getValue().booleanValue() ? YES
                            : NO);
                } else {
                    options.put(optionName, field.getValue() == null ? "" : field.getValue().toString());
                }
            }
        }
        return options;
    }
    
    @Override
    public boolean isDirty() {
        // Before any snapshot exists, the page never reports itself dirty.
        if (oldValues == null) {
            return false;
        }
        
        for (Map.Entry<String, String> entry : getOptionNameValueMap().entrySet()) {
            // Each option name is mapped back to its GUI binding to find the old value, and the
            // first mismatch returns true, e.g. current "Yes" against old "No"; current values are
            // never null, so a missing old entry also counts as dirty.
            if (!Objects.equal(entry.getValue(), oldValues.get(OptionNames.getGUIBindingFromOptionName(entry
                    .getKey())))) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Update old value but don't set the field value
     */
    @Override
    public void updatePageOptions(ModelData modelData) {
        // Each call replaces the previous snapshot; booleans become "Yes"/"No", other values their
        // `toString()`, and null values fall to the else branch and are stored as null.
        oldValues = Maps.newHashMap();
        for (Map.Entry<String, Object> entry : modelData.getProperties().entrySet()) {
            if (entry.getValue() instanceof Boolean) {
                oldValues.put(entry.getKey(),
                              entry.getValue() == null || !(Boolean) entry.getValue() ? NO
                                      : YES);
            } else {
                oldValues.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
            }
        }
    }
    
    @VisibleForTesting
    void setOldValues(Map<String, String> oldValues) {
        this.oldValues = oldValues;
    }
    
    public Map<String, String> getOldValues() {
        return oldValues;
    }
    
    /**
     * Update old values.
     */
    @Override
    public void updateSetupPage(ModelData modelData) {
        // Only the snapshot changes; field values are left as they are.
        updatePageOptions(modelData);
    }
    
    /**
     * A null width or height, or a colspan of 0 or less, keeps the defaults, e.g. `("25%", null,
     * 3)` gives width 25%, height 30 and colspan 3.
     */
    public TableData getNewTableData(String width, String height, int colspan) {
        TableData data = getNewTableData();
        if (width != null) {
            data.setWidth(width);
        }
        
        if (height != null) {
            data.setHeight(height);
        }
        
        if (colspan > 0) {
            data.setColspan(colspan);
        }
        
        return (data);
    }
    
    public TableData getNewTableData() {
        TableData data = new TableData();
        data.setWidth(DEFAULT_WIDTH);
        data.setHeight(DEFAULT_HEIGHT);
        
        return (data);
    }
    
    /**
     * Binding converter for combo fields where a default choice stands for "no value" in the
     * model.
     */
    public class ComboBoxValueConverterWithDefault<T> extends Converter {
        
        private T defaultValue;
        
        public ComboBoxValueConverterWithDefault(T defaultValue) {
            this.defaultValue = defaultValue;
        }
        
        public void setDefautValue(T value) {
            this.defaultValue = value;
        }
        
        @SuppressWarnings("unchecked")
        @Override
        public Object convertFieldValue(Object value) {
            // value must be SimpleComboValue
            T fieldValue = ((SimpleComboValue<T>) value).getValue();
            // A field value that is null or equal to the default is sent to the model as null,
            // e.g. with default "None", selecting "None" stores null.
            if (fieldValue == null || fieldValue.equals(defaultValue)) {
                return null;
            }
            return fieldValue;
        }
        
        @Override
        @SuppressWarnings({"unchecked"})
        public Object convertModelValue(Object value) {
            SimpleComboValue<T> comboValue = new SimpleComboValue<T>() {};
            // A null model value shows the default in the combo, so a stored null appears as
            // "None" in the example above.
            comboValue.setValue((T) (value == null ? this.defaultValue : value));
            return comboValue;
        }
        
    }
    
}
