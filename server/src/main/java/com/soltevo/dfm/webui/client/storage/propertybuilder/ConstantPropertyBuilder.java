/*
 * Shows a fixed SafeHtml value in a Label, whatever data is bound; the property name only goes to
 * the superclass and nothing is bound here. Each getWidget call makes a new Label from
 * constantValue.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class ConstantPropertyBuilder extends AbstractFieldPropertyBuilder {

    private SafeHtml constantValue;

    public ConstantPropertyBuilder(String property, SafeHtml constantValue) {

        super(property);
        this.constantValue = constantValue;
    }

    @Override
    public Widget getWidget() {
        Label constantField = new Label(constantValue.asString());
        return constantField;
    }
}
