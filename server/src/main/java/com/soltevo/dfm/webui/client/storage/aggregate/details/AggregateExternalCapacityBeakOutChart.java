/*
 * Renders the external object store capacity section of an aggregate's details, with a bold title
 * row above a horizontal strip of per-store cards. The constructor builds the styled wrapper, the
 * title row and an empty chartPanel once. Each call to updateExternalcapacityInfo clears
 * chartPanel and refills it from the summary's mapped object stores, placing the primary card, a
 * mirror icon, then the secondary card from left to right. addChart builds each card from getImage
 * and getLabelPanel, stacking a health icon, the store name and the used capacity. asWidget hands
 * out only the outer wrapper.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.MappedObjectStoreDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectstoreConfigDto;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

public class AggregateExternalCapacityBeakOutChart implements
        AggregateExternalCapacityBreakOutView {

	/**
	 * Outer container returned by asWidget; the title row is added to it before the chart
	 * container, so the title sits on top.
	 */
	private LayoutContainer externalStorageSpacePanelWrapperPanel = new LayoutContainer();

	/**
	 * Cell layout for the title label; it is created in initUI before addTitlePanel reads it.
	 */
	private TableData leftChartLabelStyle;

	private HorizontalPanel nameandLegentPanel;

	private StorageImages storageImagesInstance;

	private ChartMessages chartMessageInstance;

	/**
	 * Holds the store cards and the mirror icon; it is emptied and refilled on every update, so it
	 * shows only the latest summary.
	 */
	private HorizontalPanel chartPanel;

	@Inject
	public AggregateExternalCapacityBeakOutChart(
	        StorageImages storageImagesInstance,
	        ChartMessages chartMessageInstance) {
		externalStorageSpacePanelWrapperPanel
		        .ensureDebugId(AggregateExternalCapacityBeakOutChartDebugIds.EXTERNAL_STORAGE_SPACE_CHART_WRAPPER_PANEL
		                .toString());
		externalStorageSpacePanelWrapperPanel.setStyleAttribute("border-top",
		        "thin solid #C0C8CF");
		externalStorageSpacePanelWrapperPanel.setStyleAttribute(
		        "margin-bottom", "10px");
		externalStorageSpacePanelWrapperPanel.setWidth("100%");
		externalStorageSpacePanelWrapperPanel.setStyleAttribute("padding-top",
		        "5px");
		nameandLegentPanel = new HorizontalPanel();
		// Both injected dependencies are stored before initUI runs, because addTitlePanel reads
		// chartMessageInstance for the title text.
		this.storageImagesInstance = storageImagesInstance;
		this.chartMessageInstance = chartMessageInstance;
		initUI();
	}

	private void initUI() {
		// Must exist before addTitlePanel, which passes it as the label's layout data; the label
		// gets half the row width and is aligned left.
		leftChartLabelStyle = new TableData("50%", "100%");
		leftChartLabelStyle.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
		addTitlePanel();
		addChartPanel();
	}

	private void addChartPanel() {
		LayoutContainer externalStorageSpacePanel = new LayoutContainer(
		        new RowLayout());
		externalStorageSpacePanel.setWidth(380);
		externalStorageSpacePanel.setStyleAttribute("padding-left", "75px");
		chartPanel = new HorizontalPanel();
		chartPanel
		        .ensureDebugId(AggregateExternalCapacityBeakOutChartDebugIds.EXTERNAL_STORAGE_SPACE_CHART_PANEL
		                .toString());
		chartPanel.setTableWidth("100%");
		chartPanel.setStyleAttribute("margin-bottom", "3px");
		externalStorageSpacePanel.add(chartPanel);

		externalStorageSpacePanelWrapperPanel.add(externalStorageSpacePanel);
	}

	private void addTitlePanel() {
		nameandLegentPanel.setHeight(15);
		nameandLegentPanel.setStyleAttribute("padding-bottom", "20px");
		nameandLegentPanel.setTableWidth("100%");
		Label chartName = new Label(chartMessageInstance
		        .externalCapacityTierTitle());
		chartName.setStyleAttribute("font-weight", "bold");
		chartName.setStyleAttribute("font-size", "13px");
		chartName
		        .ensureDebugId(AggregateExternalCapacityBeakOutChartDebugIds.EXTERNAL_STORAGE_SPACE_CHART_NAME
		                .toString());
		chartName.setStyleAttribute("padding-left", "10px");
		nameandLegentPanel.add(chartName, leftChartLabelStyle);

		externalStorageSpacePanelWrapperPanel.add(nameandLegentPanel);
	}

	@Override
	public Widget asWidget() {
		return externalStorageSpacePanelWrapperPanel;
	}

	@Override
	public void updateExternalcapacityInfo(
	        AggregateSummaryDto aggregateSummaryDto) {
		// Clearing first means repeated updates replace the cards instead of appending after the
		// old ones.
		chartPanel.removeAll();
		MappedObjectStoreDto primaryObjectStoreDto = null;
		MappedObjectStoreDto secondaryObjectSoreDto = null;
		// The list must not be null, since the loop iterates it directly; an empty list leaves the
		// strip empty.
		List<MappedObjectStoreDto> mappedObjectStores = aggregateSummaryDto
		        .getMappedObjectStoreDtos();
		// With more than one primary or more than one secondary in the list, the last one of each
		// kind wins and the earlier ones are not drawn.
		for (MappedObjectStoreDto mappedObjectStoresDto : mappedObjectStores) {
			if (mappedObjectStoresDto.isPrimary()) {
				primaryObjectStoreDto = mappedObjectStoresDto;
			} else {
				secondaryObjectSoreDto = mappedObjectStoresDto;
			}

		}

		if (primaryObjectStoreDto != null) {
			addChart(primaryObjectStoreDto);
		}

		// The relationship tooltip reads the primary store's name, so a secondary with no primary
		// in the list is shown alone, without the relationship icon.
		if (secondaryObjectSoreDto != null && primaryObjectStoreDto != null) {
			HorizontalPanel realtionshipPanel = new HorizontalPanel();
			realtionshipPanel.setWidth("45px");
			realtionshipPanel.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
			realtionshipPanel
			        .ensureDebugId(AggregateExternalCapacityBeakOutChartDebugIds.EXTERNAL_STORAGE_SPACE_CHART_RELATIONSHIP
			                .toString());
			Image realtionshipImage = new Image(
			        storageImagesInstance.cloudMirror());
			realtionshipPanel.add(realtionshipImage);
			// Both store names are HTML-escaped with fromString before going into the message, so
			// the combined text can then be taken as safe markup for the tooltip.
			realtionshipPanel.setToolTip(NwfSafeHtmlUtils
			        .fromSafeConstant(
			                chartMessageInstance.reltionshipInfo(
			                        NwfSafeHtmlUtils.fromString(
			                                primaryObjectStoreDto
			                                        .getObjectstoreConfigDto()
			                                        .getName()).asString(),
			                        NwfSafeHtmlUtils.fromString(
			                                secondaryObjectSoreDto
			                                        .getObjectstoreConfigDto()
			                                        .getName()).asString()))
			        .asString());
			// Added after the primary card and before the secondary card, so the mirror icon sits
			// between them.
			chartPanel.add(realtionshipPanel);
			addChart(secondaryObjectSoreDto);
		} else if (secondaryObjectSoreDto != null) {
			addChart(secondaryObjectSoreDto);
		}
		// Forces a fresh layout of the wrapper so the children just added to chartPanel are sized
		// and shown.
		externalStorageSpacePanelWrapperPanel.layout(true);
	}

	/**
	 * Builds one store card as a vertical stack, from top to bottom: the health icon with the
	 * health description as its tooltip, the truncated store name, and the used capacity in
	 * abbreviated byte units in bold. The card is appended to the right end of chartPanel.
	 */
	private void addChart(MappedObjectStoreDto mirroredObjectStoreDto) {
		VerticalPanel mirroredObstorePanel = new VerticalPanel();
		mirroredObstorePanel.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
		HorizontalPanel imagePanel = new HorizontalPanel();
		imagePanel.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
		imagePanel.add(getImage(mirroredObjectStoreDto
		        .getObjectstoreConfigDto()));
		// The health description is escaped before it is used as tooltip text.
		imagePanel
		        .setToolTip(NwfSafeHtmlUtils
		                .fromString(
		                        mirroredObjectStoreDto.getObjectstoreConfigDto()
		                                .getHealthStatusDescription())
		                .asString());
		mirroredObstorePanel.add(imagePanel);

		HorizontalPanel objectStoreNamePanel = getLabelPanel(new TruncatedText(
		        mirroredObjectStoreDto.getObjectstoreConfigDto().getName()));
		mirroredObstorePanel.add(objectStoreNamePanel);

		Label usedExternalCapacitySpaceLabel = new Label(chartMessageInstance
		        .usedCapacityMessage(
		                NumberAbbreviationUtils
		                        .abbreviateBytes(mirroredObjectStoreDto
		                                .getUsedExternalCapacity())).asString());
		usedExternalCapacitySpaceLabel.setStyleAttribute("font-weight", "bold");

		mirroredObstorePanel.add(getLabelPanel(usedExternalCapacitySpaceLabel));
		chartPanel.add(mirroredObstorePanel);

	}

	/**
	 * Only HealthStatus.Normal gets the plain cloud icon; every other status, including a null
	 * status, falls through to the warning icon.
	 */
	private Widget getImage(ObjectstoreConfigDto objectstoreConfigDto) {
		ImageResource image = null;
		if (objectstoreConfigDto.getHealthStatus() == HealthStatus.Normal) {
			image = storageImagesInstance.cloud();
		} else {
			image = storageImagesInstance.cloudWarning();
		}
		return new Image(image);
	}

	/**
	 * Wraps a widget in a full-width, centered row 15 px high with a 3 px bottom gap; each card
	 * uses it for its name line and its capacity line.
	 */
	private HorizontalPanel getLabelPanel(Widget label) {
		HorizontalPanel labelPanel = new HorizontalPanel();
		labelPanel.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
		labelPanel.setHeight(15);
		labelPanel.setTableWidth("100%");
		labelPanel.setStyleAttribute("margin-bottom", "3px");
		labelPanel.add(label);
		return labelPanel;
	}
}
