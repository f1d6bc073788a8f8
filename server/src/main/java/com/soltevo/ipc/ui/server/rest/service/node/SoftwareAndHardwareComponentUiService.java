/*
 * Builds inventory rows for clusters and nodes from the component service and writes both sets
 * into one CSV export. Node rows are built only after every node has been scanned for its largest
 * shelf, disk-type and flash-card lists. Those maxima are kept in instance fields and are used
 * both by each row and by the repeated column groups in the node header. The export therefore
 * fetches node details before it builds the node header. The cluster section comes first and the
 * node section second, and each has its own title metadata, header line and data rows.
 */
package com.soltevo.ipc.ui.server.rest.service.node;

import static com.soltevo.ipc.common.util.AttributeType.CLUSTER;
import static com.soltevo.ipc.common.util.AttributeType.DISKS_TYPE_INFO;
import static com.soltevo.ipc.common.util.AttributeType.DISK_COUNT;
import static com.soltevo.ipc.common.util.AttributeType.DISK_SHELVE_COUNT;
import static com.soltevo.ipc.common.util.AttributeType.FLASH_CARD_TYPE;
import static com.soltevo.ipc.common.util.AttributeType.LICENSES;
import static com.soltevo.ipc.common.util.AttributeType.MODEL;
import static com.soltevo.ipc.common.util.AttributeType.NODE;
import static com.soltevo.ipc.common.util.AttributeType.OBJECT_CONTACT;
import static com.soltevo.ipc.common.util.AttributeType.OBJECT_LOCATION;
import static com.soltevo.ipc.common.util.AttributeType.SERIAL_NUMBER;
import static com.soltevo.ipc.common.util.AttributeType.SHELF_TYPE;
import static com.soltevo.ipc.ui.server.utils.GridExportUtil.NEWLINE;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.services.aggregation.domain.ClusterSoftwareAndHardwareComponentData;
import com.soltevo.ipc.services.aggregation.domain.NodeHardwareComponentData;
import com.soltevo.ipc.services.resource.service.ISoftwareAndHardwareComponentService;
import com.soltevo.ipc.ui.server.rest.node.data.ClusterSoftwareAndHardwareComponentInventory;
import com.soltevo.ipc.ui.server.rest.node.data.NodeHardwareComponentInventory;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SoftwareAndHardwareComponentUiService {

    @Autowired
    private ISoftwareAndHardwareComponentService componentService;

    /**
     * Every localized label in the export is read from this bundle base name.
     */
    public static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * These three maxima start at 1 and can only grow, because nothing here ever resets them, so
     * they keep the largest sizes seen over all calls on this instance.
     */
    private int highestShelfCount = 1;
    private int highestDiskCount = 1;
    private int highestFlashCardTypeCount = 1;

    /**
     * The order here sets the cluster column order in the header, and the same order is passed as
     * snake ids to pick the row values.
     */
    private static final AttributeType[] CLUSTER_SOFTWARE_AND_HARDWARE_COMPONENT_REPORT_SCHEMA = {
            CLUSTER, OBJECT_LOCATION, OBJECT_CONTACT,
            LICENSES
    };

    /**
     * Each of SHELF_TYPE, DISKS_TYPE_INFO and FLASH_CARD_TYPE expands in the header into one
     * name/count column pair per index, up to the matching maximum.
     */
    private static final AttributeType[] NODE_HARDWARE_COMPONENT_REPORT_SCHEMA = {
            NODE, MODEL, SERIAL_NUMBER, CLUSTER,
            OBJECT_LOCATION, OBJECT_CONTACT, AttributeType.USABLE_RAW_CAPACITY,
            DISK_SHELVE_COUNT, SHELF_TYPE, DISK_COUNT, DISKS_TYPE_INFO, FLASH_CARD_TYPE
    };

    /**
     * Each record is mapped to exactly one inventory row in the same order, and an empty result
     * gives an empty list.
     */
    public List<ClusterSoftwareAndHardwareComponentInventory> getClusterSoftwareAndHardwareComponentDetails() {
        List<ClusterSoftwareAndHardwareComponentData> dataList = componentService
                .getClusterSoftwareAndHardwareComponentDetails();
        List<ClusterSoftwareAndHardwareComponentInventory> inventoryList = new ArrayList<>();
        for (ClusterSoftwareAndHardwareComponentData data : dataList) {
            inventoryList.add(new ClusterSoftwareAndHardwareComponentInventory(data));
        }
        return inventoryList;
    }

    public List<NodeHardwareComponentInventory> getNodeHardwareComponentDetails() {
        List<NodeHardwareComponentData> dataList = componentService.getNodeHardwareComponentDetails();
        // The scan has to run before the loop so that every row is built with the same maxima.
        setHighestDiskOrShelfOrFlashCardTypeCount(dataList);
        List<NodeHardwareComponentInventory> inventoryList = new ArrayList<>();
        for (NodeHardwareComponentData data : dataList) {
            inventoryList.add(new NodeHardwareComponentInventory(data, highestShelfCount, highestDiskCount,
                    highestFlashCardTypeCount));
        }
        return inventoryList;
    }

    public String exportSoftwareAndHardWareComponentDataToCSVFormat() {

        StringBuilder sb = new StringBuilder();
        // This line tells spreadsheet programs to use a comma as the separator, and it is written
        // only once at the top.
        sb.append("sep=,");
        sb.append(NEWLINE);
        sb.append("\"");
        sb.append(
                LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, "DESCRIPTION") + " :");
        sb.append(LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,
                "SOFTWARE_HARDWARE_COMPONENT_DESC"));
        sb.append("\"");
        // Two line breaks separate the description from the cluster section.
        sb.append(IntStream.range(0, 2).mapToObj(i -> NEWLINE).collect(Collectors.joining("")));
        String clusterReportMetaData = GridExportUtil
                .getCSVReportMetaData(
                        LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,
                                "CLUSTER_SOFTWARE_AND_HARDWARE_COMPONENT_REPORT_TITLE"));
        // Any "sep=" text in the metadata is removed so the separator hint appears only at the
        // top.
        sb.append(clusterReportMetaData.replaceAll("sep=", ""));
        sb.append(getColumnHeader(CLUSTER_SOFTWARE_AND_HARDWARE_COMPONENT_REPORT_SCHEMA));

        sb.append(GridExportUtil.getCSVReportData(getClusterSoftwareAndHardwareComponentDetails(),
                getColumnNames(CLUSTER_SOFTWARE_AND_HARDWARE_COMPONENT_REPORT_SCHEMA)));
        // Four line breaks separate the cluster section from the node section.
        sb.append(IntStream.range(0, 4).mapToObj(i -> NEWLINE).collect(Collectors.joining("")));

        // This call comes before getColumnHeader because it updates the maxima that the node
        // header expands by.
        List<NodeHardwareComponentInventory> inventoryObjects = getNodeHardwareComponentDetails();
        String nodeReportMetaData = GridExportUtil
                .getCSVReportMetaData(
                        LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,
                                "NODE_HARDWARE_COMPONENT_REPORT_TITLE"));
        sb.append(nodeReportMetaData.replaceAll("sep=", ""));
        sb.append(getColumnHeader(NODE_HARDWARE_COMPONENT_REPORT_SCHEMA));
        sb.append(GridExportUtil.getCSVReportData(inventoryObjects,
                getColumnNames(NODE_HARDWARE_COMPONENT_REPORT_SCHEMA)));

        return sb.toString();
    }

    /**
     * Each attribute appends its labels followed by a comma, and the final comma is removed at the
     * end. For example, with highestShelfCount 2 the shelf group adds four columns: type 1, count
     * 1, type 2 and count 2.
     */
    private String getColumnHeader(AttributeType[] attributeTypes) {

        StringBuilder sb = new StringBuilder();
        for (AttributeType attributeType : attributeTypes) {
            if (attributeType == AttributeType.SHELF_TYPE) {
                sb.append(
                        IntStream
                                .range(1, highestShelfCount + 1).mapToObj(
                                        i -> getDiskOrShelfOrFlashCardTypeColumnHeader(
                                                AttributeType.SHELF_TYPE.getDisplayName(),
                                                AttributeType.SHELF_TYPE_COUNT.getDisplayName(), i))
                                .collect(Collectors.joining("")));
            } else if (attributeType == AttributeType.DISKS_TYPE_INFO) {
                sb.append(
                        IntStream.range(1, highestDiskCount + 1)
                                .mapToObj(i -> getDiskOrShelfOrFlashCardTypeColumnHeader(
                                        AttributeType.DISKS_TYPE_INFO.getDisplayName(),
                                        AttributeType.DISKS_TYPE_COUNT.getDisplayName(), i))
                                .collect(Collectors.joining("")));
            } else if (attributeType == AttributeType.FLASH_CARD_TYPE) {
                sb.append(
                        IntStream.range(1, highestFlashCardTypeCount + 1)
                                .mapToObj(i -> getDiskOrShelfOrFlashCardTypeColumnHeader(
                                        AttributeType.FLASH_CARD_TYPE.getDisplayName(),
                                        AttributeType.FLASH_CARD_TYPE_SIZE.getDisplayName(), i))
                                .collect(Collectors.joining("")));
            } else {
                // An attribute without a display name still takes up a column, with an empty
                // label.
                String columnLabel =
                        attributeType.getDisplayName() != null ? attributeType.getDisplayName() : "";
                sb.append(columnLabel + ",");
            }
        }
        // This removes the trailing comma left by the last column.
        sb.deleteCharAt(sb.length() - 1);
        sb.append(NEWLINE);

        return sb.toString();
    }

    /**
     * Both display names are used as MessageFormat patterns, with i filling {0}. A pattern such as
     * "Shelf {0}" with i = 2 gives "Shelf 2,".
     */
    private String getDiskOrShelfOrFlashCardTypeColumnHeader(String columnName, String countColumn, int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(MessageFormat.format(columnName, i) + ",");
        sb.append(MessageFormat.format(countColumn, i) + ",");
        return sb.toString();
    }

    /**
     * The LinkedHashSet keeps the schema order and drops repeated snake ids.
     */
    private Set<String> getColumnNames(AttributeType[] attributeTypes) {
        Set<String> columns = new LinkedHashSet<>();
        for (AttributeType attributeType : attributeTypes) {
            columns.add(attributeType.getSnakeId());
        }
        return columns;
    }

    /**
     * This keeps the largest list size per category and never lowers a value. For example,
     * starting from 1, nodes with shelf lists of sizes 3 and 1 leave highestShelfCount at 3. An
     * empty list leaves all three values unchanged.
     */
    public void setHighestDiskOrShelfOrFlashCardTypeCount(List<NodeHardwareComponentData> dataList) {
        if (!dataList.isEmpty()) {
            for (NodeHardwareComponentData data : dataList) {
                int shelfCount = data.getShelfType().size();
                this.highestShelfCount =
                        highestShelfCount < shelfCount ? shelfCount : highestShelfCount;
                int disksCount = data.getDisksTypeInfo().size();
                this.highestDiskCount = highestDiskCount < disksCount ? disksCount : highestDiskCount;
                int flashCardCount = data.getFlashCardType().size();
                this.highestFlashCardTypeCount = highestFlashCardTypeCount < flashCardCount ? flashCardCount : highestFlashCardTypeCount;
            }
        }
    }

}
