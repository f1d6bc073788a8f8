/*
 * Shows one labelled availability status row for an infinite volume: a header label on the left
 * and an image-and-text status field on the right, refreshed through updateView.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.AvailabilityStatusWithImageField;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;

public class VserverAvailabilityStatusPanel extends LayoutContainer implements VserverAvailabilityStatusView {

    private AvailabilityStatusWithImageField availabilityStatusField;
    
    /**
     * The caller supplies the width, so the panel can fit different containers.
     */
    public VserverAvailabilityStatusPanel(OnCommandConstants onCommandConstants, String width) {
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_STATUS_PANEL.toString());
        setWidth(width);
        setLayout(new RowLayout());
        
        LayoutContainer contentPanel = new LayoutContainer(new ColumnLayout());
        // The localized label text plus a colon is HTML-escaped before it goes into the label.
        Label name = new Label(SafeHtmlUtils.htmlEscape(onCommandConstants.infiniteVolumeStatus() + ":"));
        name.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_STATUS_LABEL.toString());
        name.addStyleName("health-pillar-summary-bar-header");
        // The label takes 45% of the row and the status field takes the remaining 55%, so together
        // they fill the width.
        contentPanel.add(name, new ColumnData(.45f));

        availabilityStatusField = new AvailabilityStatusWithImageField(new LayoutContainer(), 
                VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_STATUS_VALUE.toString(), 
                "health-pillar-infinite-volume-availability-status-field-text");
        contentPanel.add(availabilityStatusField, new ColumnData(.55f));
        
        // RowData(1, -1) stretches the row to the full width at its natural height, and the margin
        // adds 5 pixels above it.
        add(contentPanel, new RowData(1, -1, new Margins(5, 0, 0, 0)));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void updateView(InfiniteVolumeSummaryDto.AvailabilityStatus availabilityStatus) {
        // Passes the status straight to the field, which renders both the image and the text.
        availabilityStatusField.setValue(availabilityStatus);
    }
}
