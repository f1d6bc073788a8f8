/*
 * Turns one statistic data point into a single text line of dotted metric key, value and
 * timestamp, for sending to a Graphite server. format() returns an empty string for null input,
 * asks the nested MetricFormatter for the key, and emits nothing when that key is blank.
 * MetricFormatter switches on the point's element type, checks the runtime subclass before
 * casting, and builds a path rooted at the cluster from that subclass's name fields. Every name
 * segment passes through replaceInvalidChars, so a space or dot inside a name cannot add an extra
 * path level.
 */
package com.soltevo.ipc.services.dataexport;

import org.apache.log4j.Logger;

/**
 * Formats a metric into a graphite-specific string representation.
 * <p>
 */

public class GraphiteDataFormatter implements IDataFormatter {
    private static final Logger logger = Logger.getLogger(GraphiteDataFormatter.class);

    /**
     * These String constants are the path segments appended to keys. In MetricFormatter's switch,
     * the case labels with the same names (CLUSTER, VSERVER and so on) are ElementType enum
     * constants, not these Strings.
     */
    public static final String CLUSTER = "Clusters";
    public static final String VSERVER = "vServers";
    public static final String NODE = "Nodes";
    public static final String VOLUME = "Volumes";
    public static final String NETWORK_LIF = "Network_Lifs";
    public static final String FCP_LIF = "FCP_Lifs";
    public static final String ISCSI_LIF = "iSCSI_Lifs";
    public static final String AGGREGATE = "Aggregates";
    public static final String NETWORK_PORT = "Network_Ports";
    public static final String FCP_PORT = "FCP_Ports";
    public static final String LUN = "Luns";
    public static final String DISK = "Disks";

    /**
     * These labels are inserted between the vServer name and the stat name for OPMVServerStatData
     * keys, chosen by its VServerStatType. SVM is also the fixed segment placed before every
     * vServer name in the LIF, volume and LUN paths.
     */
    public static final String NFSV3_LABEL = "NFSV3";
    public static final String NFSV4_LABEL = "NFSV4";
    public static final String NFSV41_LABEL = "NFSV41";
    public static final String NFS_LABEL = "NFS";
    public static final String CIFS_LABEL = "CIFS";
    public static final String NIC_COMMON_LABEL = "NIC_Common";
    public static final String ISCSI_LIF_AGGREGATE_LABEL = "iSCSI_Lif_Aggregates";
    public static final String FCP_LIF_AGGREGATE_LABEL = "FCP_Lif_Aggregates";
    public static final String NETWORK_LIF_AGGREGATE_LABEL = "Network_Lif_Aggregates";
    public static final String SVM = "SVMs";


    /* 
     * Format a metric into a graphite-specific string representation. 
     */
    @Override
    public String format(OPMStatData data) {
        // Both the null case and the blank-key case return this buffer while it is still empty, so
        // callers get "" rather than null.
        StringBuffer lines = new StringBuffer();

        if (data == null) {
            logger.debug("No data found.");
            return lines.toString();
        }

        String key = MetricFormatter.format(data);

        // A blank key means the type had no branch, failed its subclass check, or had an unmapped
        // vServer stat. The point is dropped rather than sent as a line with no path.
        if (key != null && !key.trim().isEmpty()) {
            // Integer division truncates the timestamp. For example, key c.x, value 12.5f and
            // timestamp 5999 give "c.x 12.5 5" followed by a newline.
            lines.append(key).append(" ").append(data.getValue()).append(" ").append(data.getTimestamp() / 1000).append("\n");
        } else {
            logger.debug("Metric key is not set.");
        }
        return lines.toString();
    }

