/*
 * Shows a titled, bordered grid of capacity health rows for storage objects. The constructor
 * creates the store and its sorter. updateCapacityList replaces the store contents with BeanModels
 * wrapping each CapacityHealthDto. onRender builds the grid over that store using the columns from
 * getColumnModel. Subclasses supply the title, the name column header and the place to navigate
 * to, while the cell renderers rely on the injected static constants and place controller.
 * baseDebugId is read in onRender and scopeRefDto when severity cells render, so both should be
 * set before those steps.
 */
package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.Store;
import com.extjs.gxt.ui.client.store.StoreSorter;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectCapacityGridView;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.progressbar.SimpleProgressBar;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Grid panel for {@link StorageObjectCapacityGridView} holds the UI components for
 * capacity grid view.
 */
public abstract class AbstractStorageObjectCapacityGridPanel extends LayoutContainer implements
		StorageObjectCapacityGridView
{
	/**
	 * Supplies the hover preview component drawn in each severity cell.
	 */
	@Inject
	private ObjectEventStatusPreview eventStatusPreviewPanel;

	@Inject
	protected CommonImages commonImages;

	/**
	 * Created in the constructor and shared with the grid, so data can be loaded before the panel
	 * renders.
	 */
	ListStore<BeanModel> objectStore;

	/**
	 * Shows the busy state over this container.
	 */
	private BusyPresenter busyPresenter = new BusyMessageDecorator(this);

	/**
	 * Static injected fields are filled only when the injector requests static injection for this
	 * class.
	 */
	@Inject
	private static OnCommandConstants constants;

	@Inject
	protected static StorageConstants storageConstants;

	@Inject
	private static PlaceController placeController;

	private static final int STATUS_COLUMN_WIDTH = 31;

	private static final int GRID_HEIGHT = 300;
	private static final int VOLUME_COLUMN_WIDTH = 195;
	private static final int USED_DATA_PERCENTAGE_COLUMN_WIDTH = 180;
	private static final int DAYSFULL_COLUMN_WIDTH = 120;
	/**
	 * Bar width inside the 180px used-capacity column, leaving room for the overcommitted label.
	 */
	private static final int CAPACITY_BAR_WIDTH = 110;
	private static final int THIN_PROVISIONED_COLUMN_WIDTH = 120;
	private static final int AGGREGATE_NAME_COLUMN_WIDTH = 180;

	/**
	 * Prefix of the grid debug id; if it is still null at render, string concatenation gives
	 * "null_GRID".
	 */
	private String baseDebugId;

	/**
	 * Passed to every severity preview as the scope of the events shown.
	 */
	private DomainObjectReferenceDto scopeRefDto;
		
	private StorageObjectTypeDiscriminator objectType;
	
	/**
	 * @param objectType
	 *            type of the storage objects shown in the grid
	 */
	public AbstractStorageObjectCapacityGridPanel(StorageObjectTypeDiscriminator objectType)
	{
		this.objectType =  objectType;
		createStore();
	}
	
	/**
	 * @return title of the grid, based on the storage object type
	 */
	protected abstract String getGridTitle();
	
	/**
	 * @param debugId base debug id used for the grid
	 */
	public void setBaseDebugId(String debugId)
	{
		this.baseDebugId = debugId;
	}

	/**
	 * @return header of the storage object name column
	 */
	protected abstract SafeHtml getStorageObjectColumnHeader();

	
	/**
	 * @param objectId id of the storage object
	 * @return place to navigate to when the object name is clicked, or null
	 */
	protected abstract ApplicationPlace getStorageObjectNavigationPlace(Long objectId);

	@Override
	protected void onRender(Element parent, int index)
	{
		super.onRender(parent, index);

		// The grid is built at render time over the store that already exists.
		NwfEditorGrid<BeanModel> objectGrid = new NwfEditorGrid<BeanModel>(objectStore, getColumnModel());
		objectGrid.addStyleName("object-capacity-grid");
		// RowLayout stacks the title above the grid.
		setLayout(new RowLayout());

		objectGrid.setHeight(GRID_HEIGHT);
		((NwfGridView) objectGrid.getView()).setAutoSelectFirstItem(false);

		LayoutContainer titlePanel = new LayoutContainer();
		// The subclass title is HTML-escaped before it is used as Html content.
		Html titleWidget = new Html(SafeHtmlUtils.htmlEscape(getGridTitle()));
		titleWidget.setStyleName("header-panel-title");
		titlePanel.add(titleWidget);

		// Full width, natural height and a 5px margin on all sides.
		add(titleWidget, new RowData(1, -1, new Margins(5)));
		
		setBorders(true);

		// CapacityGridDebugIds.Grid prints as "_GRID", so a base of "vol" gives "vol_GRID".
		objectGrid.ensureDebugId(baseDebugId + CapacityGridDebugIds.Grid.toString());
		add(objectGrid, new RowData(1, -1));
		
		// Lays out the children that were just added.
		layout();
	}

	private ListStore<BeanModel> createStore()
	{
		objectStore = new ListStore<BeanModel>();

		// Rows start sorted by severity, highest first.
		objectStore.setDefaultSort("severity", Style.SortDir.DESC);

		// Name and aggregate columns sort case-insensitively, while every other property uses the
		// default comparison; both values are expected to be non-null.
		StoreSorter<BeanModel> storeSorter = new StoreSorter<BeanModel>()
		{

			@Override
			public int compare(Store<BeanModel> store, BeanModel m1, BeanModel m2, String property)
			{
				if ("source".equals(property))
				{
					return caseInSensitiveCompareTo(((ManagedObjectDto) m1.get(property)).getFullName(),
							((ManagedObjectDto) m2.get(property)).getFullName());
				}
				else if ("aggrName".equals(property))
				{
					return caseInSensitiveCompareTo((String) m1.get(property), (String) m2.get(property));
				}
				else
				{
					return super.compare(store, m1, m2, property);
				}
			}

		};
		objectStore.setStoreSorter(storeSorter);

		return objectStore;
	}

	private int caseInSensitiveCompareTo(String s1, String s2)
	{
		// For example, "vol_B" against "vol_a" compares "vol_b" with "vol_a" and returns a
		// positive value, so vol_a sorts first.
		return s1.toLowerCase().compareTo(s2.toLowerCase());
	}

	private ColumnModel getColumnModel()
	{
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();

		// The status column has an empty header and is keyed by "severity".
		ColumnConfig severityColumn = new ColumnConfig("severity", "", STATUS_COLUMN_WIDTH);
		severityColumn.setRenderer(new GridCellRenderer<BeanModel>()
		{
			@Override
			public Object render(final BeanModel model, String property, ColumnData config, int rowIndex,
					int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
			{
				EventSeverity severity = (EventSeverity) model.get("severity");
				final Image severityIcon = EventUtils.getImageBySeverity(severity, commonImages);
				// The severity icon is wrapped in a preview bubble for the row's source object.
				return getContainerWithPreviewBubble(((ManagedObjectDto) model.get("source")), severityIcon);
			}
		});
		columns.add(severityColumn);

		ColumnConfig nameCol = new ColumnConfig("source", getStorageObjectColumnHeader().asString(),
				VOLUME_COLUMN_WIDTH);
		nameCol.setRenderer(new GridCellRenderer<BeanModel>()
		{

			@Override
			public Object render(final BeanModel model, String property, ColumnData config, int rowIndex,
					int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
			{
				// The full object name is shown; a click asks the subclass for a place using
				// objectId, and a null place means no navigation.
				TruncatedActionLabel nameLink = new TruncatedActionLabel(((ManagedObjectDto) model
						.get("source")).getFullName());
				nameLink.addClickListener(new Listener<BaseEvent>()
				{
					@Override
					public void handleEvent(BaseEvent be)
					{
						ApplicationPlace place = getStorageObjectNavigationPlace((Long) model.get("objectId"));
						if (place != null)
						{
							placeController.goTo(place);
						}
					}
				});
				return nameLink;
			}
		});
		columns.add(nameCol);

		ColumnConfig capacityColumn = new ColumnConfig("dfBytesUsedPercent", storageConstants.usedDataCapacity(),
				USED_DATA_PERCENTAGE_COLUMN_WIDTH);
		// Always prints two decimals, so 42.5 becomes "42.50".
		final NumberFormat formatter = NumberFormat.getFormat("0.00");
		capacityColumn.setRenderer(new GridCellRenderer<BeanModel>()
		{
			@Override
			public Object render(final BeanModel model, String property, ColumnData config, final int rowIndex,
					final int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
			{
				// dfBytesUsedPercent is divided directly below, so every row needs a value here.
				final Double percentageValue = model.get("dfBytesUsedPercent");
				final Double overCommitted = model.get("overcommittedSpacePercentage");
				final HorizontalPanel container = new HorizontalPanel();
				container.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
				SimpleProgressBar progressBar = new SimpleProgressBar();
				progressBar.addStyleName("capacity-bar");
				progressBar.setWidth(CAPACITY_BAR_WIDTH);
				// For example, 42.5 gives a fill of 0.425 and the text "42.50%".
				progressBar.updateProgress(percentageValue / 100 , formatter.format(percentageValue) + "%");
				container.add(progressBar);

				// Overcommitment is shown only when it is positive, as a parenthesised percentage
				// in the error severity colour with a tooltip.
				if (overCommitted != null && overCommitted > 0)
				{
					Label overCommittedLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant("(")
							.append(StringUtils.getFormattedPercentageValueForDisplay(overCommitted))
							.appendHtmlConstant(")").toSafeHtml().asString());
					overCommittedLabel.setStyleAttribute("color",
							StorageUtils.getEventSeverityColorCode(EventSeverity.error).getValue());
					overCommittedLabel.setToolTip(constants.overcommitted());
					overCommittedLabel.setStyleAttribute("padding-left", "5px");
					container.add(overCommittedLabel);
				}

				return container;

			}
		});

		//disable client side sorting
		capacityColumn.setSortable(false);
		columns.add(capacityColumn);

		ColumnConfig daysToFullColumn = new ColumnConfig("daysUntilFull", constants.daysToFull()
				, DAYSFULL_COLUMN_WIDTH);
		daysToFullColumn.setRenderer(new GridCellRenderer<BeanModel>()
		{

			@Override
			public Object render(final BeanModel model, String property, ColumnData config, int rowIndex,
					int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
			{
				// StorageUtils turns the days-until-full value into the displayed text.
				return StorageUtils.getDaysToFull(model.<Double> get("daysUntilFull"), storageConstants)
						.asString();
			}
		});
		columns.add(daysToFullColumn);

		// Thin-provisioned and aggregate columns are added only when the grid shows Vserver
		// objects.
		if (StorageObjectTypeDiscriminator.Vserver.equals(objectType))
		{
			ColumnConfig thinProvisionedColumn = new ColumnConfig("isThinProvisioned",
					constants.thinProvisioned(), THIN_PROVISIONED_COLUMN_WIDTH);
			thinProvisionedColumn.setRenderer(new GridCellRenderer<BeanModel>()
			{

				@Override
				public Object render(final BeanModel model, String property, ColumnData config, int rowIndex,
						int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
				{
					// The yes/no label is escaped before it is placed in the cell.
					return NwfSafeHtmlUtils.htmlEscape(StorageUtils.getBooleanLabel((Boolean) model
							.get("isThinProvisioned")));
				}
			});
			columns.add(thinProvisionedColumn);

			ColumnConfig aggregateNameColumn = new ColumnConfig("aggrName", constants.aggregates(),
					AGGREGATE_NAME_COLUMN_WIDTH);
			aggregateNameColumn.setRenderer(new GridCellRenderer<BeanModel>()
			{
				@Override
				public Object render(final BeanModel model, String property, ColumnData config, int rowIndex,
						int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
				{
					return NwfSafeHtmlUtils.htmlEscape((String) model.get("aggrName"));
				}
			});
			columns.add(aggregateNameColumn);
		}

		return new ColumnModel(columns);
	}

	@Override
	public void setBusy(boolean busy)
	{
		// Busy calls are ignored when no presenter exists.
		if (busyPresenter != null)
		{
			busyPresenter.setBusy(busy);
		}
	}
	
	@Override
	public boolean isBusy()
	{
		if (busyPresenter != null)
		{
			return busyPresenter.isBusy();
		}
		// Reports not busy when there is no presenter.
		return false;
	}

	@Override
	public void updateCapacityList(List<CapacityHealthDto> capacityDtoList)
	{
		//remove previous rows so the list is not duplicated
		clearView();
		// Each DTO is wrapped using the BeanModel factory for its runtime class; an empty list
		// leaves the store empty.
		for (CapacityHealthDto capacityDto : capacityDtoList)
		{
			BeanModel capacityBeanModel = BeanModelLookup.get().getFactory(capacityDto.getClass())
					.createModel(capacityDto);
			objectStore.add(capacityBeanModel);
		}
	}

	@Override
	public void clearView()
	{
		objectStore.removeAll();
	}

	private LayoutContainer getContainerWithPreviewBubble(final ManagedObjectDto item, Image severity)
	{
		// A 16px-wide holder for the preview component, which is built from the scope, the
		// object's reference, the icon, the name and the health status.
		LayoutContainer container = new LayoutContainer(new RowLayout());
		container.add(eventStatusPreviewPanel.getCapacityEventsPreviewComponent(scopeRefDto, item
				.asReference(), severity, item.getName(), item.getHealthStatus()));
		container.setWidth("16px");
		return container;
	}

	/**
	 * Lets BeanModelLookup find a BeanModel factory for CapacityHealthDto, which
	 * updateCapacityList relies on.
	 */
	@BeanModelMarker.BEAN(CapacityHealthDto.class)
	public interface CapacityHealthBean extends BeanModelMarker
	{
	}

	public DomainObjectReferenceDto getScopeRefDto()
	{
		return scopeRefDto;
	}

	/**
	 * Read when severity cells render, so it does not change cells that are already drawn.
	 */
	public void setScopeRefDto(DomainObjectReferenceDto scopeRefDto)
	{
		this.scopeRefDto = scopeRefDto;
	}

}
