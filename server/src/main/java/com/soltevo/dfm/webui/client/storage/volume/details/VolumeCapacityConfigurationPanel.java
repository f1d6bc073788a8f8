/*
 * Shows a volume's auto grow state and space guarantee as caption and value labels in a RowLayout
 * container about 30px high. The constructor builds every label through initUI, so the update
 * methods can run as soon as the panel is injected. updateCapacityConfiguration and
 * updateSpaceGuarantee fill the two bold value labels, clearView empties them, and
 * setAutoGrowVisible hides the auto grow caption, its value and the separator together.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.shared.dto.storage.ManagedVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

public class VolumeCapacityConfigurationPanel extends Composite implements VolumeCapacityConfigurationView {

    private static final String PADDING_VALUE = "5px";

    private static final String PADDING_RIGHT = "padding-right";

    private static final String PADDING_TOP = "padding-top";

    private static final String STYLE_FONT_WEIGHT = "font-weight";

    private static final String STYLE_PADDING = "padding";

    private static final String FONT_WEIGHT_BOLD = "bold";

    private StorageConstants storageConstants;

    /**
     * Holds the "enabled" or "disabled" text set by updateCapacityConfiguration.
     */
    private Label autoGrowValueLabel;

    private Label spaceGuaranteedValueLabel;

    private Label autoGrowLabel;

    /**
     * Separates the auto grow pair from the space guarantee pair. It is stored as a field so it
     * can be hidden together with auto grow.
     */
    private Label pipeLabel;

    @Inject
    public VolumeCapacityConfigurationPanel(StorageConstants storageConstants) {

        this.storageConstants = storageConstants;

        initUI();

    }

    private void initUI() {
        // RowLayout places the five labels in the order they are added below.
        LayoutContainer container = new LayoutContainer(new RowLayout());
        container.setHeight(30);
        container.setStyleAttribute(PADDING_TOP, PADDING_VALUE);
        autoGrowValueLabel = new Label();
        autoGrowValueLabel
                .ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_DETAILS_CONFIGURATION_PANEL_AUTOGROW_LABEL.name());
        autoGrowValueLabel.setWidth(50);

        spaceGuaranteedValueLabel = new Label();
        spaceGuaranteedValueLabel
                .ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_DETAILS_CONFIGURATION_PANEL_SPACEGUATEE_LABEL.name());
        spaceGuaranteedValueLabel.setWidth(50);
        autoGrowLabel = new Label(storageConstants.autoGrow());
        Label spaceGuaranteedLabel = new Label(storageConstants.spaceGurantee());
        pipeLabel = new Label("| ");

        autoGrowLabel.setStyleAttribute(PADDING_RIGHT, PADDING_VALUE);
        spaceGuaranteedLabel.setStyleAttribute(PADDING_RIGHT, PADDING_VALUE);
        autoGrowValueLabel.setStyleAttribute(STYLE_FONT_WEIGHT, FONT_WEIGHT_BOLD);
        spaceGuaranteedValueLabel.setStyleAttribute(STYLE_FONT_WEIGHT, FONT_WEIGHT_BOLD);

        // Padding reads top, right, bottom, left, which gives 10px on each side of the separator
        // and none above or below.
        pipeLabel.setStyleAttribute(STYLE_PADDING, 0 + "px " + 10 + "px " + 0 + "px " + 10 + "px");

        // RowData(1.0, -1.0) gives each label the full container width and leaves its height to
        // the label itself.
        container.add(autoGrowLabel, new RowData(1.0, -1.0));

        container.add(autoGrowValueLabel, new RowData(1.0, -1.0));
        container.add(pipeLabel, new RowData(1.0, -1.0));
        container.add(spaceGuaranteedLabel, new RowData(1.0, -1.0));

        container.add(spaceGuaranteedValueLabel, new RowData(1.0, -1.0));

        // Makes the container the widget this Composite wraps. It must run after every child has
        // been added.
        initComponent(container);

    }

    @Override
    public void setAutoGrowVisible(boolean visible) {
        // The separator is hidden as well, so no stray "|" is left when auto grow is not shown.
        autoGrowLabel.setVisible(visible);
        autoGrowValueLabel.setVisible(visible);
        pipeLabel.setVisible(visible);
    }

    @Override
    public void updateCapacityConfiguration(ManagedVolumeSummaryDto managedVolumeSummaryDto) {
        // Only VolumeSummaryDto carries autosize data. For other subtypes, the auto grow label
        // keeps its previous text.
        if (managedVolumeSummaryDto instanceof VolumeSummaryDto) {
            VolumeSummaryDto volumeSummaryDto = (VolumeSummaryDto) managedVolumeSummaryDto;
            SafeHtml autoSizeEnabledValue;

            // A null autosize flag is treated as disabled, the same as false.
            if (volumeSummaryDto.getAutosizeEnabled() != null && volumeSummaryDto.getAutosizeEnabled()) {

                autoSizeEnabledValue = SafeHtmlUtils.fromSafeConstant(storageConstants.enabled());
            } else {

                autoSizeEnabledValue = SafeHtmlUtils.fromSafeConstant(storageConstants.disabled());
            }
            autoGrowValueLabel.setHtml(autoSizeEnabledValue.asString());

        }
        // The space guarantee applies to every ManagedVolumeSummaryDto. A null enum clears the
        // label.
        if (managedVolumeSummaryDto.getSpaceGuaranteeEnum() != null) {
            spaceGuaranteedValueLabel.setHtml(
                    SafeHtmlUtils.fromTrustedString(managedVolumeSummaryDto.getSpaceGuaranteeEnum().getPrettyString())
                            .asString());
        } else {
            spaceGuaranteedValueLabel.setHtml("");
        }

    }

    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);
        // The align attribute is set after super.onRender because the element is created only
        // during rendering.
        getElement().setAttribute("align", "center");
    }

    @Override
    public void clearView() {
        // Only the value texts are emptied. The visibility set by setAutoGrowVisible and the
        // captions stay as they are.
        autoGrowValueLabel.setHtml("");
        spaceGuaranteedValueLabel.setHtml("");
    }

    @Override
    public void updateSpaceGuarantee(ManagedVolumeSummaryDto.SpaceGuarantee spaceGuarantee) {

        // Uses the same null-to-empty rule as updateCapacityConfiguration, but changes only the
        // space guarantee label.
        spaceGuaranteedValueLabel
                .setHtml(spaceGuarantee != null ? SafeHtmlUtils.fromTrustedString(spaceGuarantee.getPrettyString())
                        .asString() : "");

    }
}
