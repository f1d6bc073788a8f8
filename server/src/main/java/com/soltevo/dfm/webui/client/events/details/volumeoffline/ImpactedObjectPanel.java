package com.soltevo.dfm.webui.client.events.details.volumeoffline;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.ImpactedObjectBuilderPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * This impacted object view is reusable panel for all volume Offline event impacted objects (QTrees, CIFS Shares, NFS exports).
 * It encapsulates {@link ImpactedObjectBuilderPanel}.
 */
public abstract class ImpactedObjectPanel implements ImpactedObjectView {

    /**
     * It represents max impacted object which needs to be fetched from server side.
     */
    public static final int MAX_IMPACTED_OBJECT_COUNT = 3;

    /**
     * internal instance of basic widget which contains logic to draw UI for impacted objects
     */
    private ImpactedObjectBuilderPanel impactedObjPanel;

    /**
     * This is specific to storage details for internationalization
     */
    protected StorageObjectsDetailsMessages storageDetailsMessage;

    /**
     * Presenter for impacted objects.
     */
    private ImpactedObjectPresenter presenter;

    /**
     * Instance of {@link ActionCallback} to update the overall impacted panel when there no impacted objects.
     */
    private ActionCallback callback;

    /**
     * Instantiates view and designs widget tree.
     *
     * @param impactedObjPanel the impacted object panel used as a basic widget for all impacted objects
     * @param presenter the presenter associated with this view
     * @param impactedObjectDebugID the debug-ID which will be used in automation
     */
    public ImpactedObjectPanel(ImpactedObjectBuilderPanel impactedObjPanel, ImpactedObjectPresenter presenter,
            String impactedObjectDebugID) {
        // The view is wired into the presenter before the presenter is stored, so any later load
        // reports back to this panel.
        updateConfig(impactedObjPanel, impactedObjectDebugID);
        presenter.setView(this);
        this.presenter = presenter;
    }

    /**
     * Instantiates view and designs widget tree.
     *
     * @param impactedObjPanel the impacted object panel used as a basic widget for all impacted objects
     * @param impactedObjectDebugID the debug-ID which will be used in automation
     */
    public ImpactedObjectPanel(ImpactedObjectBuilderPanel impactedObjPanel, String impactedObjectDebugID) {
        // This constructor sets no presenter, so getPresenter returns null and load can't be
        // started through this panel.
        updateConfig(impactedObjPanel, impactedObjectDebugID);
    }

    /**
     * Its applies all debug-ID configuration related to ImpactedObjectPanel.
     *
     * @param impactedObjectPanel the impacted object panel
     * @param impactedObjectDebugID the debug-ID which will be used in automation
     */
    private void updateConfig(ImpactedObjectBuilderPanel impactedObjectPanel, String impactedObjectDebugID) {
        this.impactedObjPanel = impactedObjectPanel;
        // The same id is applied to the wrapped panel and to its children, giving automation
        // stable ids per impacted object type.
        this.impactedObjPanel.ensureDebugId(impactedObjectDebugID);
        this.impactedObjPanel.updateDebugIds(impactedObjectDebugID);
    }

    @Override
    public Widget asWidget() {
        return this.impactedObjPanel;
    }

    @Override
    public void hide() {
        impactedObjPanel.setVisible(false);
    }

    @Override
    public void setBusy(boolean b) {
        impactedObjPanel.setBusy(b);
    }

    @Override
    public boolean isBusy() {
        return impactedObjPanel.isBusy();
    }

    @Override
    public void update(EventDto eventDto, ImpactedObjectsDto impactedObjectsDto) {
        // if impacted Objects exists
        if ((impactedObjectsDto.getTotalCount() != null) && (impactedObjectsDto.getTotalCount() > 0)) {
            // The header is chosen from the total count, which can exceed the three objects
            // fetched.
            impactedObjPanel.updateHeader(getHeader(impactedObjectsDto));
            // update Impacted Object
            impactedObjPanel.updateImpactedObjectDto(eventDto, impactedObjectsDto);
            // updateShowAllLink
            impactedObjPanel.updateShowAllLink(getShowAllPlace(eventDto, impactedObjectsDto));
            // Visibility is set here because an earlier failure or empty result may have hidden
            // the panel.
            impactedObjPanel.setVisible(true);

            // show actual Impact panel because impacted object contains valid data
            impactedObjPanel.showMainPanel();
            // Returns early so the no-result branches below never run when data exists.
            return;

        } else if (impactedObjPanel.getNoResourceImapctMessage() != null) {
            // show No Impacted Object Panel
            impactedObjPanel.setVisible(true);
            // The no-impact panel is shown only when a message for it has been set on the builder
            // panel.
            impactedObjPanel.showNoResourceImpactPanel();
        } else {
            // display nothing, if no impacted objects message hasn't been set.
            // completely hide the widget
            impactedObjPanel.setVisible(false);

            // notify container that nothing is available to be displayed in the ImpactedObjectPanel
            callback.onAction();
        }

    }

    /**
     * Returns place associated with show all Link.
     *
     * @param eventDto the Event details
     * @param impactedObjectsDto the Impacted object details
     * @return places
     */
    protected abstract ApplicationPlace getShowAllPlace(EventDto eventDto, ImpactedObjectsDto impactedObjectsDto);

    /**
     * Returns the header configurable text.
     *
     * @param impactedObjectsDto the Impacted object details
     * @return returns header text
     */
    protected abstract String getHeader(ImpactedObjectsDto impactedObjectsDto);

    /**
     * Sets the storage details message.
     *
     * @param storageDetailsMessage the storage details message
     */
    @Inject
    public void setStorageDetailsMessage(StorageObjectsDetailsMessages storageDetailsMessage) {
        this.storageDetailsMessage = storageDetailsMessage;
    }

    @Override
    public ImpactedObjectPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void setActionCallback(ActionCallback callback) {
        this.callback = callback;
    }

}
