/*
 * Renders a vserver's capacity as two stacked tables built by StorageCapacityTablePanelBuilder.
 * The upper table has a title, the total capacity header row and a separator. The lower table has
 * no title and holds used, guaranteed-available and unguaranteed rows, each with a colour box.
 * Rows name DTO properties by string, so each builder takes its values from the VserverCapacityDto
 * it was last given through setPojo. setCapacityPojo passes a new DTO to both builders, so the
 * same tables show fresh data without being rebuilt.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.StorageCapacityTablePanelBuilder;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;

public class VserverCapacityTabularPanel extends LayoutContainer implements VserverCapacityTabularView {
	private StorageCapacityTablePanelBuilder capacityPanelBuilder;
	private StorageCapacityTablePanelBuilder totalCapacityPanelBuilder;
	/**
	 * Fixed panel width; setWidth(int) takes the value in pixels.
	 */
	private static final int PANEL_WIDTH=370; 
	private static final String EMPTY_STRING="";
	@Inject
	public VserverCapacityTabularPanel(
			OnCommandConstants  inOnCommandConstants,
			VserverCapacityDto inVserverCapacityDto)
	{
		setLayout( new RowLayout() );
		ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_TAB_CAPACITY_TABLE.toString());
		setWidth(PANEL_WIDTH);
		setStyleAttribute("margin","10px 0px 0px 20px");
		initUi(inOnCommandConstants,inVserverCapacityDto);
	}

	private void initUi(OnCommandConstants inOnCommandConstants,
			VserverCapacityDto inVserverCapacityDto) { 

		totalCapacityPanelBuilder = new StorageCapacityTablePanelBuilder(inOnCommandConstants.capacityDetails());
		totalCapacityPanelBuilder.setPojo(inVserverCapacityDto);
		totalCapacityPanelBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_TAB_CAPACITY_TABLE_CAPACITY_BUILDER_TOTAL_CAPACITY_BUILDER.toString());
		// The second argument is a DTO property name, not a label, and has to stay in step with
		// VserverCapacityDto's accessors such as getDataBytesUsed.
		totalCapacityPanelBuilder.addHeaderRow(inOnCommandConstants.totalCapacity(), "dataBytesTotal",EMPTY_STRING);
		totalCapacityPanelBuilder.addSeparator();
		// Given an empty title, so only the upper table carries a heading.
		capacityPanelBuilder = new StorageCapacityTablePanelBuilder(EMPTY_STRING);
		capacityPanelBuilder.setPojo(inVserverCapacityDto);
		capacityPanelBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_TAB_CAPACITY_TABLE_CAPACITY_BUILDER.toString());
		capacityPanelBuilder.addDataRow(inOnCommandConstants.used(),"dataBytesUsed", StorageCapacityTablePanelBuilder.ColorBoxType.USED_DATA);
		capacityPanelBuilder.addDataRow(inOnCommandConstants.guaranteedAvailable(), "guaranteedSpace", StorageCapacityTablePanelBuilder.ColorBoxType.FREE_DATA);
		capacityPanelBuilder.addDataRow(inOnCommandConstants.unguaranteed(), "unGuaranteedSpace", StorageCapacityTablePanelBuilder.ColorBoxType.UNGUARANTEED);
		// Added in this order so the total table sits above the breakdown rows; RowData(1, -1)
		// gives each table full width and content height.
		add(totalCapacityPanelBuilder.getStorageCapacityTablePanel(),new RowData(1, -1));
		add(capacityPanelBuilder.getStorageCapacityTablePanel(),new RowData(1, -1));

	}

	@Override
	public void setCapacityPojo(VserverCapacityDto inVserverCapacityDto) {
		totalCapacityPanelBuilder.setPojo(inVserverCapacityDto);
		capacityPanelBuilder.setPojo(inVserverCapacityDto);
	}
}
