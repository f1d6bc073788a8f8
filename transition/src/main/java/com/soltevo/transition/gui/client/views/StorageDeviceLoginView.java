/*
 * A wizard page for adding storage systems that enables Next only when the inherited stores hold
 * at least one controller and one cluster reported as UP_AND_RUNNING. Rendering hides Back and
 * adds a note to the navigation bar, loading fetches the systems through the base class, and Next
 * opens a different page depending on the migration type given at construction.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Text;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.Element;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.views.cbt.SevenModeTransitionView;
import com.soltevo.transition.gui.client.views.cft.SelectSourceSystemsView;

public class StorageDeviceLoginView extends DeviceAdditionView {

    private final TransitionMessages messages = (TransitionMessages) GWT
            .create(TransitionMessages.class);

    /**
     * Null when the no-argument constructor is used; then navigateToNextPage matches neither
     * branch and does nothing.
     */
    private MigrationType migrationType;

    /**
     * Default constructor
     */
    public StorageDeviceLoginView() {

    }

    public StorageDeviceLoginView(MigrationType migrationType) {
        this.migrationType = migrationType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);

        Text noteText = new Text(this.messages.deviceAdditionNote());
        noteText.setStyleAttribute("margin-top", "1px");
        noteText.setStyleAttribute("margin-bottom", "5px");
        // Back is hidden on this page, and the note goes at the left of the navigation bar with
        // small vertical margins.
        getNavigationButtonBar().getBackButton().hide();

        getNavigationButtonBar().addComponentFromLeft(noteText);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onLoad() {
        loadStorageSystems(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToNextPage() {
        // Putting the constant on the left keeps a null migration type from throwing.
        if (MigrationType.CBT == this.migrationType) {
            TabPanelController.goTo(new SevenModeTransitionView(
                    ProjectOperatingMode.CREATE));
        } else if (MigrationType.CFT == this.migrationType) {
            // The target page is taken from the wizard enum rather than created here, so its
            // active project is reset to null before navigating.
            SelectSourceSystemsView sourceSystemsView = (SelectSourceSystemsView) CftWizardEnum.SELECT_SOURCE_SYSTEMS
                    .getTargetContainer();
            sourceSystemsView.setActiveProject(null);
            TabPanelController.goTo(sourceSystemsView);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToPreviousPage() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validateNextButton() {

        // Both stores need a running entry: for example, two controllers with one UP_AND_RUNNING
        // plus a single cluster in another status leaves Next disabled. A null or empty store
        // counts as none present.
        boolean controllerPresent = false;
        boolean clusterPresent = false;

        final ListStore<BeanModel> controllerList = getControllerStore();

        if (null != controllerList && !controllerList.getModels().isEmpty()) {
            for (BeanModel element : getControllerStore().getModels()) {
                Controller controller = (Controller) element.getBean();
                if (SystemStatus.UP_AND_RUNNING == controller.getSystemStatus()) {
                    controllerPresent = true;
                    break;
                }
            }
        }

        final ListStore<BeanModel> clusterStore = getClusterStore();

        if (null != clusterStore && !clusterStore.getModels().isEmpty()) {
            for (BeanModel element : clusterStore.getModels()) {
                Cluster cluster = (Cluster) element.getBean();
                if (SystemStatus.UP_AND_RUNNING == cluster.getSystemStatus()) {
                    clusterPresent = true;
                    break;
                }
            }
        }

        getNavigationButtonBar().getNextButton().setEnabled(clusterPresent && controllerPresent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String instructionsNoteText() {
        return getMessages().instructions();
    }

    /**
     * Nothing is done before this page loses focus.
     */
    @Override
    public void actionBeforeLooseFocus() {
        
    }

}
