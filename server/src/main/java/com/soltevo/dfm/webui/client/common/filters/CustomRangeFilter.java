/*
 * Builds a three-row filter widget for greater-than, less-than and equals, each row an operator
 * icon beside a text field, and keeps a second set of derived strings that the presenter turns
 * into criteria. Each field edit runs a listener that validates all three fields, empties the
 * fields of the other mode (equals versus range), rebuilds the derived values from the raw text
 * through StorageUtils, and then fires a change. isValid checks each field's own validators and,
 * when only the range is filled, also checks that the minimum does not exceed the maximum. Setting
 * typed values does not update the derived ones; the listener is what fills them from the text.
 */
package com.soltevo.dfm.webui.client.common.filters;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.nwf.client.images.NwfImages;
import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterView;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.storefilter.StoreFilterFieldMessages;
import com.soltevo.nwf.client.userinterface.form.validator.FieldValidator;
import com.soltevo.nwf.client.userinterface.grid.column.filter.FilterMessages;
import com.soltevo.nwf.client.validator.NumberRangeValidator;
import com.soltevo.nwf.client.validator.Range;
import com.soltevo.nwf.client.validator.ValidationException;
import com.soltevo.nwf.client.validator.Validator;

import java.util.List;

public class CustomRangeFilter extends AbstractFilterView implements CustomRangeFilterView
{

    /**
     * Each constant's name is appended to the panel's base debug id in onEnsureDebugId below,
     * giving every field its own id.
     */
    @DebugId
    private enum DebugIds
    {

        EQUALS_FILED,
        GREATER_FILED,
        LESSER_FILED;
    }

    private final TextNumberField greaterField;

    private final TextNumberField lesserField;

    private final TextNumberField equalsField;

    /**
     * Derived strings hold the values the presenter copies into criteria, as opposed to the typed
     * text; null means no value for that bound. The field listener fills them from the text, and
     * the plain value setters never touch them.
     */
    private String greaterFieldDerivedValue;

    private String lesserFieldDerivedValue;

    private String equalsFieldDerivedValue;

    private static class TextNumberField extends TextField<String>
    {

        /**
         * Re-fires KeyPress as a new FieldEvent whose source is this field, without calling the
         * superclass handler; createListener later casts an event source to TextNumberField.
         */
        protected void onKeyPress(FieldEvent fe)
        {
            fireEvent(Events.KeyPress, new FieldEvent(this, fe.getEvent()));
        }
    };

    public CustomRangeFilter()
    {
        final StoreFilterFieldMessages messages = GWT.create(StoreFilterFieldMessages.class);

        greaterField = new TextNumberField();
        greaterField.setEmptyText(messages.defaultFilterPromptText());
        lesserField = new TextNumberField();
        lesserField.setEmptyText(messages.defaultFilterPromptText());
        equalsField = new TextNumberField();
        equalsField.setEmptyText(messages.defaultFilterPromptText());

        // Each field gets two new listeners from createListener, and each one runs the validate,
        // clear, derive and fire sequence.
        NwfFormPanel.configureField(greaterField, createListener(), createListener());
        greaterField.setStyleName("filter-menu-item");
        greaterField.setWidth(200);
        greaterField.setStyleAttribute("margin-right", "10px");
        NwfFormPanel.configureField(lesserField, createListener(), createListener());
        lesserField.setStyleName("filter-menu-item");
        lesserField.setWidth(200);
        lesserField.setStyleAttribute("margin-right", "10px");
        NwfFormPanel.configureField(equalsField, createListener(), createListener());
        equalsField.setStyleName("filter-menu-item");
        equalsField.setWidth(200);
        equalsField.setStyleAttribute("margin-right", "10px");

        NwfImages images = GWT.create(NwfImages.class);

        final LayoutContainer filterPanel = new LayoutContainer()
        {
            @Override
            protected void onEnsureDebugId(String baseID)
            {
                // Calling super first keeps the panel's own id; the fields then get ids built from
                // the same base plus the enum name.
                super.onEnsureDebugId(baseID);
                greaterField.ensureDebugId(baseID + DebugIds.GREATER_FILED.toString());
                lesserField.ensureDebugId(baseID + DebugIds.LESSER_FILED.toString());
                equalsField.ensureDebugId(baseID + DebugIds.EQUALS_FILED.toString());
            }
        };

        // Rows are stacked in the order greater-than, less-than, equals, each an operator icon
        // followed by its field; the last row has no bottom padding.
        HorizontalPanel pane = new HorizontalPanel();
        pane.setStyleAttribute("padding-bottom", "3px");
        pane.add(AbstractImagePrototype.create(images.greater()).createImage());
        pane.add((Widget) greaterField);
        filterPanel.add((Widget) pane);

        pane = new HorizontalPanel();
        pane.setStyleAttribute("padding-bottom", "3px");

        pane.add(AbstractImagePrototype.create(images.less()).createImage());
        pane.add((Widget) lesserField);
        filterPanel.add((Widget) pane);

        pane = new HorizontalPanel();
        pane.add(AbstractImagePrototype.create(images.equals()).createImage());
        pane.add((Widget) equalsField);

        filterPanel.add((Widget) pane);

        setWidget(filterPanel);
    };

