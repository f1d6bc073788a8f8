/*
 * Builds, once at class load, the online help URL for the current GWT locale and a shared help
 * object that opens it in a window named by a localized constant; callers only read the static
 * fields.
 */
package com.soltevo.dfm.webui.client.help;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.LocaleInfo;
import com.soltevo.nwf.client.userinterface.help.WebWorksHelp;

/**
 * Static class for help URL management.
 * 
 */
public class Help {

    private static final HelpConstants CONSTANTS = (HelpConstants) GWT.create(HelpConstants.class);

    public static final String ONLINE_HELP_GUI_ID;

    public static final String HELP_GUI_ID = "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A";

    public static final WebWorksHelp WEB_WORKS_HELP;

    private Help() {}

    static {
        String locale = LocaleInfo.getCurrentLocale().getLocaleName();
        // Maps GWT locale names to the URL's locale segment; any other locale, such as "fr", falls
        // back to "us-en".
        switch (locale) {
        case "zh_CN":
            locale = "zh-cn";
            break;
        case "ja":
            locale = "ja-jp";
            break;
        case "us-en":
        default:
            locale = "us-en";
            break;
        }
        // Joins the base URL, the locale, a slash and the document prefix, for example base +
        // "ja-jp/" + prefix.
        ONLINE_HELP_GUI_ID = new StringBuffer(HelpAliases.BASE_URL.getValue()).append(locale).append("/")
                .append(HelpAliases.DOC_PREFIX.getValue()).toString();
        WEB_WORKS_HELP = WebWorksHelp.createHelp(ONLINE_HELP_GUI_ID, CONSTANTS.helpWindowName());
    }

}
