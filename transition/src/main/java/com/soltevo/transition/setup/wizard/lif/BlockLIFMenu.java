/*
 * Loops a three-item menu over the LIFs of the session and over those whose placement failed.
 * Modify and Remove are nested blocks that both lead back to the menu question; Done maps to -1.
 * Modify reuses the netmask, home node, home port and gateway questions of BlockLIFDetails,
 * pre-filled from the chosen LIF, and applies nothing until a yes/no confirmation. Both sub-blocks
 * pick an address through QLifSelect and confirm it through a QLifConfirm that reads that same
 * select question's answer.
 */
package com.soltevo.transition.setup.wizard.lif;

import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.lif.util.LifUtil;
import com.soltevo.transition.setup.wizard.util.CModeLIF;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItem;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractMenu;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.MenuItem;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The LIF menu: lists the LIFs of the session and those that could not be placed, and modifies or
 * removes them. Done leaves it; {@link NBlockLIFSelectWhenTableIsEmpty} brings it back while a LIF
 * waits to be placed.
 */
public class BlockLIFMenu extends AbstractBlock {

    /**
     * Menu item numbers. beforeExecute switches MODIFY and REMOVE on or off, and QLifMenu maps
     * DONE to -1.
     */
    private static final int MODIFY = 1;
    private static final int REMOVE = 2;
    private static final int DONE = 3;

