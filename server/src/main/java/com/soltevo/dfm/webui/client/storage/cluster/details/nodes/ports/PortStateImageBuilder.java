package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortStatus;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * The <code>PortStateImageBuilder</code> class is to maintain the port status
 * values in image and provide those image to detail panel for localization.
 */
public class PortStateImageBuilder extends AbstractFieldPropertyBuilder {

    /** The storageImages. */
    private StorageImages storageImages;

    /** The on Command constants. */
    private OnCommandConstants onCommandConstants;

    /** The port field. */
    private PortStateImageField portField;

    /**
     * Constructor for PortStateImageBuilder. Initialization is performed here.
     * 
     * @param property
     *            the property
     * @param storageImages
     *            the storage images
     * @param onCommandConstants
     *            the on command constants
     */
    public PortStateImageBuilder(String property, StorageImages storageImages,
            OnCommandConstants onCommandConstants) {
        super(property);
        this.storageImages = storageImages;
        this.onCommandConstants = onCommandConstants;
        // One field is created per builder and reused, so each getWidget call rebinds that same
        // field and wraps it in a new parent panel.
        portField = new PortStateImageField(new HorizontalPanel());
    }

    @Override
    public Widget getWidget() {
        BindingUtilities.bindField(portField, getProperty(), getBindings());
        HorizontalPanel parentPanel = new HorizontalPanel();
        parentPanel.add(portField);
        return parentPanel;
    }

    /**
     * This field is present in detail panel for filling the port state image and
     * tooltip with respect to different port state.
     */
    class PortStateImageField extends AdapterField {

        /** The port state panel. */
        private HorizontalPanel portStatePanel;

        /**
         * Instantiates a new port state image field.
         * 
         * @param portStatePanel
         *            the port state panel
         */
        PortStateImageField(HorizontalPanel portStatePanel) {
            super(portStatePanel);
            this.portStatePanel = portStatePanel;
        }

        @Override
        public void setValue(Object rawFieldValue) {
            // Non-string values leave the current icon and tooltip unchanged; a string clears the
            // panel before adding the new image so icons do not accumulate.
            if (rawFieldValue instanceof String) {
                portStatePanel.removeAll();
                // The unknown icon with an empty tooltip is the starting value, kept for every
                // status other than up and down.
                ImageResource portStatusIcon = storageImages.unknown32();
                String toolTip = "";
                String portState = (String) rawFieldValue;
                // Only UP and DOWN get distinct icons and tooltips; all other ONTAP statuses show
                // the unknown icon with no tooltip.
                switch (NetworkPortStatus.fromOntapValue(portState)) {
                    case UP:
                        portStatusIcon = storageImages.upGreenArrow();
                        toolTip = onCommandConstants.up();
                        break;
                    case DOWN:
                        portStatusIcon = storageImages.downRedArrow();
                        toolTip = onCommandConstants.down();
                        break;
                    default:
                        portStatusIcon = storageImages.unknown32();
                }
                Image portStatusImage = new Image(portStatusIcon);
                portStatePanel.add(portStatusImage);
                // The tooltip is built from the localized constant as given, without escaping.
                portStatePanel.setToolTip(NwfSafeHtmlUtils.fromTrustedString(toolTip).asString());
                // Relayout is needed because the image is added after the panel may already be
                // rendered.
                portStatePanel.layout(true);

            }
        }
    }

}
