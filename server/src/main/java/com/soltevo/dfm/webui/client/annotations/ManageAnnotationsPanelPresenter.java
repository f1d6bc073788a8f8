package com.soltevo.dfm.webui.client.annotations;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationActionEventBus;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesViewPresenter;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberWidgetPresenter;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.membershipruledialog.MembershipRuleAddOrEditDialogPresenter;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.AbstractTabbedPlace;
import com.soltevo.dfm.webui.client.navigation.places.ManageAnnotationsPlace;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * ManageAnnotationsPanelPresenter is the presenter for the tab-wrapper containing both annotations details and rules which is displayed
 * based on the history tokens. <br>
 * It is responsible for delegating the handlers on the places of the panel and maintaining the history tokens.
 *
 */
@Singleton
public class ManageAnnotationsPanelPresenter
{
    private PlaceController placeController;
    private View view;
    private OnCommandMessages onCommandMessages;
    private ManageAnnotationsPresenter manageAnnotationsPresenter;
    private MemberWidgetPresenter memberWidgetPresenter;
    private AnnotationRulesPresenter annotationRulesPresenter;
    private ManualAnnotationPresenter manualAnnotationPresenter;
    private AnnotationActionEventBus annotationActionEventBus;
    private AnnotationRulesViewPresenter annotationRulesViewPresenter;

    /**
     * Creates a ManageAnnotationsPanelPresenter.
     *
     * @param view provides an interface containing the comprising UI elements.
     * @param placeController is required by this class to put the history token.
     */
    @Inject
    public ManageAnnotationsPanelPresenter(View view, PlaceController placeController)
    {
        this.view = view;
        this.placeController = placeController;
    }

    /**
     * Called when properties of this presenter instance are injected.<br>
     * This method is called by the GIN injector.
     *
     * @param onCommandMessages Injected on-command message to be used by this presenter.
     */
    @Inject
    public void setOnCommandMessages(OnCommandMessages onCommandMessages)
    {
        this.onCommandMessages = onCommandMessages;
    }

    @Inject
    public void setManageAnnotationsPresenter (ManageAnnotationsPresenter manageAnnotationsPresenter)
    {
        this.manageAnnotationsPresenter = manageAnnotationsPresenter;
    }

    @Inject
    public void setMemberWidgetPresenter(MemberWidgetPresenter memberWidgetPresenter)
    {
            this.memberWidgetPresenter = memberWidgetPresenter;
    }

    @Inject
    public void setAnnotationRulesPresenter(AnnotationRulesPresenter annotationRulesPresenter)
    {
            this.annotationRulesPresenter = annotationRulesPresenter;
    }

    @Inject
    public void setAnnotationActionEventBus(AnnotationActionEventBus annotationActionEventBus)
    {
        this.annotationActionEventBus = annotationActionEventBus;
    }

    @Inject
    public void setAnnotationRulesViewPresenter(AnnotationRulesViewPresenter annotationRulesViewPresenter)
    {
        this.annotationRulesViewPresenter = annotationRulesViewPresenter;
    }

    @Inject
    public void setManualAnnotationPresenter(ManualAnnotationPresenter manualAnnotationPresenter)
    {
        this.manualAnnotationPresenter = manualAnnotationPresenter;
    }

    /**
     * The view for ManageAnnotation Panel.
     *
     * @return The ManageAnnotationPanelView
     */
    public IsWidget getView()
    {
        return view;
    }

    /**
     * Sets the visibility of the message panel.
     *
     * @param visible The visibility of the message panel.
     */
    public void setMessagePanelVisible(boolean visible)
    {
        view.setMessagePanelVisible(visible);
    }

    /**
     * Displays a  success message on the view panel.
     *
     * @param message The success message to be shown.
     */
    public void showSuccessMessage(String message)
    {
        view.showMessage(MessagePanel.MessageType.SUCCESS, NwfSafeHtmlUtils.fromTrustedString(message));
    }

