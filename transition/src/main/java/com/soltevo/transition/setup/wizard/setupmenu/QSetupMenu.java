/*
 * Builds the setup main menu and refreshes it each time it is shown, based on the transition
 * session's current state. The constructor registers one item per operation, keyed by the enum
 * ordinal, with a target screen, block or navigator for each. Before each display, beforeExecute
 * fetches the session state from the server into the shared context. It then uses that state to
 * enable or disable items, and relabels items with a done/not-done marker based on what the
 * context already holds.
 */
package com.soltevo.transition.setup.wizard.setupmenu;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractMenu;
import com.soltevo.transition.wizard.framework.ExitNavigator;
import com.soltevo.transition.wizard.framework.MenuItem;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;
import com.soltevo.transition.wizard.framework.exception.WizardMenuItemFoundException;

import org.apache.commons.lang.StringUtils;

public class QSetupMenu extends AbstractMenu {

    private static final transient WizardContext CONTEXT = WizardContext.getContext();

    /**
     * The widths feed MENU_ITEM_FORMAT, which becomes "%-3s %-60s": a 3-character done column, a
     * space, then a 60-character label column.
     */
    private static int menuItemDoneIndicatorLength = 3;
    private static int menuItemLabelLength = 60;
    private static final String MENU_ITEM_FORMAT = "%-" + menuItemDoneIndicatorLength + "s %-" + menuItemLabelLength
            + "s";

    /**
     * The marker is bracketed, so "[*]" means done; an empty mark is padded to width 1, giving a
     * blank box.
     */
    private final static String TICKMARK = "*";
    private final static String CROSSMARK = "";

    /**
     * Ordinals serve as the menu item ids. DUMMY takes ordinal 0, so the real items start at 1,
     * and DUMMY is never added or toggled.
     */
    public enum ESetupMenuOp {
        DUMMY, INFO7MODE, INFOCMODE, VOLCONFIG, NETWORKCONFIG, SCHEDULECONFIG, SNAPMIRRORINFO, PRECHECK, SHOW, EXIT
    }

    public QSetupMenu(AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_SETUP_MAIN_MENU_ID.getCode());
        addMenuItem(new MenuItem(ESetupMenuOp.INFO7MODE.ordinal(), MsgKey.MAIN_MENU_ITEM_7MODE_INFO.localize()),
                DisplayItemId.SCREEN_INFO_7MODE_ID.getCode());

        addMenuItem(new MenuItem(ESetupMenuOp.INFOCMODE.ordinal(), MsgKey.MAIN_MENU_ITEM_CMODE_INFO.localize()),
                DisplayItemId.SCREEN_INFO_CMODE_ID.getCode());

        addMenuItem(new MenuItem(ESetupMenuOp.VOLCONFIG.ordinal(), MsgKey.MAIN_MENU_ITEM_VOLUME_INFO.localize()),
                new NVolumeFlow());

        addMenuItem(
                new MenuItem(ESetupMenuOp.NETWORKCONFIG.ordinal(), MsgKey.MAIN_MENU_ITEM_NETWORKING_INFO.localize()),
                DisplayItemId.SCREEN_LIF_CONFIG.getCode());

        addMenuItem(
                new MenuItem(ESetupMenuOp.SCHEDULECONFIG.ordinal(), MsgKey.MAIN_MENU_ITEM_SCHEDULE_COPY_INFO
                        .localize()), DisplayItemId.SCREEN_DATA_COPY.getCode());

        addMenuItem(new MenuItem(ESetupMenuOp.SNAPMIRRORINFO.ordinal(), MsgKey.MAIN_MENU_ITEM_SNAPMIRROR_7MODE_INFO
                .localize()), DisplayItemId.SCREEN_SNAPMIRROR_SOURCES_INFO.getCode());

        addMenuItem(new MenuItem(ESetupMenuOp.PRECHECK.ordinal(), MsgKey.MAIN_MENU_ITEM_PRECHECK_INFO.localize()),
                DisplayItemId.BLOCK_PRECHECK.getCode());

