package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.ConstituentRole;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterPresenter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterValidator;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.validator.Validator;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to create {@code ColumnConfig} objects that
 * are appropriate for rendering and filtering storage-specific data.
 */
@Singleton
public class LiveGridColumnUtil<T extends ManagedObjectDto> {
	/**
	 * This empty string is what every getter and renderer here returns for null or unmapped input.
	 */
	public static final String EMPTY_STRING = "";
	public static final int NAME_COLUMN_WIDTH = 230;
	public static final int COLUMN_WIDTH = 100;
	private static final int STATUS_COLUMN_WIDTH = 42;
	private static final String PERCENTAGE_GRID_DISPLAY_FORMAT = "0.00";
	private static final String PERCENTAGE_TOOLTIP_DISPLAY_FORMAT = "0.0000";
	private static final int CONSTITUENT_ROLE_COLUMN_WIDTH = 125;

	/**
	 * The number on each constant is its default column width in pixels, used when a column is
	 * built from that type.
	 */
	public enum ColumnType
	{
		OBJECT_NAME(150),
	    OBJECT_ID(100),
		AVAILABLE_DATA_CAPACITY(160),
		USED_DATA_CAPACITY(140),
		AVAILABLE_DATA_PERCENTAGE(140),
		USED_DATA_PERCENTAGE(105),
		LOGICAL_SPACE_USED_DATA_PERCENTAGE(145),
		RAW_CAPACITY(100),
		STORABLE_CAPACITY(123),
		TOTAL_DATA_CAPACITY(135);

		private final int columnSize;

		ColumnType(int size)
		{
			this.columnSize = size;
		}

		public int getColumnSize()
		{
			return this.columnSize;
		}
	}

    private ObjectEventStatusPreview eventStatusPreviewPanel;
    private CommonImages commonImages;
    private StorageConstants storageConstants;
    private OnCommandConstants onCommandConstants;

    /**
     * Injector should use this to inject {@code StorageConstants} object
     *
     * @param storageConstants Populated instance of {@code StorageConstants}
     */
    @Inject
    public void setStorageConstants(StorageConstants storageConstants) {
        this.storageConstants = storageConstants;
    }

    /**
     * Injector should use this to inject an instance of
     * {@code CommonImages}
     *
     * @param commonImages Populated instance of {@code CommonImages}
     */
    @Inject
    public void setCommonImages(CommonImages commonImages) {
        this.commonImages = commonImages;
    }

    @Inject
    public void setObjectEventStatusPreviewPanel(ObjectEventStatusPreview eventStatusPreviewPanel) {
        this.eventStatusPreviewPanel = eventStatusPreviewPanel;
    }

    @Inject
    public void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

