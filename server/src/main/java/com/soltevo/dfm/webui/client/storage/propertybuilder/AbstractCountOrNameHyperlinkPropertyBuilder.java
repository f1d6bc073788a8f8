package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;

/**
 * Builds a panel containing a hyperlink & a label.
 * 
 */
public abstract class AbstractCountOrNameHyperlinkPropertyBuilder extends AbstractFieldPropertyBuilder {
    /** The hyperlink display value. */
    private Label valueLabel;

    /** The hyperlink token's property. */
    protected String hyperlinkDataProperty;

    /** The hyperlink. */
    private TruncatedHyperlink hyperlink;

    /** The hyperlink field container. */
    private LayoutContainer widgetWrapper;

    /** The hyperlink zero value. */
    private static final String ZERO_COUNT = "0";

    /** The Constant DEBUG_LABEL_SUFFIX. */
    private static final String DEBUG_LABEL_SUFFIX = "label";

    /** The Constant DEBUG_LINK_SUFFIX. */
    private static final String DEBUG_LINK_SUFFIX = "link";

    /** The debug id for the container. */
    private String debugIDForContainer;

    /**
     * Instantiates a new abstract count or name hyperlink property builder.
     * 
     * @param displayProperty
     *            the display property
     * @param hyperlinkDataProperty
     *            the hyperlink data property
     * @param debugIDForContainer
     *            the debug id for container
     */
    public AbstractCountOrNameHyperlinkPropertyBuilder(String displayProperty, String hyperlinkDataProperty,
            String debugIDForContainer) {
        // The container debug id is kept so the wrapper gets it whatever base id it is later
        // given.
        super(displayProperty);
        this.hyperlinkDataProperty = hyperlinkDataProperty;
        this.debugIDForContainer = debugIDForContainer;
    }

    @Override
    public Widget getWidget() {

        valueLabel = new Label();
        hyperlink = new TruncatedHyperlink("");

        widgetWrapper = new LayoutContainer(new RowLayout()) {
            @Override
            protected void onEnsureDebugId(String baseID) {
                // The wrapper takes the fixed container id, but the label and link are named from
                // baseID; for example, a baseID of "x" gives "xlabel" and "xlink".
                super.onEnsureDebugId(debugIDForContainer);

                valueLabel.ensureDebugId(baseID + DEBUG_LABEL_SUFFIX);
                hyperlink.ensureDebugId(baseID + DEBUG_LINK_SUFFIX);

            };
        };
        // The link is added up front so the wrapper is not empty before the first value is bound.
        widgetWrapper.add(hyperlink, new RowData(-1, -1));

        DisplayValueLinkField displayField = new DisplayValueLinkField(widgetWrapper);
        HyperlinkDataPropertyField historyTokenField = new HyperlinkDataPropertyField(widgetWrapper);

        BindingUtilities.bindField(displayField, getProperty(), getBindings());
        BindingUtilities.bindField(historyTokenField, hyperlinkDataProperty, getBindings());

        return widgetWrapper;
    }

    /**
     * Returns the History Token.
     * 
     * @param value
     *            the rawFieldValue
     * 
     * @return String history token
     */
    public abstract String getHistoryToken(Object value);

    /**
     * Displays the hyperlink with display value.
     * 
     */
    private class DisplayValueLinkField extends AdapterField {

        /**
         * Constructor for the DisplayValueLinkField.
         * 
         */
        DisplayValueLinkField(LayoutContainer widgetWrapper) {
            super(widgetWrapper);
        }

        @Override
        public void setValue(Object rawFieldValue) {
            // When the display and link properties are the same, the value is read as a name;
            // otherwise it is read as a count.
            if (getProperty().equals(hyperlinkDataProperty)) {
                widgetWrapper = storageDispalyProperty(rawFieldValue);
            } else {
                widgetWrapper = countDisplayProperty(rawFieldValue);
            }
        }

        /**
         * Returns hyperlink the display property.
         * 
         * @param rawFieldValue
         * 
         * @return LayoutContainer container for hyperlink
         */
        private LayoutContainer countDisplayProperty(Object rawFieldValue) {
            widgetWrapper.removeAll();
            // translate rawFieldValue into displayValue
            if (rawFieldValue != null) {
                // A count of exactly "0" is shown as a plain label, since there is nothing to link
                // to.
                if (ZERO_COUNT.equals(rawFieldValue.toString())) {
                    valueLabel.setHtml(ZERO_COUNT);
                    widgetWrapper.add(valueLabel, new RowData(-1, -1));
                } else {
                    // The text is HTML-escaped before it is set on the link.
                    hyperlink.setText(SafeHtmlUtils.htmlEscape(rawFieldValue.toString()));
                    widgetWrapper.add(hyperlink, new RowData(-1, -1));
                }
            } else {
                // hide hyperlink if display value is empty (not 0).
                hyperlink.setText("");
                // A null value leaves an empty link in the wrapper rather than removing it.
                widgetWrapper.add(hyperlink, new RowData(-1, -1));
            }
            widgetWrapper.layout(true);
            return widgetWrapper;
        }

        /**
         * Returns hyperlink object to display storage arrays,volumes etc.
         * 
         * @param rawFieldValue
         * 
         * @return LayoutContainer configured container for hyperlink
         */
        private LayoutContainer storageDispalyProperty(Object rawFieldValue) {
            widgetWrapper.removeAll();
            // Values that are neither a reference nor a String leave the wrapper empty.
            if (rawFieldValue instanceof ManagedObjectReferenceDto) {
                hyperlink.setText(((ManagedObjectReferenceDto) rawFieldValue).getName());
                widgetWrapper.add(hyperlink, new RowData(-1, -1));
            } else if (rawFieldValue instanceof String) {
                hyperlink.setText(String.valueOf(rawFieldValue));
                widgetWrapper.add(hyperlink, new RowData(-1, -1));
            }

            widgetWrapper.layout(true);
            return widgetWrapper;
        }
    }

    /**
     * Displays the identifier of the link.
     * 
     */
    private class HyperlinkDataPropertyField extends AdapterField {

        /**
         * Constructor for the HyperlinkDataPropertyField.
         * 
         */
        HyperlinkDataPropertyField(LayoutContainer widgetWrapper) {
            super(widgetWrapper);
        }

        @Override
        public void setValue(final Object rawFieldValue) {
            // translate rawFieldValue into historyToken
            hyperlink.setHistoryToken(getHistoryToken(rawFieldValue));
        }

    }

}
