/*
 * Shows a volume's set of RAID types as one localized line of truncating text in a details panel.
 * getWidget creates a new RaidTypeField around a fresh TruncatedText on each call and binds it to
 * the builder's property. The field's setValue then turns each bound value into text through
 * StorageUtils and the StorageConstants given to the constructor.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

import java.util.Set;

public class VolumeRaidTypePropertyBuilder extends AbstractFieldPropertyBuilder {

    private static final String EMPTY_STRING = "";
    private StorageConstants storageConstants;
    
    public VolumeRaidTypePropertyBuilder(String property, StorageConstants storageConstants) {
        super(property);
        this.storageConstants = storageConstants;
    }

    @Override
    public Widget getWidget() {
        RaidTypeField raidTypeField = new RaidTypeField(new TruncatedText());
        BindingUtilities.bindField(raidTypeField, getProperty(), getBindings());
        return raidTypeField;
    }

    /**
     * RaidTypeField displays getLocalizedVolumeRaidType representation of a set of volume raid
     * types. AdapterField is used to override setValue(Object) method to render the value of
     * Volume RAID Type field with truncated text rendering
     */
    
    class RaidTypeField extends AdapterField {

        /**
         * The same object passed to the AdapterField super constructor, kept so setValue can write
         * the rendered text into it.
         */
        TruncatedText label;

        RaidTypeField(TruncatedText truncatedText) {
            super(truncatedText);
            this.label = truncatedText;
        }

        /**
         * Null yields empty text. Any other value is cast to a raw Set and passed with
         * storageConstants to StorageUtils.getLocalizedVolumeRaidType, so a non-null value that is
         * not a Set fails here with a ClassCastException.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void setValue(Object rawFieldValue) {
            SafeHtml formattedValue = SafeHtmlUtils.fromSafeConstant(EMPTY_STRING);
            if (rawFieldValue != null) {
                formattedValue = SafeHtmlUtils
                        .fromTrustedString(StorageUtils.getLocalizedVolumeRaidType(
                                (Set) rawFieldValue, storageConstants));
            }
            label.setText(formattedValue.asString());
        }

    }

}
