/*
 * Declares a GWT ClientBundle that gathers the MetroCluster widget's stylesheet and its images
 * into one generated resource object. GWT.create produces an instance. Callers then call style()
 * for CSS class names and the image accessors for icons, so all the widget's visuals are loaded
 * and referenced through this one interface. Most image accessors come in sets, one set per
 * component kind, with file names that mark a health state. The class names only take effect on
 * the page once the stylesheet has been injected through the style resource.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.resources.client.ImageResource;

/**
 * holds the resources required for the MetroCluster widget
 */
public interface MetroClusterResource extends ClientBundle {
    /**
     * Each method returns the name under which the CSS class of the same name in MetroCluster.css
     * appears in the page. GWT's generator checks at compile time that every method has a matching
     * class, so renaming a method here or a selector in the stylesheet without the other breaks
     * the build. The rules apply only after ensureInjected() has been called on the object
     * returned by style().
     */
    public interface MetroClusterStyle extends CssResource {
        String critical();

        String error();

        String normal();

        String mcConnectivityStatusDiv();

        String mcConnectivityLineDiv();

        String warning();

        String mcInterClusterConnectivity();

        String mcConnectivityImage();

        String componentPanel();

        String replicationComponentPanel();

        String mcComponentTitle();

        String connection();

        String disk();

        String shelf();

        String node();

        String bridge();

        String fcswitch();

        String cluster();

        String aggregate();

        String aggregateLeftBehind();

        String data();

        String nvram();

        String optimal();

        String risk();

        String impacted();

        /**
         * Underscored names such as failover_info are matched to CSS classes of exactly that
         * spelling, so the selectors in the stylesheet must keep the underscore too.
         */
        String failover_info();

        String failover_critical();

        String failover_warning();

        String failover_error();

        String local();

        String remote();

        String metroClusterPanelTitle();

        String mcConnectivityPanel();

        String titleAndLegendContainer();

        String title();

        String legend();

        String mcComponentDiv();

        String partnerNotPresent();

        String mcRelationshipNotPresent();

        String mcConnectivityDualConnectivityDiv();

        String directConnection();

        /**
         * These positional names are plain class names; what placement each one applies is set
         * only by its rule in MetroCluster.css.
         */
        String topLeft();

        String centerRight();

        String bottomRight();

        String bottomLeft();

        String topLeftTd();

        String mcConnectivityDualComponentDiv();

        String dataConnection();

        String clusterDown();

        String switchedOver();

        String displayInline();

        String clustersAndConnectivityPanelStyle();

        String replicationPanelFillerStyle();

        String dataLinkStyle();

        String plexComponentStyle();

        String dataconnectionHeightWithoutCount();

        String activeBackground();

        String nonActiveBackground();

        String unavailableBackground();

        String unavailableBorder();

        String spareLeftBehind();

        String normalTextStyle();

        String clusterType();

        String clusterNameStateSeperator();
        
        /**
         * These three return class names, not measurements; any width or height they carry lives
         * in the stylesheet rule of the same name.
         */
        String glowWormComponentPanelWidth();
        
        String campusComponentPanelWidth();
        
        String componentPanelHeight();

    }

    @Source("images/Legend-Primary.png")
    ImageResource legendPrimary();

    @Source("images/Legend-DR.png")
    ImageResource legendDR();

    @Source("images/Legend-Connection.png")
    ImageResource legendConnection();

    /**
     * Generic status icons whose file names mark them as 16x16, separate from the larger
     * per-component images further down.
     */
    @Source("images/Critical_Icon_16x16.png")
    ImageResource statusCritical();

    @Source("images/Error-Event-Icon-16x16.png")
    ImageResource statusError();

    @Source("images/Risks_Warning_Events-16x16.png")
    ImageResource statusWarning();

    @Source("images/information-16.png")
    ImageResource statusInfo();

    @Source("images/Relationship-Connect-Critical-Red.png")
    ImageResource relationStatusCritical();

    @Source("images/Relationship-Connect-Error-Orange.png")
    ImageResource relationStatusError();

    @Source("images/Relationship-Connect-Warning-Yellow.png")
    ImageResource relationStatusWarning();

    @Source("images/Relationship-Connect-Gray.png")
    ImageResource relationStatusGray();

    /**
     * The clusterConnectHealth accessors use gray-named files for the failover variants and
     * colored files for impacted, risk and optimal; their names parallel the failover_*, impacted,
     * risk and optimal class names in the style.
     */
    @Source("images/Health-Connect-Critical-Gray.png")
    ImageResource clusterConnectHealthFailoverCritical();

    @Source("images/Health-Connect-Warning-gray.png")
    ImageResource clusterConnectHealthFailoverWarning();

    @Source("images/Health-Connect-Error-gray.png")
    ImageResource clusterConnectHealthFailoverError();

    @Source("images/Health-Connect-Info-Gray.png")
    ImageResource clusterConnectHealthFailoverInfo();

    @Source("images/Health-Connect-Critical-Red.png")
    ImageResource clusterConnectHealthImpacted();

    @Source("images/Health-Connect-Warning-Yellow.png")
    ImageResource clusterConnectHealthRisk();

    @Source("images/Health-Connect-Ok-Green.png")
    ImageResource clusterConnectHealthOptimal();

    /**
     * From here on most component kinds have four accessors, Normal, Warning, Error and Critical,
     * whose files are named Ok-Green, Warning-Yellow, Error-Orange and Critical-Red. A new kind
     * needs all four files present at compile time.
     */
    @Source("images/Node-90x39-Ok-Green.png")
    ImageResource nodeNormal();

