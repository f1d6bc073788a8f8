/*
 * GWT entry point that starts the client application. The constructor creates the GIN injector and
 * fills the @Inject fields; onModuleLoad then hides the loading mask and starts the application
 * with the injected history handler. The overridden hooks configure the base Application:
 * initializeApplication installs the login page as authenticator, and startPresentation checks the
 * logged-in user's type, builds the mega navigation view and sets it as the application view.
 */
package com.soltevo.dfm.webui.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.place.shared.PlaceHistoryHandler;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.login.OnCommandLoginPage;
import com.soltevo.dfm.webui.client.login.OnCommandLoginUtils;
import com.soltevo.dfm.webui.client.shell.Application;
import com.soltevo.dfm.webui.client.shell.meganav.MegaNavigationPresenter;
import com.soltevo.dfm.webui.client.vendor.OnCommandVendorUtil;
import com.soltevo.dfm.webui.shared.service.user.UserDetailsServiceAsync;

import java.util.logging.Logger;

/**
 * Entry point classes define <code>onModuleLoad()</code>.
 */
public class OnCommand extends Application implements EntryPoint {
    
    private static final Logger logger = Logger.getLogger(OnCommand.class.getName());
    
    /**
     * Cookie name exposed as a public constant for other classes; it is not read within this
     * class.
     */
    public static final String CLUSTER_UNREACHABLE_CLOSED_EVENTS_COOKIE_NAME = "Cluster-Unreachable-Closed";
    /**
     * Initialized in constructor call.
     */
    @Inject
    private PlaceHistoryHandler placeHistoryHandler;
    /**
     * Initialized in constructor call.
     */
    @Inject
    private OnCommandLoginPage loginPage;

    @Inject
    private MegaNavigationPresenter megaNavigationPresenter;
    
    @Inject
    private MegaNavigationMapper megaNavigationMapper;
    
    @Inject
    private OnCommandEventBus onCommandEventBus;
    
    @Inject
    private UserDetailsServiceAsync userDetailsService;
    
    @Inject
    private OnCommandLoginUtils onCommandLoginUtils;

    /**
     * Initialize the GIN injector.
     */
    public OnCommand() {
        super();

        // Injection happens in the constructor, so every @Inject field is set before onModuleLoad
        // runs; GWT.create produces the injector for the modules listed on OnCommandGinjector.
        final OnCommandGinjector injector = GWT.create(OnCommandGinjector.class);
        injector.injectMembers(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.google.gwt.core.client.EntryPoint#onModuleLoad()
     */
    @Override
    public void onModuleLoad() {

        hideLoadingMask();
        // starting the application
        startApplication(placeHistoryHandler);
    }

    @Override
    protected void initializeApplication() {
        // keep the loading screen for half a second
        setLoadingScreenDuration(500L);
        // The login page also supplies the principal name that setApplicationView passes to the
        // user-type check.
        setAuthenticator(loginPage);
    }

    @Override
    protected void startPresentation() {
        setApplicationView();
    }

    /**
     * Sets the application view, once the user is authenticated, after checking the type of the
     * logged in user.
     */
    private void setApplicationView() {
        
        // The user-type check is issued first, then the view is built and set, and only after that
        // is super.startPresentation() called.
        this.onCommandLoginUtils.checkUserType(loginPage.getPrincipalName(), onCommandEventBus, userDetailsService, logger);
        setApplicationView(getMegaNavigationView());
        super.startPresentation();
    }

    /**
     * Gets the mega navigation view.
     * 
     * @return the mega navigation view
     */
    private IsWidget getMegaNavigationView() {

        // Kiosk mode also sets the presenter title to the vendor and product name; otherwise only
        // the flag is cleared and the title is left untouched.
        if(isIskioskModeEnabled()){
            megaNavigationPresenter.setKioskMode(true);
            megaNavigationPresenter.setTitle(OnCommandVendorUtil.getVendorMessages().vendorAndProductName());
        }
        else{
            megaNavigationPresenter.setKioskMode(false);
        }

        // Places are registered on the presenter before initialize() is called, and the widget
        // initialize() returns becomes the application view.
        megaNavigationMapper.setNavigationPlaces(megaNavigationPresenter);
        return megaNavigationPresenter.initialize();
    }

}