        addMenuItem(new MenuItem(ESetupMenuOp.SHOW.ordinal(), MsgKey.VIEW_SESSION.localize()),
                DisplayItemId.BLOCK_SHOW_SESSION.getCode());

        // The exit target is fixed at construction. Under the wizard menu it returns to the wizard
        // main menu; otherwise an ExitNavigator leaves the setup menu.
        if (CONTEXT.isWizardMenuActivated()) {
            addMenuItem(new MenuItem(ESetupMenuOp.EXIT.ordinal(), MsgKey.GO_TO_MAIN_MAIN_MENU.localize()),
                    com.soltevo.transition.setup.wizard.util.DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID
                            .getCode());
        } else {
            addMenuItem(new MenuItem(ESetupMenuOp.EXIT.ordinal(), MsgKey.EXIT_TO_SETUP_MENU.localize()),
                    new ExitNavigator());
        }
    }

    /**
     * makeMenuDynamic must run first. It reloads the session state into the context, and the
     * aborted/cutover/completed/deleted check below reads that refreshed state.
     */
    public void beforeExecute() throws WizardException {
        CONTEXT.setSetupMenuActivated(true);
        makeMenuDynamic();
        MenuItem menuItem = findMenuItem(ESetupMenuOp.SNAPMIRRORINFO.ordinal());
        // The SnapMirror label depends on the session role: primary sessions get the cluster-side
        // wording and secondary sessions the 7-mode wording. With neither role, or with a finished
        // session, the item stays inactive.
        if (isAbortedCutoverCompletedDeleted()) {
            menuItem.setActive(false);
        } else if (CONTEXT.isPrimarySesssion()) {
            menuItem.setLabel(MsgKey.MAIN_MENU_ITEM_SNAPMIRROR_CMODE_INFO.localize());
            menuItem.setActive(true);
        } else if (CONTEXT.isSecondarySesssion()) {
            menuItem.setLabel(MsgKey.MAIN_MENU_ITEM_SNAPMIRROR_7MODE_INFO.localize());
            menuItem.setActive(true);
        } else {
            menuItem.setActive(false);
        }

        MenuItem info7Mode = findMenuItem(ESetupMenuOp.INFO7MODE.ordinal());
        // Each remaining item counts as done once its key context value is present. These are the
        // 7-mode host name, the vserver, a complete volume pairing, at least one session LIF and a
        // schedule name.
        info7Mode.setLabel(getMessageWithMark(MsgKey.MAIN_MENU_ITEM_7MODE_INFO.localize(), StringUtils.isBlank(CONTEXT
                .getInfo7Mode().getHostName())));

        MenuItem infoCMode = findMenuItem(ESetupMenuOp.INFOCMODE.ordinal());
        infoCMode.setLabel(getMessageWithMark(MsgKey.MAIN_MENU_ITEM_CMODE_INFO.localize(), StringUtils.isBlank(CONTEXT
                .getInfoCMode().getVserver())));

        MenuItem volConfig = findMenuItem(ESetupMenuOp.VOLCONFIG.ordinal());
        volConfig.setLabel(getMessageWithMark(MsgKey.MAIN_MENU_ITEM_VOLUME_INFO.localize(),
                !CONTEXT.getVolStore().isVolPairInfoComplete()));

        MenuItem networkConfig = findMenuItem(ESetupMenuOp.NETWORKCONFIG.ordinal());
        networkConfig.setLabel(getMessageWithMark(MsgKey.MAIN_MENU_ITEM_NETWORKING_INFO.localize(), CONTEXT
                .getStoreInfoLIF().getSessionLifsList().isEmpty()));

        MenuItem scheduleConfig = findMenuItem(ESetupMenuOp.SCHEDULECONFIG.ordinal());
        scheduleConfig.setLabel(getMessageWithMark(MsgKey.MAIN_MENU_ITEM_SCHEDULE_COPY_INFO.localize(),
                StringUtils.isBlank(CONTEXT.getScheduleName())));

    }

    /**
     * With isNotDone true, the centered empty mark gives "[ ]", which is padded to 3, then a
     * space, then the label left-aligned to 58 and padded to 60. For example, "[*]" followed by
     * "Volume info" padded out to the full label width.
     */
    private static String getMessageWithMark(String message, boolean isNotDone) {
        String markedMessage = "";
        if (isNotDone) {
            markedMessage = String.format(MENU_ITEM_FORMAT, "[" + ConsoleUtil.getCenteredText(CROSSMARK,
                    menuItemDoneIndicatorLength - 2) + "]", ConsoleUtil.getLeftAlignedText(message,
                    menuItemLabelLength - 2));
        } else {
            markedMessage = String.format(MENU_ITEM_FORMAT, "[" + ConsoleUtil.getCenteredText(TICKMARK,
                    menuItemDoneIndicatorLength - 2) + "]", ConsoleUtil.getLeftAlignedText(message,
                    menuItemLabelLength - 2));
        }
        return markedMessage;
    }

    /**
     * Every item is switched off first, so only the items enabled below are selectable. Credential
     * and server-call failures are rethrown as WizardExitException, which ends the wizard instead
     * of showing a stale menu.
     */
    private void makeMenuDynamic() throws WizardMenuItemFoundException, WizardExitException {
        disableAll();
        TransitionSessionInfo sessionInfo;
        try {
            sessionInfo = TransitionSetupWizardUtil.getSessionInfo(CONTEXT.getTransitionZapiRunner(),
                    CONTEXT.getSessionName());
            // Storing state and substate here keeps later checks in beforeExecute and other
            // screens consistent with the server.
            CONTEXT.setSessionState(sessionInfo.getSessionState());
            CONTEXT.setSessionSubstate(sessionInfo.getSessionStatus());
        } catch (CredentialBankException e) {
            throw new WizardExitException(e.getMessage(), e);
        } catch (ZapiExecutionException e) {
            throw new WizardExitException(e.getMessage(), e);
        }

        // In the preparation state every item is opened. Schedule configuration stays closed until
        // a vserver is known.
        if (TransitionSessionState.PREPARATION.getValue().equals(sessionInfo.getSessionState())) {
            for (ESetupMenuOp e : ESetupMenuOp.values()) {
                if (e != ESetupMenuOp.DUMMY) {
                    setActive(true, e.ordinal());
                }
            }
            if (StringUtils.isBlank(CONTEXT.getInfoCMode().getVserver())) {
                setActive(false, ESetupMenuOp.SCHEDULECONFIG.ordinal());
            }
        } else {
            // Outside preparation, only host and network information stay editable, and only while
            // the session is not in a terminal or cutover state. Viewing the session and exiting
            // are always allowed.
            if (!isAbortedCutoverCompletedDeleted()) {
                setActive(true, ESetupMenuOp.INFO7MODE.ordinal());
                setActive(true, ESetupMenuOp.INFOCMODE.ordinal());
                setActive(true, ESetupMenuOp.NETWORKCONFIG.ordinal());
            }
            setActive(true, ESetupMenuOp.SHOW.ordinal());
            setActive(true, ESetupMenuOp.EXIT.ordinal());
        }
    }

    private void disableAll() throws WizardMenuItemFoundException {
        for (ESetupMenuOp e : ESetupMenuOp.values()) {
            if (e != ESetupMenuOp.DUMMY) {
                setActive(false, e.ordinal());
            }
        }
    }

    /**
     * The state string is compared against the ABORTED, CUTOVER, COMPLETED and DELETED values in
     * the context.
     */
    private boolean isAbortedCutoverCompletedDeleted() {
        return CONTEXT.getSessionState().equals(TransitionSessionState.ABORTED.getValue())
                || CONTEXT.getSessionState().equals(TransitionSessionState.CUTOVER.getValue())
                || CONTEXT.getSessionState().equals(TransitionSessionState.COMPLETED.getValue())
                || CONTEXT.getSessionState().equals(TransitionSessionState.DELETED.getValue());

    }

    public String getHelp() {
        return MsgKey.SCREEN_MAIN_MENU_HELP.localize();
    }

}
