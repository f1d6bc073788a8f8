package com.soltevo.dfm.webui.client.util;

import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;

@Singleton
public class PerformanceEventUtil {

    /**
     * Marker in event URLs; the event id is everything after it.
     */
    private static final String EVENTS_HASH = "/#/events/";

    /**
     * Cached so the substring offset is not recomputed per call.
     */
    private static final int EVENTS_HASH_LENGTH = EVENTS_HASH.length();

    private PerformanceEventUtil() {
    }

    /**
     * A URL lacking the marker yields an empty id, still opening the page.
     */
    public static void openPerfEventDetails(String urlWithResourceId) {
        openPerfPage(getPerfEventIdFromUrl(urlWithResourceId));
    }

    /**
     *
     * @param url
     *            Resource event url containing "/#/events/".
     * @return Everything after "/#/events/" in the url, or an empty string if the url is null
     *         or does not contain it; can be used as parameter to openPerfPage
     */
    public static String getPerfEventIdFromUrl(String url) {
        // Null and unmatched URLs both give an empty string, never null, so openPerfPage always
        // gets a string.
        if (url == null) {
            // Let the performance page handle a null resource id and simply show an error.
            return "";
        }

        int indexOfEventsHash = url.indexOf(EVENTS_HASH);
        if (indexOfEventsHash != -1) {
            // Only the first occurrence counts. Example: "x/#/events/42" gives index 1, plus
            // length 10, so substring from 11 yields "42".
            return url.substring(indexOfEventsHash + EVENTS_HASH_LENGTH);
        }
        // Let the performance page handle an invalid resource id and simply show an error.
        return "";
    }

    /**
     * Opens a new browser window rather than navigating the current one.
     */
    public static native void openPerfPage(String perfResourceId) /*-{
        var perfPage = $wnd.open("performance/webui#/performance/viewer/" + perfResourceId);
        perfPage.focus();
    }-*/;

    /**
     *
     * @return mapUI navbar href for the given object type, null if the object type does not have a navbar href in Map UI
     */
    public static String getMapUiHrefForPerformanceObjectDetailPage(ResourceType objectType) {
        String objSuffix;
        // Several resource types share one suffix, such as both LIF types mapping to "lif"; other
        // types give null.
        switch (objectType) {
        case AGGREGATE:
        case CLUSTER:
        case VOLUME:
        case LUN:
            objSuffix = objectType.toCanonicalForm();
            break;
        case NETWORK_LIF:
        case FCP_LIF:
            objSuffix = "lif";
            break;
        case NETWORK_PORT:
        case FCP_PORT:
            objSuffix = "port";
            break;
        case CLUSTER_NODE:
            objSuffix = "node";
            break;
        case VSERVER:
            objSuffix = "svm";
            break;
        default:
            objSuffix = null;
        }
        // Build the global nav bar name for the object's performance page.
        if (objSuffix != null) {
            // Example: VSERVER gives "global.nav.svm".
            StringBuilder mapUiHref = new StringBuilder("global.nav.");
            return mapUiHref.append(objSuffix).toString();
        }
        return null;
    }

    /**
     * Opens the performance detail page for the given object. If this object
     * cannot be viewed on a performance page then no page will be opened.
     */
    public static void openPerfObjectDetailsPage(ResourceType objectType, long objectId) {
        String mapUiHref = getMapUiHrefForPerformanceObjectDetailPage(objectType);
        // Null means the type has no performance page, so nothing opens.
        if (mapUiHref == null) {
            return;
        }
        openPerfObjectDetailsPage(mapUiHref, Long.toString(objectId));
    }

    /**
     * Posts a JSON message to the performance iframe, restricted to this window's origin, then
     * clicks the tab to show it.
     */
    public static native void openPerfObjectDetailsPage(String mapUiHref, String objectId) /*-{
        // The page object details page is loaded based on the incoming message.
        // We append the objectId to the message before posting to the iframe.
        var message = {};
        message.navLink = mapUiHref;
        message.subMire = objectId;

        $doc.getElementById("iframe-perfui").contentWindow.postMessage(
                JSON.stringify(message), window.location.origin);
        $doc.getElementById("tab-perfui").firstChild.click();
    }-*/;
}
