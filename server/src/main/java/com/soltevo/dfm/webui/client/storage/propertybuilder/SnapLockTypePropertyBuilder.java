/*
 * Shows a single SnapLock type property as a label whose HTML comes from StorageUtils. getWidget
 * wraps a new label in a SnapLockTypeField and binds it to the property. Each value set on the
 * field is converted to text, HTML-escaped and passed with the stored constants to
 * StorageUtils.getLocalizedSnapLockType, and the returned string becomes the label's HTML.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class SnapLockTypePropertyBuilder extends AbstractFieldPropertyBuilder {

    private static final String EMPTY_STRING = "";
    private StorageConstants storageConstants;
    
    public SnapLockTypePropertyBuilder(String property, StorageConstants storageConstants) {
        super(property);
        this.storageConstants = storageConstants;
    }

	@Override
	public Widget getWidget() {
		
		SnapLockTypeField snapLockTypeField = new SnapLockTypeField(new Label());
		BindingUtilities.bindField(snapLockTypeField, getProperty(), getBindings());
		return  snapLockTypeField;
	}
	
	class SnapLockTypeField extends AdapterField {
        Label label;
        SnapLockTypeField(Label label) {
            super(label);
            this.label = label;
        }
        
        public void setValue(Object rawFieldValue) {

        	// Default for a null value, so a cleared property leaves the label empty instead of
        	// holding the previous text.
        	SafeHtml formattedValue = SafeHtmlUtils.fromSafeConstant(EMPTY_STRING);
        	if (rawFieldValue != null) {
        		formattedValue = SafeHtmlUtils.fromTrustedString(
        				StorageUtils.getLocalizedSnapLockType(SafeHtmlUtils.htmlEscape(rawFieldValue.toString()),storageConstants));
        	
        	}
            // Sets HTML rather than plain text, so markup in the returned string is rendered.
            label.setHtml(formattedValue.asString());
        }
    }
}