    /**
     * Updates the Tab Presenter according to the currently selected tab.
     *
     * @param selectedTabId - ID of Tab currently selected.
     * @param placeTokens -  Additional property that can be used to carry filter parameters for drop-downs.
     */
    public void updateTabPresenter(String selectedTabId, FastMap<String> placeTokens)
    {
        // Any indicator left over from an earlier rules filter is cleared first, so it only
        // reappears when the place tokens still carry an annotation type id.
        view.hidePartialGridFilterIndicator();
        // Tab settings are applied before the branch below, so getSelectedTabId() already returns
        // the requested tab when the filter message is built.
        updateTabSettings(selectedTabId);
        if (ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATIONS.getValue().equals(selectedTabId))
        {
            configureAnnotationsView();
        }
        else
        {
            // Both tokens are optional and read from the place's token map; a missing key yields
            // null and selects one of the three branches below.
            String annotationTypeId = placeTokens.get("annotation-type-id");
            String annotationType = placeTokens.get("annotation-name");
            // An id token takes priority over a name token; when both are present only the id is
            // used and no add dialog is opened.
            if (annotationTypeId != null)
            {
                CriteriaList criteriaList = new CriteriaList();
                // Long.valueOf throws NumberFormatException on a non-numeric id token; the empty
                // name is passed because only the id is needed to match rules.
                DomainObjectReferenceMatchFilterCriteria annotationTypeIdCriteria = new DomainObjectReferenceMatchFilterCriteria(
                        new DomainObjectReferenceDto(Long.valueOf(annotationTypeId), ""),
                        "annotationType");
                criteriaList.add(annotationTypeIdCriteria);

                annotationRulesViewPresenter.updateRulesView(criteriaList);
                // Called after the rules view is filtered, so the banner shows up only while the
                // grid holds a subset of the rules.
                showPartialGridFilterIndicator();
            }
            else
            {
                if (annotationType != null)
                {
                    // A name without an id shows every rule and opens the add dialog, preset with
                    // the model built for that annotation type.
                    BaseModelData annotationTypeModel = MembershipRuleAddOrEditDialogPresenter.getModelDataForAnnotationType(annotationType);
                    annotationRulesViewPresenter.showAllRulesAndOpenRuleAddDialog(annotationTypeModel);
                }
                else
                {
                    //Showing all the Annotation Rules
                    annotationRulesViewPresenter.showAllRules();
                }
            }
        }
    }

    /**
     * Switches the generated tab-place.
     *
     * @param selectedTabId - ID of Tab currently selected.
     * @param placeTokens - Additional property that can be used to carry filter parameters for drop-downs.
     */
    public void switchTab(String selectedTabId, FastMap<String> placeTokens)
    {
        // This calls updateTabSettings, and updateTabPresenter then calls it again; the second
        // call does not reselect the tab because the ids already match.
        updateTabSettings(selectedTabId);
        updateTabPresenter(selectedTabId, placeTokens);
    }

    /**
     * Updates the view for the selectedTab and sets the listener on the selection of the tabs.
     *
     * @param selectedTabId -  ID of tab currently selected.
     */
    private void updateTabSettings(String selectedTabId)
    {
        // The tab is selected only when it differs from the current one, so selecting it does not
        // fire the listener for a tab that is already showing.
        if (!selectedTabId.equals(view.getSelectedTabId()))
        {
            view.setSelectedTab(selectedTabId);
        }
        // A new listener is created and passed in on every call; whether it replaces the previous
        // one depends on the view's setSelectionListener.
        view.setSelectionListener(createSelectionListener());
    }

    /**
     * Creates and returns the selection Listener for the tabs.
     *
     * @return Listener The listener on performing selection on the view.
     */
    private Listener<BaseEvent> createSelectionListener()
    {
        // Tab clicks are turned into place changes, so the browser history stays in step with the
        // tab that is shown.
        return new Listener<BaseEvent>()
            {
                @Override
                public void handleEvent(BaseEvent be)
                {
                    String selectedTabId = view.getSelectedTabId();
                    // The cast assumes the current place is an AbstractTabbedPlace; a place of any
                    // other type throws ClassCastException here.
                    AbstractTabbedPlace where = (AbstractTabbedPlace) placeController.getWhere();
                    // A place change is made only when the tab differs from the place's tab, so
                    // reselecting the current tab does not add a history entry.
                    if (null == where || where.getSelectedTab() == null || !where.getSelectedTab().equals(selectedTabId))
                    {

                        ManageAnnotationsPlace place = InventoryPageNavigationUtils.getManageAnnotationsPlace(selectedTabId);

                        placeController.goTo(place);
                    }
                }
            };
    }

