/*
 * Toolbar action that opens the ACL dialog for the CIFS share selected in a live list view. The
 * injected constructor gives the button its id and label and stores the dialog presenter, setView
 * links the list view, and onAction reads the selection from that view.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.vserver.action.VserverActionIds;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

import java.util.List;

public class ShowACLAction extends AbstractAction {

    /**
     * Stays null until setView is called, and onAction does nothing while it is null.
     */
    CifsShareLiveListView cifsShareLiveListView;
    private CifsShareAclDialogPresenter aclDialogPresenter;

    @Inject
    public ShowACLAction(final OnCommandConstants onCommandConstants, final CifsShareAclDialogPresenter aclDialogPresenter) {
        // Delegates the button setup to the two-argument constructor, so the presenter is assigned
        // only here and not when that constructor is called directly.
        this(VserverActionIds.CIFS_SHARE_SHOW_ACL_BUTTON.toString(), onCommandConstants.showACL());
        this.aclDialogPresenter = aclDialogPresenter;

    }

    public ShowACLAction(final String actionId, final String buttonName) {
        super(buttonName, actionId, null, AbstractImagePrototype.create(ActionResources.INSTANCE.assignToMe()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.assignToMeHover()));
        getButton(new IconButtonBuilder()).addStyleName(style.assignToMe());

    }

    @Override
    public void onAction() {
        if (cifsShareLiveListView != null) {
            List<Long> selectedIds = cifsShareLiveListView.getSelectedItemIds();
            // A null or empty selection does nothing; when several rows are selected, only the
            // first id is used, paired with the share name the view reports as selected.
            if (selectedIds != null && !selectedIds.isEmpty()) {
                aclDialogPresenter.displayAclDialog(selectedIds.get(0), cifsShareLiveListView.getSelectedCifShareName());
            }
        }
    }

    public void setView(final CifsShareLiveListView cifsShareLiveListView) {
        this.cifsShareLiveListView = cifsShareLiveListView;

    }

}