    public void setGreaterFieldValidators(List<Validator<String>> validators)
    {
        // The list is wrapped in one FieldValidator flagged to accept an empty raw value, so a
        // blank field can pass while another field is in use; the same setup is repeated for the
        // other two fields.
        final FieldValidator<String> greaterFieldValidator = new FieldValidator<String>(validators);
        greaterFieldValidator.setAllowEmptyFieldRawValue(true);
        greaterField.setValidator(greaterFieldValidator);
    }

    public void setLesserFieldValidators(List<Validator<String>> validators)
    {
        final FieldValidator<String> lesserFieldValidator = new FieldValidator<String>(validators);
        lesserFieldValidator.setAllowEmptyFieldRawValue(true);
        lesserField.setValidator(lesserFieldValidator);
    }

    public void setEqualsFieldValidators(List<Validator<String>> validators)
    {
        final FieldValidator<String> equalsFieldValidator = new FieldValidator<String>(validators);
        equalsFieldValidator.setAllowEmptyFieldRawValue(true);
        equalsField.setValidator(equalsFieldValidator);
    }

    @Override
    public void setEqualsValue(String equalsValue)
    {
        equalsField.setValue(equalsValue);
    }

    @Override
    public String getEqualsValue()
    {
        // Typed-value getters pass the field value through the inherited trimString.
        return trimString(equalsField.getValue());
    }

    @Override
    public void setGreaterThanValue(String greaterThanValue)
    {
        greaterField.setValue(greaterThanValue);
    }

    @Override
    public String getGreaterThanValue()
    {
        return trimString(greaterField.getValue());
    }

    @Override
    public void setLesserThanValue(String lesserThanValue)
    {
        lesserField.setValue(lesserThanValue);
    }

    @Override
    public String getLesserThanValue()
    {
        return trimString(lesserField.getValue());
    }

    @Override
    public final void setEqualsDerivedValue(String equalsValue)
    {
        equalsFieldDerivedValue = equalsValue;
    }

    @Override
    public String getEqualsDerivedValue()
    {
        return trimString(equalsFieldDerivedValue);
    }


    @Override
    public final void setGreaterThanDerivedValue(String greaterValue)
    {
        greaterFieldDerivedValue = greaterValue;
    }

    @Override
    public String getGreaterThanDerivedValue()
    {
        return trimString(greaterFieldDerivedValue);
    }

    @Override
    public final void setLesserThanDerivedValue(String lesserValue)
    {
        lesserFieldDerivedValue = lesserValue;
    }

    @Override
    public String getLesserThanDerivedValue()
    {
        return trimString(lesserFieldDerivedValue);
    }

