package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.storage.CustomCapacityDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.CustomCapacityInfo;
import com.soltevo.dfm.webui.client.storage.RelatedObjectPanelProperty;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

/**
 * Super class for all the Related objects displayed in common details template.
 *
 */
public abstract class RelatedObject<T extends IsSerializable> {

    /**
     * Set by initializeRelatedObject; getCallBack and the failure handler dereference it, so
     * initialization must come first.
     */
    protected StorageObjectsRelatedObjectPresenter< ? extends ManagedObjectDto> relatedObjectPresenter;
    protected StorageObjectTypeDiscriminator storageObjectType;
    private RelatedObjectPanelProperty panelProperty;
    protected String title;
    /**
     * Starts true; subclasses may clear it once their data shows there is nothing to display.
     */
    protected boolean showObject = true;
    protected StorageImages storageImages;
    protected CommonImages commonImages;

    /**
     * Constructor for the related object.
     *
     * @param storageObjectType Storage object type discriminator.
     */
    public RelatedObject(StorageObjectTypeDiscriminator storageObjectType) {
        this.storageObjectType = storageObjectType;
    }

    /**
     * Entry point for Gin for storage images.
     */
    @Inject
    public void setStorageImages(StorageImages storageImages) {
        this.storageImages = storageImages;
    }

    /**
     * Entry point for Gin for common images.
     */
    @Inject
    public void setCommonImages(CommonImages commonImages) {
        this.commonImages = commonImages;
    }

    /**
     * Related object is initialized.
     *
     * @param <M> Managed Object Dto for entity within General Information panel
     * @param title - Title of Related Object
     * @param relatedObjectPresenter - Concrete presenter for which information is to be loaded and shown in Related
     *            Objects panel.
     */
    protected <M extends ManagedObjectDto> void initializeRelatedObject(String title,
            StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter) {
        this.relatedObjectPresenter = relatedObjectPresenter;
        this.title = title;
    }

    /**
     * Retrieves the storage object type discriminator
     */
    public StorageObjectTypeDiscriminator getStorageObjectType() {
        return storageObjectType;
    }

    /**
     * Template method to create the required call back to load aggregated group data from the server.
     */
    AsyncCallback<T> getCallBack() {
        // The callback uses the presenter's busy indicator and panel widget, which are read when
        // the callback is created.
        return new NwfAsyncCallback<T>(relatedObjectPresenter.getBusyPresenterForRelatedObjects(),
                relatedObjectPresenter.getRelatedObjectPanelAsWidget()) {

            @Override
            public void onFailure(Throwable caught) {
                RelatedObject.this.onCallbackFailure(caught);
            }

            @Override
            public void onSuccess(T result) {
                // Results the presenter declines, such as stale responses, are dropped before
                // onCallbackSuccess runs.
                if (relatedObjectPresenter.isRelatedObjectToBeLoaded(RelatedObject.this, result)) {
                    RelatedObject.this.onCallbackSuccess(result);
                }
            }
        };
    }

    /**
     * Template method which is called when call fails.
     */
    protected void onCallbackFailure(Throwable caught) {
        // Failures are reported to the presenter with this object so it can mark the right tile.
        this.relatedObjectPresenter.onRelatedDeviceQueryFailed(this, caught);
    }

    /**
     * Retrieves title of the related object.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Handles the loaded data of the related object.
     */
    protected abstract void onCallbackSuccess(T result);

    /**
     * Abstract method to make server call to load data.
     */
    public abstract void loadRelatedObjectData();

    /**
     * Sets the related object panel property - Health Status, title, sub title, and capacity.
     */
    public void setRelatedObjectPanelProperty(RelatedObjectPanelProperty panelProperty) {
        this.panelProperty = panelProperty;
    }

    /**
     * Retrieves the related object panel property -- used to display health status, title, sub title, and capacity
     * of related object.
     */
    public RelatedObjectPanelProperty getRelatedObjectPanelProperty() {
        return this.panelProperty;
    }

    /**
     * Retrieves the related object builder. Builder gives access to the related objects ui.
     */
    public DetailsBuilder getBuilder() {
        return new CustomCapacityDetailsBuilder(getTitle());
    }

    /**
     * Retrieves the data required for custom capacity.
     */
    public Object getRelatedObjectData(RelatedObjectPanelProperty panelProperty, String count) {
        // The default details data combines the given count with the used and total capacity from
        // the panel property.
        return new CustomCapacityInfo(count, panelProperty.getCapacityUsed(), panelProperty.getTotalCapacity());
    }

    /**
     * Returns the action which launches the related object's url.
     */
    public abstract Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText,
            String filterObjectId);

    /**
     * Returns image resource of the related object health status.
     */
    public ImageResource getStatusIcon() {
        // A transparent icon is the default, so a tile shows no status until its panel property is
        // set.
        ImageResource statusIcon = storageImages.transparent();
        if (panelProperty != null) {
            String subTitle = panelProperty.getSubTitle();
            HealthStatus healthStatus = panelProperty.getHealthStatus();
            // A null or "0" subtitle, or a status of NA, keeps the transparent icon and suppresses
            // the status image.
            if (subTitle != null && !subTitle.equalsIgnoreCase("0")
                    && !HealthStatus.NA.equals(healthStatus)) {
                statusIcon = StorageUtils.getHealthStatusImageResource(healthStatus, commonImages);
            }
        }
        return statusIcon;
    }

    /**
     * Returns whether the related object should be shown or not.
     */
    public boolean getShowObject() {
        return showObject;
    }

    /**
     * Sets whether the related object should be shown.
     */
    public void setShowObject(boolean showObject) {
        this.showObject = showObject;
    }
}
