package com.soltevo.dfm.webui.client.storage.details;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.RelatedObjectPanelProperty;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.RelatedObject;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a base class for presenters that uses StorageObjectsRelatedObjectPanelView
 * @param <T> of ManagedObjectDto containing the storage objects summary details
 */
public abstract class StorageObjectsRelatedObjectPresenter<T extends ManagedObjectDto> {
    /**
     * Only failed related-object queries are logged here; successful loads log nothing.
     */
    private static final Logger logger = Logger.getLogger(StorageObjectsRelatedObjectPresenter.class.getName());
    
    private StorageObjectsRelatedObjectPanelView relatedObjectPanel;
    /**
     * Holds the related objects of the current storage object in display order. Each entry's panel
     * property must be set before the panel is rebuilt.
     */
    private List<RelatedObject<? extends IsSerializable>> displayedRelatedObjects; 
    /**
     * Counts completed responses (success or failure) since the last initRelatedDetails; the panel
     * is built once this reaches the list size.
     */
    private int relatedObjectCount;
    
    public StorageObjectsRelatedObjectPresenter() {
        super();
        // Starts with an empty mutable list so initRelatedDetails can clear and refill it.
        initPresenter(new ArrayList<RelatedObject<?>>());
    }
    
    @VisibleForTesting
    final void initPresenter(List<RelatedObject<?>> relatedObjects) {
        // The double cast only widens the generic type, so tests can inject their own list; the
        // same list instance is kept, not copied.
        this.displayedRelatedObjects = (List<RelatedObject<? extends IsSerializable>>)(List<?>)relatedObjects;
    }
    
    @Inject
    final void setRelatedObjectPanelView(StorageObjectsRelatedObjectPanelView relatedObjectPanel) {
        this.relatedObjectPanel = relatedObjectPanel;    
    }
    
    /**
     * Subclass calls this method whenever fetching the related object data fails. 
     * @param relatedObject RelatedObject instance
     * @param ex Throwable exception
     */
    public <S extends IsSerializable> void onRelatedDeviceQueryFailed(RelatedObject<S> relatedObject, Throwable ex) {
        // The message is prefixed with the storage type name so the log shows which panel failed.
        final String errorMessage = getStorageObjectType().getStorageName() + " : " + ex.getMessage();
        logger.log(Level.SEVERE, errorMessage, ex);
        
        // A failed object still gets a property, with status NA and the error flag set. This keeps
        // the response count moving, and addPropertyToBuilder later skips it.
        RelatedObjectPanelProperty property = createRealtedObjectPanelProperty(HealthStatus.NA);
        property.setError(true);
        relatedObject.setRelatedObjectPanelProperty(property);
        
        // The failure must be counted like a success, or the panel would never leave the busy
        // state.
        updateRelatedObjectPanel();    
    }
    
    public <S extends IsSerializable> void updateResult(RelatedObject<S> relatedObject,
                                                        HealthStatus healthStatus,
                                                        String title,
                                                        String subTitle,
                                                        Long capacityUsed,
                                                        Long totalCapacity,
                                                        String urlParameter) {
        RelatedObjectPanelProperty relatedObjectPanelProperty = createRealtedObjectPanelProperty(healthStatus, title, subTitle, capacityUsed, totalCapacity, urlParameter);
        relatedObject.setRelatedObjectPanelProperty(relatedObjectPanelProperty);
        updateRelatedObjectPanel();
    }
    
    public <S extends IsSerializable> void updateResult(RelatedObject<S> relatedObject,
                                                        HealthStatus healthStatus,
                                                        String title,
                                                        String subTitle,
                                                        Long capacityUsed,
                                                        Long totalCapacity) {
        RelatedObjectPanelProperty relatedObjectPanelProperty = createRealtedObjectPanelProperty(healthStatus, title, subTitle, capacityUsed, totalCapacity);
        relatedObject.setRelatedObjectPanelProperty(relatedObjectPanelProperty);
        updateRelatedObjectPanel();
    }

    RelatedObjectPanelProperty createRealtedObjectPanelProperty(HealthStatus healthStatus) {
        return new RelatedObjectPanelProperty(healthStatus);
    }

    RelatedObjectPanelProperty createRealtedObjectPanelProperty(HealthStatus healthStatus,
                                                                String title,
                                                                String subTitle,
                                                                Long capacityUsed,
                                                                Long totalCapacity) {
        return new RelatedObjectPanelProperty(healthStatus, title, subTitle, capacityUsed, totalCapacity);
    }

    RelatedObjectPanelProperty createRealtedObjectPanelProperty(HealthStatus healthStatus,
                                                                String title,
                                                                String subTitle,
                                                                Long capacityUsed,
                                                                Long totalCapacity,
                                                                String urlParameter) {
        return new RelatedObjectPanelProperty(healthStatus, title, subTitle, capacityUsed, totalCapacity, urlParameter);
    }

    @VisibleForTesting
    void updateRelatedObjectPanel() {
        // Load the property builders for requesting objects
        relatedObjectCount++;
        // The panel is rebuilt only once every displayed object has answered. If responses arrive
        // after the count has passed the size, nothing is redrawn. With an empty list no response
        // ever arrives, so initRelatedDetails shows the empty panel itself.
        if (relatedObjectCount == displayedRelatedObjects.size()) {
            // The panel is cleared first so that a rebuild never duplicates entries from an
            // earlier load.
            relatedObjectPanel.clearWidget();
            
            // Entries are added in list order, not in the order the responses arrived.
            for (RelatedObject<?> storageNode: displayedRelatedObjects) {
                addPropertyToBuilder(storageNode);
            }
            relatedObjectPanel.setViewReady(true);
            // There might be some RelatedObjects present which does not require loading details.  
            relatedObjectPanel.setBusy(false);
            // Ready and not-busy are set before refresh so the refreshed view shows the entries
            // instead of the loading indicator.
            relatedObjectPanel.refresh();
        }
        
    }
    
