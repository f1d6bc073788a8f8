/*
 * Shows a pair of validity dates, from and to, as two formatted labels in one horizontal row of a
 * details panel. The first property name goes to the base builder and is read back through
 * getProperty(), while the second is kept in the to field. Each name is bound to its own
 * DateAdapterField, which renders into a label created in the constructor. getWidget places those
 * same label objects after their captions, so bound values appear in the panel.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Date;

/**
 * This class builds the field used for showing the validity time stamps (from / to).
 */
public class ValidityPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * Property name for the end date; the start date's property name is held by the base class.
     */
    private String to;

    private DateAdapterField fromPropertyField;
    
    private DateAdapterField toPropertyField;
    
    private OnCommandConstants constants;
    
    private Label fromLabel;
    private Label toLabel;
    
    public ValidityPropertyBuilder(String from, String to, OnCommandConstants onCommandConstants) {
        super(from);
        this.to = to;
        this.fromLabel = new Label();
        this.toLabel = new Label();
        // Each adapter field wraps a label that getWidget also adds to the panel directly, so the
        // field writes into the very label the panel shows.
        fromPropertyField = new DateAdapterField(fromLabel);
        toPropertyField = new DateAdapterField(toLabel);
        constants = onCommandConstants;
    }

    @Override
    public Widget getWidget() {
        
        HorizontalPanel hPanel = new HorizontalPanel();
        
        BindingUtilities.bindField(fromPropertyField, getProperty(), getBindings());
        BindingUtilities.bindField(toPropertyField, to, getBindings());
        
        // Caption cells get a fixed width and height: 30px by 20px for the from caption, and 14px
        // by 20px for the narrower to caption below.
        TableData data = new TableData("30px", "20px");
        hPanel.add(new Label(NwfSafeHtmlUtils.fromTrustedString(constants.fromWithoutColon())
                .asString()), data);
        hPanel.add(fromLabel);
        
        
        TableData data1 = new TableData("14px", "20px");
        Label toDate = new Label(NwfSafeHtmlUtils.fromString(constants.to()).asString());
        toDate.addStyleName("left-padding-3");
        hPanel.add(toDate, data1);
        hPanel.add(toLabel);
        return hPanel;
    }

    /**
     * AdapterField is used to override setValue(Object) method by customizing its rendering inside
     * the property field.
     */
    class DateAdapterField extends AdapterField {

        private Label label;

        DateAdapterField(Label label) {
            super(label);
            this.label = label;
        }

        /**
         * Any value that is not a Date, null included, clears the label to empty text; a Date is
         * formatted by DateTimeFormatUtils and written as HTML.
         */
        @Override
        public void setValue(Object value) {
            SafeHtml formattedValue = NwfSafeHtmlUtils.fromSafeConstant("");
            if (value instanceof Date) {
                formattedValue = NwfSafeHtmlUtils
                        .fromTrustedString(DateTimeFormatUtils.formatDateInDateMonYearFormat((Date) value));
            }
            label.setHtml(formattedValue.asString());
        }

    }

}
