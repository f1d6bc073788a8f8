/*
 * Collects the 7-Mode source system through a single BlockInfo7Mode whose answers fill a local
 * Info7Mode. Before the block runs, the screen decides from the shared context whether the vFiler
 * and data copy IP questions are asked, sets the site type, and pre-fills the host name for an
 * existing session. After the block, if no session exists yet, it sends a session-create request
 * built from the collected Info7Mode and copies those values into the context. When a session
 * exists, it then creates the context's 7-Mode ZAPI runner. The next screen depends on the setup
 * menu and on whether this screen created the session.
 */
package com.soltevo.transition.setup.wizard.info7mode;

import com.soltevo.transition.api.transition.StorageSystemInfo7Mode;
import com.soltevo.transition.api.transition.TransitionSessionCreateRequest;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.Info7Mode;
import com.soltevo.transition.setup.wizard.util.SiteType;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItem;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * Screen to provide information required to get handle of Source 7-Mode appliance.
 * </p>
 */
public class ScreenInfo7Mode extends AbstractScreen {

    /**
     * Prefix of generated wizard session names.
     */
    private static final transient String WIZARD_SESSION_BASE_NAME = "Session_";

    /**
     * A generated name is "Session_" followed by eight date digits, an underscore and six time
     * digits.
     */
    public static final String DATE_FORMAT_NOW = "yyyyMMdd_HHmmss";

    /**
     * Shared wizard context: it holds the session name, type and 7-Mode info that these methods
     * read and update.
     */
    private static final transient WizardContext CONTEXT = WizardContext.getContext();

    /** Whether outbound wizard session is created or not. */
    private transient boolean sessionCreated;

    /** 7MODE basic information sub screen. */
    private final transient BlockInfo7Mode blockInfo7Mode;

    /**
     * Filled by the block's answers, and the source of every storage-system field in the create
     * request.
     */
    private final transient Info7Mode info7Mode;

