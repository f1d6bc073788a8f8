package com.soltevo.dfm.webui.client.shell;

import com.extjs.gxt.ui.client.GXT;
import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.RunAsyncCallback;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.place.shared.PlaceHistoryHandler;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.session.SessionTimeoutEvent;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.nwf.client.authentication.AuthenticationCallback;
import com.soltevo.nwf.client.authentication.AuthenticationRequiredEvent;
import com.soltevo.nwf.client.authentication.Authenticator;
import com.soltevo.nwf.client.error.ErrorEvent;
import com.soltevo.nwf.client.eventbus.AppEventBus;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.application.error.ApplicationErrorDialog;
import com.soltevo.nwf.client.userinterface.application.error.ApplicationErrorHandler;
import com.soltevo.nwf.client.userinterface.authentication.ShowLoginPageEvent;
import com.soltevo.nwf.client.version.VersionConstants;
import com.sencha.gxt.theme.gray.client.menu.GrayMenuItemAppearance;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Application class is the base class for all DFM Web UI applications.
 * {@code Application} classes initialize the application and display the
 * application UI to the user.
 */
public abstract class Application {
    private static final Logger logger = Logger.getLogger(Application.class.getName());
    /**
     * The default time duration that the Application should display the DFM Web
     * UI splash screen.
     */
    public static final long DEFAULT_LOADING_SCREEN_DURATION = 3000;
    /**
     * Starts at zero unless a subclass or caller sets it, so without setLoadingScreenDuration the
     * splash screen is never held for DEFAULT_LOADING_SCREEN_DURATION.
     */
    protected long loadingScreenDuration;
    protected long loadingScreenStartTime;
    protected Widget applicationView;
    protected Authenticator authenticator;
    /**
     * Built once when the class loads from the page's own protocol and host, for example "https:"
     * + "//" + "host:443", so it always points at the serving origin.
     */
    private static final String MAP_LOGIN_PAGE_URL = Window.Location.getProtocol() + "//"
            + Window.Location.getHost();
    /**
     * Static so the static doLogOut can choose a reload over the login page; it is set only by
     * setApplicationKioskMode during startApplication.
     */
    private static boolean iskioskModeEnabled;

    protected static final String APPLICATION_LOG_MESSAGE = "application";

    private static final String APP_LOADING_MASK_ID = "nwfSeamLoader";
    private static final String KIOSK_MODE = "kioskMode";
    private static final String ENABLED = "ENABLED";
    private static final String SAML_LOGOUT_URL = MAP_LOGIN_PAGE_URL + "/saml2/logout";

    /**
     * Creates a {@code Application} instance. {@code Application} is the base
     * class for all DFM Web UI applications; subclasses call this constructor
     * implicitly through their own constructors.
     */
    public Application() {
        AppEventBus.get().addHandler(ErrorEvent.TYPE, createErrorEventHandler());

        UiEventLogger.logEvent(APPLICATION_LOG_MESSAGE, "started", null);

        // Suppress the default browser handling of the escape key
        Event.addNativePreviewHandler(new Event.NativePreviewHandler() {
            @Override
            public void onPreviewNativeEvent(Event.NativePreviewEvent e) {
                if (e.getTypeInt() == Event.ONKEYDOWN) {
                    NativeEvent nativeEvent = e.getNativeEvent();
                    if (nativeEvent.getKeyCode() == KeyCodes.KEY_ESCAPE) {
                        nativeEvent.preventDefault();
                    }
                }
            }
        });

        GXT.init();
    }

