/*
 * Toolbar action that opens the user mapping dialog, through the injected presenter, for the
 * vserver shown in a live list view.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.vserver.action.VserverActionIds;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

/**
 * Action for viewing CIFS share User Mapping
 */
public class ViewUserMappingAction extends AbstractAction {
    /**
     * Set only by setView; until then onAction does nothing.
     */
    private CifsShareLiveListView cifsShareLiveListView;
    private UserMappingDialogPresenter userMappingDialogPresenter;

    @Inject
    public ViewUserMappingAction(final OnCommandConstants onCommandConstants,
            final UserMappingDialogPresenter userMappingDialogPresenter) {
        // Delegates the button setup to the two-argument constructor, then stores the presenter,
        // which that constructor leaves unset when called on its own.
        this(VserverActionIds.CIFS_SHARE_VIEW_USER_MAPPING_BUTTON.toString(), onCommandConstants.viewUserMapping());
        this.userMappingDialogPresenter = userMappingDialogPresenter;

    }

    public ViewUserMappingAction(final String actionId, final String buttonName) {
        super(buttonName, actionId, null, AbstractImagePrototype.create(ActionResources.INSTANCE.assignToMe()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.assignToMeHover()));
        // Uses the same assign-to-me icon images and style as ShowACLAction.
        getButton(new IconButtonBuilder()).addStyleName(style.assignToMe());
    }

    @Override
    public void onAction() {
        // No row selection is needed, unlike ShowACLAction: the vserver id and name come straight
        // from the view.
        if (cifsShareLiveListView != null) {
            this.userMappingDialogPresenter.displayUserMappingDialog(cifsShareLiveListView.getVserverId(),
                    cifsShareLiveListView.getVserverName());
        }
    }

    public void setView(final CifsShareLiveListView cifsShareLiveListView) {
        this.cifsShareLiveListView = cifsShareLiveListView;

    }
}
