/*
 * Builds a modal dialog with three parts stacked top to bottom: an error strip that is hidden at
 * first, two detail panels for port properties, and an embedded LIF grid. setPortsLifsGridDialog
 * builds the whole layout, so it must run before updateDialog, setBusy or isBusy. updateDialog
 * then binds a port to both detail panels and shows or hides the error strip according to the port
 * status. It also sends a filter on the port's full name to the grid view, which loads the LIFs
 * itself.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.util.CloseDialogButton;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.network.LifDto;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.LabelPropertyBuilder;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * This is the dialog for summary view for ports.
 *
 */

public class PortsLifsSummaryDialog extends Dialog<CloseDialogButton> implements PortsLifsSummaryView {

    /**
     * The port counts as down when its status equals either of these two values, compared without
     * regard to case.
     */
    private static final String OFFLINE = "offline";
    private static final String DOWN = "down";
    /**
     * Base size in pixels; updateDialog adds 20 to the height while the error strip is visible.
     */
    private static final int DIALOG_WIDTH = 630;
    private static final int DIALOG_HEIGHT = 385;

    /**
     * OnCommand constant Instance.
     */
    @Inject
    private static OnCommandConstants onCommandConstants;
    /**
     * OnCommand messages Instance.
     */
    @Inject
    private static OnCommandMessages onCommandMessages;

    /**
     * OnCommand images Instance.
     */
    @Inject
    private static CommonImages commonImages;

    /**
     * Grid view passed in by setPortsLifsGridDialog; its widget is embedded in the dialog and it
     * receives the LIF filter.
     */
    private PortPopupLifsView popuplifsView;
    private BusyPresenter busyPresenter;
    /**
     * Left and right detail panels; updateDialog rebinds both to the current port.
     */
    private DetailsPanelBuilder portsOverviewBuilderLeft;
    private DetailsPanelBuilder portsOverviewBuilderRight;
    private PortSummaryDto portSummaryDto;
    /**
     * Hidden until updateDialog sees a down or offline port.
     */
    private LayoutContainer errorPanel;
    private Label portDownLabel;
    @Override
    public void setPortsLifsGridDialog(PortPopupLifsView popuplifsView) {
        ensureDebugId(ClusterDebugIds.OC_PORTS_LIFS_GRID_DIALOG.toString());
        // The busy decorator is created here, so setBusy and isBusy work only after this call.
        this.busyPresenter = new BusyMessageDecorator(this);
        // Gives both detail builders a non-null object to bind until updateDialog supplies the
        // real port.
        this.portSummaryDto = new PortSummaryDto();
        this.popuplifsView = popuplifsView;
        // Runs last, because initialize reads popuplifsView and portSummaryDto.
        initialize();
    }
    private void initialize() {
        setModal(true);
        setResizable(false);
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);

        errorPanel = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
        errorPanel.setSize(570, 25);

        final Image criticalImage = new Image(commonImages.critical16());
        criticalImage.ensureDebugId(PortsDebugIds.PORTS_DIALOG_ERROR_ICON.toString());
        criticalImage.setStyleName("port-dialog-error-panel-image-style");

        errorPanel.add(criticalImage);
        portDownLabel = new Label();
        portDownLabel.setStyleName("ports-dialog-port-down-error-text-style");
        portDownLabel.ensureDebugId(PortsDebugIds.PORTS_DIALOG_ERROR_LABEL.toString());
        // The label takes all remaining width and height in the horizontal row, offset 2 px from
        // the top and 4 px from the left of the icon.
        errorPanel.add(portDownLabel, new RowData(1.0d, 1.0d, new Margins(2, 0, 0, 4)));
        errorPanel.setStyleName("error-panel");
        errorPanel.setVisible(false);

        HorizontalPanel overviewPanel = new HorizontalPanel();
        overviewPanel.setBorders(false);
        overviewPanel.setHeight("85px");

