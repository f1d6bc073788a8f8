/*
 * Shows three text fields, each after a sign image, for a lower bound, an upper bound and an exact
 * number, and turns their text into numbers of the type given to the constructor. Each field's
 * change callback runs onFieldChanged, which first checks isValid, then empties the fields that
 * conflict with the one just edited, and only then calls fireChanged. isValid puts its marks on
 * the fields themselves, so each check also updates what the user sees. Subclasses add widgets to
 * the protected container, which the constructor sets as the view's widget.
 */
package com.soltevo.nwf.client.userinterface.criteria.filter.number;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.images.NwfImages;
import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterView;
import com.soltevo.nwf.client.userinterface.criteria.filter.TextFilterFields;
import com.soltevo.nwf.client.userinterface.grid.column.filter.FilterMessages;

/**
 * The view of a number filter: a "greater than", a "less than" and an "equals" field. Typing into the equals field
 * clears the bounds and the other way round.
 */
public class NumberFilterView extends AbstractFilterView {

    /**
     * Decides which wrapper parse returns; any type other than Integer, Long or Float gives a
     * Double.
     */
    private final Class<? extends Number> numberType;

    private final TextField<String> greaterField;

    private final TextField<String> lesserField;

    private final TextField<String> equalsField;

    /** The container of the view's rows. */
    protected final LayoutContainer container = new LayoutContainer();

    /**
     * @param numberType the type of the numbers typed (Integer, Long, Float or Double)
     */
    public NumberFilterView(Class<? extends Number> numberType) {
        this.numberType = numberType;
        // The anonymous callbacks read the three fields only when they run, and by then the
        // constructor has assigned all of them.
        greaterField = TextFilterFields.create(new Runnable() {
            @Override
            public void run() {
                onFieldChanged(greaterField);
            }
        });
        lesserField = TextFilterFields.create(new Runnable() {
            @Override
            public void run() {
                onFieldChanged(lesserField);
            }
        });
        equalsField = TextFilterFields.create(new Runnable() {
            @Override
            public void run() {
                onFieldChanged(equalsField);
            }
        });
        NwfImages images = GWT.create(NwfImages.class);
        container.add(row(AbstractImagePrototype.create(images.greater()).createImage(), greaterField));
        container.add(row(AbstractImagePrototype.create(images.less()).createImage(), lesserField));
        container.add(row(AbstractImagePrototype.create(images.equals()).createImage(), equalsField));
        setWidget(container);
    }

    /**
     * Puts the sign to the left of a 200-pixel field and pads below, so the three rows stack with
     * a small gap.
     */
    private static HorizontalPanel row(Widget sign, TextField<String> field) {
        HorizontalPanel row = new HorizontalPanel();
        row.setStyleAttribute("padding-bottom", "3px");
        field.setWidth(200);
        row.add(sign);
        row.add(field);
        return row;
    }

    private void onFieldChanged(TextField<String> field) {
        // An entry that fails validation neither empties other fields nor fires a change, so
        // listeners only hear of states that parse.
        if (!isValid()) {
            return;
        }
        // Example: typing 5 in the equals field empties both bounds, while typing 3 in the
        // greater-than field empties the equals field; emptying a field leaves the others as they
        // are.
        if (field == equalsField) {
            if (equalsField.getRawValue().length() > 0) {
                greaterField.clear();
                lesserField.clear();
            }
        } else if (field.getRawValue().length() > 0) {
            equalsField.clear();
        }
        fireChanged();
    }

    /**
     * @return the number typed in the equals field, or null
     */
    public Number getEqualsValue() {
        return parse(equalsField);
    }

    /**
     * @return the number typed in the "less than" field, or null
     */
    public Number getLesserThanValue() {
        return parse(lesserField);
    }

    /**
     * @return the number typed in the "greater than" field, or null
     */
    public Number getGreaterThanValue() {
        return parse(greaterField);
    }

    public void setEqualsValue(Number value) {
        equalsField.setValue(value == null ? null : value.toString());
    }

    public void setLesserThanValue(Number value) {
        lesserField.setValue(value == null ? null : value.toString());
    }

    public void setGreaterThanValue(Number value) {
        greaterField.setValue(value == null ? null : value.toString());
    }

    /**
     * The text is always parsed as a double and then narrowed by a cast, so for Integer "3.9"
     * gives 3, and a value past the int range becomes Integer.MAX_VALUE or MIN_VALUE.
     */
    private Number parse(TextField<String> field) {
        String text = trimString(field.getRawValue());
        if (text == null) {
            return null;
        }
        // isValid calls the getters only after every field passed isNumber, so this parse does not
        // meet unparsable text there.
        double value = Double.parseDouble(text);
        if (numberType == Integer.class) {
            return Integer.valueOf((int) value);
        } else if (numberType == Long.class) {
            return Long.valueOf((long) value);
        } else if (numberType == Float.class) {
            return Float.valueOf((float) value);
        }
        return Double.valueOf(value);
    }

    /**
     * Text that trimString turns into null counts as a number, so an unused field never makes the
     * view invalid.
     */
    private boolean isNumber(TextField<String> field) {
        String text = trimString(field.getRawValue());
        if (text == null) {
            return true;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Valid when each field is empty or holds a number, and the lower bound is not above the upper one; a wrong field
     * is marked.
     */
    @Override
    public boolean isValid() {
        boolean valid = true;
        for (TextField<String> field : new TextField[] {greaterField, lesserField, equalsField}) {
            // Every field's mark is cleared first, so a mark left by an earlier check goes away
            // once its text is fixed.
            field.clearInvalid();
            if (!isNumber(field)) {
                field.markInvalid(field.getMessages().getInvalidText());
                valid = false;
            }
        }
        // The bound check runs only when all three fields parse. It compares the narrowed values,
        // so with Integer a lower bound of 5.7 and an upper bound of 5.2 both become 5 and pass;
        // equal bounds pass too.
        if (valid) {
            Number lower = getGreaterThanValue();
            Number upper = getLesserThanValue();
            if (lower != null && upper != null && lower.doubleValue() > upper.doubleValue()) {
                FilterMessages messages = GWT.create(FilterMessages.class);
                lesserField.markInvalid(messages.maxLessThanMin());
                greaterField.markInvalid(messages.minGreaterThanMax());
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public void setEnabled(boolean enabled) {
        greaterField.setEnabled(enabled);
        lesserField.setEnabled(enabled);
        equalsField.setEnabled(enabled);
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        // With the base id "f" the fields get "f-greater", "f-lesser" and "f-equals".
        greaterField.ensureDebugId(baseID + "-greater");
        lesserField.ensureDebugId(baseID + "-lesser");
        equalsField.ensureDebugId(baseID + "-equals");
    }
}
