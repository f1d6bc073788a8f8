/*
 * Shows a property that holds comma-separated RAID type values as a read-only label, one entry per
 * line. getWidget wraps a new label in a RaidTypeField and binds that field to the builder's
 * property. Each bound value then arrives through setValue, which escapes each entry, passes it
 * with the stored constants to StorageUtils, and writes the joined result into the label as HTML.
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

public class RaidTypePropertyBuilder extends AbstractFieldPropertyBuilder {

    private static final String EMPTY_STRING = "";
    /**
     * Set once by the constructor and passed to StorageUtils for every entry.
     */
    private StorageConstants storageConstants;
    
    public RaidTypePropertyBuilder(String property, StorageConstants storageConstants) {
        super(property);
        this.storageConstants = storageConstants;
    }

	@Override
	public Widget getWidget() {
		
		RaidTypeField raidTypeField = new RaidTypeField(new Label());
		BindingUtilities.bindField(raidTypeField, getProperty(), getBindings());
		return  raidTypeField;
	}
	
	class RaidTypeField extends AdapterField {
        Label label;
        RaidTypeField(Label label) {
            super(label);
            this.label = label;
        }
        
        public void setValue(Object rawFieldValue) {

        	SafeHtml formattedValue = SafeHtmlUtils.fromSafeConstant(EMPTY_STRING);
        	if (rawFieldValue != null) {
        		// Example: "a,b" gives two entries, so the label HTML becomes the text returned
        		// for a, then ",<br>", then the text returned for b; a null value skips this and
        		// empties the label.
        		String [] raidTypes = rawFieldValue.toString().split(",");
        		String raidTypeString = EMPTY_STRING;
        		for (int i=0; i<raidTypes.length; i++) {
        			raidTypeString = 
    					raidTypeString.concat(StorageUtils.getLocalizedRaidType(SafeHtmlUtils.htmlEscape(raidTypes[i]),storageConstants));
        			if (i<raidTypes.length-1) {
        				raidTypeString = raidTypeString.concat(",").concat("<br>");
        			}
        		}
        		
        		formattedValue = SafeHtmlUtils.fromTrustedString(raidTypeString);
        	
        	}
            label.setHtml(formattedValue.asString());
        }
    }
}
