/*
 * Keeps one process-wide store of wizard state that every screen reaches through getContext(). Its
 * fields form three groups. Setters fill the first group: the wizard, the server runner and the
 * menu flags. The second group holds the chosen session's attributes and collected systems. Only
 * the two create methods fill the third group, the runners and ops on the storage systems. The
 * holders of collected systems are final and are reset in place, so references that screens took
 * earlier keep pointing at the live objects.
 */
package com.soltevo.transition.setup.wizard.util;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapSconCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.wizard.framework.AbstractWizard;

import org.apache.commons.lang.StringUtils;

/**
 * What the wizard's screens share: the wizard, the client of the tool's server, the session being
 * worked on and the systems collected for it, with the runners on those systems.
 */
public final class WizardContext {

    /**
     * Created eagerly when the class loads; since the constructor is private, this is the only
     * instance.
     */
    private static final WizardContext CONTEXT = new WizardContext();

    /**
     * Set only through their setters; resetContext does not touch them.
     */
    private AbstractWizard wizard;
    private ZapiRunnerTransitionServer transitionZapiRunner;
    private String userProvidedSessionName;
    private boolean wizardMenuActivated;
    private boolean setupMenuActivated;

    /**
     * These describe the current session; resetContext returns each to null or false.
     */
    private String sessionName;
    private String sessionType;
    private String sessionState;
    private String sessionSubstate;
    private boolean temporarySession;
    private String scheduleName;
    private boolean applyConfig;
    /**
     * Final, so getInfo7Mode() and the other getters always return these same objects;
     * resetContext empties them instead of replacing them.
     */
    private final Info7Mode info7Mode = new Info7Mode();
    private final InfoCMode infoCMode = new InfoCMode();
    private final VolStore volStore = new VolStore();
    private final StoreInfoLIF storeInfoLIF = new StoreInfoLIF();

    /**
     * Filled only by create7ModeZapiRunner and createCModeZapiRunner; their getters return null
     * until then and again after resetContext.
     */
    private ZapiRunner7Mode zapiRunner7Mode;
    private OnTapGeneric7ModeOps outBound7ModeOps;
    private ZapiRunnerCMode cModeZapiRunner;
    private OnTapGenericCModeOps outBoundCModeOps;
    private OnTapSconCModeOps onTapSconCModeOps;

    private WizardContext() {
    }

    public static WizardContext getContext() {
        return CONTEXT;
    }

    /**
     * Forgets the session and its systems, so that a new session starts from nothing; the wizard,
     * its server client and the menu flags stay.
     */
    public void resetContext() {
        userProvidedSessionName = null;
        sessionName = null;
        sessionType = null;
        sessionState = null;
        sessionSubstate = null;
        temporarySession = false;
        scheduleName = null;
        applyConfig = false;
        info7Mode.reset();
        infoCMode.reset();
        volStore.reset();
        storeInfoLIF.reset();
        // Dropping the runners means a later session must create its own for its own systems.
        zapiRunner7Mode = null;
        outBound7ModeOps = null;
        cModeZapiRunner = null;
        outBoundCModeOps = null;
        onTapSconCModeOps = null;
    }

    /**
     * Makes the runner on the source 7-Mode system (vfiler0 when no vfiler is given), with the
     * credentials the tool holds for it.
     */
    public void create7ModeZapiRunner(final String hostName, final String vfilerName)
            throws CredentialBankException, ZapiExecutionException {
        final ZapiRunner7Mode runner = new ZapiRunner7Mode(hostName, vfilerName);
        // Makes one call on the system before anything is stored. If building the runner or this
        // call throws, the method exits with the earlier runner and ops still in place.
        runner.getStorageSystemVersion();
        zapiRunner7Mode = runner;
        // The ops wrap the exact runner just stored, so both address the same system and vfiler.
        outBound7ModeOps = new OnTapGeneric7ModeOps(runner);
    }

    /**
     * Makes the runner on the cluster, for the given vserver or (null) the cluster itself.
     */
    public void createCModeZapiRunner(final String hostName, final String vserverName)
            throws CredentialBankException, ZapiExecutionException {
        // Unlike the 7-Mode method, this makes no call on the cluster; it only constructs the
        // runner.
        final ZapiRunnerCMode runner = new ZapiRunnerCMode(hostName, vserverName);
        // Both ops objects wrap this one runner, so they share its host and vserver.
        outBoundCModeOps = new OnTapGenericCModeOps(runner);
        onTapSconCModeOps = new OnTapSconCModeOps(runner);
        cModeZapiRunner = runner;
    }

