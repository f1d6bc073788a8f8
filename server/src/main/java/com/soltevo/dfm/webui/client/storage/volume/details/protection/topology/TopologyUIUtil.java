package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTML;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.relationship.RelationshipUtil;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.storage.OrdinalStatus;
import com.soltevo.nwf.client.ui.infobox.InformationBox;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.client.utils.time.TimeDurationUtils;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Date;

/**
 * Utility class for common topology graph UI elements.
 */
public class TopologyUIUtil {

    /**
     * Util classes are non-instantiable
     */
    private TopologyUIUtil() {
        // NO-OP
    }

    /**
     * Returns <code>true</code> if relationship topology can be rendered by rendering information box along edges.
     * This will be the case for cascade only topologies and for two node fan out topologies with or without a cascade.
     *
     * @param topologyType {@link TopologyType}
     * @return <code>true</code> if relationship topology can be rendered by rendering information box along edges,
     * otherwise <code>false</code>
     */
    public static boolean renderInfoBoxAlongEdges(TopologyType topologyType) {
        // True for TWO_NODE and THREE_NODE_CASCADE, for TWO_NODE_FAN_OUT, and for a two-way
        // fan-out with a two- or three-node cascade; SINGLE_NODE is excluded because it has no
        // edges.
        return isCascadeOnly(topologyType) || isTwoNodeFanOutWithCascade(topologyType);
    }

    /**
     * Returns <code>true</code> if relationship topology can be rendered by rendering information box at volume's
     * node's right side. This will be the case for a source node with 3 or 4 destination nodes.
     *
     * @param topologyType {@link TopologyType}
     * @return <code>true</code> if relationship topology can be rendered by rendering information box at volume's
     * node's right side, otherwise <code>false</code>
     */
    public static boolean renderInfoBoxAtVolumeRight(TopologyType topologyType) {
        // Never true together with renderInfoBoxAlongEdges, so the two placements cannot clash.
        return topologyType == TopologyType.THREE_NODE_FAN_OUT || topologyType == TopologyType.FOUR_NODE_FAN_OUT;
    }

    /**
     * Returns <code>true</code> if relationship topology is only cascade.
     * For two volume node topology, just one edge will exist between both nodes.
     * For three volume node topology, there will be one intermediate volume node
     * between relationship edges.
     *
     * @param topologyType {@link TopologyType}
     * @return <code>true</code> if relationship topology is only cascade, otherwise <code>false</code>
     */
    public static boolean isCascadeOnly(TopologyType topologyType) {
        return topologyType == TopologyType.TWO_NODE || topologyType == TopologyType.THREE_NODE_CASCADE;
    }

    /**
     * Returns <code>true</code> if relationship topology is only two node fan out or fanout with cascade.
     * For two node fan out, there will be two edges, one each to destination.
     * Fan out with cascades, have one leaf node and one cascade.
     *
     * @param topologyType {@link TopologyType}
     * @return <code>true</code> if relationship topology is two nodes fan out or fan out with cascade,
     * otherwise <code>false</code>
     */
    public static boolean isTwoNodeFanOutWithCascade(TopologyType topologyType) {
        return topologyType == TopologyType.TWO_NODE_FAN_OUT
                || topologyType == TopologyType.TWO_NODE_FAN_OUT_WITH_TWO_NODE_CASCADE
                || topologyType == TopologyType.TWO_NODE_FAN_OUT_WITH_THREE_NODE_CASCADE;
    }

    /**
     * Returns an information box giving details of the lag status information.
     *
     * @param topologyMessages {@link TopologyMessages}
     * @param clientBundle {@link TopologyPanelResources}
     * @param relationshipUtils {@link RelationshipUtil}
     * @param edge {@link EdgeDto}
     * @param boxWidth width of the information box
     * @param boxHeight height of the information box
     * @return component containing information box with lag status information
     */
    public static InformationBox getLagInformationBox(TopologyMessages topologyMessages, TopologyPanelResources clientBundle,
            RelationshipUtil relationshipUtils, EdgeDto edge, int boxWidth, int boxHeight) {
        // information html
        HTML lagInformation = new HTML();
        // The debug id starts with the edge id, so every lag box on the page gets its own id.
        lagInformation.ensureDebugId(edge.getId() + "_"
                + VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_TOPOLOGY_GRAPH_LAG.toString());
        lagInformation.addStyleName(clientBundle.style().infoboxContent());
        lagInformation.setWordWrap(false);

        // information
        Long lagDuration = edge.getRelationship().getLagDuration();
        OrdinalStatus lagStatus = edge.getLagStatus();

        // Shown when the lag duration is null; the text comes from the message bundle and is
        // treated as trusted.
        SafeHtml lagDurationValue = SafeHtmlUtils.fromTrustedString(topologyMessages.unavailable());

        if (lagDuration != null) {
            // Milliseconds are turned into seconds and cast to int, e.g. 90500 ms becomes 90 s;
            // values above Integer.MAX_VALUE seconds wrap around.
            lagDurationValue =
                    NwfSafeHtmlUtils.fromString(TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration((int)(lagDuration / 1000L))));
        }