    public BlockLIFMenu(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.BLOCK_LIF_MENU.getCode());
        addDisplayItem(new QLifMenu(this));
        // Both sub-blocks name the menu question as their successor, so after a modify or remove
        // the menu comes back with the updated lists printed.
        addDisplayItem(new BlockLIFModify(this), DisplayItemId.QUESTION_LIF_MENU.getCode());
        addDisplayItem(new BlockLIFRemove(this), DisplayItemId.QUESTION_LIF_MENU.getCode());
    }

    private static final class QLifMenu extends AbstractMenu {

        QLifMenu(final BlockLIFMenu parent) {
            super(parent, DisplayItemId.QUESTION_LIF_MENU.getCode());
            addMenuItem(new MenuItem(MODIFY, MsgKey.LIF_MENU_ITEM_MODIFY.localize()),
                    DisplayItemId.BLOCK_LIF_MODIFY.getCode());
            addMenuItem(new MenuItem(REMOVE, MsgKey.LIF_MENU_ITEM_REMOVE.localize()),
                    DisplayItemId.BLOCK_LIF_REMOVE.getCode());
            addMenuItem(new MenuItem(DONE, MsgKey.LIF_MENU_ITEM_DONE.localize()), -1);
        }

        @Override
        public String getHelp() {
            return MsgKey.HELP_LIF_MENU.localize();
        }

        /** Shows the LIFs; modify and remove are offered while there is one. */
        @Override
        public void beforeExecute() throws WizardException {
            // The tables are printed again on each visit, so the result of the last modify or
            // remove is shown.
            ScreenLIF.printLifs();
            if (!LifUtil.getAutoPlacementEntries().isEmpty()) {
                ConsoleUtil.printMessage(MsgKey.LIFS_NOT_PLACED.localize());
                for (final CModeLIF lif : LifUtil.getAutoPlacementEntries()) {
                    ScreenLIF.printLif(lif.getIpAddress(), lif.getNetMask(), lif.getHomeNode(), lif.getHomePort());
                }
            }
            // Modify and Remove are active only while LifUtil.getLifAddresses is non-empty; with
            // no address to choose, only Done stays active.
            final boolean lifs = !LifUtil.getLifAddresses().isEmpty();
            setActive(lifs, MODIFY);
            setActive(lifs, REMOVE);
        }
    }

    /**
     * Modifies a LIF: the LIF chosen, its details asked again (its present ones offered), then
     * confirmed.
     */
    private static final class BlockLIFModify extends BlockLIFDetails {

        private final QLifSelect list = new QLifSelect(this, DisplayItemId.QUESTION_LIF_MODIFY_LIST.getCode(),
                MsgKey.QUESTION_MODIFY_LIST, MsgKey.HELP_MODIFY_LIST);
        private final QLifConfirm confirm = new QLifConfirm(this, DisplayItemId.QUESTION_LIF_MODIFY_CONFIRM.getCode(),
                MsgKey.QUESTION_MODIFY_CONFIRM, MsgKey.HELP_MODIFY_CONFIRM, list);

        BlockLIFModify(final BlockLIFMenu parent) {
            super(parent, DisplayItemId.BLOCK_LIF_MODIFY.getCode());
            // The select question leads straight to the inherited netmask question, so the chosen
            // LIF is asked about in place of the next address of the selection.
            addDisplayItem(list, DisplayItemId.QUESTION_LIF_MODIFY_NETMASK.getCode());
            addDisplayItem(confirm);
            // Without this, the block would start at the inherited netmask question, which was
            // added first by the BlockLIFDetails constructor.
            setHomeDisplayItemId(DisplayItemId.QUESTION_LIF_MODIFY_LIST.getCode());
        }

        /** The LIF is the one chosen from the list. */
        @Override
        public void beforeExecute() {
        }

        @Override
        public void afterDisplayItemExecute(final AbstractDisplayItem displayItem) {
            // Once an address is chosen, it goes to the home-port question, and the matching LIF's
            // details become the defaults of the four questions. Both lists are searched. For an
            // address found in both, the placement-failed entry's details win, because its loop
            // runs second.
            if (displayItem == list) {
                homePort.setIpAddress(list.getAnswer());
                for (final ClusterModeLifInformation lif : LifUtil.getLifListFromSession()) {
                    if (lif.getIpAddress().equals(list.getAnswer())) {
                        setDefaults(lif.getNetmask(), lif.getHomeNode(), lif.getHomePort(), lif.getDefaultGateway());
                    }
                }
                for (final CModeLIF lif : LifUtil.getAutoPlacementEntries()) {
                    if (lif.getIpAddress().equals(list.getAnswer())) {
                        setDefaults(lif.getNetMask(), lif.getHomeNode(), lif.getHomePort(), lif.getGateway());
                    }
                }
            }
        }

        /**
         * The gateway question calls this instead of the inherited version, which stores the LIF
         * and moves to the next selected address. Here it leads to the confirmation, so nothing is
         * stored before a "yes".
         */
        @Override
        int detailsGiven() {
            return DisplayItemId.QUESTION_LIF_MODIFY_CONFIRM.getCode();
        }

        /** A LIF of the session keeps its state; one that waited to be placed is taken anew. */
        @Override
        public void afterExecute() {
            // Only the exact answer "yes" applies the change; any other answer leaves the session
            // and placement lists untouched.
            if ("yes".equals(confirm.getAnswer())) {
                // When a session LIF has the chosen address, that existing object replaces the
                // fresh one, so takeLif overwrites only its netmask, home node, port and gateway.
                // An address that only failed placement gets a new object from newLif.
                ClusterModeLifInformation modified = newLif(list.getAnswer());
                for (final ClusterModeLifInformation lif : LifUtil.getLifListFromSession()) {
                    if (lif.getIpAddress().equals(list.getAnswer())) {
                        modified = lif;
                    }
                }
                // removeLif runs before takeLif, which adds the LIF to the session list or, when
                // its home node offered no port, to the LIFs to be placed.
                LifUtil.removeLif(list.getAnswer());
                takeLif(modified);
            }
        }
    }

    /** Removes a LIF, chosen then confirmed, from the session or from those waiting to be placed. */
    private static final class BlockLIFRemove extends AbstractBlock {

        private final QLifSelect list = new QLifSelect(this, DisplayItemId.QUESTION_LIF_REMOVE_LIST.getCode(),
                MsgKey.QUESTION_REMOVE_LIST, MsgKey.HELP_REMOVE_LIST);
        private final QLifConfirm confirm = new QLifConfirm(this, DisplayItemId.QUESTION_LIF_REMOVE_CONFIRM.getCode(),
                MsgKey.QUESTION_REMOVE_CONFIRM, MsgKey.HELP_REMOVE_CONFIRM, list);

        BlockLIFRemove(final BlockLIFMenu parent) {
            super(parent, DisplayItemId.BLOCK_LIF_REMOVE.getCode());
            // Choosing the address leads directly to its confirmation question.
            addDisplayItem(list, DisplayItemId.QUESTION_LIF_REMOVE_CONFIRM.getCode());
            addDisplayItem(confirm);
        }

        @Override
        public void afterExecute() {
            // Any answer other than the exact "yes" keeps the LIF.
            if ("yes".equals(confirm.getAnswer())) {
                LifUtil.removeLif(list.getAnswer());
            }
        }
    }

    /** Asks the address of one of the LIFs listed; another is asked again. */
    private static final class QLifSelect extends AbstractQuestion {

        /**
         * The message keys are given per use, so one question class serves both modify and remove.
         */
        private final MsgKey question;
        private final MsgKey help;

        QLifSelect(final AbstractDisplayItemList parent, final int displayItemId, final MsgKey question,
                final MsgKey help) {
            super(parent, displayItemId);
            this.question = question;
            this.help = help;
        }

        @Override
        public String getQuestion() {
            return question.localize();
        }

        @Override
        public String getHelp() {
            return help.localize();
        }

        @Override
        public void beforeExecute() {
            // Valid answers are refreshed on every visit, so an address removed earlier in the
            // menu loop cannot be chosen again.
            setValidAnswers(LifUtil.getLifAddresses());
        }
    }

    /** Confirms the change of the LIF chosen. */
    private static final class QLifConfirm extends AbstractQuestion {

        private final MsgKey question;
        private final MsgKey help;
        private final QLifSelect list;

        QLifConfirm(final AbstractDisplayItemList parent, final int displayItemId, final MsgKey question,
                final MsgKey help, final QLifSelect list) {
            super(parent, displayItemId);
            this.question = question;
            this.help = help;
            this.list = list;
            // The answers are limited to "yes" and "no"; the afterExecute of both sub-blocks tests
            // for "yes".
            setValidAnswers(new ArrayList<String>(Arrays.asList(new String[] { "yes", "no" })));
        }

        @Override
        public String getQuestion() {
            // The address from the linked select question and the session name fill the message's
            // two arguments, so the select question must have run before this one.
            return question.localize(list.getAnswer(), WizardContext.getContext().getSessionName());
        }

        @Override
        public String getHelp() {
            return help.localize();
        }
    }
}
