/*
 * Shows a non-empty IP address string next to a reachable or not-reachable icon, chosen by the
 * isUp flag fixed at construction. Each setValue call clears the panel first; null, non-String or
 * empty-string values leave it empty.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.Image;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;

/**
 * This class is used for displaying an IP address with a reachability image.
 *
 */
public class IpWithImageField extends AdapterField {

    private HorizontalPanel hPanel;

    private boolean isUp;

    /**
     * Replaced on each rendering call; only the latest icon is referenced.
     */
    private Image image;

    private static StorageImages storageImages = GWT.create(StorageImages.class);

    private static OnCommandConstants onCommandConstants = GWT.create(OnCommandConstants.class);

    public IpWithImageField(HorizontalPanel hPanel, boolean isUp) {
        super(hPanel);
        this.hPanel = hPanel;
        this.isUp = isUp;
    }

    @Override
    public void setValue(Object rawFieldValue) {
        hPanel.removeAll();

        // An empty string counts as no address, so no icon is drawn for it.
        if (rawFieldValue instanceof String && !((String) rawFieldValue).isEmpty()) {

            // The icon and its hover title depend only on the constructor flag, not on the address
            // value.
            if (isUp) {
                image = new Image(storageImages.enabled());
                image.setTitle(onCommandConstants.reachable());
            } else {
                image = new Image(storageImages.disabled());
                image.setTitle(onCommandConstants.notReachable());
            }

            // Padding classes space the icon from the text; the container class is re-added on
            // each call.
            image.addStyleName("image-with-text-padding");
            hPanel.addStyleName("image-with-text-container-padding");
            hPanel.add(image);
            // The address is appended as plain text after the icon.
            hPanel.addText(rawFieldValue.toString());
            hPanel.layout(true);
        }

    }
}
