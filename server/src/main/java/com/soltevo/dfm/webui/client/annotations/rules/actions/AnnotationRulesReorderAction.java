/*
 * Defines the Reorder button on the Annotations->Rules tab. The constructor passes a localized
 * label and an action id built from the rules tab and the REORDER action to the superclass. It
 * then loads normal, hover and disabled icons from a GWT resource bundle and adds the bundle's
 * reorder style to the button. A click fetches the rules presenter from the provider and asks it
 * to show the reorder dialog.
 */
package com.soltevo.dfm.webui.client.annotations.rules.actions;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsTabbedPanel;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesViewPresenter;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionStyle;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

public class AnnotationRulesReorderAction extends AbstractAction {

    private Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider;

    /**
     * Constructor for AnnotationRulesReorderAction
     *
     * @param onCommandConstants
     * @param groupActionsPresenterProvider
     */
    @Inject
    public AnnotationRulesReorderAction(OnCommandConstants onCommandConstants,
                                        Provider<AnnotationRulesViewPresenter> groupActionsPresenterProvider) {

        // Unlike the Add, Edit and Delete actions, this one extends the plain AbstractAction, so
        // it supplies its own label and its own icons.
        super(onCommandConstants.reorder(),
              GroupActionsEnum.getActionIdForManageAnnotationsTab(
                      ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATION_RULES, GroupActionsEnum.REORDER));
        this.annotationRulesViewPresenterProvider = groupActionsPresenterProvider;
        setButtonIcon();
    }

    private void setButtonIcon() {
        // GWT.create produces the client bundle; the three icon fields it fills are the
        // superclass's fields for the button's states.
        OnCommandActionResources localResources = GWT.create(OnCommandActionResources.class);
        normalIcon = AbstractImagePrototype.create(localResources.reorder());
        hoverIcon = AbstractImagePrototype.create(localResources.reorderHover());
        disabledIcon = AbstractImagePrototype.create(localResources.reorderDisabled());
        OnCommandActionStyle localStyle = localResources.onCommandActionStyle();
        // ensureInjected puts the bundle's CSS into the page, so the reorder class name added on
        // the next line has rules behind it.
        localStyle.ensureInjected();
        // getButton with an IconButtonBuilder returns the action's button, and the extra style is
        // added to that button.
        getButton(new IconButtonBuilder()).addStyleName(localStyle.reorder());

    }

    /**
     * Called when the user clicks on the "Reorder" button on the Annotations->Rules tab.
     * This will show Reorder dialog.
     */
    @Override
    public void onAction() {
        // The presenter is fetched through the provider on every click rather than being held
        // directly.
        annotationRulesViewPresenterProvider.get().showReorderDialog();
    }
}