        //Left Panel
        LayoutContainer leftPanel = new LayoutContainer(new RowLayout());
        leftPanel.setWidth(300);
        // Each LabelPropertyBuilder or custom builder reads the named property from the bound
        // object; PortRoleBuilder and PortTypeBuilder also receive the constants for their display
        // text.
        portsOverviewBuilderLeft = new DetailsPanelBuilder(portSummaryDto);
        portsOverviewBuilderLeft.ensureDebugId(ClusterDebugIds.OC_PORTS_OVERVIEW_LEFT.toString());
        portsOverviewBuilderLeft.addPropertyBuilder(NwfSafeHtmlUtils.fromSafeConstant(
                onCommandConstants.portId()).asString(), new LabelPropertyBuilder("name"));
        portsOverviewBuilderLeft.addPropertyBuilder(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.role())
                .asString(), new PortRoleBuilder("role", onCommandConstants));
        portsOverviewBuilderLeft.addPropertyBuilder(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.type())
                .asString(), new PortTypeBuilder("portType", onCommandConstants));
        WidgetFactory.getDetailsPanel(portsOverviewBuilderLeft, leftPanel);
        leftPanel.setStyleAttribute("text-align", "left");

        //Right Panel
        LayoutContainer rightPanel = new LayoutContainer(new RowLayout());
        rightPanel.setStyleName("separator-style");
        portsOverviewBuilderRight = new DetailsPanelBuilder(portSummaryDto);
        portsOverviewBuilderRight.ensureDebugId(ClusterDebugIds.OC_PORTS_OVERVIEW_RIGHT.toString());
        portsOverviewBuilderRight.addPropertyBuilder(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.wwpn())
                .asString(), new LabelPropertyBuilder("wwpn"));
        portsOverviewBuilderRight.addPropertyBuilder(NwfSafeHtmlUtils
                .fromSafeConstant(onCommandConstants.firmwareRev()).asString(), new LabelPropertyBuilder("firmware"));
        // The status row reads operationalState, while the down check in updateDialog reads
        // getStatus().
        portsOverviewBuilderRight.addPropertyBuilder(NwfSafeHtmlUtils
                .fromSafeConstant(onCommandConstants.status()).asString(), new PortStatusBuilder(
                        "operationalState", onCommandConstants));
        WidgetFactory.getDetailsPanel(portsOverviewBuilderRight, rightPanel);
        rightPanel.setStyleAttribute("text-align", "left");
        overviewPanel.add(leftPanel);
        overviewPanel.add(rightPanel);

        LayoutContainer lifsGridContainer = new LayoutContainer(new RowLayout());
        Label associatedLifsLabel = new Label(NwfSafeHtmlUtils.fromSafeConstant(
                onCommandConstants.associatedLifs()).asString());
        associatedLifsLabel.ensureDebugId(PortsDebugIds.PORTS_DIALOG_LIFS_GRID_LABEL.toString());
        associatedLifsLabel.setStyleName("ports-dialog-heading-style");
        // The grid view's own widget is placed in the dialog, so updates pushed to popuplifsView
        // show up here.
        Widget lifsGrid = popuplifsView.getView();
        lifsGrid.ensureDebugId(PortsDebugIds.PORTS_DIALOG_LIFS_GRID.toString());
        lifsGridContainer.add(associatedLifsLabel);
        // Fills the full width at a fixed height of 170 px, 5 px below the heading.
        lifsGridContainer.add(lifsGrid, new RowData(1.0d, 170d, new Margins(5, 0, 0, 0)));

        LayoutContainer container = new LayoutContainer();
        container.setStyleName("port-dialog-main-panel-style");
        container.add(errorPanel);
        container.add(overviewPanel);
        container.add(lifsGridContainer);
        // The order of addition sets the vertical order: error strip, overview, then grid.
        setContents(container);
        setButtonsModel(new CloseDialogButton());
    }
    @Override
    public void updateDialog(PortSummaryDto portDto, List<LifDto> lifDtoList, ManagedObjectReferenceDto clusterMoRef) {
        // The title combines the port name with the name of the owning node or cluster reference.
        setTitle(NwfSafeHtmlUtils.fromString(onCommandMessages.portOn(portDto.getName(), clusterMoRef.getName())));
        portsOverviewBuilderLeft.setPojo(portDto);
        portsOverviewBuilderRight.setPojo(portDto);
        // The lifDtoList argument is not read; this method only looks at the port's status and
        // full name.
        if (DOWN.equalsIgnoreCase(portDto.getStatus()) || OFFLINE.equalsIgnoreCase(portDto.getStatus())) {
            errorPanel.setVisible(true);
            portDownLabel.setText(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.portDown()).asString());
            // The height grows from 385 to 405 so the 25 px error strip fits without squeezing the
            // grid, and the else branch restores it, so reusing the dialog for an up port shrinks
            // it back.
            setSize(DIALOG_WIDTH, DIALOG_HEIGHT + 20);
        } else {
            errorPanel.setVisible(false);
            setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        }
        CriteriaList criteriaList = new CriteriaList();
        // Builds a single criterion that matches LIFs whose homePort equals this port's full name,
        // and hands it to the grid view to load and show.
        StringFilterCriteria portCriteria = new StringFilterCriteria("homePort");
        portCriteria.setPattern(portDto.getFullName());
        criteriaList.add(portCriteria);
        popuplifsView.updateGridView(criteriaList);
    }
    @Override
    public void prepareToShow() {
    }
    @Override
    public void prepareToHide() {
    }
    @Override
    public Widget getView() {
        return asWidget();
    }
    @Override
    public void setBusy(boolean busy) {
        // Delegates to the decorator created in setPortsLifsGridDialog.
        this.busyPresenter.setBusy(busy);
    }
    @Override
    public boolean isBusy() {
        return this.busyPresenter.isBusy();
    }
}
