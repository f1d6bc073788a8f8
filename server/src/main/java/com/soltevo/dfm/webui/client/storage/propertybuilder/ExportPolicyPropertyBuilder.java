package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.ExportPolicyRulesDialog;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;

/**
 * Property Builder which render hyperlink for export policy field.
 * 
 */
public class ExportPolicyPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * The single dialog shared by every link this builder creates; each click loads a policy into
     * it before showing it.
     */
    private ExportPolicyRulesDialog exportPolicyRulesDialog;

    /**
     * Creates a {@link ExportPolicyPropertyBuilder}.
     * 
     * @param property
     *            property to bind to
     * @param exportPolicyRulesDialog
     *            export policy rules dialog
     */
    public ExportPolicyPropertyBuilder(String property, ExportPolicyRulesDialog exportPolicyRulesDialog) {
        super(property);
        this.exportPolicyRulesDialog = exportPolicyRulesDialog;
    }

    /**
     * get the Truncated link field.
     */
    @Override
    public Widget getWidget() {
        // A new link field is built on every call and bound to the builder's property.
        TruncatedLinkField truncatedNameField = new TruncatedLinkField(new TruncatedActionLabel());
        BindingUtilities.bindField(truncatedNameField, getProperty(), getBindings());
        return truncatedNameField;
    }

    /**
     * This class represents a truncated label which can be used as hyperlink.
     * 
     */
    private class TruncatedLinkField extends AdapterField {

        private TruncatedActionLabel truncatedLink;

        private ManagedObjectDto managedObjectDto;

        /**
         * Creates a Truncated Hyperlink.
         * 
         * @param truncatedHyperlink
         *            truncated hyperlink to create
         */
        TruncatedLinkField(TruncatedActionLabel truncatedHyperlink) {
            super(truncatedHyperlink);
            this.truncatedLink = truncatedHyperlink;
        }

        /**
         * Sets the value.
         * 
         * @param value
         *            object value
         */
        @Override
        public void setValue(final Object value) {
            // Values that are not ManagedObjectDto leave the label's text and listeners as they
            // are.
            if (value instanceof ManagedObjectDto) {
                final ManagedObjectDto managedObjectDto = (ManagedObjectDto) value;
                final boolean listenerAdded = this.managedObjectDto != null;
                this.managedObjectDto = managedObjectDto;
                // The name is HTML-escaped before it is placed in the label.
                this.truncatedLink.setText(SafeHtmlUtils.htmlEscape(managedObjectDto.getName()));
                // The listener is added once and reads the latest DTO, so a click opens the dialog
                // for the policy currently shown.
                if (!listenerAdded) {
                    this.truncatedLink.addClickListener(new Listener<BaseEvent>() {
                        @Override
                        public void handleEvent(BaseEvent be) {
                            // The policy is set before show so the dialog opens with this policy's
                            // rules.
                            exportPolicyRulesDialog.setExportPolicy(TruncatedLinkField.this.managedObjectDto);
                            exportPolicyRulesDialog.show();
                        }
                    });
                }
            }
        }
    }

}