    /**
     * @param id ID of the column to create (should have correct case for a JS Bean).
     * @param label Column label.
     * @param objectNameRenderer Renderer to use for the column.
     * @return {@code LiveGridColumnConfig} Object name column to be added to a {@code LiveGrid}.
     */
    public LiveGridColumnConfig createObjectNameColumn(String id, String label,
            ItemModelRenderer<T> objectNameRenderer) {
        // Create a column config object using the entities properties and label using the widths provide
        LiveGridColumnConfig column = new LiveGridColumnConfig(id, label, ColumnType.OBJECT_NAME.getColumnSize());

        // Set the appropriate filter for the StorageObject name
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(id)));

        // Set the appropriate sort criteria for the StorageObject name, using default values
        column.setSortCriteria(new SortCriteria(id));
        // When the caller passes no renderer, names are drawn as plain safe strings. A null row
        // renders as an empty string, not an error.
        ItemModelRenderer<T> nameRenderer = objectNameRenderer;
        if (nameRenderer == null)
        {
            nameRenderer = new SafeStringItemModelRenderer<T>() {
                @Override
                public String renderAsString(T liveListDto) {
                    String name = EMPTY_STRING;
                    if (liveListDto != null) {
                        name = liveListDto.getName();
                    }
                    return name;
                }
            };
        }

        // Set the renderer for the StorageObject Name
        column.setRenderer(nameRenderer);

        // return the column
        return column;
    }

	/**
	 * Builds an id column with a numeric filter and sorting on the id. The renderer argument is
	 * optional and is used for the id when given.
	 */
	public LiveGridColumnConfig createObjectIdColumn(String id, String label,
			ItemModelRenderer<T> objectNameRenderer) {
		LiveGridColumnConfig column = new LiveGridColumnConfig(id, label,
				ColumnType.OBJECT_ID.getColumnSize());

		// Set the filterPresenter with NumberFilterCriteria(id)
		column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria(id)));

		// Sorting on Id
		column.setSortCriteria(new SortCriteria(id));
		ItemModelRenderer<T> idRenderer = objectNameRenderer;

		if(null == idRenderer)
		{
			idRenderer = new SafeStringItemModelRenderer<T>() {
				@Override
				public String renderAsString(T liveListDto) {
					// Null ids render as an empty string. Unlike the name renderer, a null row
					// object is not checked here.
					return (null != liveListDto.getId())?liveListDto.getId().toString() :  EMPTY_STRING;
				}
			};
		}
		column.setRenderer(idRenderer);
		return column;

	}

    public LiveGridColumnConfig getStatusColumnConfig() {
        return getStatusColumnConfig(getStatusRenderer());
    }

    /**
     * The same status column as getStatusColumnConfig, but with the volume status title.
     */
    public LiveGridColumnConfig getVolumeStatusColumnConfig() {
        return getStatusColumnConfig(getStatusRenderer(),
                storageConstants.volumeStatus());
    }

    /**
     * @param id                   ID of the column to create (should have correct case for a JS Bean).
     * @param label                Column label.
     * @param columnSize           Size of the column
     * @param renderer             Renderer for the column.
     * @return the column
     */
    public LiveGridColumnConfig createStringColumn(String id, String label, int columnSize, ItemModelRenderer<T> renderer) {

        // A general string column with a text filter and sorting on the given id. The renderer is
        // used exactly as passed, with no default.
        LiveGridColumnConfig column = new LiveGridColumnConfig(id, label, columnSize);

        // Set a string filter for the column
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(id)));

        // Set the sort criteria for the column, using default values
        column.setSortCriteria(new SortCriteria(id));

        column.setRenderer(renderer);
        return column;
    }

    /**
     * @param id ID of the column to create.
     * @param columnType Column type.
     * @param renderer             Renderer for the column.
     * @return the column
     */
    public LiveGridColumnConfig createPercentageColumn(String id, ColumnType columnType, ItemModelRenderer<T> renderer) {
        String columnName = null;
        boolean hidden = false;
        // Only the three percentage types have a label. Any other ColumnType falls through to the
        // default branch, so the column gets a null header and stays visible.
        switch(columnType) {
            case USED_DATA_PERCENTAGE:
                columnName = storageConstants.usedDataPercentage();
                // All three percentage columns start hidden, so the user has to switch them on
                // from the column menu.
                hidden = true;
                break;
            case AVAILABLE_DATA_PERCENTAGE:
              columnName = storageConstants.availablePercent();
              hidden = true;
              break;
            case LOGICAL_SPACE_USED_DATA_PERCENTAGE:
              columnName = storageConstants.logicalSpaceUsedPercentage();
              hidden = true;
              break;
            default:
              break;
        }
        LiveGridColumnConfig column = new LiveGridColumnConfig(id, columnName, columnType.getColumnSize());
        // Sets the sort criteria, renderer and right alignment on the column. The filter presenter
        // is assigned on the next line, after this call, so it is the one the column keeps.
        getCustomRangeFilterAndCustomizeColumn(column, id, renderer);
        // Percentage columns filter through the shared number filter from StorageUtils. The
        // CustomRangeFilter built by the helper above is discarded here.
        column.setFilterPresenter(StorageUtils.getCustomNumberFilterPresenter(new NumberFilterCriteria(id)));
        column.setHidden(hidden);
        return column;
    }

    /**
     * @param id ID of the column to create.
     * @param label the value of label
     * @param columnSize the value columnSize
     * @param renderer             Renderer for the column.
     * @param numberType the value of numberType
     * @return the column
     */
    public LiveGridColumnConfig createNumberColumn(String id, String label, int columnSize, ItemModelRenderer<T> renderer,
            Class<? extends Number> numberType) {
        // Like the percentage column, but the number filter is typed by numberType, so input is
        // parsed to that kind of number.
        LiveGridColumnConfig column = new LiveGridColumnConfig(id, label, columnSize);
        getCustomRangeFilterAndCustomizeColumn(column, id, renderer);
        column.setFilterPresenter(StorageUtils.getCustomNumberFilterPresenter(new NumberFilterCriteria(id), numberType));
        return column;
    }

    /**
     * @param id ID of the column to create.
     * @param columnType Column type.
     * @param renderer             Renderer for the column.
     * @return the column
     */
    public LiveGridColumnConfig createCapacityColumn(String id, ColumnType columnType, ItemModelRenderer<T> renderer) {
        boolean hidden = false;
        // The result is null for any ColumnType that is not a capacity type. In that case the
        // column has no header and is never hidden.
        String columnName = getLocalizedColumnType(columnType);
        // Only the used-capacity column starts hidden. The check compares localized strings, not
        // the enum. If another capacity label ever localizes to the same text (case ignored), that
        // column would be hidden too.
        if(columnName != null && columnName.equalsIgnoreCase(storageConstants.usedDataCapacity()) ) {
            hidden = true;
        }
        LiveGridColumnConfig column = new LiveGridColumnConfig(id, columnName, columnType.getColumnSize());
        // Capacity columns keep the range filter view from the helper. It is handed to the
        // presenter, so the equals, greater and lesser fields are checked by the range validator.
        CustomRangeFilter totalFilterView = getCustomRangeFilterAndCustomizeColumn(column, id, renderer);
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(id), totalFilterView));
        column.setHidden(hidden);
        return column;
    }

    /**
     * Get custom range filter column.
     *
     * @param id                              the value of id
     * @param columnName                      the value of columnName
     * @param columnWidth                     the value of columnWidth
     * @param renderer                        Renderer for the column.
     * @return LiveGridColumnConfig.
     */
    public LiveGridColumnConfig createCustomRangeFilterColumn(String id, String columnName, int columnWidth,
            ItemModelRenderer<T> renderer) {
        // A range-filter column with a caller-supplied header and width, for values that have no
        // ColumnType.
        LiveGridColumnConfig column = new LiveGridColumnConfig(id, columnName, columnWidth);
        CustomRangeFilter totalFilterView = getCustomRangeFilterAndCustomizeColumn(column, id, renderer);
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(id), totalFilterView));
        return column;
    }

    /**
     * Creates the data percentage widget.
     *
     * @param dataPercentage data percentage
     * @return {@code Widget}
     */
    public static Widget createDataPercentageWidget(Double dataPercentage) {
        // A null percentage returns a null widget, not an empty label, so callers must handle
        // null.
        Label label = null;
        if (dataPercentage != null) {
            label = new Label();
            // The cell shows two decimals and the tooltip four. For example, 12.34567 is shown as
            // 12.35 with the tooltip 12.3457, assuming StorageUtils.formatDouble rounds.
            label.setHtml(StorageUtils.formatDouble(
                    LiveGridColumnUtil.PERCENTAGE_GRID_DISPLAY_FORMAT,
                    dataPercentage).asString());
            label.setToolTip(StorageUtils.formatDouble(
                    LiveGridColumnUtil.PERCENTAGE_TOOLTIP_DISPLAY_FORMAT,
                    dataPercentage).asString());
        }
        return label;
    }

    /**
     * @return {@code LiveGridColumnConfig} status column to be added to a {@code LiveGrid}.
     */
    public LiveGridColumnConfig getStatusColumnConfig(
            ObjectStatusRenderer objectStatusRenderer) {
        return getStatusColumnConfig(objectStatusRenderer,
                storageConstants.status());
    }

    public LiveGridColumnConfig getStatusColumnConfig(
            ObjectStatusRenderer objectStatusRenderer, String title) {
        // The id "healthStatus" is fixed here and in the default sort. Every status column filters
        // and sorts on that one property, whatever title it is given.
        LiveGridColumnConfig column = new LiveGridColumnConfig(
                "healthStatus",
                title, STATUS_COLUMN_WIDTH);

        EnumFilterCriteria<HealthStatus> criteria =
            new EnumFilterCriteria<HealthStatus>("healthStatus");

        column.setFilterPresenter(
                new ExternalEnumFilterPresenter<HealthStatus>(
                        StorageUtils.getHealthStatusEnumFilterList(
                                storageConstants, commonImages),
                        criteria));
        // The status column starts as the active sort. getDefaultHealthColumnCriteria sorts
        // descending, so the first load orders rows by health status in descending order.
        column.setSortCriteria(getDefaultHealthColumnCriteria()).setActive(true);
        column.setAlignment(Style.HorizontalAlignment.CENTER);

        column.setRenderer(objectStatusRenderer);
        return column;
    }

    /**
     * Each call makes a new renderer bound to the injected preview panel and images. It needs
     * setter injection to have run first.
     */
    public ObjectStatusRenderer getStatusRenderer() {
        return new ObjectStatusRenderer(eventStatusPreviewPanel, commonImages);
    }

    /**
     * Retrieves the state column configuration for the volume or
     * aggregate live list.
     *
     * @param serverStateString
     *            - The state string returned from the server.
     * @param objectTypeDiscriminator
     *        - The storage object type.
     * @return The column configuration.
     */
    public LiveGridColumnConfig getStateColumnConfig(
            String serverStateString,
            StorageObjectTypeDiscriminator objectTypeDiscriminator) {
            // The state column is 70 px wide and uses the server's state string as both the column
            // id and the filter and sort property.
            LiveGridColumnConfig column = new LiveGridColumnConfig(
                serverStateString, storageConstants.state(), 70);

        EnumFilterCriteria<ObjectState> stateCriteria =
            new EnumFilterCriteria<ObjectState>(serverStateString);

        // Volumes use an external enum filter and aggregates an inline one. For any other
        // discriminator the column has no filter and can only be sorted.
        switch(objectTypeDiscriminator) {
        case Volume:
            column.setFilterPresenter(getVolumeStateEnumFilterPresenter(stateCriteria));
            break;
        case Aggregate:
            column.setFilterPresenter(getAggregateStateEnumFilterPresenter(stateCriteria));
            break;
         default:
             break;
        }

        column.setSortCriteria(new SortCriteria(serverStateString));
        return column;
    }

    /**
     * @param safeStringItemModelRenderer Renderer for the column.
     * @return {@code LiveGridColumnConfig} Constituent role column to be added to a {@code LiveGrid}.
     */
    public LiveGridColumnConfig getConstituentRoleColumnConfig(String columnId, String columnName,
            SafeStringItemModelRenderer<VolumeLiveListDto> safeStringItemModelRenderer) {
        // Constituent role columns have a fixed width of 125 px and filter on the same id they
        // sort on.
        LiveGridColumnConfig column = new LiveGridColumnConfig(columnId, columnName, CONSTITUENT_ROLE_COLUMN_WIDTH);
        column.setFilterPresenter(getConstituentRoleEnumFilterPresenter(columnId));
        column.setSortCriteria(new SortCriteria(columnId));
        column.setRenderer(safeStringItemModelRenderer);
        return column;
    }

    /**
     * Get the localized volume object state.
     *
     * @param volumeState the value of state
     * @return the localized volumeState
     */
    public String getLocalizedVolumeState(ObjectState volumeState) {
        // A null state, or one not listed below, yields an empty string. This keeps cells and
        // filter labels blank rather than null.
        String localizedVolumeState = EMPTY_STRING;
        if (volumeState != null) {
            switch (volumeState) {
            case ONLINE:
                localizedVolumeState = storageConstants.online();
                break;
            case OFFLINE:
                localizedVolumeState = storageConstants.offline();
                break;
            case RESTRICTED:
                localizedVolumeState = storageConstants.restricted();
                break;
            case MIXED:
                localizedVolumeState = storageConstants.mixed();
                break;
             default:
                break;
            }
        }
        return localizedVolumeState;
    }

    /**
     * Get the localized vserver object state.
     *
     * @param vserverState the value of state
     * @return the localized vserverState
     */
    public String getLocalizedVserverState(ObjectState vserverState) {
        // Storage VM states use availability wording. ONLINE shows as available, OFFLINE as not
        // available and MIXED as partially available. RESTRICTED and the other states show as
        // empty.
        String localizedVserverState = EMPTY_STRING;
        if (vserverState != null) {
            switch (vserverState) {
            case ONLINE:
                localizedVserverState = onCommandConstants.available();
                break;
            case OFFLINE:
                localizedVserverState = onCommandConstants.notAvailable();
                break;
            case MIXED:
                localizedVserverState = onCommandConstants.partiallyAvailable();
                break;
             default:
                break;
            }
        }
        return localizedVserverState;
    }

    /**
     * Get the localized aggregate object state.
     *
     * @param aggregateState the value of state
     * @return the localized aggregateState
     */
    public String getLocalizedAggregateState(ObjectState aggregateState) {
        // Aggregates map every listed state. An unlisted value or null still gives an empty
        // string.
        String localizedAggregateState = EMPTY_STRING;
        if (aggregateState != null) {
            switch (aggregateState) {
            case ONLINE:
                localizedAggregateState = storageConstants.online();
                break;
            case OFFLINE:
                localizedAggregateState = storageConstants.offline();
                break;
            case RESTRICTED:
                localizedAggregateState = storageConstants.restricted();
                break;
            case IRON_RESTRICTED:
                localizedAggregateState = storageConstants.ironRestricted();
                break;
            case CREATING:
                localizedAggregateState = storageConstants.creating();
                break;
            case DESTROYING:
                localizedAggregateState = storageConstants.destroying();
                break;
            case FAILED:
                localizedAggregateState = storageConstants.failed();
                break;
            case FROZEN:
                localizedAggregateState = storageConstants.frozen();
                break;
            case INCONSISTENT:
                localizedAggregateState = storageConstants.incosistent();
                break;
            case MOUNTING:
                localizedAggregateState = storageConstants.mounting();
                break;
            case PARTIAL:
                localizedAggregateState = storageConstants.partial();
                break;
            case QUIESCED:
                localizedAggregateState = storageConstants.quiesed();
                break;
            case QUIESCING:
                localizedAggregateState = storageConstants.quiescing();
                break;
            case REVERTED:
                localizedAggregateState = storageConstants.reverted();
                break;
            case UNMOUNTED:
                localizedAggregateState = storageConstants.unmounted();
                break;
            case UNMOUNTING:
                localizedAggregateState = storageConstants.unmounting();
                break;
            case UNKNOWN:
                localizedAggregateState = storageConstants.unknown();
                break;
             default:
                break;
            }
        }
        return localizedAggregateState;
    }

    /**
     * The filter offers exactly the three roles that getLocalizedConstituentRole maps. A role
     * added to the enum needs an entry in both places.
     */
    private EnumFilterPresenter<ConstituentRole> getConstituentRoleEnumFilterPresenter(String columnId) {
        EnumFilterCriteria<ConstituentRole> constituentRoleFilterCriteria =
                new EnumFilterCriteria<ConstituentRole>(columnId);
        EnumFilterList<ConstituentRole> constituentRoleList = new EnumFilterList<ConstituentRole>();
        constituentRoleList.add(ConstituentRole.DATA,
                getLocalizedConstituentRole(ConstituentRole.DATA));
        constituentRoleList.add(ConstituentRole.NAMESPACE,
                getLocalizedConstituentRole(ConstituentRole.NAMESPACE));
        constituentRoleList.add(ConstituentRole.NS_MIRROR,
                getLocalizedConstituentRole(ConstituentRole.NS_MIRROR));

        return new EnumFilterPresenter<ConstituentRole>(constituentRoleList, constituentRoleFilterCriteria);
    }

    /**
     * Retrieves the volume state filter presenter.
     *
     * @param stateCriteria
     *            - The criteria for the filter.
     *
     * @return The volume state filter presenter.
     */
    private ExternalEnumFilterPresenter<ObjectState> getVolumeStateEnumFilterPresenter(
            EnumFilterCriteria<ObjectState> stateCriteria) {
        EnumFilterList<ObjectState> stateList = new EnumFilterList<ObjectState>();
        // The volume filter offers only the four states that getLocalizedVolumeState maps. Any
        // other state would show as an empty label.
        stateList.add(ObjectState.OFFLINE,
                getLocalizedVolumeState(ObjectState.OFFLINE));
        stateList.add(ObjectState.ONLINE,
                getLocalizedVolumeState(ObjectState.ONLINE));
        stateList.add(ObjectState.MIXED,
                getLocalizedVolumeState(ObjectState.MIXED));
        stateList.add(ObjectState.RESTRICTED,
                getLocalizedVolumeState(ObjectState.RESTRICTED));

        return new ExternalEnumFilterPresenter<ObjectState>(stateList,
                stateCriteria);
    }

    /**
     * Retrieves the aggregate state filter presenter.
     *
     * @param stateCriteria
     *            - The criteria for the filter.
     *
     * @return The aggregate state filter presenter.
     */
    private EnumFilterPresenter<ObjectState> getAggregateStateEnumFilterPresenter(
            EnumFilterCriteria<ObjectState> stateCriteria) {
        // The aggregate filter lists every state that getLocalizedAggregateState maps, so each
        // entry has a non-empty label.
        EnumFilterList<ObjectState> stateList = new EnumFilterList<ObjectState>();
        stateList.add(ObjectState.OFFLINE,
                   getLocalizedAggregateState(ObjectState.OFFLINE));
        stateList.add(ObjectState.ONLINE,
                getLocalizedAggregateState(ObjectState.ONLINE));
        stateList.add(ObjectState.RESTRICTED,
                getLocalizedAggregateState(ObjectState.RESTRICTED));
        stateList.add(ObjectState.CREATING,
                getLocalizedAggregateState(ObjectState.CREATING));
        stateList.add(ObjectState.DESTROYING,
                getLocalizedAggregateState(ObjectState.DESTROYING));
        stateList.add(ObjectState.FAILED,
                getLocalizedAggregateState(ObjectState.FAILED));
        stateList.add(ObjectState.FROZEN,
                getLocalizedAggregateState(ObjectState.FROZEN));
        stateList.add(ObjectState.INCONSISTENT,
                getLocalizedAggregateState(ObjectState.INCONSISTENT));
        stateList.add(ObjectState.IRON_RESTRICTED,
                getLocalizedAggregateState(ObjectState.IRON_RESTRICTED));
        stateList.add(ObjectState.MOUNTING,
                getLocalizedAggregateState(ObjectState.MOUNTING));
        stateList.add(ObjectState.PARTIAL,
                getLocalizedAggregateState(ObjectState.PARTIAL));
        stateList.add(ObjectState.QUIESCED,
                getLocalizedAggregateState(ObjectState.QUIESCED));
        stateList.add(ObjectState.QUIESCING,
                getLocalizedAggregateState(ObjectState.QUIESCING));
        stateList.add(ObjectState.REVERTED,
                getLocalizedAggregateState(ObjectState.REVERTED));
        stateList.add(ObjectState.UNMOUNTED,
                getLocalizedAggregateState(ObjectState.UNMOUNTED));
        stateList.add(ObjectState.UNMOUNTING,
                getLocalizedAggregateState(ObjectState.UNMOUNTING));
        stateList.add(ObjectState.UNKNOWN,
                getLocalizedAggregateState(ObjectState.UNKNOWN));
        return new EnumFilterPresenter<ObjectState>(stateList,
                stateCriteria);
    }

    /**
     * Get the localized ConstituentRole.
     *
     * @param constituentRole type.
     * @return the localized constituent role
     */
    public String getLocalizedConstituentRole(ConstituentRole constituentRole) {
        // A null or unmapped role gives an empty string.
        String localizedConstituentRole = EMPTY_STRING;
        if (constituentRole != null) {
            switch (constituentRole) {
            case DATA:
                localizedConstituentRole = onCommandConstants.data();
                break;
            case NAMESPACE:
                localizedConstituentRole = onCommandConstants.namespace();
                break;
            case NS_MIRROR:
                localizedConstituentRole = onCommandConstants.namespaceMirror();
                break;
            default:
                break;
            }
        }
        return localizedConstituentRole;
    }

    /**
     * Get the localized column types.
     *
     * @param columnType the column type
     * @return the localized columnType
     */
    @VisibleForTesting
    String getLocalizedColumnType(ColumnType columnType) {
        // Returns null, not an empty string, for null or non-capacity types. createCapacityColumn
        // relies on the null check before comparing labels.
        String columnName = null;
        if (columnType != null) {
            switch (columnType) {
            case USED_DATA_CAPACITY:
                columnName = storageConstants.usedDataCapacity();
                break;
            case AVAILABLE_DATA_CAPACITY:
                columnName = storageConstants.availableDataCapacity();
                break;
            case TOTAL_DATA_CAPACITY:
                columnName = storageConstants.totalDataCapacity();
                break;
            case RAW_CAPACITY:
                columnName = storageConstants.rawCapacity();
                break;
            case STORABLE_CAPACITY:
                columnName = storageConstants.storableCapacity();
                break;
             default:
                break;
            }
        }
        return columnName;
    }

    /**
     * Get the custom range filter and set it to column
     *
     * @param column column attached to the range filter.
     * @param id column Id.
     * @param renderer Renderer for the column.
     * @return the CustomRangeFilter
     */
    private CustomRangeFilter getCustomRangeFilterAndCustomizeColumn(LiveGridColumnConfig column, String id,
            ItemModelRenderer<T> renderer) {
        // One validator list is shared by the equals, greater-than and less-than fields. All three
        // input boxes are checked the same way.
        CustomRangeFilter totalFilterView = new CustomRangeFilter();
        List<Validator<String>> validators = new ArrayList<Validator<String>>();
        validators.add(new CustomRangeFilterValidator());
        totalFilterView.setEqualsFieldValidators(validators);
        totalFilterView.setGreaterFieldValidators(validators);
        totalFilterView.setLesserFieldValidators(validators);
        // Every numeric and range column sorts on its own id and is right-aligned, so numbers line
        // up by their last digit.
        column.setSortCriteria(new SortCriteria(id));
        column.setRenderer(renderer);
        column.setAlignment(Style.HorizontalAlignment.RIGHT);
        return totalFilterView;
    }

    /**
     * Get Yes/No based on boolean parameter
     *
     * @param isYes boolean parameter
     * @return localized yes or no string
     */
    public String getYesNoStringFromBoolean(Boolean isYes) {
        // Three-way result. True gives Yes, false gives No, and null gives an empty string, so
        // unknown values stay blank.
        String isYesString = EMPTY_STRING;
        if (isYes != null) {
            if (isYes) {
                isYesString = onCommandConstants.yes();
            } else {
                isYesString = onCommandConstants.no();
            }
        }

        return isYesString;
    }

    /**
     * Gets the yes no filter presenter.
     *
     * @param columnId the column id
     * @return the yes no filter presenter
     */
    public EnumFilterPresenter<BooleanTransformationProperty> getYesNoFilterPresenter(String columnId) {
        // TRUE and FALSE get their labels through the same yes/no lookup used for cell text, so
        // the filter and the cells always agree.
        EnumFilterList<BooleanTransformationProperty> filterList =
               new EnumFilterList<BooleanTransformationProperty>();
           filterList.add(BooleanTransformationProperty.TRUE,
                 getYesNoStringFromBoolean(BooleanTransformationProperty.TRUE.getValue()));
           filterList.add(BooleanTransformationProperty.FALSE,
                 getYesNoStringFromBoolean(BooleanTransformationProperty.FALSE.getValue()));

           // The criteria start with every value in the list. Both Yes and No are included until
           // the user narrows the filter.
           EnumFilterCriteria<BooleanTransformationProperty> filterCriteria =
               new EnumFilterCriteria<BooleanTransformationProperty>(
                       columnId, filterList.getValues());

           return new EnumFilterPresenter<BooleanTransformationProperty>(
                   filterList, filterCriteria);
    }

    public StorageConstants getStorageConstants() {
        return this.storageConstants;
    }

    /**
     * Shared, static default sort on "healthStatus", descending. Callers outside the status column
     * can use it to match the grid's first ordering.
     */
    public static SortCriteria getDefaultHealthColumnCriteria() {
        SortCriteria healthSortCriteria = new SortCriteria("healthStatus");
        healthSortCriteria.setSortAscending(false);
        return healthSortCriteria;
    }
}
