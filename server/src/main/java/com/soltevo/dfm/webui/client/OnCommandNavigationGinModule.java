/*
 * Configures dependency injection for place-based navigation and the mega navigation shell.
 * configure() binds the activity mapper and view interfaces to implementations, while the
 * @Provides methods build singletons: the place history mapper with its tokenizer factory, the
 * history handler that falls back to the dashboard place, the activity manager, the tabbed place
 * panel with its tab mapper, and the mega navigation view. The view provider also registers a
 * login-success handler on OnCommandEventBus. When that handler fires it makes a deployment
 * platform RPC, and on either outcome it fills the header menu with help, permission-configured
 * actions, the user entry and sign-out.
 */
package com.soltevo.dfm.webui.client;

import com.google.gwt.activity.shared.ActivityManager;
import com.google.gwt.activity.shared.ActivityMapper;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.inject.client.AbstractGinModule;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.place.shared.PlaceHistoryHandler;
import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.os.DeploymentPlatform;
import com.soltevo.dfm.webui.client.action.AlertsAction;
import com.soltevo.dfm.webui.client.action.ChangePasswordAction;
import com.soltevo.dfm.webui.client.action.HelpAction;
import com.soltevo.dfm.webui.client.action.ManageAnnotationsAction;
import com.soltevo.dfm.webui.client.action.ManageEventsAction;
import com.soltevo.dfm.webui.client.action.ManageGroupsAction;
import com.soltevo.dfm.webui.client.action.ManageScriptsAction;
import com.soltevo.dfm.webui.client.action.SignoutAction;
import com.soltevo.dfm.webui.client.action.ViewAlertsAction;
import com.soltevo.dfm.webui.client.action.ViewAnnotationsAction;
import com.soltevo.dfm.webui.client.action.ViewGroupsAction;
import com.soltevo.dfm.webui.client.alerts.view.AlertsView;
import com.soltevo.dfm.webui.client.alerts.view.AlertsViewImpl;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.events.EventsView;
import com.soltevo.dfm.webui.client.events.EventsViewImpl;
import com.soltevo.dfm.webui.client.jobs.JobPage;
import com.soltevo.dfm.webui.client.jobs.JobView;
import com.soltevo.dfm.webui.client.jobs.details.JobDetailsPage;
import com.soltevo.dfm.webui.client.jobs.details.JobDetailsView;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.dfm.webui.client.navigation.OnCommandActivityMapper;
import com.soltevo.dfm.webui.client.navigation.OnCommandPlaceHistoryMapper;
import com.soltevo.dfm.webui.client.navigation.OnCommandPlaceTokenizerFactory;
import com.soltevo.dfm.webui.client.navigation.places.DashboardPlace;
import com.soltevo.dfm.webui.client.navigation.rbac.OnCommandActionMenuRbacConfigurations;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolPage;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView;
import com.soltevo.dfm.webui.client.search.SearchPresenter;
import com.soltevo.dfm.webui.client.shell.meganav.MegaNavigationPresenter;
import com.soltevo.dfm.webui.client.shell.meganav.MegaNavigationView;
import com.soltevo.dfm.webui.client.storage.StorageInventoryView;
import com.soltevo.dfm.webui.client.storage.VolumeInventoryPage;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationPage;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationView;
import com.soltevo.dfm.webui.client.users.UserInfo;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.service.networkconfig.NetworkConfigurationServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.core.action.DefaultAction;
import com.soltevo.nwf.client.ui.action.ActionPanel;
import com.soltevo.nwf.client.userinterface.application.TabbedNavigation;
import com.soltevo.nwf.client.userinterface.application.TabbedNavigationPresenter;
import com.soltevo.nwf.client.userinterface.application.view.TabbedPlacePanel;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;

/**
 * GIN module for onCommand navigation related classes.
 */
public class OnCommandNavigationGinModule extends AbstractGinModule {

    @Override
    protected void configure() {
        // One NavigationConstants instance serves every class that injects it, including
        // MegaNavigationMapper.
        bind(NavigationConstants.class).in(Singleton.class);
        // The activity mapper bound here is the one getActivityManager receives.
        bind(ActivityMapper.class).to(OnCommandActivityMapper.class);
        // Singleton, so the view passed to getTabbedPlacePanel is the same instance any other
        // consumer of TabbedNavigationView gets.
        bind(TabbedNavigationPresenter.TabbedNavigationView.class).to(TabbedNavigation.class).in(Singleton.class);
        // No scope is given in these interface-to-page bindings; StorageInventoryView resolves to
        // the volume inventory page.
        bind(StorageInventoryView.class).to(VolumeInventoryPage.class);
        bind(AlertsView.class).to(AlertsViewImpl.class);
        bind(EventsView.class).to(EventsViewImpl.class);
        bind(JobView.class).to(JobPage.class);
        bind(JobDetailsView.class).to(JobDetailsPage.class);
        bind(ResourcePoolView.class).to(ResourcePoolPage.class);
        bind(VserverAssociationView.class).to(VserverAssociationPage.class);       
    }

