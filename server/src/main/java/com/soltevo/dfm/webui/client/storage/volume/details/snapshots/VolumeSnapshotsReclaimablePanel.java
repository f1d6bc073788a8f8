/*
 * Builds a horizontal strip with three parts: a help icon with a tooltip, a label and a button
 * that starts the reclaimable-space computation. Callers drive the strip through the view
 * interface. processViewOnDialogLaunch resets the label and disables the button.
 * processViewAfterSnapshotsSelection enables the button or resets the label.
 * setReclaimableActionListener attaches the click handler. processViewAfterComputeAction writes
 * the result and relabels the button. Busy state goes to a BusyMessageDecorator that wraps this
 * widget.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.snapshots;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class VolumeSnapshotsReclaimablePanel extends Composite implements
        VolumeSnapshotsReclaimableView {
    private HorizontalPanel reclaimableSpacePanelContentPanel;
    private Label reclaiableSpaceComputaionLabel;
    private Button computeReclaimableAction;
    private StorageConstants storageConstants;
    private StorageImages storageImages;
    private BusyPresenter busyPresenter;

    /**
     * The content panel must exist before the busy decorator and initComponent use it. That is why
     * createReclaimableSpacePanel runs first.
     */
    @Inject
    public VolumeSnapshotsReclaimablePanel(final StorageConstants constants, StorageImages imagaes) {
        this.storageConstants = constants;
        this.storageImages = imagaes;

        createReclaimableSpacePanel();
        busyPresenter = new BusyMessageDecorator(asWidget());
        initComponent(reclaimableSpacePanelContentPanel);
    }

    /**
     * All three children share one TableData, so the icon, label and button are all centred
     * vertically. The button has no text or listener until processViewOnDialogLaunch and
     * setReclaimableActionListener are called.
     */
    private void createReclaimableSpacePanel() {
        reclaimableSpacePanelContentPanel = new HorizontalPanel();
        reclaimableSpacePanelContentPanel
                .ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_RECLAIMABLE_SPACE_PANEL
                                       .toString());
        reclaimableSpacePanelContentPanel.setStyleAttribute("padding", "14px 0px 14px 10px");
        TableData td = new TableData();
        td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        reclaimableSpacePanelContentPanel.add(getHelpIconPanel(), td);
        reclaiableSpaceComputaionLabel = new Label();
        reclaiableSpaceComputaionLabel.setStyleAttribute("font-size", "13px");
        reclaiableSpaceComputaionLabel
                .ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_RECLAIMABLE_SPACE_PANEL_LABEL
                                       .toString());
        reclaimableSpacePanelContentPanel.add(reclaiableSpaceComputaionLabel, td);
        computeReclaimableAction = new Button();
        computeReclaimableAction
                .ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_RECLAIMABLE_SPACE_PANEL_ACTION
                                       .toString());
        computeReclaimableAction.setStyleAttribute("margin-left", "10px");
        reclaimableSpacePanelContentPanel.add(computeReclaimableAction, td);
    }

    /**
     * Sets view into busy state or takes it out from busy state.
     * @param busy is the view to be put in busy state or be taken out of it.
     */
    @Override
    public void setBusy(boolean busy) {
        // The null guard makes setBusy do nothing when no decorator exists. The constructor always
        // assigns one.
        if (busyPresenter != null) {
            this.busyPresenter.setBusy(busy);
        }
    }

    /**
     * Checks if view is in busy state or not.
     * @return true if view is in busy else false if view is not in busy state.
     */
    @Override
    public boolean isBusy() {
        if (busyPresenter != null) {
            return this.busyPresenter.isBusy();
        }
        return false;
    }

    @Override
    public void processViewAfterSnapshotsSelection(boolean emptyList) {
        // An empty selection disables the button and restores the default label, but leaves the
        // button text alone, so a previous "recalculate" caption stays. A non-empty selection only
        // enables the button and keeps any earlier result in the label.
        if (emptyList) {
            computeReclaimableAction.disable();
            reclaiableSpaceComputaionLabel.setHtml(NwfSafeHtmlUtils
                                                           .fromSafeConstant(storageConstants
                                                                                     .reclaimableSpace())
                                                           .asString());
        } else {
            computeReclaimableAction.enable();
        }
    }

    @Override
    public void processViewAfterComputeAction(Long size, double sizePercentage) {
        // The size is abbreviated and the percentage is formatted with the pattern "0.00", which
        // gives two decimal places. Both strings are then inserted into the
        // snapshotReclaimableResult message.
        String sizeToDisplay = NumberAbbreviationUtils.abbreviateBytes(size);
        String percentage = StorageUtils.formatDouble("0.00", sizePercentage).asString();
        // fromTrustedString is used here, not fromSafeConstant, because the message is built from
        // computed values rather than a fixed constant.
        reclaiableSpaceComputaionLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(
                storageConstants.snapshotReclaimableResult(sizeToDisplay, percentage)).asString());
        computeReclaimableAction.setText(NwfSafeHtmlUtils.fromSafeConstant(
                storageConstants.recalculate()).asString());
    }

    @Override
    public void processViewOnDialogLaunch() {
        setDefaultsForLabelAndButton();
    }

    @Override
    public void setReclaimableActionListener(SelectionListener<ButtonEvent> selectionListener) {
        // Clearing all listeners first means repeated calls replace the click handler instead of
        // stacking several handlers that would each fire on one click.
        computeReclaimableAction.removeAllListeners();
        computeReclaimableAction.addSelectionListener(selectionListener);
    }

    /**
     * Restores the launch state: the default label text, the "calculate" caption and a disabled
     * button. The button stays disabled until a non-empty selection enables it.
     */
    private void setDefaultsForLabelAndButton() {
        reclaiableSpaceComputaionLabel.setHtml(NwfSafeHtmlUtils.fromSafeConstant(
                storageConstants.reclaimableSpace()).asString());
        computeReclaimableAction.setText(NwfSafeHtmlUtils
                                                 .fromSafeConstant(storageConstants.calculate())
                                                 .asString());
        computeReclaimableAction.disable();
    }

    /**
     * The image gets its own debug id and is wrapped by WidgetFactory in a container that shows
     * the reclaimable-space tooltip.
     */
    private Widget getHelpIconPanel() {
        Image helpImage = new Image(storageImages.contextualHelp());
        helpImage
                .ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_RECLAIMABLE_SPACE_PANEL_TOOL_TIP
                                       .toString());

        return WidgetFactory.getImageContainerWithTooltip(helpImage, NwfSafeHtmlUtils
                .fromSafeConstant(storageConstants.snapshotReclaimableTooltip()));
    }
}
