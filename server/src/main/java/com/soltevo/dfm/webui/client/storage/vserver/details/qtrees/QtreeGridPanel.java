/*
 * Builds the qtree grid shown on a vserver details tab and wires it to its QtreeGridHandler. The
 * constructor sets up grid decorations and handler behaviour, registers this panel as the
 * handler's view, then adds the edit-threshold toolbar button. createGridColumns defines every
 * column: a field key for sorting and filtering, plus a renderer that reads the matching getter on
 * QTreeLiveListDto. afterRender reads the status column that createGridColumns stores, so columns
 * must be created before rendering. Split-panel wiring and the selected-row ids are both passed
 * through to the handler.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.common.collect.Lists;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.storage.AbstractQuotaUsedColumnRenderer;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.ObjectStatusRenderer;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.details.AbstractDetailsTabGridPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.qtree.QtreeDisabledActionIdsProvider;
import com.soltevo.dfm.webui.client.storage.qtree.action.EditQtreeThresholdAction;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumePreviewHandler;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumePreviewPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

@Singleton
public class QtreeGridPanel extends AbstractDetailsTabGridPanel<QTreeLiveListDto, QtreeGridHandler> implements
        QtreeLiveListView
{

    /**
     * Shared by the disk and file used-percentage columns: the width goes to both the column
     * config and its bar renderer, so the bar fills the column exactly.
     */
    private static final int USED_PERCENTAGE_COLUMN_WIDTH = 130;
    /**
     * Height handed to the used-percentage bar renderers for each cell.
     */
    private static final int USED_PERCENTAGE_COLUMN_HEIGHT = 34;
    private static final int QUOTA_SET_COLUMN_WIDTH = 70;
    /**
     * The same handler is also passed to the superclass; this copy serves split-panel wiring and
     * selection lookups.
     */
    private QtreeGridHandler qtreeGridHandler;
    private EventStatusView eventStatusView;
    private VolumeConstants volumeConstants;
    private VolumePreviewHandler volpreviewComponentHandler;
    private NavigationConstants navigationConstants;
    private ChartMessages chartMessages;
    private StorageImages storageImages;
    /**
     * Assigned only inside createGridColumns and read in afterRender, so rendering before column
     * creation would dereference null.
     */
    private LiveGridColumnConfig statusColumn;
    private EditQtreeThresholdAction editQtreeThresholdAction;

    /**
     * The handler must be configured and given this view before the tools are built, and
     * initializeTool runs last because it dereferences editQtreeThresholdAction, which is only
     * assigned on the line just before it.
     */
    @Inject
    public QtreeGridPanel(OnCommandConstants onCommandConstants, QtreeGridHandler qtreeGridHandler,
            LiveGridColumnUtil<QTreeLiveListDto> liveGridColumnUtil, PlaceController placeController,
            EventStatusView eventStatusView, VolumeConstants volumeConstants,
            VolumePreviewHandler volpreviewComponentHandler, NavigationConstants navigationConstants, ChartMessages chartMessages,
            StorageImages storageImages, EditQtreeThresholdAction editQtreeThresholdAction)
    {
        super(qtreeGridHandler, onCommandConstants, liveGridColumnUtil, placeController,
                VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_GRID_PANEL.toString());
        // Selection, check-box selection and the selection-count label are each enabled by a
        // separate call, one decoration per call.
        setDecorations(EnumSet.of(GridDecorations.SELECTION), true);
        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION), true);
        setDecorations(EnumSet.of(GridDecorations.SELECTION_COUNT_LABEL), true);
        // With auto-selection on, the first row becomes selected once data arrives, so the details
        // area has a qtree to show without a click.
        qtreeGridHandler.setAutoSelectFirstRow(true);
        qtreeGridHandler.setDisabledActionIdsProvider(new QtreeDisabledActionIdsProvider());
        qtreeGridHandler.setView(this);
        this.qtreeGridHandler = qtreeGridHandler;
        this.eventStatusView = eventStatusView;
        this.volumeConstants = volumeConstants;
        this.volpreviewComponentHandler = volpreviewComponentHandler;
        this.navigationConstants = navigationConstants;
        this.chartMessages = chartMessages;
        this.storageImages = storageImages;
        this.editQtreeThresholdAction = editQtreeThresholdAction;
        initializeTool();
 
    }

    /**
     * Gives the edit-threshold action a back-reference to this panel and hands its action class to
     * the base panel's managed actions. It then places the action's button first in the toolbar,
     * followed by a fill item that pushes any later tools to the far side.
     */
    private void initializeTool()
    {
        List<Action> actions = new ArrayList<Action>();
        editQtreeThresholdAction.setQtreeGridPanel(this);
        actions.add(editQtreeThresholdAction.getActionClass());
        setActionsToManage(actions);
        Button editThresholdButton = editQtreeThresholdAction.getButton();
        editThresholdButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_GRID_PANEL_EDIT_THRESHOLD_BUTTON.toString());
        addTool(editThresholdButton);
        addTool(new FillToolItem());
    }

    @Override
    protected void afterRender()
    {
        // Clears the status column's title before the superclass finishes rendering, so that
        // column shows an icon with no header text.
        statusColumn.setHeaderHtml("");
        super.afterRender();
    }

    @Override
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel qtreeSplitPanel)
    {
        qtreeGridHandler.setSplitPanel(qtreeSplitPanel);
    }

    @Override
    public List<LiveGridColumnConfig> createGridColumns()
    {
        // One label string is shared by the disk-limit and file-limit renderers for rows whose
        // limit is unlimited.
        String unlimitedString = SafeHtmlUtils.fromSafeConstant(onCommandConstants.unlimited()).asString();
        // Columns appear in the grid in the order they are added to this list.
        List<LiveGridColumnConfig> columnConfigList = Lists.newLinkedList();

        // The status column is stored in a field as well as added here, so afterRender can reach
        // it.
        ObjectStatusRenderer objectStatusRenderer = liveGridColumnUtil.getStatusRenderer();
        statusColumn = liveGridColumnUtil.getStatusColumnConfig(objectStatusRenderer);
        columnConfigList.add(statusColumn);

        // A single variable is reused for each column in turn; every column is added to the list
        // before the variable is reassigned.
        LiveGridColumnConfig column;

        // Qtree Name Column
        column = new LiveGridColumnConfig("name", onCommandConstants.qtree(), 230);
        // The filter and sort keys repeat the column id, so server-side sorting and filtering
        // target the same field the column displays.
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        column.setSortCriteria(new SortCriteria("name"));

        column.setRenderer(new SafeStringItemModelRenderer<QTreeLiveListDto>()
        {
            @Override
            public String renderAsString(QTreeLiveListDto qtreeLiveListDto)
            {

                // A null row renders as an empty cell instead of failing.
                String name = "";

                if (qtreeLiveListDto != null)
                {
                    name = qtreeLiveListDto.getName();
                }

                return name;
            }

        });

        columnConfigList.add(column);

        // Volume Name Column
        column = new LiveGridColumnConfig("volume", onCommandConstants.volume(), 230);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("volume")));
        column.setSortCriteria(new SortCriteria("volume"));
        column.setRenderer(new ItemModelRenderer<QTreeLiveListDto>()
        {
            @Override
            public Object render(QTreeLiveListDto qtreeLiveListDto)
            {
                // Returns a widget rather than text: each rendered cell gets its own new preview
                // panel, initialized with that row's volume.
                VolumePreviewPanel volumePreviewPanel = new VolumePreviewPanel(volumeConstants, placeController,
                        eventStatusView, volpreviewComponentHandler, navigationConstants, chartMessages, storageImages,
                        liveGridColumnUtil);

                volumePreviewPanel.initializePanel(qtreeLiveListDto.getVolume());
                return volumePreviewPanel;
            }
        });
        columnConfigList.add(column);

        // Quota Set Column
        column = new LiveGridColumnConfig("isQuotaSet", onCommandConstants.quotaSet(), QUOTA_SET_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("isQuotaSet"));
        column.setRenderer(new SafeStringItemModelRenderer<QTreeLiveListDto>()
        {
            @Override
            public String renderAsString(QTreeLiveListDto quota)
            {
                // The row's quota flag is turned into a display label by the shared storage
                // helper.
                return StorageUtils.getBooleanLabel(quota.getIsQuotaSet());
            }
        });
        // Quota-set is filtered with an enum criteria and a yes/no filter presenter instead of a
        // text or number filter.
        EnumFilterCriteria<BooleanTransformationProperty> booleanCriteria = new EnumFilterCriteria<BooleanTransformationProperty>(
                "isQuotaSet");
        column.setFilterPresenter(StorageUtils.getBooleanYesNoFilterPresenter(booleanCriteria));
        column.setHidden(false);
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        columnConfigList.add(column);

        // Disk Used Percent Column
        column = new LiveGridColumnConfig("diskUsedPercent", onCommandConstants.diskUsedPercentage(),
                USED_PERCENTAGE_COLUMN_WIDTH);
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("diskUsedPercent")));
        column.setSortCriteria(new SortCriteria("diskUsedPercent"));
        // The bar renderer receives the same height and width constants as the column; the used
        // percentage comes from the row, and the disk total is passed along with it.
        column.setRenderer(new AbstractQuotaUsedColumnRenderer<QTreeLiveListDto>(USED_PERCENTAGE_COLUMN_HEIGHT,
                USED_PERCENTAGE_COLUMN_WIDTH, liveGridColumnUtil.getStorageConstants(), true)
        {
            @Override
            protected Double getUsedPercentage(QTreeLiveListDto resource)
            {
                return resource.getDiskUsedPercent();
            }

            @Override
            protected Long getTotal(QTreeLiveListDto resource)
            {
                return resource.getDiskTotal();
            }
        });
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        columnConfigList.add(column);

        // Each limit renderer is given the unlimited label and supplies two answers: whether the
        // row's limit is unlimited, and the formatted limit otherwise.
        QuotaLimitRenderer<QTreeLiveListDto> diskHardLimitRenderer = new QuotaLimitRenderer<QTreeLiveListDto>(unlimitedString)
        {
            // A missing unlimited flag is treated as unlimited
            @Override
            public boolean isUnlimited(QTreeLiveListDto qtreeLiveListDto)
            {
                return !Boolean.FALSE.equals(qtreeLiveListDto.getDiskHardLimitUnlimited());
            }

            @Override
            public String getLimitString(QTreeLiveListDto qtreeLiveListDto)
            {
                return NumberAbbreviationUtils.abbreviateBytes(qtreeLiveListDto.getDiskHardLimit());
            }
        };

        // Disk Hard Limit Column
        column = liveGridColumnUtil.createCustomRangeFilterColumn("diskHardLimit", onCommandConstants.diskHardLimit(), 100,
                diskHardLimitRenderer);
        columnConfigList.add(column);

        QuotaLimitRenderer<QTreeLiveListDto> diskSoftLimitRenderer = new QuotaLimitRenderer<QTreeLiveListDto>(unlimitedString)
        {
            @Override
            public boolean isUnlimited(QTreeLiveListDto qtreeLiveListDto)
            {
                // Same rule as the hard limit: a null or true flag counts as unlimited, and only
                // an explicit false shows the abbreviated byte value.
                return !Boolean.FALSE.equals(qtreeLiveListDto.getDiskSoftLimitUnlimited());
            }

            @Override
            public String getLimitString(QTreeLiveListDto qtreeLiveListDto)
            {
                return NumberAbbreviationUtils.abbreviateBytes(qtreeLiveListDto.getDiskSoftLimit());
            }
        };

        // Disk Soft Limit Field
        column = liveGridColumnUtil.createCustomRangeFilterColumn("diskSoftLimit", onCommandConstants.diskSoftLimit(), 100,
                diskSoftLimitRenderer);
        // Soft limit starts hidden, unlike the hard-limit column.
        column.setHidden(true);
        columnConfigList.add(column);

        // Disk Threshold Column
        column = new LiveGridColumnConfig("diskThreshold", onCommandConstants.diskThreshold(), 100);
        column.setHidden(true);
        column.setRenderer(new QuotaLimitRenderer<QTreeLiveListDto>(onCommandConstants.unlimited())
        {
            @Override
            public boolean isUnlimited(QTreeLiveListDto qtreeLiveListDto)
            {
                // A row whose threshold flag is null is shown as unlimited, just like a row whose
                // flag is true.
                return !Boolean.FALSE.equals(qtreeLiveListDto.getDiskThresholdUnlimited());
            }

            @Override
            public String getLimitString(QTreeLiveListDto qtreeLiveListDto)
            {
                return NumberAbbreviationUtils.abbreviateBytes(qtreeLiveListDto.getDiskThreshold());
            }
        });
        column.setAlignment(Style.HorizontalAlignment.RIGHT);
        columnConfigList.add(column);

        // Files Used Percent Column
        column = new LiveGridColumnConfig("fileUsedPercent", onCommandConstants.filesUsedPercentage(),
                USED_PERCENTAGE_COLUMN_WIDTH);
        // Unlike the disk percentage column, which uses a plain NumberFilterPresenter, file
        // percentage uses the storage helper's custom number filter presenter.
        column.setFilterPresenter(StorageUtils.getCustomNumberFilterPresenter(new NumberFilterCriteria("fileUsedPercent")));
        column.setSortCriteria(new SortCriteria("fileUsedPercent"));
        column.setRenderer(new AbstractQuotaUsedColumnRenderer<QTreeLiveListDto>(USED_PERCENTAGE_COLUMN_HEIGHT,
                USED_PERCENTAGE_COLUMN_WIDTH, liveGridColumnUtil.getStorageConstants(), true)
        {
            @Override
            protected Double getUsedPercentage(QTreeLiveListDto resource)
            {
                return resource.getFileUsedPercent();
            }

            @Override
            protected Long getTotal(QTreeLiveListDto resource)
            {
                // File usage has no total to pass along, so only the percentage reaches the bar
                // renderer.
                return null;
            }
        });
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        columnConfigList.add(column);

        QuotaLimitRenderer<QTreeLiveListDto> fileHardLimitRenderer = new QuotaLimitRenderer<QTreeLiveListDto>(unlimitedString)
        {
            @Override
            public boolean isUnlimited(QTreeLiveListDto qtreeLiveListDto)
            {
                // A null or true flag counts as unlimited, so only an explicit false leads to the
                // numeric file limit being shown.
                return !Boolean.FALSE.equals(qtreeLiveListDto.getFileHardLimitUnlimited());
            }

            @Override
            public String getLimitString(QTreeLiveListDto qtreeLiveListDto)
            {
                // File limits are counts, so they are abbreviated as plain numbers rather than
                // bytes, unlike the disk limits.
                return NumberAbbreviationUtils.abbreviateNumber(qtreeLiveListDto.getFileHardLimit());
            }
        };

        // File Hard Limit Column
        column = new LiveGridColumnConfig("fileHardLimit", onCommandConstants.fileHardLimit(), 100);
        column.setRenderer(fileHardLimitRenderer);
        column.setAlignment(Style.HorizontalAlignment.RIGHT);
        column.setSortCriteria(new SortCriteria("fileHardLimit"));
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("fileHardLimit")));
        columnConfigList.add(column);

        QuotaLimitRenderer<QTreeLiveListDto> fileSoftLimitRenderer = new QuotaLimitRenderer<QTreeLiveListDto>(unlimitedString)
        {
            @Override
            public boolean isUnlimited(QTreeLiveListDto qTree)
            {
                // An unset soft-limit flag is treated as unlimited, the same as true.
                return !Boolean.FALSE.equals(qTree.getFileSoftLimitUnlimited());
            }

            @Override
            public String getLimitString(QTreeLiveListDto qTree)
            {
                return NumberAbbreviationUtils.abbreviateNumber(qTree.getFileSoftLimit());
            }
        };

        // File Soft Limit Column
        column = new LiveGridColumnConfig("fileSoftLimit", onCommandConstants.fileSoftLimit(), 100);
        column.setRenderer(fileSoftLimitRenderer);
        column.setSortCriteria(new SortCriteria("fileSoftLimit"));
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("fileSoftLimit")));
        // File soft limit starts hidden, the same as the disk soft limit.
        column.setHidden(true);
        column.setAlignment(Style.HorizontalAlignment.RIGHT);
        columnConfigList.add(column);

        return columnConfigList;
    }

    @Override
    public List<Long> getSelectedItemIds()
    {
        // Selection is tracked by the handler, so the ids come from it rather than from the grid
        // widget.
        return qtreeGridHandler.getSelectionIds();
    }

}