    /**
     * Constructor that accepts wizard object as parameters.
     *
     * @param wizard
     *            the wizard
     */
    public ScreenInfo7Mode(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_INFO_7MODE_ID.getCode());
        setHomeNavigator(new SimpleNavigator(DisplayItemId.BLOCK_INFO_7MODE_ID.getCode()));
        info7Mode = new Info7Mode();
        // The block gets this same Info7Mode instance, so afterExecute sees the answers the block
        // stored.
        blockInfo7Mode = new BlockInfo7Mode(this, info7Mode);
        addDisplayItem(blockInfo7Mode);
    }

    @Override
    public void beforeExecute() {
        // Only a new session needs the vFiler and data copy IP questions; for an existing session
        // both are turned off.
        if (StringUtils.isEmpty(CONTEXT.getSessionName())) {
            blockInfo7Mode.setVfilerQuestionNeeed(true);
            blockInfo7Mode.setDataCopyIpQuestionNeeded(true);
        }
        else {
            blockInfo7Mode.setVfilerQuestionNeeed(false);
            blockInfo7Mode.setDataCopyIpQuestionNeeded(false);
        }
        // Session types other than "primary" and "secondary" leave the block's site type
        // unchanged.
        if (CONTEXT.getSessionType().equals("primary")) {
            blockInfo7Mode.setSiteType(SiteType.PRIMARY);
        }
        else if (CONTEXT.getSessionType().equals("secondary")) {
            blockInfo7Mode.setSiteType(SiteType.SECONDARY);
        }
    }

    /**
     * <code>beforeDisplayItemExecute</code> fills in the host name from the context if a session exists, and asks
     * for the host name only when there is no session.
     *
     * @param abstractDisplayItem
     */
    @Override
    public void beforeDisplayItemExecute(final AbstractDisplayItem abstractDisplayItem) {

        // Only the 7-Mode info block gets this treatment; other display items pass through
        // untouched.
        if (abstractDisplayItem.getDisplayItemId() == this.blockInfo7Mode.getDisplayItemId()) {
            if (!CONTEXT.isSessionEmpty()) {
                // For an existing session the host name comes from the context, and the hostname
                // prompt is shown only when the session is empty.
                this.blockInfo7Mode.getCred7ModeBlock().getCredInfo().setHostName(CONTEXT.getInfo7Mode().getHostName());
            }
            this.blockInfo7Mode.getCred7ModeBlock().setAskHostname(CONTEXT.isSessionEmpty());
        }
    }

    @Override
    public String getTitle() {
        return MsgKey.SCREEN_7MODE_INFO_HEADER.localize();
    }

    /**
     * {@inheritDoc}
     *
     * Creates outbound wizard session if not already created.
     */
    @Override
    public void afterExecute() throws WizardException {
        // Creation happens only while the context has no session name (null, empty or whitespace).
        // After a success the name is set, so a later pass skips this block.
        if (StringUtils.isBlank(CONTEXT.getSessionName())) {
            final TransitionSessionCreateRequest createRequest = new TransitionSessionCreateRequest();
            String tempSessionName = "";
            if (StringUtils.isBlank(CONTEXT.getuserProvidedSessionName())) {
                final Calendar cal = Calendar.getInstance();
                // A fixed English locale keeps the formatted timestamp independent of the default
                // locale.
                final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.ENGLISH);
                tempSessionName = WIZARD_SESSION_BASE_NAME + sdf.format(cal.getTime());
                tempSessionName = tempSessionName.replaceAll("-", ""); // Strip any hyphens from the generated name.
            }
            else {
                // A user-supplied name is sent as is, without the prefix or timestamp.
                tempSessionName = CONTEXT.getuserProvidedSessionName();
            }
            createRequest.setSessionName(tempSessionName);
            createRequest.setSessionType(CONTEXT.getSessionType());
            // The request records the command-line interface as the session's creator.
            createRequest.setSessionCreatedBy(ProjectCreatedBy.CLI.getValue());
            createRequest.setFilerInfo7Mode(new StorageSystemInfo7Mode()
                    .withStorageSystemName(info7Mode.getHostName()).withVfilerName(info7Mode.getVfilerName())
                    .withDataCopyIpaddress(info7Mode.getDataCopyIp()).withAlternateIp(info7Mode.getAlternateIp()));

            try {
                // If this call throws, sessionCreated and the session name remain unset, so a
                // later pass tries creation again.
                CONTEXT.getTransitionZapiRunner().executeZapi(createRequest);
                sessionCreated = true;
                CONTEXT.setSessionName(tempSessionName);
                // Updating context fields with info7Mode
                CONTEXT.getInfo7Mode().setHostName(info7Mode.getHostName());
                CONTEXT.getInfo7Mode().setAdminName(info7Mode.getAdminName());
                CONTEXT.getInfo7Mode().setVfilerName(info7Mode.getVfilerName());
                CONTEXT.getInfo7Mode().setAlternateIp(info7Mode.getAlternateIp());
                // Only a generated name marks the session as temporary; a user-supplied name
                // clears the flag.
                if (StringUtils.isBlank(CONTEXT.getuserProvidedSessionName())) {
                    CONTEXT.setTemporarySession(true);
                    ConsoleUtil.printMessage(true, MessageType.INFO,
                            MsgKey.SESSION_CREATED_TEMP_MESSAGE.localize(tempSessionName), false);
                    if (isVerbose()) {
                        ConsoleUtil.printMessage(MsgKey.YOU_CAN_GIVE_NEW_NAME_TO_SESSION.localize());
                    }
                    LOGGER.debug("wizard.info7mode.ScreenInfo7Mode.afterExecute: Temp session "
                            + "\"" + tempSessionName + "\"" + " created.");

                }
                else {
                    ConsoleUtil.printMessage(true, MessageType.INFO,
                            MsgKey.SESSION_CREATED_MESSAGE.localize(tempSessionName), false);
                    LOGGER.debug("wizard.info7mode.ScreenInfo7Mode.afterExecute: User provided session "
                            + "\"" + tempSessionName + "\"" + " created.");
                    CONTEXT.setTemporarySession(false);
                }
            }
            catch (final TransitionException e) {
                TransitionSetupWizardUtil.handleTCException(e);
            }
        }

        // Creating the 7Mode ZAPI runner either in case a new session is created, or while continuing with existing session
        if (sessionCreated || StringUtils.isBlank(CONTEXT.getSessionName()) == false) {
            // The runner uses the context's host and vFiler, which for a new session were just
            // copied from info7Mode above.
            try {
                CONTEXT.create7ModeZapiRunner(CONTEXT.getInfo7Mode().getHostName(), CONTEXT.getInfo7Mode()
                        .getVfilerName());
                LOGGER.debug("wizard.info7mode.ScreenInfo7Mode.afterExecute: 7-Mode ZAPI runner created");
            }
            catch (final CredentialBankException e) {
                TransitionSetupWizardUtil.handle7ModeCredException(CONTEXT.getInfo7Mode().getHostName(), e);
            }
            catch (final ZapiExecutionException e) {
                TransitionSetupWizardUtil.handle7ModeException(CONTEXT.getInfo7Mode().getHostName(), e);
            }
        }

    }

    /**
     * Specify the display item that this screen will flow into.
     *
     * @return IdOfDisplayItem
     */
    @Override
    public int suggestNextDisplayItem() throws WizardExitException {
        // The -1 start value is replaced in every branch below.
        int nextDisplayItem = -1;
        // An active setup menu takes precedence over the session outcome.
        if (CONTEXT.isSetupMenuActivated()) {
            nextDisplayItem = DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode();
        }
        else if (sessionCreated) {
            // sessionCreated is set only in afterExecute and is never reset, so after one success
            // this path keeps being chosen.
            nextDisplayItem = DisplayItemId.SCREEN_7MODE_VOLUME_ID.getCode();
        }
        // No session was created here: stay on the source information screen.
        else {
            nextDisplayItem = DisplayItemId.SCREEN_INFO_7MODE_ID.getCode();
        }
        return nextDisplayItem;
    }
}
