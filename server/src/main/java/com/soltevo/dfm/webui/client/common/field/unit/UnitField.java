package com.soltevo.dfm.webui.client.common.field.unit;

import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.UnitModelData;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.NwfMultiField;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.form.validator.FieldValidator;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.client.validator.AbstractValidator;
import com.soltevo.nwf.shared.criteria.filter.number.Unit;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The number input field with a unit combo box that allows selection of units(eg. MB, GB etc...)
 */
public class UnitField extends NwfMultiField<Number>
{
    private static final int FIELD_DEFAULT_WIDTH = 65;
    private static final int COMBO_BOX_DEFAULT_WIDTH = 70;

    private NwfComboBox<UnitModelData> comboBox;
    private Listener<ComponentEvent> validateOnBlurListener;
    private TextNumberField numberField;
    private List<Unit> units;
    private ActionCallback fieldChangedCallback;

    /**
     * Constructor.
     * @param units all of the units that can be selected in this field.
     * @param defaultUnit the default units to set in this field.
     */
    public UnitField(List<Unit> units, Unit defaultUnit)
    {
        this(units, defaultUnit, Double.class);
    }

    /**
     * Constructor.
     * @param units all of the units that can be selected in this field.
     * @param defaultUnit the default units to set in this field.
     * @param numberFieldType Class which defines the type of number
     */
    public UnitField(List<Unit> units, Unit defaultUnit, Class<? extends Number> numberFieldType)
    {
        // Copies the list so later changes to the caller's list do not affect the combo box store
        // or the unit lookup.
        this.units = new ArrayList<Unit>(units);

        // The listener must exist before the two child fields are built, because both register it
        // for blur validation.
        validateOnBlurListener = new Listener<ComponentEvent>()
        {
            public void handleEvent(ComponentEvent be)
            {
                UnitField.this.isValid();
            }
        };

        initTextField(numberFieldType);

        // This must follow initTextField, since setFireChangeEventOnSetValue and add expect both
        // children to exist.
        initUnitComboBox(defaultUnit);

        // Applies to this field and to both children at once; the override is final, so a subclass
        // cannot skip this during construction.
        setFireChangeEventOnSetValue(true);

        // add the number field and the unit combo box to the container of this class
        add(numberField);
        add(comboBox);
    }

    /**
     * Set the number field value to the specified number. The number field value is the
     * abbreviated number in the matching unit, and the unit combo box is set to that unit.
     */
    @Override
    public void setValue(Number value)
    {
        if (value == null)
        {
            numberField.setValue(null);
            return;
        }

        // abbreviate the value that is passed in
        String abbreviatedValue = NumberAbbreviationUtils.abbreviateBytes(value.longValue());

        String values[] = abbreviatedValue.split(" "); // separate the value portion and the unit portion
        numberField.setValue(Double.parseDouble(values[0]));

        // find the matching unit( comparing the units by the abbreviation string ), then set the combo box to display the right unit
        for (Unit unit : units)
        {
            // Matches against the unit's display label rather than its abbreviation; if no unit
            // matches, the combo box keeps its previous selection.
            if (values[1].equalsIgnoreCase(unit.getLabel()))
            {
                setUnit(unit);
            }
        }
    }

    @Override
    public Number getValue()
    {
        if (numberField.getValue() != null)
        {
            // Returns bytes, for example 1.5 with an MB multiplier. This would throw if the combo
            // box had no selected unit.
            return numberField.getValue().doubleValue() * comboBox.getValue().getUnit().getMultiplier();
        }
        else
        {
            return null;
        }
    }

    /**
     * Clear this field's invalid state and the invalid state on the number filed.
     */
    @Override
    public void clearInvalid()
    {
        super.clearInvalid();

        // Child fields hold their own invalid state, so clearing only this container would leave
        // their error markers showing.
        for (Field<?> field : getAll())
        {
            field.clearInvalid();
        }
    }

    /**
     * Set if the number field and the unit combo box should always fire a change event
     * regardless if the value actually changed on a call to setValue.
     */
    @Override
    public final void setFireChangeEventOnSetValue(boolean fireChangeEventOnSetValue)
    {
        super.setFireChangeEventOnSetValue(fireChangeEventOnSetValue);
        numberField.setFireChangeEventOnSetValue(fireChangeEventOnSetValue);
        comboBox.setFireChangeEventOnSetValue(fireChangeEventOnSetValue);
    }

    /**
     * Set the callback to call when the value of the field changes
     */
    public void setFieldChangedCallback(ActionCallback callback)
    {
        this.fieldChangedCallback = callback;
    }

