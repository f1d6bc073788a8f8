package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.NameField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * MultiFieldPropertyBuilder can be used to display data from multiple properties in a single DetailsPanel property field.
 * For Example, if EventDto has inventoryObjectId and inventoryObjectType property, and the EventDetailsPanel needs to be updated
 * to show Inventory Object Type/Name, so the value of inventory object will be displayed in format <BR>
 * <code>Volume:/vol/example_vol</code><BR>
 * <BR>if Volume is inventoryObjectType, "/vol/example_vol" is inventoryObjectId
 * <p>The format of the values displayed in this panel are generated using AdapterFields used in the propertyBuilder
 */
public class MultiFieldPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * The first property name is held by the superclass; only the second is stored here.
     */
    private String secondProperty;
    private AdapterField firstPropertyField;
    private AdapterField secondPropertyField;
    private SafeHtml separator;

    /**
     * Constructor to Initialise MultiFieldPropertyBuilder
     *
     * @param firstProperty First Property whose value will be displayed. Note for this property a field builder/property value format as prescribed by firstPropertyField will be used for displaying the value
     * @param secondProperty Second Property whose value will be displayed. Note for this property a field builder/property value format as prescribed by secondPropertyField will be used for displaying the value
     * @param firstPropertyField Field used to generate the format of the firstProperty value
     * @param secondPropertyField Field used to generate the format of the secondProperty value
     * @param separator Separator that is intended to be displayed in panel between these two property value. For e.g. separator "/" in displaying InventoryObject Type/Name
     */
    public MultiFieldPropertyBuilder(String firstProperty, String secondProperty, AdapterField firstPropertyField,
            AdapterField secondPropertyField, SafeHtml separator) {
        // A null field argument falls back to a NameField with truncated text, so both fields are
        // always non-null afterward.
        super(firstProperty);
        this.firstPropertyField = (firstPropertyField != null) ? firstPropertyField : new NameField(new TruncatedText(),
                false);
        this.secondPropertyField = (secondPropertyField != null) ? secondPropertyField : new NameField(
                new TruncatedText(), false);
        // The separator may be null, in which case no separator label is added.
        this.separator = separator;
        this.secondProperty = secondProperty;
    }

    /**
     * Creates a HorizontalPanel that contains two fields corresponding to the first property and {@link #secondProperty}
     * separated by the {@link #separator}
     */
    @Override
    public Widget getWidget() {
        // Each call binds the same two field instances again and adds them to a new panel, so the
        // widget is meant to be built once per builder.
        HorizontalPanel hPanel = new HorizontalPanel();

        // Bind each field to its respective property and add to a Horizontal panel with separator between them
        BindingUtilities.bindField((Field) firstPropertyField, super.getProperty(), getBindings());
        // Both fields must be Field subclasses for the cast here to succeed; a different
        // AdapterField type would throw a ClassCastException.
        BindingUtilities.bindField((Field) secondPropertyField, this.secondProperty, getBindings());

        hPanel.add(firstPropertyField);

        if (separator != null) {
            hPanel.add(new Label(separator.asString()));
        }
        // The padding keeps the second value apart from the separator or from the first value when
        // no separator is given.
        secondPropertyField.setStyleAttribute("padding-left", "5px");
        hPanel.add(secondPropertyField);

        return hPanel;
    }
}
