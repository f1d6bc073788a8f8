/*
 * Builds the widget that shows a byte count as abbreviated text in a related-objects panel.
 * getWidget wraps a label panel in an adapter field and binds that field to the builder's
 * property. Each bound value then reaches setValue, which casts it to Long and hands it to the
 * panel to format and display.
 */
package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.AbstractFieldDetailsBuilder;

/**
 * This is used to build the size field.
 */
public class SizeDetailsBuilder extends AbstractFieldDetailsBuilder {
    private static final int DISPLAY_WIDTH = 120;

    public SizeDetailsBuilder(String property) {
        super(property);
    }

    public int getDisplayWidth() {
        return SizeDetailsBuilder.DISPLAY_WIDTH;
    }

    public Widget getWidget() {
        SizePanel panel = new SizePanel();

        SizeField field = new SizeField(panel);

        BindingUtilities.bindField(field, this.getProperty(), this.getBindings());

        return field;
    }

    private static class SizePanel extends LayoutContainer {
        Label sizeText;

        SizePanel() {

            setLayout(new RowLayout());
            addStyleName("related-objects-panel-capacity-panel");

            // Creating the text
            sizeText = new Label();
            sizeText.addStyleName("related-objects-panel-capacity-text");
            // RowData(1, -1) gives the label the full row width and lets it take its own height.
            this.add(sizeText, new RowData(1, -1));
        }

        public void setSizeInfo(Long size) {
            // Null, zero and negative sizes change nothing, so the label keeps its earlier text,
            // or none on a new panel. A positive size is abbreviated by NumberAbbreviationUtils
            // and set as HTML without escaping.
            if ((size != null) && (size > 0)) {
                SafeHtml displaySize = SafeHtmlUtils.fromTrustedString(NumberAbbreviationUtils.abbreviateBytes(size));
                sizeText.setHtml(displaySize.asString());
            }
        }

    }

    private static class SizeField extends AdapterField {
        private SizePanel sizePanel;

        SizeField(SizePanel sizePanel) {
            super(sizePanel);
            this.sizePanel = sizePanel;
        }

        @Override
        public void setValue(Object value) {
            // A bound value that is not a Long fails this cast with a ClassCastException.
            sizePanel.setSizeInfo((Long) value);
        }

    }

}