    /**
     * {@code Application} subclasses SHOULD call this method from
     * {@code EntryPoint.onModuleLoad()}.
     * 
     * @param placeHistoryHandler
     *            The handler for the client history.
     */
    public void startApplication(final PlaceHistoryHandler placeHistoryHandler) {
        // Must run before anything that may call doLogOut, which reads the kiosk flag.
        setApplicationKioskMode();
        this.placeHistoryHandler = placeHistoryHandler;

        // Add p4 change to body tag. This enables SE to locate which changelist
        // they are running
        addChangeNumber();

        // This will cause the first css file from the main module to be loaded
        // _before_ the loading screen is displayed
        ApplicationResources applicationResources = GWT.create(ApplicationResources.class);
        CssResource css = applicationResources.style();
        css.ensureInjected();

        // The mask is shown before the start time is taken, so the minimum duration counts from
        // when the user first sees it.
        showLoadingMask();
        this.loadingScreenStartTime = System.currentTimeMillis();

        // Hide the loading mask if login page is to be displayed
        AppEventBus.get().addHandler((GwtEvent.Type) ShowLoginPageEvent.TYPE, new ShowLoginPageEvent.Handler() {
            public void onShowLoginPage(ShowLoginPageEvent event) {
                UiEventLogger.logEvent(APPLICATION_LOG_MESSAGE, "login-page-started", null);
                hideLoadingMask();
            }
        });

        // Code past this split point is fetched on its own; a failed fetch only alerts the message
        // and the application never starts.
        GWT.runAsync(new RunAsyncCallback() {
            @Override
            public void onSuccess() {
                initializeLogging();
                // Deferred so the browser can paint the loading mask before the possibly long
                // subclass initialization runs.
                Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                    @Override
                    public void execute() {
                        initializeApplication();

                        // If the splash screen has shown longer than loadingScreenDuration the
                        // value is zero or negative and the timer runs at once; for example a 3000
                        // ms duration with 1200 ms elapsed waits 1800 ms more.
                        int remainingSleepDuration = (int) (loadingScreenDuration - getElapsedTimeSinceDownloadStart());

                        Timer timer = new Timer() {
                            @Override
                            public void run() {
                                // A failed authentication is logged and the splash screen is
                                // hidden; the authenticator reports the error itself.
                                if (authenticator != null) {
                                    authenticator.performAuthentication(new AuthenticationCallback() {

                                        @Override
                                        public void onSuccess() {
                                            startPresentation();
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            logger.log(Level.SEVERE, "Authenticall callback failed", throwable);
                                            hideLoadingMask();
                                        }
                                    });
                                } else {
                                    startPresentation();
                                }
                            }
                        };

                        if (remainingSleepDuration > 0) {
                            timer.schedule(remainingSleepDuration);
                        } else {
                            // Runs the same body synchronously instead of scheduling a zero delay.
                            timer.run();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable reason) {
                Window.alert(reason.getMessage());
            }
        });
    }

    /**
     * Reads the kiosk mode parameter from the browser URL and sets the kiosk
     * mode flag accordingly.
     */
    private void setApplicationKioskMode() {
        String kioskMode = Window.Location.getParameter(KIOSK_MODE);
        iskioskModeEnabled = false;
        // Only the exact, case-sensitive value "ENABLED" turns kiosk mode on; a missing or other
        // value leaves it off.
        if ((kioskMode != null) && (ENABLED.equals(kioskMode))) {
            iskioskModeEnabled = true;
        }
    }

    /**
     * Check if it is a kiosk mode application
     * @return application's kiosk mode
     */
    public static boolean isIskioskModeEnabled() {
        return iskioskModeEnabled;
    }

    /**
     * Hides the application splash screen.
     */
    public static void hideLoadingMask() {
        // The page must contain an element with this id; otherwise RootPanel.get returns null and
        // this throws.
        RootPanel loadingMask = RootPanel.get(APP_LOADING_MASK_ID);
        RootPanel.setVisible(loadingMask.getElement(), false);
    }

    /**
     * Displays the application splash screen.  This method can be used to
     * display the splash screen during an unanticipated delay in UI processing,
     * such as the loading of data from the server.
     */
    public static void showLoadingMask() {
        RootPanel loadingMask = RootPanel.get(APP_LOADING_MASK_ID);
        RootPanel.setVisible(loadingMask.getElement(), true);
    }

    /**
     * Sets the top level UI widget, to be displayed after the application
     * splash screen disappears.
     * 
     * @param applicationView
     */
    public void setApplicationView(IsWidget applicationView) {
        this.applicationView = applicationView.asWidget();
    }

    /**
     * Sets the minimum duration, in milliseconds, that the application splash
     * screen will be displayed.  Setting this value to zero will cause the
     * splash screen to disappear as soon as possible.
     * 
     * @param milliseconds
     */
    public void setLoadingScreenDuration(long milliseconds) {
        loadingScreenDuration = milliseconds;
    }

    /**
     * Sets the background authentication task.  If specified, this task will be
     * executed before the application view is presented.  The
     * task must contain logic to determine if a valid ticket exists.  If one
     * does not exist, the task should perform whatever steps are necessary to
     * log the user into the server, which may involve displaying a UI screen
     * for the user to enter credentials.
     * 
     * @param authenticator
     */
    public void setAuthenticator(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    /**
     * can be provided by a subclass to perform application specific
     * initialization once the application code has been loaded.
     */
    protected abstract void initializeApplication();

    /**
     * may be overridden by a subclass to install application specific logging.
     * The GWT.{@link GWT#setUncaughtExceptionHandler(GWT.UncaughtExceptionHandler)}
     * method may be invoked by this method, or the overriding method, to cause
     * unhandled exceptions to be logged by the {@code onUncaughtException}
     * method.
     */
    protected void initializeLogging() {
        GWT.setUncaughtExceptionHandler(new GWT.UncaughtExceptionHandler() {
            @Override
            public void onUncaughtException(Throwable t) {
                Application.this.onUncaughtException(t);
            }
        });
    }

    /**
     * is invoked by the uncaught exception handler installed by the
     * {@code initializeLogging} method. By default, the logger associated with
     * the {@code Application} class logs the exception at the SEVERE level. A
     * subclass may use the {@code initializeLogging} and {@code
     * onUncaughtException} methods to provide additional application specific
     * capabilities (for example, sending an email alert).
     * 
     * @param e
     *            The uncaught exception.
     */
    public void onUncaughtException(Throwable e) {
        logger.log(Level.SEVERE, "Uncaught exception", e);
    }

    /**
     * is invoked after login is complete. By default, the application view set
     * using {@code setApplicationView} is added to the RootPanel.
     * <p>
     * A subclass may override this method to perform application specific
     * startup tasks immediately after the user logs in.
     */
    protected void startPresentation() {
        UiEventLogger.logEvent(APPLICATION_LOG_MESSAGE, "main-view-started", null);

        // Handlers for re-authentication and session timeout are added only after login, so events
        // during startup do not start a logout.
        addAuthenticationHandler();
        addSessionTimouthandler();
        // Stays null if startPresentation runs before startApplication has stored the handler.
        if (this.placeHistoryHandler != null) {
            this.placeHistoryHandler.handleCurrentHistory();
        }
        // The mask is hidden before the view is attached, so an unset applicationView leaves an
        // empty page instead of the splash screen.
        hideLoadingMask();
        if (this.applicationView != null) {
            RootPanel.get().add(applicationView);
        }
    }

    /**
     * gets the number of milliseconds that have elapsed since the loading
     * screen was shown.
     * 
     * @return The current elapsed time, in milliseconds.
     */
    protected int getElapsedTimeSinceDownloadStart() {
        // Cast to int; this holds as long as the elapsed time stays under about 24 days.
        return (int) (System.currentTimeMillis() - loadingScreenStartTime);
    }

    /**
     * handles an AuthenticationRequiredEvent that arrives after the client is
     * authenticated. By default, the event is logged and the logout workflow
     * is performed. A more application specific mechanism may be defined by
     * overriding this method (for example, a popup could be displayed
     * requesting the user to log in again).
     * 
     * @param event
     *            The AuthenticationRequiredEvent.
     */
    protected void onAuthenticationRequired(AuthenticationRequiredEvent event) {
        logger.info("AuthenticationRequiredEvent received, reloading application.");
        doLogOut();
    }

    /**
     * Handles the session timeout notification event with logout sequence.
     **/
    protected void onSessionTimoutReceived() {
        // Session timeout always goes to the SAML logout URL, whatever the kiosk mode.
        launchUrl(SAML_LOGOUT_URL);
    }

    /**
     * Handles the logout workflow depending on the type of the client login
     * Common library function call to perform the logout workflow
     */
    public static void doLogOut() {
        // Kiosk mode reloads the page in place, keeping its URL parameters, rather than leaving
        // for the login page.
        if (iskioskModeEnabled) {
            // Kiosk mode reloads the current page, keeping its kiosk parameter
            Window.Location.reload();
        } else {
            // Open modal dialogs are closed before navigating away.
            StorageUtils.dismissNwfJsAngularModals("logout");
            showMapUiLoginPage();
        }
    }

    /**
     * Navigate the window to the MAP UI login module
     */
    public final static void showMapUiLoginPage() {
        launchUrl(getMapLoginPageUrl());
    }

    /**
     * Launch the URL
     * @param url
     */
    private native static void launchUrl(String url) /*-{
        $wnd.location.href = url;
    }-*/;

    /**
     * Get MAP Login page URL
     * @return Login page url
     */
    public final static String getMapLoginPageUrl() {
        return MAP_LOGIN_PAGE_URL;
    }

    /**
     * Creates the default exception handler.
     */
    private ErrorEvent.Handler createErrorEventHandler() {
        return new ApplicationErrorHandler(new ApplicationErrorDialog());
    }

    /**
     * Adds p4 changelist to the body tag. This should be helpful while trouble shoot UI deployment
     * related issues.
     */
    private void addChangeNumber() {
        VersionConstants versionConstants = GWT.create(VersionConstants.class);
        String changeNum = versionConstants.p4ChangeNumber();
        // Sets the "change" attribute on the body so the deployed build can be seen from the page.
        RootPanel.getBodyElement().setAttribute("change", changeNum);
    }

    /**
     * Add an authentication handler
     */
    private void addAuthenticationHandler() {
        AppEventBus.get().addHandler(AuthenticationRequiredEvent.TYPE, new AuthenticationRequiredEvent.Handler() {
            @Override
            public void onAuthenticationRequired(AuthenticationRequiredEvent event) {
                Application.this.onAuthenticationRequired(event);
            }
        });
    }

    /**
     * add a session timout handler for the application
     */
    private void addSessionTimouthandler() {
        AppEventBus.get().addHandler(SessionTimeoutEvent.TYPE, new SessionTimeoutEvent.Handler() {
            @Override
            public void onSessionTimeout(SessionTimeoutEvent sessionTimeoutEvent) {
                Application.this.onSessionTimoutReceived();
            }
        });
    }

    /* 
     * Interface to bundle CSS resources
     */
    interface ApplicationResources extends ClientBundle {
        /**
         * The imported menu item style is compiled with this sheet so its class names can be used
         * in ColorStyle.css.
         */
        @CssResource.Import(GrayMenuItemAppearance.GrayMenuItemStyle.class)
        @Source("ColorStyle.css")
        CssResource style();
    }

    private PlaceHistoryHandler placeHistoryHandler;
}
