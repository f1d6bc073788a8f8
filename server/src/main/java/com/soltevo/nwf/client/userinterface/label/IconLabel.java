package com.soltevo.nwf.client.userinterface.label;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.AbstractImagePrototype;

/**
 * A label made of an icon followed by a text, as HTML.
 */
public final class IconLabel {

    private static final String STYLE_NAME = "nwf-icon-label";

    private IconLabel() {
    }

    /**
     * @param icon the icon
     * @param text the text after the icon
     * @return the HTML of the icon and the text, in one line
     */
    public static SafeHtml getHtml(ImageResource icon, SafeHtml text) {
        SafeHtmlBuilder html = new SafeHtmlBuilder();
        html.appendHtmlConstant("<span class=\"" + STYLE_NAME + "\" style=\"white-space:nowrap\">");
        if (icon != null) {
            html.append(AbstractImagePrototype.create(icon).getSafeHtml());
            html.appendHtmlConstant("&#160;");
        }
        if (text != null) {
            html.append(text);
        }
        html.appendHtmlConstant("</span>");
        return html.toSafeHtml();
    }
}