    /**
     * Initializes the annotations view presenters on first use, otherwise reloads the annotation names, and refreshes the member
     * grid.
     */
    private void configureAnnotationsView()
    {

        // The ManageAnnotationsPresenter initialized flag guards the whole first-time setup; the
        // sub-presenters are checked one by one because they may already be initialized elsewhere.
        if (!manageAnnotationsPresenter.isInitialized())
        {
            manageAnnotationsPresenter.initialize();
                if (!memberWidgetPresenter.isInitialized())
            {
                    memberWidgetPresenter.initialize();
                }
                if (!annotationRulesPresenter.isInitialized())
                {
                    annotationRulesPresenter.initialize();
                }
                if (!manualAnnotationPresenter.isInitialized())
                {
                    manualAnnotationPresenter.initialize();
                }
                // The member widget references are set after every presenter is initialized and
                // before the view model is bound, since the view model builds widgets from these
                // presenters.
                annotationRulesPresenter.setMemberWidgetReference(memberWidgetPresenter);
                manualAnnotationPresenter.setMemberWidgetReference(memberWidgetPresenter);
                manageAnnotationsPresenter.setManageAnnotationsViewModel(getAnnotationsViewModel());
        }
        else
        {
            // When already initialized, only the annotation names are reloaded through the event
            // bus; the payload string is empty.
            annotationActionEventBus.fireEvent(new OnCommandEvent<String>(OnCommandEvent.RELOAD_ANNOTATION_NAMES, ""));
        }
        // Runs on both paths, so the member grid is refreshed on every return to the annotations
        // tab.
        memberWidgetPresenter.refreshGridView();
    }

    @VisibleForTesting
    ManageAnnotationsViewModel getAnnotationsViewModel()
    {
        ManageAnnotationsViewModel viewModel = new ManageAnnotationsViewModel();
        // Each widget comes from its presenter's buildViewWidget; the order of the setters does
        // not depend on one another.
        viewModel.setObjectsViewWidget(memberWidgetPresenter.buildViewWidget());
        viewModel.setRuleViewWidget(annotationRulesPresenter.buildViewWidget());
        viewModel.setManualViewWidget(manualAnnotationPresenter.buildViewWidget());
        return viewModel;
    }

    @VisibleForTesting
    void showPartialGridFilterIndicator()
    {
        view.showPartialGridFilterIndicator(getFilterIndicationMessage(), getFilterIndicationActionCallback());
    }

    @VisibleForTesting
    String getFilterIndicationMessage()
    {
        // Returns a message only while the annotation rules tab is selected; an unknown or null
        // tab id maps to null, and the method then returns null.
        if (ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATION_RULES.equals(ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.getDetailsTabId(view.getSelectedTabId())))
        {
            return onCommandMessages.displayingPartialGrid(onCommandMessages.annotationRules());
        }
        return null;
    }

    @VisibleForTesting
    ActionCallback getFilterIndicationActionCallback()
    {
        // The place is resolved when the banner is shown, not when the link is clicked, so the
        // link leads to the tab that was selected at that time.
        final ManageAnnotationsPlace place = InventoryPageNavigationUtils.getManageAnnotationsPlace(view.getSelectedTabId());

        return new ActionCallback()
            {
                @Override
                public void onAction()
                {
                    // The banner is hidden before navigating; the new place then reaches
                    // updateTabPresenter without a type id and shows all rules.
                    view.hidePartialGridFilterIndicator();
                    placeController.goTo(place);
                }
            };
    }

    /**
     * Provides an interface about all the ui elements of the panel comprising the tab layout.
     */
    public interface View extends IsWidget
    {
        /**
         * Sets whether the message panel is visible.
         *
         * @param visible Sets true if the message panel is visible else false.
         */
        void setMessagePanelVisible(boolean visible);

        /**
         * Sets the tab having the id passed as the selected tab.
         *
         * @param selectedTabId ID value of the tab item to select.
         */
        void setSelectedTab(String selectedTabId);

        /**
         * Returns the ID of the currently selected tab item.
         *
         * @return String The ID of the currently selected tab item.
         */
        String getSelectedTabId();

        /**
         * Sets the selection listener for the tab panel.
         *
         * @param selectionListener Provides the selection listener for the tab panel.
         */
        void setSelectionListener(Listener<BaseEvent> selectionListener);

        /**
         * Displays the message in the message panel.
         *
         * @param messageType Identifies the type of message.
         * @param message Message to be displayed.
         */
        void showMessage(MessagePanel.MessageType messageType, SafeHtml message);

        /**
         * Updates the partial grid indicator panel.
         *
         * @param message Message to be displayed with the description of the grid.
         * @param filterIndicationActionCallback To set the action on link click on the indicator panel.
         */
        void showPartialGridFilterIndicator(String message, ActionCallback filterIndicationActionCallback);

        /**
         * Hides the partial grid indicator.
         */
        void hidePartialGridFilterIndicator();
    }
}