    /**
     * Builds only the dotted key. Every branch that produces a key starts with the optional vendor
     * tag and "Clusters.<cluster>", and any branch that does not apply leaves the key as "".
     */
    private static class MetricFormatter {
        /*
         * Format the data entries into metric keys.
         */
        public static String format(OPMStatData data) {
            // Starting as "" makes every branch that breaks early yield a blank key, which
            // format() then drops.
            String formattedKey = "";
            String vendorTag = data.getVendorTag();

            // A non-blank tag becomes a leading path segment, so "tagX" gives "tagX.". A null or
            // whitespace-only tag gives no prefix. The tag itself is not passed through
            // replaceInvalidChars.
            vendorTag = (vendorTag != null && !vendorTag.trim().equals("")) ? vendorTag + "." : "";

            // Dispatch is on getType(), which each subclass overrides. A disk point therefore goes
            // to DISK even though it is also an instance of the aggregate and node classes.
            switch (data.getType()) {
            case CLUSTER:
                // A plain OPMStatData yields no key; only OPMClusterStatData is formatted here.
                if (data.getClass().equals(OPMStatData.class)) {
                    break;
                }
                // Example: with an empty tag, cluster "c 1" and stat "read.ops", the key is
                // "Clusters.c_1.read_ops".
                OPMClusterStatData clusterStatData = (OPMClusterStatData) data;
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(clusterStatData.getClusterName()) + "."
                               + GraphiteDataFormatter.replaceInvalidChars(clusterStatData.getStatName());
                break;

            case NETWORK_LIF:
                // This instanceof guard, like those in the later branches, keeps the cast below
                // from throwing when the reported type and the runtime class disagree. On a
                // mismatch the key stays empty.
                if (!(data instanceof OPMNetworkLifStatData))
                    break;
                OPMNetworkLifStatData lifStatData = (OPMNetworkLifStatData) data;
                // The iSCSI flag picks the segment. True gives
                // Clusters.<c>.SVMs.<vs>.iSCSI_Lifs.<lif>.<stat>; false gives the same path with
                // Network_Lifs.
                String lifLabel = lifStatData.isIscasiStat() ? ISCSI_LIF : NETWORK_LIF;
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(lifStatData.getClusterName()) + "." + SVM + "."
                               + GraphiteDataFormatter.replaceInvalidChars(lifStatData.getvServerName()) + "." + lifLabel + "."
                               + GraphiteDataFormatter.replaceInvalidChars(lifStatData.getLifName()) + "."
                               + GraphiteDataFormatter.replaceInvalidChars(lifStatData.getStatName());
                break;

            case FCP_LIF:
                if (!(data instanceof OPMFcpLifStatData))
                    break;
                OPMFcpLifStatData fcpLifStatData = (OPMFcpLifStatData) data;
                // Shape: Clusters.<c>.SVMs.<vs>.FCP_Lifs.<lif>.<stat>.
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(fcpLifStatData.getClusterName()) + "." + SVM + "."
                               + GraphiteDataFormatter.replaceInvalidChars(fcpLifStatData.getvServerName()) + "." + FCP_LIF + "."
                               + GraphiteDataFormatter.replaceInvalidChars(fcpLifStatData.getLifName()) + "."
                               + GraphiteDataFormatter.replaceInvalidChars(fcpLifStatData.getStatName());
                break;

            case VSERVER:
                // This cast has no instanceof guard, so any point whose type is VSERVER must be an
                // OPMVServerStatData.
                OPMVServerStatData vserverStatData = (OPMVServerStatData) data;
                String statLabel = "";

                // A null stat makes this enum switch throw NullPointerException. NIC_COMMON, and
                // any value not listed, leaves the label empty.
                switch (vserverStatData.getStat()) {
                case NFSV3:
                    statLabel = NFSV3_LABEL;
                    break;
                case NFSV4:
                    statLabel = NFSV4_LABEL;
                    break;
                case NFSV41:
                    statLabel = NFSV41_LABEL;
                    break;
                case NFS:
                    statLabel = NFS_LABEL;
                    break;
                case CIFS:
                    statLabel = CIFS_LABEL;
                    break;
                case ISCSI_LIF_AGGREGATE:
                    statLabel = ISCSI_LIF_AGGREGATE_LABEL;
                    break;
                case FCP_LIF_AGGREGATE:
                    statLabel = FCP_LIF_AGGREGATE_LABEL;
                    break;
                case NETWORK_LIF_AGGREGATE:
                    statLabel = NETWORK_LIF_AGGREGATE_LABEL;
                    break;
                case VSERVER:
                    statLabel = SVM;
                    break;
                default:
                    break;
                }
                // An empty label yields no key. SVM, produced by the VSERVER stat, yields a key
                // with no label segment. Any other label is inserted just before the stat name.
                if (statLabel.equals("") || statLabel.equals(SVM)) {
                    if (statLabel.equals(SVM)) {
                        // Example: cluster c1, vServer vs1 and stat ops give
                        // Clusters.c1.SVMs.vs1.ops.
                        formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(vserverStatData.getClusterName()) + ".SVMs" + "."
                                       + GraphiteDataFormatter.replaceInvalidChars(vserverStatData.getvServerName()) + "."
                                       + GraphiteDataFormatter.replaceInvalidChars(vserverStatData.getStatName());
                    }
                } else {
                    // Example: with NFSV3 and the same names, the key is
                    // Clusters.c1.SVMs.vs1.NFSV3.ops.
                    formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(vserverStatData.getClusterName()) + ".SVMs" + "."
                                   + GraphiteDataFormatter.replaceInvalidChars(vserverStatData.getvServerName()) + "." + statLabel + "."
                                   + GraphiteDataFormatter.replaceInvalidChars(vserverStatData.getStatName());
                }
                break;

            case NETWORK_PORT:
                if (!(data instanceof OPMNetworkPortStatData))
                    break;
                OPMNetworkPortStatData networkPortStatData = (OPMNetworkPortStatData) data;
                // Shape: Clusters.<c>.Nodes.<node>.Network_Ports.<port>.NIC_Common.<stat>. The
                // literal "NIC_Common" has the same value as NIC_COMMON_LABEL.
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(networkPortStatData.getClusterName()) + "." + NODE + "."
                               + GraphiteDataFormatter.replaceInvalidChars(networkPortStatData.getNodeName()) + "." + NETWORK_PORT + "."
                               + GraphiteDataFormatter.replaceInvalidChars(networkPortStatData.getNetworkPortName()) + "." + "NIC_Common" + "."
                               + GraphiteDataFormatter.replaceInvalidChars(networkPortStatData.getStatName());
                break;

            case VOLUME:
                if (!(data instanceof OPMVolumeStatData))
                    break;
                OPMVolumeStatData volumeStatData = (OPMVolumeStatData) data;
                // Shape: Clusters.<c>.SVMs.<vs>.Volumes.<vol>.<stat>. The LUN branch below extends
                // this same path with Luns.<lun>.
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(volumeStatData.getClusterName()) + "." + SVM + "."
                               + GraphiteDataFormatter.replaceInvalidChars(volumeStatData.getvServerName()) + "." + VOLUME + "."
                               + GraphiteDataFormatter.replaceInvalidChars(volumeStatData.getVolumneName()) + "."
                               + GraphiteDataFormatter.replaceInvalidChars(volumeStatData.getStatName());
                break;

            case LUN:
                if (!(data instanceof OPMLunStatData))
                    break;
                OPMLunStatData lunStatData = (OPMLunStatData) data;
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(lunStatData.getClusterName()) + "." + SVM + "."
                               + GraphiteDataFormatter.replaceInvalidChars(lunStatData.getvServerName()) + "." + VOLUME + "."
                               + GraphiteDataFormatter.replaceInvalidChars(lunStatData.getVolumneName()) + "." + LUN + "."
                               + GraphiteDataFormatter.replaceInvalidChars(lunStatData.getLunName()) + "."
                               + GraphiteDataFormatter.replaceInvalidChars(lunStatData.getStatName());
                break;

            case FCP_PORT:
                if (!(data instanceof OPMFcpPortStatData))
                    break;
                OPMFcpPortStatData fcpPortStatData = (OPMFcpPortStatData) data;
                // Shape: Clusters.<c>.Nodes.<n>.FCP_Ports.<port>.<stat>.
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(fcpPortStatData.getClusterName()) + "." + NODE + "."
                               + GraphiteDataFormatter.replaceInvalidChars(fcpPortStatData.getNodeName()) + "." + FCP_PORT + "."
                               + GraphiteDataFormatter.replaceInvalidChars(fcpPortStatData.getFcpPortName()) + "."
                               + GraphiteDataFormatter.replaceInvalidChars(fcpPortStatData.getStatName());
                break;

            case DISK:
                if (!(data instanceof OPMDiskStatData))
                    break;
                OPMDiskStatData diskStatData = (OPMDiskStatData) data;
                // A disk sits under its aggregate, which sits under its node:
                // Clusters.<c>.Nodes.<n>.Aggregates.<a>.Disks.<d>.<stat>.
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(diskStatData.getClusterName()) + "." + NODE + "."
                               + GraphiteDataFormatter.replaceInvalidChars(diskStatData.getNodeName()) + "." + AGGREGATE + "."
                               + GraphiteDataFormatter.replaceInvalidChars(diskStatData.getAggregateName()) + "." + DISK + "."
                               + GraphiteDataFormatter.replaceInvalidChars(diskStatData.getDiskName()) + "."
                               + GraphiteDataFormatter.replaceInvalidChars(diskStatData.getStatName());
                break;

            case CLUSTER_NODE:
                // The aggregate, disk and port subclasses also pass this check, but they never
                // reach this branch because each overrides getType(). Shape:
                // Clusters.<c>.Nodes.<n>.<stat>.
                if (!(data instanceof OPMNodeStatData))
                    break;
                OPMNodeStatData nodeStatData = (OPMNodeStatData) data;
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(nodeStatData.getClusterName()) + "." + NODE + "."
                               + GraphiteDataFormatter.replaceInvalidChars(nodeStatData.getNodeName()) + "."
                               + GraphiteDataFormatter.replaceInvalidChars(nodeStatData.getStatName());
                break;

            case AGGREGATE:
                if (!(data instanceof OPMAggregateStatData))
                    break;
                OPMAggregateStatData aggregateStatData = (OPMAggregateStatData) data;
                // Shape: Clusters.<c>.Nodes.<n>.Aggregates.<a>.<stat>.
                formattedKey = vendorTag + CLUSTER + "." + GraphiteDataFormatter.replaceInvalidChars(aggregateStatData.getClusterName()) + "." + NODE + "."
                               + GraphiteDataFormatter.replaceInvalidChars(aggregateStatData.getNodeName()) + "." + AGGREGATE + "."
                               + GraphiteDataFormatter.replaceInvalidChars(aggregateStatData.getAggregateName()) + "."
                               + GraphiteDataFormatter.replaceInvalidChars(aggregateStatData.getStatName());
                break;
            // Element types with no branch here produce the empty key.
            default:
                break;
            }
            return formattedKey;
        }
    }

    /**
     * Replaces each space and each dot with an underscore, so "vol 1.a" becomes "vol_1_a";
     * otherwise a dot would split one name into two path levels. A null name makes replaceAll
     * throw NullPointerException.
     */
    private static String replaceInvalidChars(String s) {
        return s.replaceAll("[ .]", "_");
    }

}
