/*
 * Static helpers shared by the MetroCluster views. They build title widgets, pick CSS class names
 * and status text, map an event severity to a health status, and read a URL flag. The title
 * helpers and getBackgroundStyle take a MetroClusterResource and return class names or widgets
 * built from its style(), so that resource's stylesheet must be injected for the result to appear
 * styled. getClusterState combines MetroClusterMessages text with escaped cluster names inside a
 * red, bold span. No state is kept. Each method works only on its arguments, except
 * isLocalShelves, which reads the current place from the PlaceController.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTML;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCDataServer;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Some reusable Utility methods that are used by metro cluster charts, views
 */
@Singleton
public class MetroClusterUtils {

    /**
     * The private constructor keeps the class from being instantiated; every member is static and
     * is called on the class itself.
     */
    private MetroClusterUtils() {}
    /**
     * Html Container
     * 
     * @return : Returns the title container.
     */
    public static HTML getTitleHtml(SafeHtml titleString,
            MetroClusterResource mcResource) {
        // The title is set as HTML, so any markup in titleString is rendered. header-panel-title
        // is a plain class name added alongside the bundle's title class.
        HTML title = new HTML(titleString);
        title.addStyleName(mcResource.style().title());
        title.addStyleName("header-panel-title");
        // ensureDebugId sets an element id only when the GWT debug module is inherited, and every
        // title built here gets the same id.
        title.ensureDebugId(MCConnectivityDebudIds.MCCONNECTIVITY_CONTAINER_TITLE
                .toString());
        return title;
    }

    /**
     * gets the title panel
     * 
     * @return the title panel
     * 
     */
    public static LayoutContainer getTitlePanel(SafeHtml titleString,
            MetroClusterResource mcResource) {
        // A one-column table at full width gives the title a single cell across the panel, where
        // it is aligned left and centered vertically.
        final TableLayout titleLayout = new TableLayout(1);
        titleLayout.setWidth("100%");
        LayoutContainer titlePanel = new LayoutContainer(titleLayout);
        titlePanel.addStyleName(mcResource.style().titleAndLegendContainer());
        // A fresh title widget is built on each call, so panels never share a title.
        titlePanel.add(getTitleHtml(titleString, mcResource),
                new TableData(Style.HorizontalAlignment.LEFT,
                        Style.VerticalAlignment.MIDDLE));
        return titlePanel;
    }

    /**
     * Does : Get background style names based on local and remote.
     * 
     * @param isLocal
     *            : True for local data server.
     * @param dataServer
     *            : data server for which style names required.
     * @return : Based on local, data server and metro cluster mode, returns the style name.
     */
    public static String getBackgroundStyle(boolean isLocal,
            MetroClusterResource metroClusterResource,
            MCDataServer dataServer, MetroClusterMode metroClusterMode) {
        // Stays null for any MCDataServer constant the switch does not list. A null dataServer
        // throws NullPointerException at the switch.
        String styleName = null;
        switch (dataServer) {
            case LOCAL:
                if (isLocal) {
                    styleName = metroClusterResource.style()
                            .activeBackground();
                } else {
                    // On the remote side, LOCAL data counts as active only while the cluster is
                    // fully or partially switched over. For example, isLocal=false with LOCAL and
                    // PARTIAL_SWITCHOVER gives activeBackground, while any other mode, null
                    // included, gives nonActiveBackground.
                    if (metroClusterMode == MetroClusterMode.SWITCHOVER
                            || metroClusterMode == MetroClusterMode.PARTIAL_SWITCHOVER) {
                        styleName = metroClusterResource.style()
                                .activeBackground();
                    } else {
                        styleName = metroClusterResource.style()
                                .nonActiveBackground();
                    }
                }
                break;
            case REMOTE:
                // REMOTE ignores both isLocal and the mode and yields unavailableBackground.
                styleName = metroClusterResource.style()
                        .unavailableBackground();
                break;
            case NONE:
                // With no data server, the local side gets only a border class, while the remote
                // side gets the full unavailable background.
                if (isLocal) {
                    styleName = metroClusterResource.style()
                            .unavailableBorder();
                } else {
                    styleName = metroClusterResource.style()
                            .unavailableBackground();
                }
        }
        return styleName;
    }

