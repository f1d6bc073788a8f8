package com.soltevo.nwf.client.userinterface.label;

import com.extjs.gxt.ui.client.widget.Html;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * A text that, when longer than it may be, is shortened in the middle (both ends stay readable, as for paths); the
 * whole text is its tool tip.
 */
public class CenterTruncatedLabel extends Html {

    /** The number of characters shown at most when none is given. */
    public static final int DEFAULT_MAX_LENGTH = 40;

    private static final String ELLIPSIS = "\u2026";

    /**
     * @param text the text
     */
    public CenterTruncatedLabel(String text) {
        this(text, DEFAULT_MAX_LENGTH);
    }

    /**
     * @param text the text
     * @param maxLength the number of characters shown at most
     */
    public CenterTruncatedLabel(String text, int maxLength) {
        String shown = truncate(text == null ? "" : text, maxLength);
        setHtml(NwfSafeHtmlUtils.htmlEscape(shown));
        addStyleName("nwf-center-truncated-label");
        if (!shown.equals(text) && text != null) {
            setTitle(text);
        }
    }

    /**
     * @param text a text
     * @param maxLength the number of characters shown at most (at least 3)
     * @return the text, or its start and end around an ellipsis when it is longer than that
     */
    public static String truncate(String text, int maxLength) {
        if (text.length() <= maxLength || maxLength < 3) {
            return text;
        }
        int kept = maxLength - ELLIPSIS.length();
        int head = (kept + 1) / 2;
        int tail = kept - head;
        return text.substring(0, head) + ELLIPSIS + text.substring(text.length() - tail);
    }
}
