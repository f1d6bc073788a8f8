/*
 * Shows a volume's tiering policy as localized, escaped text in a details-panel label. The bound
 * raw string is turned into a TieringPolicy with fromOntapValue and then into display text by
 * StorageUtils using the injected StorageConstants.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * A property builder to handle the localized representation of tieringpolicy.
 */
public class TieringPolicyPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * Provides the localized strings that StorageUtils picks from when translating a policy.
     */
    private StorageConstants storageConstants;

    /**
     * @see {@link AbstractFieldPropertyBuilder#AbstractFieldPropertyBuilder(String property)}
     */
    public TieringPolicyPropertyBuilder(String tieringpolicy, StorageConstants storageConstants) {
        super(tieringpolicy);
        this.storageConstants = storageConstants;
    }

    @Override
    public Widget getWidget() {
        // A fresh Label is created for each getWidget call, so each widget returned has its own
        // binding.
        TieringPolicyField tieringPolicyField = new TieringPolicyField(new Label());
        BindingUtilities.bindField(tieringPolicyField, getProperty(), getBindings());
        return tieringPolicyField;
    }

    class TieringPolicyField extends AdapterField {

        private Label label;

        TieringPolicyField(Label label) {
            super(label);
            this.label = label;
        }

        @Override
        public void setValue(Object rawFieldValue) {
            // Unlike the other builders, this one defaults to an empty string, so null or
            // non-String input clears the label instead of leaving the old text.
            String filedValue = "";
            if (rawFieldValue instanceof String) {
                // The conversion has two steps: the raw value is parsed into the enum, and the
                // enum is then mapped to display text.
                filedValue = StorageUtils
                        .getLocalizedTieringPolicy(TieringPolicy.fromOntapValue((String) rawFieldValue), storageConstants);
            }
            // The localized text is escaped before being set as HTML.
            label.setHtml(NwfSafeHtmlUtils.fromString(filedValue).asString());
        }
    }
}
