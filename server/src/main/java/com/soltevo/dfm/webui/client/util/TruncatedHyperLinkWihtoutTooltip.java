package com.soltevo.dfm.webui.client.util;

import com.google.gwt.place.shared.Place;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;

/**
 * This class is just like TruncatedHyperLink, except it is customised to be not displaying tool tip.
 */
public class TruncatedHyperLinkWihtoutTooltip extends TruncatedHyperlink {

    boolean isTooltipEnabled = false;

    /**
     * Creates a truncated link to the given place with its tooltip disabled.
     * 
     * @param label
     * @param destinationPlace
     */
    public TruncatedHyperLinkWihtoutTooltip(String label, Place destinationPlace) {
        super(label);
        // The place is turned into a history token here, so the link navigates by token rather
        // than holding the place itself.
        String historyToken = HyperlinkBuilder.getHistoryToken(destinationPlace);
        setHistoryToken(historyToken);
        getToolTip().disable();
    }

    /**
     * Left empty so the tooltip disabled in the constructor is never switched back on when the
     * label turns out to be truncated.
     */
    @Override
    protected void checkTruncationAndEnableTooltip() {
    }
}