    /**
     * Implementing classes returns type of the main managed object
     * @return corresponding storage object identifier
     */
    protected abstract StorageObjectTypeDiscriminator getStorageObjectType();
    
    /**
     * Updates the details of the given related object
     * @param relatedObject RelatedObject instance
     */
    @VisibleForTesting
    <S extends IsSerializable> void addPropertyToBuilder(final RelatedObject<S> relatedObject) {
        // This assumes the property was set by updateResult or onRelatedDeviceQueryFailed; an
        // object with no property would fail here.
        RelatedObjectPanelProperty relatedPanelProperty = relatedObject.getRelatedObjectPanelProperty();
        
        if (!relatedPanelProperty.isError()) {
            String count;
            String urlParameter = relatedPanelProperty.getUrlParameter();
            String subTitle = relatedPanelProperty.getSubTitle();
            // An empty URL parameter means a single named object, so the count shown is "1".
            // Otherwise the subtitle already holds the count. A null URL parameter would throw.
            if (urlParameter.equals("")) {
                count = "1";
            } else {
                count = subTitle;
            }
            // Objects flagged not to show are still counted toward completion but add nothing to
            // the panel.
            if (relatedObject.getShowObject()) {
                relatedObjectPanel.addDetailsBuildertoProperty(
                        relatedObject.getStatusIcon(),
                        NwfSafeHtmlUtils.fromString(relatedPanelProperty.getTitle()),
                        relatedObject.getLaunchUrl(getStorageObjectType(), subTitle, urlParameter), 
                        NwfSafeHtmlUtils.fromString(subTitle),
                        relatedObject.getBuilder()
                );
                relatedObjectPanel.setDataToBuilder(relatedObject.getTitle(), relatedObject.getRelatedObjectData(relatedPanelProperty, 
                        count));
            }
        }
    }
    
    public Widget getView() {
        return relatedObjectPanel.asWidget();
    }

    /**
     * Resets all load state, then starts one asynchronous load per non-null related object
     * returned by the subclass.
     */
    public void initRelatedDetails(T storageObjectSummaryDto) {
        // Log related objects panel invoked
        UiEventLogger.logWidgetInvoked(
                "RelatedObjectsPanel", 
                UiEventLogger.getId(getRelatedObjectPanelAsWidget())
            );
        relatedObjectPanel.clearWidget();
        // The list and counter are reset together so that responses from this load are counted
        // against the new list size.
        displayedRelatedObjects.clear();
        relatedObjectCount = 0;
        relatedObjectPanel.setViewReady(false);
        // The panel stays busy until updateRelatedObjectPanel has seen a response for every
        // object.
        relatedObjectPanel.setBusy(true);
        
        List<RelatedObject<?>> relatedObjectsToDisplay = getRelatedObjectsToDisplay(storageObjectSummaryDto);
        for (RelatedObject<?> relatedObject: relatedObjectsToDisplay) {
            // Null entries are dropped before they are counted, so they never block completion.
            if (relatedObject != null) {
                displayedRelatedObjects.add(relatedObject);
                // Each object is added before its load starts, so the list size already includes
                // it if the callback runs right away.
                relatedObject.loadRelatedObjectData();
            }
        }
        // With nothing to load no response will arrive, so the empty panel is shown right away.
        if (displayedRelatedObjects.isEmpty()) {
            relatedObjectPanel.setViewReady(true);
            relatedObjectPanel.setBusy(false);
            relatedObjectPanel.refresh();
        }
    }
    
    /**
     * In some cases after fetching data for a storage object new related objects needs to be added. 
     * This method replaces the first occurrence of an object in displayedRelatedObjects list
     * with the new object.
     * @param <S>
     * @param existingRelatedObject
     * @param newRelatedObject
     */
    protected <S extends IsSerializable> void replaceRelateObject(RelatedObject<S> existingRelatedObject, RelatedObject<?> newRelatedObject) {
        // Only the first match is replaced, and only when it is present. The list size is
        // unchanged, so the completion count is unaffected.
        if ((existingRelatedObject != null) && displayedRelatedObjects.contains(existingRelatedObject)) {
            displayedRelatedObjects.set(displayedRelatedObjects.indexOf(existingRelatedObject), newRelatedObject);
        }
    }
    
    /**
     * @return Returns a list of related objects which needs to be shown in the related objects panel.
     */
    protected abstract List<RelatedObject<?>> getRelatedObjectsToDisplay(T storageObjectSummaryDto);
    
    
    /**
     * Returning false, causes the corresponding related object panel to be not shown in related objects panel
     * @param <S>
     * @param relatedObject
     * @param result
     * @return Decides whether corresponding relatedObject panel needs to be shown in related objects panel or not
     */
    public <S extends IsSerializable> boolean isRelatedObjectToBeLoaded(RelatedObject<S> relatedObject, S result) {
        // The default shows every object; subclasses may override this to hide some.
        return true;
    }
    
    public BusyPresenter getBusyPresenterForRelatedObjects() {
        return relatedObjectPanel.getBusyPresenter();
    }

    public Widget getRelatedObjectPanelAsWidget() {
        return relatedObjectPanel.getPanelAsWidget();
    }
    
    public int getDisplayedRelatedObjectsCount() {
    	return displayedRelatedObjects.size();
    }
}
