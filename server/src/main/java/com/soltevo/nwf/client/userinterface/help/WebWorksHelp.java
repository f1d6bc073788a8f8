package com.soltevo.nwf.client.userinterface.help;

import com.google.gwt.http.client.URL;
import com.google.gwt.user.client.Window;

/**
 * The online help of the application (a help system published as web pages): opens a topic of it in a browser
 * window of its own.
 */
public class WebWorksHelp {

    /**
     * The pane of the help window shown beside the topic.
     */
    public enum Tab {
        CONTENTS("contents"), INDEX("index"), SEARCH("search");

        private final String value;

        Tab(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String baseUrl;

    private final String windowName;

    private WebWorksHelp(String baseUrl, String windowName) {
        this.baseUrl = baseUrl;
        this.windowName = windowName;
    }

    /**
     * @param baseUrl the address of the help's start page
     * @param windowName the name of the browser window the help opens in
     * @return the help
     */
    public static WebWorksHelp createHelp(String baseUrl, String windowName) {
        return new WebWorksHelp(baseUrl, windowName);
    }

    /**
     * @param context the help context (the id of the help set)
     * @param topic the topic (null or empty: the start page)
     * @param tab the pane shown beside the topic (null: the help's default)
     * @return the address of the topic in the help
     */
    public String getHelpUrl(String context, String topic, Tab tab) {
        StringBuilder url = new StringBuilder(baseUrl);
        url.append(baseUrl.contains("#") ? "&" : "#");
        url.append("context=").append(URL.encodeQueryString(context == null ? "" : context));
        if (topic != null && !topic.isEmpty()) {
            url.append("&topic=").append(URL.encodeQueryString(topic));
        }
        if (tab != null) {
            url.append("&tab=").append(tab.getValue());
        }
        return url.toString();
    }

    /**
     * Opens a topic of the help.
     *
     * @param newWindow whether the help opens in a window of its own (false: in the help's named window)
     * @param context the help context
     * @param topic the topic
     * @param tab the pane shown beside the topic
     */
    public void displayHelp(boolean newWindow, String context, String topic, Tab tab) {
        Window.open(getHelpUrl(context, topic, tab), newWindow ? "_blank" : windowName,
                "resizable=yes,scrollbars=yes,status=no,toolbar=no,menubar=no,location=no");
    }

    public String getWindowName() {
        return windowName;
    }
}
