package com.soltevo.transition.setup.wizard.lif;

import com.soltevo.transition.setup.wizard.lif.includenew.BlockLIFIncludeNew;
import com.soltevo.transition.setup.wizard.lif.util.LifUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractNavigator;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This {@link NBlockLIFSelectWhenTableIsEmpty} decides the next display item once user exits
 * {@link BlockLIFIncludeNew}. The master or table has no entries either because of the following
 * reasons:
 * 
 * <li>There are no LIFs on the node or user has not selected anything.
 * </li>
 * <li>User has deleted all the previous entries.
 * </li>
 * 
 * 
 * 
 */
@SuppressWarnings("PMD.UnusedPrivateField")
public class NBlockLIFSelectWhenTableIsEmpty implements AbstractNavigator {

    /**
     * The context is read once at class load and shared by all instances.
     */
    private static final WizardContext WIZARD_CONTEXT = WizardContext.getContext();

    public static final Logger LOGGER = LoggerFactory
            .getLogger(NBlockLIFSelectWhenTableIsEmpty.class);

    /**
     * Constructor
     * 
     * @param blockLIFIncludeNew
     *            detail screen
     */
    public NBlockLIFSelectWhenTableIsEmpty(final BlockLIFIncludeNew blockLIFIncludeNew) {}

    @Override
    public int suggestNextDisplayItem() {

        // Stays -1 only if no branch below assigns it; every path here assigns an id, so -1 is
        // never returned.
        int screenItemId = -1;
        // A non-empty selection always wins over auto placement entries and the session mode
        // checks below.
        final List<String> userSelectedIPAddressList = LifUtil.getUserSelectedIPAddressList();
        if (userSelectedIPAddressList.isEmpty()) {

            // Nothing selected and there are no auto placement entries
            if (LifUtil.getAutoPlacementEntries().isEmpty()) {
                // Based on this it can setup menu or standalone or golden path (session present)
                if (WIZARD_CONTEXT.isSetupMenuActivated()) {
                    // The setup menu check comes before the standalone check, so a standalone
                    // session with the menu active returns to the menu.
                    screenItemId = DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode();
                } else if (WIZARD_CONTEXT.isStandaloneSesssion()) {
                    screenItemId = DisplayItemId.SCREEN_DATA_COPY.getCode();
                } else {
                    // Neither the menu nor a standalone session is active, so the flow continues
                    // to SnapMirror sources.
                    screenItemId = DisplayItemId.SCREEN_SNAPMIRROR_SOURCES_INFO.getCode();
                }
            } else {
                // Auto placement entries exist, go back to the LIF menu
                screenItemId = DisplayItemId.BLOCK_LIF_MENU.getCode();
            }
        } else {
            // Some IPs are still selected, so their details are collected next.
            screenItemId = DisplayItemId.BLOCK_LIF_DETAILS_FOR_NEW_SELECT.getCode();
        }
        return screenItemId;
    }
}
