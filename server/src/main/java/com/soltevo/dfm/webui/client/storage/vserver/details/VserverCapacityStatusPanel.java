/*
 * Shows one labelled line on the vserver health tab with an infinite-volume capacity status drawn
 * alongside an image. The constructor builds the whole layout once: a label taking 45% of the row
 * width sits beside a CapacityStatusWithImageField taking the other 55%, inside a row container
 * with a 5px top margin. Later calls to updateView only replace the field's value, and the label
 * and layout stay as built.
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
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.CapacityStatusWithImageField;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;

import java.util.Map;

public class VserverCapacityStatusPanel extends LayoutContainer implements VserverCapacityStatusView
{
    /**
     * Kept as a field because updateView writes each new status into it after construction.
     */
    private CapacityStatusWithImageField capacityStatusField;

    public VserverCapacityStatusPanel( OnCommandConstants inOnCommandConstants, String inWidth )
    {
        ensureDebugId( VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_STATUS_PANEL.toString() );
        setWidth( inWidth );
        setLayout( new RowLayout() );
        LayoutContainer theContentPanel = new LayoutContainer( new ColumnLayout() );
        // The localized text and its colon are HTML-escaped together, so any markup characters in
        // the translation are shown literally.
        Label theName = new Label( SafeHtmlUtils.htmlEscape( inOnCommandConstants.infiniteVolumeStatus() + ":" ) );
        theName.ensureDebugId( VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_STATUS_LABEL.toString() );
        theName.addStyleName( "health-pillar-summary-bar-header" );
        theContentPanel.add( theName, new ColumnData( 0.45f ) );

        capacityStatusField = new CapacityStatusWithImageField(new LayoutContainer() , VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_STATUS_VALUE.toString(),
                "health-pillar-infinite-volume-capacity-status-field-text");
        theContentPanel.add( capacityStatusField, new ColumnData( 0.55f ) );

        // RowData(1, -1) gives the row the full width and lets its content decide its height.
        add( theContentPanel, new RowData( 1, -1, new Margins( 5, 0, 0, 0 ) ) );
    }

    @Override
    public void updateView( Map.Entry<InfiniteVolumeSummaryDto.CapacityStatus, EventSeverity> inCapacityStatusAndEventSeverity )
    {
        // The whole entry, status paired with severity, is handed to the field, which decides how
        // both are shown.
        capacityStatusField.setValue( inCapacityStatusAndEventSeverity );
    }
}
