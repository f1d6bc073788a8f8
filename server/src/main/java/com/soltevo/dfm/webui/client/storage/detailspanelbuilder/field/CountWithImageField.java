/*
 * Shows a non-zero Long count as a clickable anchor preceded by an up, unknown or down icon. The
 * icon choice is fixed at construction, with isUp taking precedence over isUnknown. One anchor
 * instance is reused across every setValue call, so handlers attached through getAnchor stay in
 * effect as values change. Each call clears the panel, and zero, null or non-Long values leave it
 * empty.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;

/**
 * Field which creates a layout to render the value with an image before it
 */

public class CountWithImageField extends AdapterField {
    private HorizontalPanel hPanel;
    /**
     * Created once per field with empty text; setValue only changes its text, so listeners added
     * to it persist.
     */
    private Anchor anchor = new Anchor("",true);
    private boolean isUp;
    private boolean isUnknown;
    private Image image;
    private static StorageImages storageImages = GWT.create(StorageImages.class);
    private static OnCommandConstants onCommandConstants = GWT.create(OnCommandConstants.class);
    
    public CountWithImageField(HorizontalPanel hPanel, boolean isUp) {
        // Defaults isUnknown to false, so this form shows either the up or the down icon.
        this(hPanel, isUp, false /* isUnknown */);
    }

    public CountWithImageField(HorizontalPanel hPanel, boolean isUp, boolean isUnknown) {
        super(hPanel);
        this.hPanel = hPanel;
        this.hPanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        this.isUp = isUp;
        this.isUnknown = isUnknown;
    }

    @Override
    public void setValue(Object rawFieldValue) {
        hPanel.removeAll();

        // E.g. 3L shows "3" with an icon, while 0L, null or an Integer leave the cleared panel
        // empty.
        if (rawFieldValue instanceof Long && ((Long)rawFieldValue != 0L)) {
            anchor.setText(rawFieldValue.toString());
            // isUp is checked first, so a field built with both flags true shows the up icon.
            if (isUp) {
                image = new Image(storageImages.enabled());
                image.setTitle(onCommandConstants.up());
            }
            else if (isUnknown) {
                image = new Image(storageImages.notConfigured());
                image.setTitle(onCommandConstants.unknown());
            }
            else {
                image = new Image(storageImages.disabled());
                image.setTitle(onCommandConstants.down());
            }

            // A new wrapper is built on each call and the shared anchor is added to it, since the
            // previous wrapper was removed by removeAll.
            LayoutContainer link = new LayoutContainer();
            image.addStyleName("image-with-text-padding");
            hPanel.addStyleName("image-with-text-container-padding");
            link.add(anchor);
            hPanel.add(image);
            hPanel.add((Widget) link);
            hPanel.layout(true);
        }
    }
    
    /**
     * Returns the shared anchor so callers can attach click handlers that survive later setValue
     * calls.
     */
    public Anchor getAnchor(){
        return anchor;
    }
}