    @Provides
    @Singleton
    public PlaceHistoryHandler getHistoryHandler(PlaceController placeController, PlaceHistoryMapper placeHistoryMapper,
            EventBus eventBus, DashboardPlace dashboardPlace) {
        // The handler turns history tokens into places through the injected mapper, which is the
        // singleton from getPlaceHistoryMapper with its tokenizer factory already set.
        PlaceHistoryHandler historyHandler = new PlaceHistoryHandler(placeHistoryMapper);

        // Under GWT's PlaceHistoryHandler contract, dashboardPlace is the default place used when
        // the history token is empty or cannot be parsed, and place changes on eventBus update the
        // token.
        historyHandler.register(placeController, eventBus, dashboardPlace);
        // Static side effect: HyperlinkBuilder gets its mapper only when this provider runs, which
        // happens at startup because OnCommand injects the PlaceHistoryHandler in its constructor.
        HyperlinkBuilder.setPlaceHistoryMapper(placeHistoryMapper);
        return historyHandler;
    }

    @Provides
    @Singleton
    public ActivityManager getActivityManager(ActivityMapper mapper, EventBus eventBus) {
        // Singleton, so the manager given to the tabbed place panel is the only one this module
        // creates; it listens on the injected EventBus for place changes and asks the mapper for
        // activities.
        return new ActivityManager(mapper, eventBus);
    }

    @Provides
    @Singleton
    public TabbedPlacePanel getTabbedPlacePanel(TabbedNavigationPresenter tabbedNavigationPresenter,
            TabbedNavigationPresenter.TabbedNavigationView tabbedNavigationView, ActivityManager activityManager) {

        // The panel is built from the presenter and its view and then given the activity manager.
        // getPlaceTabMapper() is called directly rather than injected, so this presenter's tab
        // mapper comes from the GWT.create call inside that method.
        TabbedPlacePanel tabbedPlacePanel = new TabbedPlacePanel(tabbedNavigationPresenter, tabbedNavigationView);
        // set the activity manager to the tabbed place panel
        tabbedPlacePanel.setActivityManager(activityManager);
        // set place to tab mapper
        tabbedNavigationPresenter.setPlaceTabMapper(getPlaceTabMapper());
        return tabbedPlacePanel;
    }

    /**
     * Gets the place to Tab Mapper.
     * 
     * @return the place tab mapper
     */
    @Provides
    @Singleton
    public TabbedNavigationPresenter.PlaceTabMapper getPlaceTabMapper() {
        // GWT.create instantiates the mapper class that decides which tab a place belongs to.
        OnCommandPlaceTabMapper mapper = GWT.create(OnCommandPlaceTabMapper.class);
        return mapper;
    }

    /**
     * Creates the mega navigation view with the header menu panel and the search widget.
     * 
     * @param menuActionPanel
     *            the {@link ActionPanel}
     * @return the mega navigation view
     */
    @Provides
    @Singleton
    public MegaNavigationPresenter.View getMegaNavView(ActionPanel menuActionPanel,
            OnCommandConstants onCommandConstants, HelpAction helpAction, AlertsAction alertsAction, ViewAlertsAction viewAlertsAction,
            SignoutAction signoutAction, OnCommandEventBus eventBus, ManageAnnotationsAction annotations, ChangePasswordAction changePasswordAction, 
            SearchPresenter searchPresenter, ManageEventsAction manageEvents, NetworkConfigurationServiceAsync networkConfigurationService,
            ManageGroupsAction manageGroups, ViewGroupsAction viewGroups, ManageScriptsAction manageScripts,
            ViewAnnotationsAction viewAnnotations){

        // The header holds the menu action panel, which is still empty at this point and is filled
        // only after a successful login by the handler registered below; the navigation area holds
        // the widget returned by the search presenter.
        MegaNavigationView view = new MegaNavigationView();

        view.addHeaderWidget(menuActionPanel);
        view.addNavigationWidget(searchPresenter.initialize());

        // Because this provider is a singleton, the login handler is registered once per injector.
        addMegaNavEventHandlers(menuActionPanel, onCommandConstants, helpAction, alertsAction, viewAlertsAction, signoutAction,
            eventBus, changePasswordAction, annotations, manageEvents, networkConfigurationService, manageGroups, viewGroups, 
            manageScripts, viewAnnotations);

        return view;
    }

