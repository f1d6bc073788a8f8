/*
 * Base for objects that turn a value of type T into a status icon and tooltip text. Subclasses
 * implement getImage and getTooltip, and they read the image bundle and label constants from
 * static fields that the two static @Inject setters fill. Each instance keeps the debug id given
 * at construction, a preview flag that subclasses set while choosing an image, and a port flag
 * that this class only stores.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.google.gwt.resources.client.ImageResource;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;

public abstract class AbstractImageProvider<T> {

    /**
     * Subclasses write this inside getImage, so it reflects the params last passed there; callers
     * should read it right after getImage.
     */
    private boolean isPreviewShown;
    /**
     * Shared by every subclass instance and null until the static setter has run, so injection
     * must happen before any getImage or getTooltip call.
     */
    protected static StorageImages storageImages;
    protected static OnCommandConstants onCommandConstants;
    private String debugId;

    private boolean portProvider;

    public AbstractImageProvider(String debugId) {
        this.debugId = debugId;
    }

    @Inject
    public static void setStorageImages(StorageImages images) {
        storageImages = images;
    }

    @Inject
    public static void setOncommandCOnstants(OnCommandConstants constants) {
        onCommandConstants = constants;
    }

    public abstract ImageResource getImage(T params);

    public abstract String getTooltip(T params);

    public boolean isPreviewShown() {
        return isPreviewShown;
    }

    public void setPreviewShown(boolean isPreviewShown) {
        this.isPreviewShown = isPreviewShown;
    }

    public boolean isPortProvider() {
        return portProvider;
    }

    public void setPortProvider(boolean portProvider) {
        this.portProvider = portProvider;
    }

    public String getImageDescription(T params) {
        return null;
    }

    public String getDebugId() {
        return debugId;
    }
}
