/*
 * Base for read-only text properties shown as a TruncatedText with link styling, where a subclass
 * decides the text. getWidget binds an inner adapter field to the display property and returns the
 * TruncatedText itself. Each non-null value the field receives goes to setDisplayText along with
 * that widget.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

public abstract class AbstractTruncatedPropertyLinkBuilder extends AbstractFieldPropertyBuilder {

    public AbstractTruncatedPropertyLinkBuilder(String displayProperty) {
        super(displayProperty);
    }

    @Override
    public Widget getWidget() {
        TruncatedText hyperLink = new TruncatedText();
        DisplayValueLinkField displayField = new DisplayValueLinkField(hyperLink);
        BindingUtilities.bindField(displayField, getProperty(), getBindings());

        return hyperLink;
    }

    /**
     * Called once per non-null bound value; implementations write the text onto the given widget.
     */
    public abstract void setDisplayText(Object value, TruncatedText hyperlink);

    private class DisplayValueLinkField extends AdapterField {
        private TruncatedText hyperlink;

        DisplayValueLinkField(TruncatedText hyperlink) {
            super(hyperlink);
            this.hyperlink = hyperlink;
            this.hyperlink.addStyleName("custom_anchor_link");
        }

        @Override
        public void setValue(Object value) {
            // Null values are ignored, so the text set last stays.
            if (value != null) {
                setDisplayText(value, hyperlink);
            }
        }
    }
}