    public ZapiRunner7Mode get7ModeZapiRunner() {
        return zapiRunner7Mode;
    }

    public OnTapGeneric7ModeOps getOutBound7ModeOps() {
        return outBound7ModeOps;
    }

    public ZapiRunnerCMode getCModeZapiRunner() {
        return cModeZapiRunner;
    }

    public OnTapGenericCModeOps getOutBoundCModeOps() {
        return outBoundCModeOps;
    }

    public OnTapSconCModeOps getOnTapSconCModeOps() {
        return onTapSconCModeOps;
    }

    public AbstractWizard getWizard() {
        return wizard;
    }

    public void setWizard(final AbstractWizard wizard) {
        this.wizard = wizard;
    }

    public ZapiRunnerTransitionServer getTransitionZapiRunner() {
        return transitionZapiRunner;
    }

    /**
     * getTransitionZapiRunner returns null until this is called. QScheduleName sends its requests
     * through whatever this holds.
     */
    public void setTransitionZapirRunner(final ZapiRunnerTransitionServer transitionZapiRunner) {
        this.transitionZapiRunner = transitionZapiRunner;
    }

    public String getuserProvidedSessionName() {
        return userProvidedSessionName;
    }

    public void setUserProvidedSessionName(final String userProvidedSessionName) {
        this.userProvidedSessionName = userProvidedSessionName;
    }

    public boolean isWizardMenuActivated() {
        return wizardMenuActivated;
    }

    public void setWizardMenuActivated(final boolean wizardMenuActivated) {
        this.wizardMenuActivated = wizardMenuActivated;
    }

    public boolean isSetupMenuActivated() {
        return setupMenuActivated;
    }

    /**
     * ScreenSnapmirrorSourcesInfo reads this flag to choose between the setup menu and the data
     * copy screen.
     */
    public void setSetupMenuActivated(final boolean setupMenuActivated) {
        this.setupMenuActivated = setupMenuActivated;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(final String sessionName) {
        this.sessionName = sessionName;
    }

    /** @return true while no session is chosen or created */
    public boolean isSessionEmpty() {
        // Blank counts as empty: null, "" and "  " all return true.
        return StringUtils.isBlank(sessionName);
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(final String sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * The three checks compare exactly and case-sensitively, so a null or differently cased type
     * such as "Primary" makes all three return false.
     */
    public boolean isPrimarySesssion() {
        return "primary".equals(sessionType);
    }

    public boolean isSecondarySesssion() {
        return "secondary".equals(sessionType);
    }

    public boolean isStandaloneSesssion() {
        return "standalone".equals(sessionType);
    }

    public String getSessionState() {
        return sessionState;
    }

    public void setSessionState(final String sessionState) {
        this.sessionState = sessionState;
    }

    public String getSessionSubstate() {
        return sessionSubstate;
    }

    public void setSessionSubstate(final String sessionSubstate) {
        this.sessionSubstate = sessionSubstate;
    }

    public boolean isTemporarySession() {
        return temporarySession;
    }

    public void setTemporarySession(final boolean temporarySession) {
        this.temporarySession = temporarySession;
    }

    /** The session's data copy schedule, null until one is set. */
    public String getScheduleName() {
        return scheduleName;
    }

    /**
     * QScheduleName calls this only after the server has accepted the schedule.
     */
    public void setScheduleName(final String scheduleName) {
        this.scheduleName = scheduleName;
    }

    /** Whether the session transitions the 7-Mode system's configuration too. */
    public boolean isApplyConfig() {
        return applyConfig;
    }

    /**
     * Like the other session attributes, resetContext sets this back to false.
     */
    public void setApplyConfig(final boolean applyConfig) {
        this.applyConfig = applyConfig;
    }

    public Info7Mode getInfo7Mode() {
        return info7Mode;
    }

    public InfoCMode getInfoCMode() {
        return infoCMode;
    }

    public VolStore getVolStore() {
        return volStore;
    }

    public StoreInfoLIF getStoreInfoLIF() {
        return storeInfoLIF;
    }
}
