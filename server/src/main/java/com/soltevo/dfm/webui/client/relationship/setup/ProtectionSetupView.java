package com.soltevo.dfm.webui.client.relationship.setup;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.propertysheet.SubmitCallback;
import com.sencha.gxt.core.client.util.Size;

/**
 * The view for the protection setup wizard
 */
public interface ProtectionSetupView extends IsWidget {
    /** The size of the nodes of the topology map. */
    Size TOPOLOGY_MAP_NODE_SIZE = new Size(64, 68);

    /** The spacing between nodes of the topology map. */
    int TOPOLOGY_MAP_NODE_MARGIN = 5;

    /**
     * Identifiers for the dialog's two action buttons.
     */
    enum ViewActionIds { APPLY, CANCEL }

    /** Show the dialog. */
    void show();

    /** Hide the dialog. */
    void hide();

    /**
     * Set the title of the dialog.
     * @param title
     */
    void setTitle(String title);

    /**
     * Set the callback for when the apply button is clicked and eventually a successful response comes back.
     * @param applyActionCallback
     */
    void setApplyActionCallback(ChangedCallback<SubmitCallback> applyActionCallback);

    /**
     * Busy presenter used to mark the dialog busy while a request is pending; its unique id keeps
     * busy states of separate dialogs apart.
     */
    BusyPresenterHasUniqueId getBusyPresenter();

    /**
     * Add the specified page to the input panel as a new tab.
     * @param pageView
     */
    void addPageToTab(ProtectionSetupPropertyPage pageView);

    /** Get the currently selected page in the dialog. */
    ProtectionSetupPropertyPage getSelectedPage();

    /**
     * Get the page view with the specified id.
     * @param pageId The id of the page previously set with {@link ProtectionSetupPropertyPage#setId}.
     * @return The page with the provided id, or null if no such page exists.
     */
    ProtectionSetupPropertyPage getPage(Object pageId);

    /**
     * Validate all property pages.
     *
     * @return true if no validation errors were detected.
     */
    boolean validatePages();

    /**
     * Enable or disable the buttons in the action buttons panel.
     * @param enabled
     */
    void enableActionButtons(boolean enabled);

    /** Dismiss NWF JS Modal if set to <code>true</code> */
    void setDismissNwfJsModal(boolean dismissNwfJsModal);
}
