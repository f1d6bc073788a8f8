/*
 * Builds, for one port type of a cluster node, a fixed-width column: a heading with the localized
 * type name and port count, then port images in rows of at most four, or a single "no ports" label
 * when the list is empty. updatePorts rebuilds the whole column on each call. Each port image is
 * an ImageBuilder driven by the nested PortImageProvider, which picks an offline, normal or
 * critical image from the node state and the port status. The static constants and presenter are
 * shared by every instance and must be injected before updatePorts runs, because both are used
 * there.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves.AbstractImageProvider;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves.ImageBuilder;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * A panel to show array of ports per port type for a provided cluster node.
 */
public class PortArrayPanel extends Composite {

    /** The port panel array. */
    private LayoutContainer portPanelArray = new LayoutContainer();
    /**
     * Class-wide localized strings, filled only by setConstants. updatePorts reads them for the
     * heading and the empty label, so a call before injection fails with a NullPointerException.
     */
    public static OnCommandConstants constants;
    /**
     * Class-wide presenter handed to every port ImageBuilder, so all panels share the same dialog
     * presenter.
     */
    public static PortsLifsDialogPresenter portsLifsDialogPresenter;
    /**
     * Instantiates a new port array panel.
     */
    public PortArrayPanel() {
        portPanelArray.setLayout(new RowLayout());
        // The column is a fixed 89 pixels wide, while its height follows its rows.
        portPanelArray.setWidth(89);
        portPanelArray.setAutoHeight(true);
        initComponent(portPanelArray);
    }

    @Inject
    public static void setConstants(OnCommandConstants onCommandConstants) {
        constants = onCommandConstants;

    }

    /**
     * Like setConstants, this sets a value shared by every panel. The last injected presenter
     * wins.
     */
    @Inject
    public static void setPortsLifsDialogPresenter(PortsLifsDialogPresenter portsDialogPresenter) {
        portsLifsDialogPresenter = portsDialogPresenter;
    }

    /**
     * This method will be responsible for dyanamic changes in array of ports.
     * 
     * @param portList is the {@link List} object containing ports details.
     * @param portType {@link PortSummaryDto.PortType} object of corresponding port.
     * @param referenceDto {@link ManagedObjectReferenceDto} object of corresponding node.
     * @param nodeState true if the node is up, else false.
     * @param baseDebugId the base debug id
     */
    public void updatePorts(List<PortSummaryDto> portList, PortSummaryDto.PortType portType,
            ManagedObjectReferenceDto referenceDto, boolean nodeState, String baseDebugId) {

        // Clearing first makes a repeated call replace the previous heading and rows instead of
        // appending below them.
        portPanelArray.removeAll();
        LayoutContainer portTypeContainer = new LayoutContainer(new CenterLayout());
        SafeHtmlBuilder portTypeBuilder = new SafeHtmlBuilder();
        // The two appends give the heading "<type>(<count>)". For example, three Ethernet ports
        // give the localized Ethernet text, then "(", then "3)". Both pieces go through
        // fromString, so they are escaped.
        portTypeBuilder.append(NwfSafeHtmlUtils.fromString(getLocalizedPortType(portType) + "("));
        portTypeBuilder.append(NwfSafeHtmlUtils.fromString(String.valueOf(portList.size() + ")")));
        Html porttypeHtml = new Html();
        porttypeHtml.setStyleName("ports-node-pair-heading-text");
        porttypeHtml.setHtml(portTypeBuilder.toSafeHtml().asString());

        // Child debug ids extend this one, e.g. the empty label gets portTypeDebugId + "_" +
        // NO_PORT and each port gets portTypeDebugId + "_" + its name.
        String portTypeDebugId = baseDebugId + "_" + portType.toString();
        porttypeHtml.ensureDebugId(portTypeDebugId);
        portTypeContainer.add(porttypeHtml);

        // Only non-Ethernet columns get the separator style. The same check is repeated for the
        // empty container and for each port row, so the whole column is styled the same way.
        if (portType != PortSummaryDto.PortType.ETHERNET) {
            portTypeContainer.addStyleName("vertical-separator-style");
        }
        // The heading row spans the full width (1d), is 36 pixels high and has a 12-pixel top
        // margin.
        portPanelArray.add(portTypeContainer, new RowData(1d, 36, new Margins(12, 0, 0, 0)));
        portTypeContainer.setStyleAttribute("padding-bottom", "12px");
        // i is the zero-based index of the current port and decides where a row ends.
        int i = 0;

        // With no ports, the column gets one 40-pixel container holding the noPorts label, and no
        // rows are built.
        if (portList.isEmpty()) {
            Label noPorts = new Label(constants.noPorts());
            LayoutContainer noPortContainer = new LayoutContainer(new RowLayout());
            noPortContainer.add(noPorts, new RowData(1d, 1d));
            noPortContainer.setHeight(40);
            noPorts.ensureDebugId(portTypeDebugId + "_" + ClusterDebugIds.NO_PORT.toString());
            noPorts.addStyleName("font-10");
            if (portType != PortSummaryDto.PortType.ETHERNET) {
                noPortContainer.addStyleName("vertical-separator-style");
            }
            noPortContainer.addStyleName("ports-container-style");
            portPanelArray.add(noPortContainer);
        } else {

            // Add port summary panels to row container.
            LayoutContainer portRow = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));