    @Source("images/Node-90x39-Warning-Yellow.png")
    ImageResource nodeWarning();

    @Source("images/Node-90x39-Error-Orange.png")
    ImageResource nodeError();

    @Source("images/Node-90x39-Critical-Red.png")
    ImageResource nodeCritical();

    @Source("images/Switch-90x39-Ok-Green.png")
    ImageResource switchNormal();

    @Source("images/Switch-90x39-Warning-Yellow.png")
    ImageResource switchWarning();

    @Source("images/Switch-90x39-Error-Orange.png")
    ImageResource switchError();

    @Source("images/Switch-90x39-Critical-Red.png")
    ImageResource switchCritical();

    @Source("images/Bridge-Ok-Green.png")
    ImageResource bridgeNormal();

    @Source("images/Bridge-Warning-Yellow.png")
    ImageResource bridgeWarning();

    @Source("images/Bridge-Error-Oragne.png")
    ImageResource bridgeError();

    @Source("images/Bridge-Critical-Red.png")
    ImageResource bridgeCritical();

    @Source("images/Shelves-90x39-Ok-Green.png")
    ImageResource shelfNormal();

    @Source("images/Shelves-90x39-Warning-Yellow.png")
    ImageResource shelfWarning();

    @Source("images/Shelves-90x39-Error-Orange.png")
    ImageResource shelfError();

    @Source("images/Shelves-90x39-Critical-Red.png")
    ImageResource shelfCritical();

    @Source("images/Disks-90x39-Ok-Green.png")
    ImageResource diskNormal();

    @Source("images/Disks-90x39-Warning-Yellow.png")
    ImageResource diskWarning();

    @Source("images/Disks-90x39-Error-Orange.png")
    ImageResource diskError();

    @Source("images/Disks-90x39-Critical-Red.png")
    ImageResource diskCritical();

    @Source("images/Spare_Disk_Left_Behind.png")
    ImageResource spareLeftBehindError();

    /**
     * Clusters have a fifth, Offline variant beside the four health states.
     */
    @Source("images/Cluster-60x60-Ok-Green.png")
    ImageResource clusterNormal();

    @Source("images/Cluster-60x60-Warning-Yellow.png")
    ImageResource clusterWarning();

    @Source("images/Cluster-60x60-Error-Orange.png")
    ImageResource clusterError();

    @Source("images/Cluster-60x60-Critical-Red.png")
    ImageResource clusterCritical();

    @Source("images/Cluster-60x60-Offline-Gray.png")
    ImageResource clusterOffline();

    @Source("images/Aggregate-90x39-Ok-Green.png")
    ImageResource aggregateNormal();

    @Source("images/Aggregate-90x39-Warning-Yellow.png")
    ImageResource aggregateWarning();

    @Source("images/Aggregate-90x39-Error-Orange.png")
    ImageResource aggregateError();

    @Source("images/Aggregate-90x39-Critical-Red.png")
    ImageResource aggregateCritical();

    @Source("images/Data-90x39-Ok-Green.png")
    ImageResource dataNormal();

    @Source("images/Data-90x39-Warning-Yellow.png")
    ImageResource dataWarning();

    @Source("images/Data-90x39-Error-Orange.png")
    ImageResource dataError();

    @Source("images/Data-90x39-Critical-Red.png")
    ImageResource dataCritical();

    @Source("images/Data-Health-Connect-Ok-Green.png")
    ImageResource dataHealthConnectNormal();

    @Source("images/Data-Health-Connect-Warning-Yellow.png")
    ImageResource dataHealthConnectWarning();

    @Source("images/Data-Health-Connect-Error-Orange.png")
    ImageResource dataHealthConnectError();

    @Source("images/Data-Health-Connect-Critical-Red.png")
    ImageResource dataHealthConnectCritical();

    /**
     * Two gray variants sit beside the four colored data connection images.
     */
    @Source("images/Data-Health-Connect-Critical-Gray.png")
    ImageResource dataHealthConnectCriticalGray();

    @Source("images/Data-Health-Connect-Info-Gray.png")
    ImageResource dataHealthConnectInfoGray();

    /**
     * Left-behind images use underscored file names, unlike the sized component images above. Each
     * path must match its file exactly, letter case included.
     */
    @Source("images/Data_Left_Behind_Ok.png")
    ImageResource dataLeftBehindNormal();

    @Source("images/Data_Left_Behind_Warning.png")
    ImageResource dataLeftBehindWarning();

    @Source("images/Data_Left_Behind_Error.png")
    ImageResource dataLeftBehindError();

    @Source("images/Data_Left_Behind_Critical.png")
    ImageResource dataLeftBehindCritical();

    @Source("images/NVRAM-90x39-Ok-Green.png")
    ImageResource nvramNormal();

    @Source("images/NVRAM-90x39-Warning-Yellow.png")
    ImageResource nvramWarning();

    @Source("images/NVRAM-90x39-Error-Orange.png")
    ImageResource nvramError();

    @Source("images/NVRAM-90x39-Critical-Red.png")
    ImageResource nvramCritical();

    /**
     * The stylesheet bound to MetroClusterStyle. GWT parses it at compile time, so a CSS syntax
     * error, or a missing class for any MetroClusterStyle method, stops the build.
     */
    @Source("MetroCluster.css")
    MetroClusterStyle style();

}