    public final boolean isValid()
    {
        // Marks from an earlier call, such as the min/max marks set below, are cleared so they
        // cannot outlive the input that caused them.
        greaterField.clearInvalid();
        lesserField.clearInvalid();
        equalsField.clearInvalid();

        // Raw text is read up front because it decides below whether the range comparison applies.
        final String equalsRawValue = equalsField.getRawValue();
        final String lesserRawValue = lesserField.getRawValue();
        final String greaterRawValue = greaterField.getRawValue();

        boolean isValid = true;

        // All three fields are checked without stopping at the first failure, so each invalid
        // field is validated and can show its own error.
        if (!equalsField.isValid())
        {
            isValid = false;
        }
        if (!lesserField.isValid())
        {
            isValid = false;
        }
        if (!greaterField.isValid())
        {
            isValid = false;
        }

        // mark fields as invalid if the min > max (only if both range boxes have values and equals is empty)
        if (isValid)
        {

            // The comparison needs both bounds and no equals text. The greater-than value is the
            // range minimum and the lesser-than value its maximum; both texts go through
            // StorageUtils.getConvertedDataSize and are parsed as doubles, so the converted
            // strings must be numeric. If the validator throws, both fields are marked with paired
            // messages and false is returned.
            if (equalsRawValue.isEmpty() && !lesserRawValue.isEmpty() && !greaterRawValue.isEmpty())
            {
                final String lesserValue = StorageUtils.getConvertedDataSize(lesserField.getValue());
                final String greaterValue = StorageUtils.getConvertedDataSize(greaterField.getValue());

                final Range<Double> range = new Range<Double>(Double.parseDouble(greaterValue), Double.parseDouble(lesserValue));
                try
                {
                    NumberRangeValidator.NUMBER_RANGE_VALIDATOR_INSTANCE.validate(range);
                }
                catch (final ValidationException e)
                {
                    FilterMessages messages = GWT.create(FilterMessages.class);
                    lesserField.markInvalid(messages.maxLessThanMin());
                    greaterField.markInvalid(messages.minGreaterThanMax());
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    private Listener<FieldEvent> createListener()
    {
        return new Listener<FieldEvent>()
        {
            @Override
            public void handleEvent(FieldEvent fe)
            {
                // Invalid input stops here: no fields are cleared, derived values keep their
                // previous content and no change is fired.
                if (isValid())
                {
                    final TextNumberField numberField = (TextNumberField) fe.getSource();

                    // Equals and range are exclusive: editing equals empties both bounds, and
                    // editing either bound empties equals.
                    if (numberField.equals(equalsField))
                    {
                        greaterField.clear();
                        lesserField.clear();
                    }
                    else
                    {
                        equalsField.clear();
                    }

                    // Reset old derived values
                    setEqualsDerivedValue(null);
                    setGreaterThanDerivedValue(null);
                    setLesserThanDerivedValue(null);

                    // update derived values from the field input
                    setDerivedFieldValuesForDataColumns();

                    // The presenter builds criteria from the derived values, not the typed text,
                    // so they are rebuilt before the change is announced.
                    fireChanged();
                }
            }
        };
    }

    /**
     * Turns the field text into derived values. Text that, with whitespace removed, matches the
     * zero pattern (a zero amount followed by letters, such as "0 KiB" or "0.00GiB") becomes "0"
     * directly. Nonzero equals text is turned into a min/max pair through
     * getCustomFilterRangeLimitData, so it reaches criteria as a range with a null equals value.
     * With equals empty and either bound filled, each bound is converted separately; with all
     * three empty nothing is set, leaving the nulls from the listener.
     */
    private void setDerivedFieldValuesForDataColumns()
    {
        if (equalsField.getRawValue() != null && !equalsField.getRawValue().isEmpty())
        {
            if (equalsField.getRawValue().replaceAll("\\s", "").matches("^[0]*([.]?[0]{1}|[.]?[0]{2})[a-zA-Z]+$"))
            {
                setEqualsDerivedValue("0");
                setGreaterThanDerivedValue(null);
                setLesserThanDerivedValue(null);
            }
            else
            {
                // Equals is expressed as a min/max range
                setEqualsDerivedValue(null);

                // Get the min data for the "Data size" filter
                setGreaterThanDerivedValue(StorageUtils.getCustomFilterRangeLimitData(equalsField.getRawValue(),
                        StorageUtils.getLesserThanFilterToken()));

                // Get the Max data for the "Data size" filter
                setLesserThanDerivedValue(StorageUtils.getCustomFilterRangeLimitData(equalsField.getRawValue(),
                        StorageUtils.getGreaterThanFilterToken()));
            }
        }
        else if (greaterField.getRawValue() != null && !greaterField.getRawValue().isEmpty()
                || (lesserField.getRawValue() != null && !lesserField.getRawValue().isEmpty()))
        {
            // Equals is not used with a range
            setEqualsDerivedValue(null);
            // Min range to converted value
            if (greaterField.getRawValue().replaceAll("\\s", "").matches("^[0]*([.]?[0]{1}|[.]?[0]{2})[a-zA-Z]+$"))
            {
                setGreaterThanDerivedValue("0");
            }
            else
            {
                // A blank bound also reaches this branch when only the other bound is filled,
                // since empty text does not match the zero pattern; its empty text is then passed
                // to getConvertedDataSize.
                setGreaterThanDerivedValue(StorageUtils.getConvertedDataSize(greaterField.getRawValue()));
            }
            // Max Range to converted value
            if (lesserField.getRawValue().replaceAll("\\s", "").matches("^[0]*([.]?[0]{1}|[.]?[0]{2})[a-zA-Z]+$"))
            {
                setLesserThanDerivedValue("0");
            }
            else
            {
                setLesserThanDerivedValue(StorageUtils.getConvertedDataSize(lesserField.getRawValue()));
            }
        }
    }

    /**
     * Enables or disables the three fields together; the panel and icons are left as they are.
     */
    public void setEnabled(boolean enabled)
    {
        greaterField.setEnabled(enabled);
        lesserField.setEnabled(enabled);
        equalsField.setEnabled(enabled);
    }
}
