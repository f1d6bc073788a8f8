/*
 * Shows how much cloud-tier (object store) capacity a cluster uses: a titled box holding a
 * horizontal strip with a total card followed by one card per object store. initUI builds the
 * fixed title and strip once. updateExternalCapacity clears and refills the strip on every call,
 * summing used space for the total and adding one card per DTO. Each card shows the byte count,
 * abbreviated by NumberAbbreviationUtils, above a label, and the total card has a right border as
 * a divider.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.ObjectstoreSpaceDetailDto;

import java.util.List;

public class ClusterDetailsCapacityExternalCapacityPanel extends LayoutContainer implements
        ClusterDetailsCapacityExternalCapacityView {

    private OnCommandConstants onCommandConstants;
    /**
     * Strip that receives, in order, the total card and then the per-store column container.
     */
    private HorizontalPanel externalCapacityTierBreakoutContainer;
    /**
     * Column-layout holder for the per-store cards. It is created in initUI but only placed into
     * the strip by updateExternalCapacity.
     */
    private LayoutContainer externalCapacityUsedConatner;


    @Inject
    public ClusterDetailsCapacityExternalCapacityPanel(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
        initUI();
    }

    private void initUI() {
        LayoutContainer externalCapacityTierContainer = new LayoutContainer(new RowLayout());
        externalCapacityTierContainer.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_TAB_EXTERNAL_CAPACITY_BREAKOUT.toString());
        externalCapacityTierContainer.addStyleName("cluster-external-capacity-container");

        Label cloudTireTitle = new Label(onCommandConstants.cloudTierUsed());
        cloudTireTitle.setStyleName("any-panel-header-title-style");
        externalCapacityTierContainer.add((Widget) cloudTireTitle);

        externalCapacityTierBreakoutContainer = new HorizontalPanel();
        externalCapacityTierBreakoutContainer.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        externalCapacityTierBreakoutContainer.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

        externalCapacityTierBreakoutContainer.setStyleAttribute("padding-top", "20px");
        externalCapacityTierBreakoutContainer.setStyleAttribute("padding-bottom", "20px");

        externalCapacityUsedConatner = new LayoutContainer(new ColumnLayout());

        externalCapacityTierContainer.add((Widget) externalCapacityTierBreakoutContainer);
        add(externalCapacityTierContainer);
    }


    @Override
    public void updateExternalCapacity(List<ObjectstoreSpaceDetailDto> objectstoreSpaceDetailDtos) {
        // Both containers are emptied first so that repeated updates replace the cards instead of
        // adding to the old ones. The column container needs its own removeAll because removing it
        // from the strip does not clear its children.
        externalCapacityTierBreakoutContainer.removeAll();
        externalCapacityUsedConatner.removeAll();

        // Example: used spaces of 1000 and 500 bytes give 1500 on the total card. An empty list
        // gives a total card of 0 and no store cards.
        long totalExternalUsedSpace = 0L;
        for (ObjectstoreSpaceDetailDto objectstoreSpaceDetailDto : objectstoreSpaceDetailDtos) {
            totalExternalUsedSpace += objectstoreSpaceDetailDto.getUsedSpace();
        }

        Label total = new Label(onCommandConstants.total());
        addTotalPanel(total, totalExternalUsedSpace);

        // Added after the total card, so the per-store cards appear to its right.
        externalCapacityTierBreakoutContainer.add((Widget) externalCapacityUsedConatner);


        // Each card's label is the localized name of the store's provider type, looked up from the
        // provider type's toOntapValue result.
        for (ObjectstoreSpaceDetailDto objectstoreSpaceDetailDto : objectstoreSpaceDetailDtos) {
            addPanel(
                    new Label(StorageUtils.getProviderTypeLocalizedString(objectstoreSpaceDetailDto.getProviderType().toOntapValue())),
                    objectstoreSpaceDetailDto.getUsedSpace()
            );
        }
        // layout(true) forces the container to lay out again after its children have changed.
        layout(true);
    }

    /**
     * Builds one store's card in the column container. The long passed in is that store's used
     * space, shown in bold above the label.
     */
    private void addPanel(Label label, long totalExternalUsedSpace) {
        VerticalPanel externalCardpanel = new VerticalPanel();
        externalCardpanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        externalCardpanel.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        externalCardpanel.setStyleAttribute("padding", "10px");

        Label sizelabel = new Label(NumberAbbreviationUtils.abbreviateBytes(Long.valueOf(totalExternalUsedSpace)));
        sizelabel.setStyleAttribute("font-weight", "bold");
        sizelabel.setStyleAttribute("font-size", "12px");
        externalCardpanel.add((Widget) sizelabel);
        label.setStyleAttribute("font-size", "12px");
        externalCardpanel.add((Widget) label);
        externalCapacityUsedConatner.add((Widget) externalCardpanel);
    }

    /**
     * The total card goes straight into the strip rather than into the column container. Its fixed
     * 80px width and right border separate it from the store cards.
     */
    private void addTotalPanel(Label label, long totalExternalUsedSpace) {
        VerticalPanel externalCardpanel = new VerticalPanel();
        externalCardpanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        externalCardpanel.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        externalCardpanel.setStyleAttribute("border-right", "1px solid #D7D7D7");
        externalCardpanel.setStyleAttribute("padding-left", "10px");
        externalCardpanel.setStyleAttribute("padding-right", "10px");
        externalCardpanel.setStyleAttribute("width", "80px");
        externalCardpanel.setStyleAttribute("margin-right", "15px");

        Label sizelabel = new Label(NumberAbbreviationUtils.abbreviateBytes(Long.valueOf(totalExternalUsedSpace)));
        sizelabel.setStyleAttribute("font-weight", "bold");
        sizelabel.setStyleAttribute("font-size", "12px");
        externalCardpanel.add((Widget) sizelabel);
        label.setStyleAttribute("font-size", "12px");
        externalCardpanel.add((Widget) label);
        externalCapacityTierBreakoutContainer.add((Widget) externalCardpanel);
    }
}