    /**
     * Populates the menu panel once the user has logged in successfully.
     */
    private void addMegaNavEventHandlers(final ActionPanel menuActionPanel,
            final OnCommandConstants onCommandConstants, final HelpAction helpAction, final AlertsAction alertsAction,
            final ViewAlertsAction viewAlertsAction, final SignoutAction signoutAction, final OnCommandEventBus eventBus,
            final ChangePasswordAction changePasswordAction, final ManageAnnotationsAction annotations,
            final ManageEventsAction manageEvents, final NetworkConfigurationServiceAsync networkConfigurationService, 
            final ManageGroupsAction manageGroups, final ViewGroupsAction viewGroups, final ManageScriptsAction manageScripts,
            final ViewAnnotationsAction viewAnnotations) {
        // Registered on OnCommandEventBus, so LOG_IN_SUCCESSFUL must be fired on that bus for the
        // menu to be built; the event carries the UserInfo used for the user entry.
        eventBus.addHandler(OnCommandEvent.LOG_IN_SUCCESSFUL, new OnCommandEventHandler<UserInfo>() {
            @Override
            public void onEvent(final OnCommandEvent<UserInfo> event) {
                menuActionPanel.ensureDebugId(NavigationDebugIds.MENU_PANEL.toString());
                // The menu is built only once the deployment platform call returns. Both callbacks
                // call populateMenuItems with the same arguments, so a failed call still yields
                // the full menu and the returned platform does not change it.
                networkConfigurationService.getDeploymentPlatform(new AsyncCallback<DeploymentPlatform>() {
                    
                    @Override
                    public void onFailure(Throwable caught) {
                        populateMenuItems(menuActionPanel, onCommandConstants, helpAction, alertsAction,
                            viewAlertsAction, signoutAction, changePasswordAction, annotations,
                            manageEvents, manageGroups, viewGroups, manageScripts, viewAnnotations, event);
                    }
                    
                    @Override
                    public void onSuccess(DeploymentPlatform deploymentPlatform) {
                        populateMenuItems(menuActionPanel, onCommandConstants, helpAction, alertsAction,
                            viewAlertsAction, signoutAction, changePasswordAction, annotations,
                            manageEvents, manageGroups, viewGroups, manageScripts, viewAnnotations, event);
                    }
                });
            }
        });
    }

    /**
     * Adds header entries in a fixed sequence: the help group, then whatever the RBAC
     * configuration adds for the remaining actions, then the user entry, then sign-out.
     */
    private void populateMenuItems(final ActionPanel menuActionPanel,
            final OnCommandConstants onCommandConstants, final HelpAction helpAction, final AlertsAction alertsAction,
            final ViewAlertsAction viewAlertsAction, final SignoutAction signoutAction,
            final ChangePasswordAction changePasswordAction, final ManageAnnotationsAction annotations,
            final ManageEventsAction manageEvents, final ManageGroupsAction manageGroups,
            final ViewGroupsAction viewGroups, final ManageScriptsAction manageScripts,
            ViewAnnotationsAction viewAnnotations, OnCommandEvent<UserInfo> event) {
        menuActionPanel.addActionGroup(new DefaultAction().withName(onCommandConstants.help()).withId(
                NavigationDebugIds.ONCOMMAND_HELP_MENU.toString()), helpAction);
        
        // The permission-dependent actions are handed to applyNavigationMenuRbacConfig rather than
        // added here; helpAction, changePasswordAction and signoutAction are not passed to it.
        OnCommandActionMenuRbacConfigurations.applyNavigationMenuRbacConfig(menuActionPanel, onCommandConstants, manageScripts,
            alertsAction, viewAlertsAction, annotations, manageEvents, manageGroups, viewGroups,
            viewAnnotations);
        String userName = event.getResult().getLoggedInUserName();

        /**
         * Only local users can change their passwords.
         */
        if (event.getResult().isLocalUser()) {
            // For a local user the name becomes a group header whose only entry is the
            // change-password action.
            Action userNameGroupAction = new DefaultAction().withName(userName).withId(
                    NavigationDebugIds.LOGGED_IN_USER.toString());
            menuActionPanel.addActionGroup(userNameGroupAction, changePasswordAction);
        } else {
            // Other users get the name as plain text with the same debug id, so the user entry
            // keeps one id either way.
            menuActionPanel.addText(userName, NavigationDebugIds.LOGGED_IN_USER.toString());
        }
        // Sign-out is added for every user, after the user entry.
        menuActionPanel.addAction(signoutAction);
    }

    /**
     * Place History mapper needed by GIN.
     * 
     * @return an instance of the {@link OnCommandPlaceHistoryMapper}
     */
    @Provides
    @Singleton
    public PlaceHistoryMapper getPlaceHistoryMapper() {

        // GWT.create supplies the mapper class, and the tokenizer factory is attached before the
        // mapper is returned, so the history handler and HyperlinkBuilder receive a mapper that
        // already has it.
        OnCommandPlaceHistoryMapper mapper = GWT.create(OnCommandPlaceHistoryMapper.class);
        mapper.setFactory(GWT.<OnCommandPlaceTokenizerFactory>create(OnCommandPlaceTokenizerFactory.class));

        return mapper;
    }
}
