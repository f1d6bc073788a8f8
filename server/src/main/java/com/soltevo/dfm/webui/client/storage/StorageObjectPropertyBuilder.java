/*
 * Builds a details-panel label that shows one bound property as escaped text. The constructor that
 * is called sets the formatting mode: a reference field to read, byte abbreviation, a
 * value-to-text map with optional text for null, or a wrap width. getWidget binds a LabelField to
 * the property, and setValue picks the text, maps it, wraps it and escapes it, in that order.
 */
package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

import java.util.Map;

public class StorageObjectPropertyBuilder extends AbstractFieldPropertyBuilder {

    private String fieldName;
    private boolean bytesConversionNeeded;
    private Map<String, String> valueConversionMap;
    private int labelFieldSize;
    private String displayValue;

    public StorageObjectPropertyBuilder(String property) {
        super(property);
    }

    public StorageObjectPropertyBuilder(String property, String fieldName) {
        super(property);
        this.fieldName = fieldName;
    }

    public StorageObjectPropertyBuilder(String property, String fieldName, int size) {
        super(property);
        this.fieldName = fieldName;
        // Zero, the default in every other constructor, turns wrapping off; a positive value is
        // the number of characters per line used by wrapText.
        this.labelFieldSize = size; // Breakdown the word content into multilines.
    }

    public StorageObjectPropertyBuilder(String property, Map<String, String> conversionMap) {
        super(property);
        this.valueConversionMap = conversionMap;
    }

    public StorageObjectPropertyBuilder(String property,
            Map<String, String> conversionMap,
            String displayValue) {
        super(property);
        this.valueConversionMap = conversionMap;
        this.displayValue = displayValue;
    }

    public StorageObjectPropertyBuilder(String property, boolean bytesConversionNeeded) {
        super(property);
        this.bytesConversionNeeded = bytesConversionNeeded;
    }

    @Override
    public Widget getWidget() {
        Label label = new Label();
        LabelField field = new LabelField(label);
        BindingUtilities.bindField(field, this.getProperty(), this.getBindings());
        return field;
    }

    /**
     * An inner class rather than a static one, because setValue reads the builder's mode fields.
     */
    private class LabelField extends AdapterField {

        private Label text;

        LabelField(Label text) {
            super(text);
            this.text = text;
        }

        @Override
        public void setValue(Object objValue) {

            String value = "";
            if (objValue != null) {
                // A reference with fieldName set shows its name or full name, and any other
                // fieldName leaves the text empty. A reference without fieldName falls through to
                // the branches below.
                if (objValue instanceof ManagedObjectReferenceDto && fieldName != null) {
                    if (fieldName.equals("name")) {
                        value = ((ManagedObjectReferenceDto) objValue).getName();
                    } else if (fieldName.equals("fullName")) {
                        value = ((ManagedObjectReferenceDto) objValue).getFullName();
                    }
                } else if (bytesConversionNeeded) {
                    // The value is parsed from its string form, so it has to be numeric text such
                    // as 1024; anything else throws NumberFormatException.
                    value = NumberAbbreviationUtils.abbreviateBytes(Long
                            .valueOf(objValue.toString()));
                } else {
                    value = objValue.toString();
                }

                // The lookup runs on the converted text, so map keys must match the extracted or
                // abbreviated text rather than the raw value; text with no key is kept.
                if (valueConversionMap != null && valueConversionMap.containsKey(value)) {
                    value = valueConversionMap.get(value);
                }
            } else {
                // A null value shows displayValue when one was given and empty text otherwise; the
                // map is never consulted for null.
                if (displayValue != null) {
                    value = displayValue;
                }
            }

            if (labelFieldSize > 0) {
                value = wrapText(value);
            }
            // Escaping comes after wrapping, so the wrap width counts raw characters, with an &
            // counted as one.
            text.setHtml(SafeHtmlUtils.htmlEscape(value));
        }
    }

    /**
     * Cuts value into chunks of labelFieldSize characters joined by newlines, with no trailing
     * newline. At width 4, abcdefghij becomes abcd, efgh and ij on three lines, and abcdefgh
     * becomes exactly two lines. A null value skips the loop and is appended as the text null.
     */
    private String wrapText(String value) {

        String tempValue = value;
        StringBuilder returnValueString = new StringBuilder();

        while (tempValue != null && (tempValue.length() > labelFieldSize)) {
            returnValueString.append(tempValue.substring(0, labelFieldSize));
            returnValueString.append("\n");
            tempValue = tempValue.substring(labelFieldSize);
        }
        returnValueString.append(tempValue);

        return returnValueString.toString();
    }
}