    /**
     * Set if the number field is allowed to be blank.
     */
    public void setAllowBlank(boolean allowBlank)
    {
        numberField.setAllowBlank(allowBlank);
    }

    /**
     * Set the validators of the number field.
     */
    public void setNumberFieldValidators(List<AbstractValidator<Number>> validators)
    {
        // Replaces any validator set before with one that wraps the whole list.
        numberField.setValidator(new FieldValidator(validators));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onEnsureDebugId(String baseID)
    {
        super.onEnsureDebugId(baseID);
        numberField.ensureDebugId(baseID + UnitFieldDebugId.UNIT_FIELD_TEXT_FIELD.toString());
        comboBox.ensureDebugId(baseID + UnitFieldDebugId.UNIT_FIELD_COMBO_BOX.toString());
    }

    protected void setNumberFieldValue(Number value)
    {
        numberField.setValue(value);
    }

    protected List<Unit> getUnits()
    {
        return units;
    }

    /**
     * Compares using the Unit's equals, so a default unit created separately from the list only
     * matches if equals treats it as the same unit. With no match, nothing is selected.
     */
    final void setUnit(Unit unit)
    {
        ListStore<UnitModelData> store = comboBox.getStore();
        for (UnitModelData item : store.getModels())
        {
            if (item.getUnit().equals(unit))
            {
                comboBox.setValue(item);
                break;
            }
        }
    }

    /**
     * Create and initialize the number text field.
     */
    private void initTextField(Class<? extends Number> numberFieldType)
    {
        numberField = new TextNumberField();
        numberField.setAllowNegative(false);
        // Sets the number type that the field parses into, for example Integer instead of the
        // default Double.
        numberField.setPropertyEditorType(numberFieldType); // default is Double
        numberField.setWidth(FIELD_DEFAULT_WIDTH);
        numberField.addListener(Events.OnBlur, validateOnBlurListener);

        Listener<FieldEvent> numberFieldChangedListener = new Listener<FieldEvent>()
        {
            public void handleEvent(FieldEvent be)
            {
                {
                    // The callback is read when the event fires, so one set after construction
                    // still takes effect.
                    if (fieldChangedCallback != null)
                    {
                        fieldChangedCallback.onAction();
                    }
                }

            }

        };

        // Passes the same listener for both hooks, so either event runs the change callback.
        NwfFormPanel.configureField(numberField, numberFieldChangedListener, numberFieldChangedListener);
    }

    /**
     * Create and initialize the unit combo box. Also set the unit label text for the ListStore.
     */
    private void initUnitComboBox(Unit defaultUnit)
    {
        comboBox = new NwfComboBox<UnitModelData>();
        comboBox.setEditable(false);
        comboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        comboBox.setWidth(COMBO_BOX_DEFAULT_WIDTH);
        comboBox.setRenderer(createComboBoxRender());
        comboBox.addListener(Events.OnBlur, validateOnBlurListener);
        comboBox.addSelectionChangedListener(new SelectionChangedListener<UnitModelData>()
        {
            @Override
            public void selectionChanged(SelectionChangedEvent<UnitModelData> se)
            {
                if (fieldChangedCallback != null)
                {
                    fieldChangedCallback.onAction();
                }
            }
        });

        // The store is built from the copied unit list, which means setUnit can only select units
        // from that list.
        ListStore<UnitModelData> store = createListStore(units);
        comboBox.setStore(store);

        setUnit(defaultUnit);
    }

    /**
     * Populate the list store with the list of UnitModelData from the given list of Units.
     */
    private ListStore<UnitModelData> createListStore(List<Unit> units)
    {
        ListStore<UnitModelData> store = new ListStore<UnitModelData>();
        for (Unit unit : units)
        {
            UnitModelData modelData = new UnitModelData(unit);
            store.add(modelData);
        }
        return store;
    }

    /**
     * Creates and returns the renderer that determines how the list view of units will be displayed to a user.
     */
    private ListItemRenderer<UnitModelData> createComboBoxRender()
    {
        return new ListItemRenderer<UnitModelData>()
        {
            @Override
            public Object render(UnitModelData modelData)
            {
                // render the unit label
                return NwfSafeHtmlUtils.htmlEscape(modelData.getUnitLabel());
            }
        };
    }

    public String getunit()
    {
        // Throws if no unit is selected, for example when the default unit matched no entry.
        return comboBox.getValue().getUnitLabel();
    }

    public String getFormatedDisplayValue()
    {
        // Shows the raw typed number and the unit label, for example "1.5 GB". If the field is
        // empty, the number part reads "null".
        return numberField.getValue() + " " + getunit();
    }
}