        SafeHtml lagStatusValue = SafeHtmlUtils.fromTrustedString(topologyMessages.unavailable());
        InformationBox.DecorationType decoration = InformationBox.DecorationType.NORMAL;

        // lag status is N/A for sync relationship
        if (edge.getRelationship().getDerivedRelationshipTypeEnum() != null
                && edge.getRelationship().getDerivedRelationshipTypeEnum().isSyncSnapMirrorRelationshipType()) {
            lagStatusValue = SafeHtmlUtils.fromTrustedString(topologyMessages.notApplicable());
        } else {
            // A null status keeps the unavailable text and NORMAL decoration.
            if (lagStatus != null) {
                switch (lagStatus) {
                    case WARNING:
                        decoration = InformationBox.DecorationType.WARNING;
                        break;

                    case ERROR:
                        decoration = InformationBox.DecorationType.ERROR;
                        break;

                    default:
                        decoration = InformationBox.DecorationType.NORMAL;
                        break;
                }

                // The status label is escaped, because it is placed inside trusted message HTML.
                lagStatusValue = NwfSafeHtmlUtils.fromString(relationshipUtils.getStatusLabel(lagStatus));
            }
        }

        // Each argument is either escaped or comes from the message bundle, so the surrounding
        // template can be treated as trusted.
        lagInformation.setHTML(NwfSafeHtmlUtils.fromTrustedString(topologyMessages.lagDuration(lagDurationValue.asString(),
                lagStatusValue.asString())).asString());

        InformationBox box = new InformationBox(lagInformation, decoration);
        box.asWidget().setPixelSize(boxWidth, boxHeight);
        return box;
    }

    /**
     * Returns an information box giving details of the update/transfer status of the given edge.
     *
     * @param topologyMessages {@link TopologyMessages}
     * @param clientBundle {@link TopologyPanelResources}
     * @param edge {@link EdgeDto}
     * @param boxWidth width of the information box
     * @param boxHeight height of the information box
     * @return component containing information box with update/transfer status information
     */
    public static InformationBox getTransferBox(TopologyMessages topologyMessages, TopologyPanelResources clientBundle,
            EdgeDto edge, int boxWidth, int boxHeight) {
        // information html
        HTML transferInformation = new HTML();
        // Matches the lag box id scheme under a different suffix, so both boxes on one edge keep
        // distinct ids.
        transferInformation.ensureDebugId(edge.getId() + "_"
                + VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_TOPOLOGY_GRAPH_TRANSFER.toString());
        transferInformation.addStyleName(clientBundle.style().infoboxContent());
        transferInformation.setWordWrap(false);

        // information
        Long lastSuccessfulTransferSize = edge.getRelationship().getLastSuccessfulTransferSize();
        Long lastSuccessfulTransferDuration = edge.getRelationship().getLastSuccessfulTransferDuration();
        Date lastSuccessfulUpdateTime = edge.getLastSuccessfulUpdateTime();

        // Each missing value falls back to the unavailable text on its own, so one absent field
        // does not hide the others.
        String transferSize = lastSuccessfulTransferSize != null
                ? NwfSafeHtmlUtils.fromString(NumberAbbreviationUtils.abbreviateBytes(lastSuccessfulTransferSize)).asString()
                : topologyMessages.unavailable();

        // Same milliseconds-to-seconds int conversion as the lag duration, e.g. 4000 ms becomes 4
        // s.
        String transferDuration = lastSuccessfulTransferDuration != null
                ? NwfSafeHtmlUtils.fromString(TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration((int)(lastSuccessfulTransferDuration / 1000L)))).asString()
                : topologyMessages.unavailable();

        String updateTime = lastSuccessfulUpdateTime != null
                ? NwfSafeHtmlUtils.fromString(DateTimeFormatUtils.formatDateInShortTimestampFormat(lastSuccessfulUpdateTime)).asString()
                : topologyMessages.unavailable();

        transferInformation.setHTML(NwfSafeHtmlUtils.fromTrustedString(topologyMessages.lastTransfer(transferSize,
                transferDuration, updateTime)).asString());

        // HIGHLIGHT is always used here; the transfer box never reflects lag severity.
        InformationBox box = new InformationBox(transferInformation, InformationBox.DecorationType.HIGHLIGHT);
        box.asWidget().setPixelSize(boxWidth, boxHeight);
        return box;
    }

    /**
     * Returns a label for the legend showing the given key and icon
     *
     * @param icon icon showing relationship edge details in legend
     * @param key description of the icon used for this legend
     * @return component showing legend with given icon and key
     */
    public static Label getLegendItem(ImageResource icon, String key) {
        // The key is escaped before the icon HTML is built, so it is handled as plain text.
        Label legendItem = new Label(IconLabel.getHtml(icon, NwfSafeHtmlUtils.fromString(key)).asString());
        legendItem.addStyleName("protection-graph-panel-header-legend");
        return legendItem;
    }
}