    /**
     * 
     * @param metroClusterMode
     *            - mode of metro cluster topology
     * @param metroClusterMessages
     *            messages used for the status text
     * @param clusterName
     *            whose status needs to be retrieved
     * @param partnerClusterName
     * @return the status text, or empty html if the mode has no status message
     */
    public static SafeHtml getClusterState(MetroClusterMode metroClusterMode,
            MetroClusterMessages metroClusterMessages, String clusterName,
            String partnerClusterName) {
        // Stays empty for any mode without a case, so the builder stays empty and an empty
        // SafeHtml is returned. A null mode throws NullPointerException at the switch.
        SafeHtml statusMsg = SafeHtmlUtils.EMPTY_SAFE_HTML;
        SafeHtmlBuilder safeHtml = new SafeHtmlBuilder();
        switch (metroClusterMode) {
            case NOT_CONFIGURED:
                statusMsg = SafeHtmlUtils.fromSafeConstant(metroClusterMessages
                        .notConfigured());
                break;
            case PARTIAL_SWITCHBACK:
                // Cluster names are HTML-escaped before they go into the formatted message, which
                // is why the result is wrapped with fromTrustedString. Messages without arguments
                // use fromSafeConstant instead.
                statusMsg = SafeHtmlUtils
                        .fromTrustedString(metroClusterMessages
                                        .partialSwitchBack(
                                                escapeName(clusterName),
                                                escapeName(partnerClusterName)));
                break;
            case SWITCHOVER:
                statusMsg = SafeHtmlUtils.fromTrustedString(metroClusterMessages
                        .switchOver(escapeName(clusterName),
                                escapeName(partnerClusterName)));
                break;
            case PARTIAL_SWITCHOVER:
                statusMsg = SafeHtmlUtils.fromTrustedString(metroClusterMessages
                        .partialSwitchOver(escapeName(clusterName),
                                escapeName(partnerClusterName)));
                break;
            case NOT_REACHABLE:
                statusMsg = SafeHtmlUtils.fromSafeConstant(metroClusterMessages
                        .notReachable());
                break;

            case UNKNOWN:
                statusMsg = SafeHtmlUtils.fromSafeConstant(metroClusterMessages
                        .unknown());
                break;
            case WAITING_FOR_SWITCHBACK:
                statusMsg = SafeHtmlUtils
                        .fromSafeConstant(metroClusterMessages
                                .waitingForSwitchBack());
                break;
        }
        if (!statusMsg.equals(SafeHtmlUtils.EMPTY_SAFE_HTML)) {
            // A non-empty message is wrapped in a span colored with
            // ColorCodes.CRITICAL_RED_TEXT_COLOR at normal weight, with the message itself in
            // bold. Every listed mode therefore shows in the same red bold text.
            safeHtml.append(
                    SafeHtmlUtils.fromTrustedString("<span style='color:"
                            + ColorCodes.CRITICAL_RED_TEXT_COLOR
                                    .getValue()+";font-weight:normal'>"))
                    .appendHtmlConstant("<b>")
                    .append(statusMsg)
                    .appendHtmlConstant("</b>").appendHtmlConstant("</span>");
        }
        return safeHtml.toSafeHtml();
    }

    private static String escapeName(String name) {
        // A null name passes through unescaped, so the message formatter receives null rather than
        // an empty string.
        return name == null ? null : SafeHtmlUtils.htmlEscape(name);
    }

    /*
     * gets the health status from the severity of the event
     * 
     * @return health status
     * 
     */
    public static HealthStatus getHealthStateFromSeverity(EventDto eventDto) {
        // Switching on the severity enum throws NullPointerException when the severity or eventDto
        // is null.
        switch (eventDto.getSeverity()) {
            case critical:
                return HealthStatus.Critical;
            case error:
                return HealthStatus.Error;
            case warning:
                return HealthStatus.Warning;
            default:
                // for all other cases, showing it as Normal
                return HealthStatus.Normal;
        }
    }

    public static boolean isLocalShelves(PlaceController placeController) {
        boolean isLocalShelves = Boolean.FALSE;
        // only the cluster details place carries this parameter,
        // any other place returns false
        Place place = placeController.getWhere();
        if (place instanceof ClusterDetailsPlace) {
            String localShelves = ((ClusterDetailsPlace) place).getUrlParams()
                    .get("local-shelves");
            if (localShelves != null) {
                // Boolean.valueOf is true only for "true" in any letter case. "TRUE" gives true,
                // while "yes" or "1" gives false, and a missing parameter leaves false.
                isLocalShelves = Boolean.valueOf(localShelves);
            }
        }
        return isLocalShelves;
    }
}
