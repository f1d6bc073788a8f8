package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.binding.Converter;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.google.gwt.i18n.client.ConstantsWithLookup;

/**
 * A {@link ComboBox} which displays the user friendly strings obtained
 * for a given list of enums.
 * 
 * How it works:
 * A constants file for an i18n contains the strings of the enums in the form:
 * MY_ENUM_ONE = The Enum One!
 * MY_ENUM_TWO = The Enum Two!
 * etc.
 * And the combobox is instantiated as EnumComboBox(constants, MyEnumClass.class). 
 */
public class EnumComboBox<T extends Enum<T>> extends ComboBox<EnumComboBox.EnumWrapper<T>> {
    private static final String DISPLAY_FIELD = "value";
    private ConstantsWithLookup constantsWithLookup;
    private EnumWrapper<T> defaultValue;

    public EnumComboBox(final ConstantsWithLookup lookup, Class<T> clazz) {
        setDisplayField(DISPLAY_FIELD);
        setStore(new ListStore<EnumWrapper<T>>());
        constantsWithLookup = lookup;

        // The first enum constant in declaration order becomes the default value. An empty enum
        // leaves it null.
        boolean defaultSet = false;
        for (T value : clazz.getEnumConstants()) {
            // Every constant name must have a key in the lookup, or getString fails for that name.
            EnumWrapper<T> wrapper = new EnumWrapper<T>(value.name(), constantsWithLookup.getString(value.name()));
            if (!defaultSet) {
                defaultValue = wrapper;
                defaultSet = true;
            }
            store.add(wrapper);
        }
        setTriggerAction(TriggerAction.ALL);
        setEditable(false);
        setForceSelection(true);
    }

    private EnumWrapper<T> getDefaultValue() {
        return defaultValue;
    }

    public String getSelectedEnumValue() {
        // With no selection, the default's name is returned. For an empty enum this fails because
        // the default is null.
        if (getValue() == null) {
            return getDefaultValue().getEnumString();
        }
        return getValue().getEnumString();
    }

    public void reset() {
        setValue(getDefaultValue());
    }

    public Converter getFieldBindingConverter() {
        return new Converter() {

            @Override
            public Object convertFieldValue(Object value) {
                return (value == null) ? defaultValue.getEnumString() : (((EnumWrapper<?>) value).getEnumString());
            }

            @Override
            public Object convertModelValue(Object value) {
                // The model stores the enum name as a String, and a new wrapper is built around
                // it. Null maps to the default wrapper.
                return (value == null) ? getDefaultValue() : (new EnumWrapper<T>(((String) value),
                                constantsWithLookup.getString((String) value)));
            }
        };
    }

    /**
     * The enum name is stored under "enum", and the localized text under the display field shown
     * by the combo box.
     */
    static class EnumWrapper<E extends Enum<E>> extends BaseModelData {
        EnumWrapper(String enumValue, String stringValue) {
            set("enum", enumValue); //$NON-NLS-1$
            set(DISPLAY_FIELD, stringValue);
        }

        public String getEnumString() {
            return (String) get("enum"); //$NON-NLS-1$
        }
    }
}
