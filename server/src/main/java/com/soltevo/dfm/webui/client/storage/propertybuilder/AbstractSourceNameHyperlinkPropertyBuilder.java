/*
 * Shows an object's source name in a details panel, either as a hyperlink or as a plain label.
 * getWidget creates a shared label, hyperlink and row-layout container, then binds two adapter
 * fields that wrap the same container. One field, bound to the display property, sets the text of
 * both controls. The other, bound to the hyperlink-data property, sets the link's history token
 * through the subclass's getHistoryToken and picks which control goes into the container.
 * getWidget must run before either setValue, because both read the controls it creates.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;

/**
 * The Class AbstractSourceNameHyperlinkPropertyBuilder.
 */
public abstract class AbstractSourceNameHyperlinkPropertyBuilder<T> extends AbstractFieldPropertyBuilder {

    /** The hyperlink display value. */
    private Label valueLabel;

    /** The hyperlink token's property. */
    protected String hyperlinkDataProperty;

    /** The hyperlink. */
    private TruncatedHyperlink hyperlink;

    /** The hyperlink field container. */
    private LayoutContainer widgetWrapper;

    /**
     * Instantiates a new abstract source name hyperlink property builder.
     * 
     * @param displayProperty
     *            the display property
     * @param hyperlinkDataProperty
     *            the hyperlink data property
     */
    public AbstractSourceNameHyperlinkPropertyBuilder(String displayProperty, String hyperlinkDataProperty) {
        super(displayProperty);
        // The value bound to this property decides both the history token and whether a label or a
        // link is shown.
        this.hyperlinkDataProperty = hyperlinkDataProperty;
    }

    @Override
    public Widget getWidget() {

        // These fields are reassigned on every getWidget call, and the inner fields read them when
        // setValue runs, not when they are constructed.
        valueLabel = new Label("");
        hyperlink = new TruncatedHyperlink("");

        // The container starts empty; a child is added only in
        // HyperlinkDataPropertyField.setValue.
        widgetWrapper = new LayoutContainer(new RowLayout());

        // Both fields wrap the same container, so the two bindings drive one rendered widget.
        SourceNameLinkField sourcenameDisplayField = new SourceNameLinkField(widgetWrapper);
        HyperlinkDataPropertyField historyTokenField = new HyperlinkDataPropertyField(widgetWrapper);

        // The display field only changes text and never touches the container, so the order in
        // which the two bindings fire does not change the final display.
        BindingUtilities.bindField(sourcenameDisplayField, getProperty(), getBindings());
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
    private class SourceNameLinkField extends AdapterField {

        /**
         * Constructor for the SourceNameLinkField.
         * 
         */
        SourceNameLinkField(LayoutContainer widgetWrapper) {
            super(widgetWrapper);
        }

        @Override
        public void setValue(Object rawFieldValue) {

            // Clearing both controls on null keeps text from a previous value from staying
            // visible.
            if (rawFieldValue == null) {
                valueLabel.setHtml("");
                hyperlink.setText("");
            } else {
                // The label's text goes through setHtml, so it is escaped first; for example "a<b"
                // becomes "a&lt;b". The hyperlink takes the raw string as plain text.
                SafeHtml value = SafeHtmlUtils.fromString(rawFieldValue.toString());
                valueLabel.setHtml(value.asString());
                hyperlink.setText(rawFieldValue.toString());
            }

        }

    }

    /**
     * The Class HyperlinkDataPropertyField.
     */
    private class HyperlinkDataPropertyField extends AdapterField {

        /**
         * Constructor for the HyperlinkDataPropertyField.
         * 
         */
        HyperlinkDataPropertyField(LayoutContainer widgetWrapper) {
            super(widgetWrapper);
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.extjs.gxt.ui.client.widget.form.AdapterField#setValue(java.lang.Object)
         */
        @Override
        public void setValue(final Object rawFieldValue) {
            // translate rawFieldValue into historyToken
            hyperlink.setHistoryToken(getHistoryToken(rawFieldValue));

            // Clearing first keeps repeated setValue calls from stacking controls in the
            // container.
            widgetWrapper.removeAll();

            // For any value that is not a DomainObjectReferenceDto, null included, the container
            // stays empty after removeAll, so nothing is shown.
            if (rawFieldValue instanceof DomainObjectReferenceDto) {
                String objectType = ((DomainObjectReferenceDto) rawFieldValue).getObjectType();
                // The comparison ignores case. Management station and storage service references
                // are shown as an unlinked label, and every other object type gets the hyperlink.
                if ((DomainObjectDiscriminator.ManagementStation.getEntityType().equalsIgnoreCase(objectType))
                        || (DomainObjectDiscriminator.StorageService.getEntityType().equalsIgnoreCase(objectType))) {
                    widgetWrapper.add(valueLabel, new RowData(-1, -1));
                } else {
                    widgetWrapper.add(hyperlink, new RowData(-1, -1));
                }
            }
            // Forces a re-layout because the container's children have just changed.
            widgetWrapper.layout(true);
        }
    }
}