            for (PortSummaryDto portSummaryDto : portList) {

                // The provider id is the PORTS_IMAGE_PROVIDER text joined directly to the port
                // name, with no separator.
                PortImageProvider portImageProvider = new PortImageProvider(
                        ClusterDebugIds.PORTS_IMAGE_PROVIDER.toString() + portSummaryDto.getName());
                // The node state must be set before updateImage, because getImage reads it to
                // choose an offline or a status-based image.
                portImageProvider.setNodeState(nodeState);

                ImageBuilder<PortSummaryDto> portPanel = new ImageBuilder<PortSummaryDto>(portImageProvider);
                portPanel.setPortsLifsDialogPresenter(portsLifsDialogPresenter);
                portPanel.setReferenceDto(referenceDto);
                // updateImage runs after the presenter and the reference are set, so the image
                // builder has both by the time it renders.
                portPanel.updateImage(portSummaryDto);
                portPanel.ensureDebugId(portTypeDebugId + "_" + portSummaryDto.getName());
                // Each port image gets a 23-pixel-wide slot that fills the row height.
                portRow.add(portPanel, new RowData(23d, 1d));

                // Allow 4 port panels per row.
                if ((i + 1) % 4 == 0 || i + 1 == portList.size()) {

                    // The row closes when it holds four images or the last port is placed. For six
                    // ports, rows close at i=3 (four images) and i=5 (two images).
                    if (portType != PortSummaryDto.PortType.ETHERNET) {
                        portRow.addStyleName("vertical-separator-style");
                    }
                    portRow.addStyleName("ports-container-style");
                    // Each closed row is 118 by 40 pixels. A fresh container starts the next row,
                    // and after the last port that fresh container is never added.
                    portPanelArray.add(portRow, new RowData(118, 40));
                    portRow = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
                }
                // The increment comes after the check, so the check uses i+1 as the one-based
                // count of ports placed.
                i++;
            }

        }
        // layout(true) forces the newly added heading and rows to be measured and shown.
        portPanelArray.layout(true);
    }

    /**
     * FCOE and ETHERNET have their own text, and every other type falls to the FC text. A null
     * portType makes the switch throw a NullPointerException.
     */
    private String getLocalizedPortType(PortSummaryDto.PortType portType) {
        String type;
        switch (portType) {
            case FCOE:
                type = constants.fcoe();
                break;
            case ETHERNET:
                type = constants.ethernet();
                break;
            default:
                type = constants.fc();
        }
        return type;
    }

    /**
     * Supplies the per-port image, tooltip and description for an ImageBuilder. The constructor
     * marks it as a port provider.
     */
    static class PortImageProvider extends AbstractImageProvider<PortSummaryDto> {

        /**
         * False until setNodeState is called, which makes getImage return offline images.
         */
        private boolean nodeState;

        PortImageProvider(String debugId) {
            super(debugId);
            this.setPortProvider(true);
        }

        /**
         * Sets the node state.
         * 
         * @param nodeState the new node state
         */
        public void setNodeState(boolean nodeState) {
            this.nodeState = nodeState;
        }

        private boolean isUp(final String status) {
            // The match ignores case, so "UP" and "Online" both count. A null status returns false
            // because equalsIgnoreCase(null) is false.
            return "up".equalsIgnoreCase(status) || "online".equalsIgnoreCase(status);
        }

        @Override
        public ImageResource getImage(PortSummaryDto portSummaryDto) {
            ImageResource imageResource;
            String status = portSummaryDto.getStatus();
            // A node that is down, or a null status, gives the offline image for the port type
            // whatever the status says. For example, status "up" on a down node shows offline.
            if (!nodeState || status == null) {
                switch (portSummaryDto.getPortType()) {
                    case FCOE:
                        imageResource = storageImages.fcoeOffline();
                        break;
                    case ETHERNET:
                        imageResource = storageImages.ethernetOffline();
                        break;
                    default:
                        imageResource = storageImages.fcOffline();
                }
            } else {
                // With the node up and a status present, "up" or "online" gives the normal image
                // and any other status, such as "down", gives the critical one. Types other than
                // FCOE and ETHERNET use the FC images.
                switch (portSummaryDto.getPortType()) {
                    case FCOE:
                        if (isUp(status))
                            imageResource = storageImages.fcoeNormal();
                        else
                            imageResource = storageImages.fcoeCritical();
                        break;
                    case ETHERNET:
                        if (isUp(status))
                            imageResource = storageImages.ethernetNormal();
                        else
                            imageResource = storageImages.ethernetCritical();
                        break;
                    default:
                        if (isUp(status))
                            imageResource = storageImages.fcNormal();
                        else
                            imageResource = storageImages.fcCritical();
                }
            }

            return imageResource;
        }

        /**
         * The tooltip and the image description both return the port name.
         */
        @Override
        public String getTooltip(PortSummaryDto portSummaryDto) {
            return portSummaryDto.getName();
        }

        @Override
        public String getImageDescription(PortSummaryDto portSummaryDto) {
            return portSummaryDto.getName();
        }

    }
}
