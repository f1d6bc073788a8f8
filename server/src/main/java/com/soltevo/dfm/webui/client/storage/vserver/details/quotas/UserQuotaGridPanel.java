/*
 * Builds the live grid of user and group quotas for the vserver details tab and sets up its
 * toolbar actions. The injected constructor passes the handler to the base panel, registers this
 * panel as the handler's view and turns on checkbox selection. createGridColumns then defines each
 * column's id, filter, sort key and renderer, reading values from UserQuotaLiveListDto getters.
 * setToolBar adds the edit-email action and, outside the read-only view, an action that opens the
 * quota settings place. After an email edit, setEditedQuotaId records the quota id and
 * updateResult reports the outcome before refreshing, so setPagePanel must run before updateResult
 * or the filter indication methods.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.collect.Lists;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Composite;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaType;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.action.AbstractConfigureAction;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.QuotaSettingsPlace;
import com.soltevo.dfm.webui.client.storage.AbstractQuotaUsedColumnRenderer;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.ObjectStatusRenderer;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.cluster.rbac.ClusterViewRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.details.AbstractDetailsTabGridPanel;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumePreviewHandler;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumePreviewPanel;
import com.soltevo.dfm.webui.client.storage.vserver.action.EditQuotaEmailAddressAction;
import com.soltevo.dfm.webui.client.storage.vserver.action.UserQuotaGridDisabledActionIdsProvider;
import com.soltevo.dfm.webui.client.storage.vserver.action.VserverActionIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QtreePreviewHandler;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QtreePreviewPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QuotaLimitRenderer;
import com.soltevo.dfm.webui.client.util.OcumEmailInputValidator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Guice keeps one instance per injector, so the column configs, page panel and edited quota id
 * held in the fields below live on across uses of this tab.
 */
@Singleton
public class UserQuotaGridPanel extends
        AbstractDetailsTabGridPanel<UserQuotaLiveListDto, UserQuotaGridHandler>
        implements UserQuotaLiveListView {

    /** A default width for the used column. */
    private static final int                                  USED_PERCENTAGE_COLUMN_WIDTH                              = 130;

    /** A default width for the quota name column. */
    private static final int                                  QUOTA_NAME_COLUMN_WIDTH                                   = 145;

    /** A default height for the used column. */
    private static final int                                  USED_PERCENTAGE_COLUMN_HEIGHT                             = 34;

    /**
     * Width of the Type column, which only ever shows the localized user or group word.
     */
    private static final int                                  QUOTA_TYPE_COLUMN_WIDTH                                   = 80;

    /**
     * This field and the volume, navigation, chart and image fields below are kept from the
     * constructor so the target column can build a volume preview panel for each rendered row.
     */
    private EventStatusView                                   eventStatusView;

    private VolumeConstants                                   volumeConstants;

    private VolumePreviewHandler                              volpreviewComponentHandler;

    private NavigationConstants                               navigationConstants;

    private ChartMessages                                     chartMessages;

    private StorageImages                                     storageImages;

    private CommonImages                                      commonImages;

    /**
     * Used with commonImages to build the qtree preview panel when a quota sits on a qtree.
     */
    private QtreePreviewHandler                               qtreePreviewHandler;

    /**
     * Shows the partial-grid notice in the page title area; it is built in setPagePanel and shown
     * or hidden by the filter indication methods.
     */
    private FilterIndicationPresenter                         filterIndicationPresenter;

    /**
     * The same handler that is passed to the base class, kept here with its concrete type so that
     * refresh can delegate to it.
     */
    private UserQuotaGridHandler                              userQuotaGridHandler;

    /**
     * Null until setPagePanel is called; updateResult, showFilterIndicationPanel and
     * hideFilterIndicationPanel all dereference it.
     */
    private PagePanel                                         pagePanel;

    /**
     * Id of the last edited quota, set by setEditedQuotaId; it stays null until then, so an
     * updateResult call before any edit passes null to refreshAfterEdit.
     */
    private Long                                              quotaId;

    /**
     * Kept from createGridColumns so that afterRender can blank its header; afterRender therefore
     * depends on the columns having been created first.
     */
    private LiveGridColumnConfig                              statusColumn;

    @Inject
    public UserQuotaGridPanel(OnCommandConstants onCommandConstants, UserQuotaGridHandler gridHandler,
                              LiveGridColumnUtil<UserQuotaLiveListDto> gridColumnUtil,
                              PlaceController placeController, EventStatusView eventStatusView,
                              VolumeConstants volumeConstants, VolumePreviewHandler previewComponentHandler,
                              NavigationConstants navigationConstants, ChartMessages chartMessages,
                              StorageImages storageImages, CommonImages commonImages,
                              UserQuotaGridDisabledActionIdsProvider gridDisabledActionIdsProvider,
                              QtreePreviewHandler qtreePreviewHandler,
                              FilterIndicationPresenter filterIndicationPresenter) {
        // The base panel receives the handler, the column utility and the place controller, plus
        // the debug id for this grid.
        super(gridHandler, onCommandConstants, gridColumnUtil, placeController,
              VserverDetailsDebugIds.OC_VSERVER_DETAILS_USERQUOTA_GRID_PANEL.toString());
        this.eventStatusView = eventStatusView;
        this.volumeConstants = volumeConstants;
        this.volpreviewComponentHandler = previewComponentHandler;
        this.navigationConstants = navigationConstants;
        this.chartMessages = chartMessages;
        this.storageImages = storageImages;
        this.commonImages = commonImages;
        this.qtreePreviewHandler = qtreePreviewHandler;
        this.filterIndicationPresenter = filterIndicationPresenter;
        this.userQuotaGridHandler = gridHandler;

        // Row selection with check boxes; getSelectedUserQuotaDto later reads the first selected
        // row.
        setDecorations(EnumSet.of(GridDecorations.SELECTION, GridDecorations.CHECK_BOX_SELECTION), true);
        // Registers this panel as the handler's view so the handler can call the
        // UserQuotaLiveListView methods implemented below.
        gridHandler.setView(this);
        // The provider that decides which action ids are disabled goes to the handler, not to this
        // panel.
        gridHandler.setDisabledActionIdsProvider(gridDisabledActionIdsProvider);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<LiveGridColumnConfig> createGridColumns() {

        // fromSafeConstant wraps the constant without escaping, so asString returns the same text;
        // the result is shared by the disk and file limit renderers.
        String unlimitedString = SafeHtmlUtils.fromSafeConstant(onCommandConstants.unlimited()).asString();
        List<LiveGridColumnConfig> configList = Lists.newLinkedList();

        // The status column is built by the shared column utility with its own status renderer and
        // added first.
        ObjectStatusRenderer objectStatusRenderer = liveGridColumnUtil.getStatusRenderer();
        statusColumn = liveGridColumnUtil.getStatusColumnConfig(objectStatusRenderer);
        configList.add(statusColumn);

        // Quota name column
        LiveGridColumnConfig column = new LiveGridColumnConfig("quota", onCommandConstants.userOrGroup(),
                QUOTA_NAME_COLUMN_WIDTH);
        // The filter and the sort both key on "quota", the same string as the column id.
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("quota")));
        column.setSortCriteria(new SortCriteria("quota"));
        column.setRenderer(new SafeStringItemModelRenderer<UserQuotaLiveListDto>() {

            @Override
            public String renderAsString(UserQuotaLiveListDto itemModel) {

                // A null row renders as an empty string instead of throwing.
                String name = "";
                if (null != itemModel) {
                    name = itemModel.getName();
                }
                return name;
            }
        });
        configList.add(column);

        column = new LiveGridColumnConfig("quotaType", onCommandConstants.type(), QUOTA_TYPE_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("quotaType"));
        // The type filter offers exactly two choices, USER and GROUP, each labelled through
        // getLocalizedQuotaType.
        EnumFilterCriteria<UserQuotaType> quotaTypeFilterCriteria = new EnumFilterCriteria<UserQuotaType>(
                "quotaType");
        EnumFilterList<UserQuotaType> quotaTypeFilterList = new EnumFilterList<UserQuotaType>();
        // adding user type
        quotaTypeFilterList.add(UserQuotaType.USER, getLocalizedQuotaType(UserQuotaType.USER));
        // adding group type
        quotaTypeFilterList.add(UserQuotaType.GROUP, getLocalizedQuotaType(UserQuotaType.GROUP));
        column.setFilterPresenter(new EnumFilterPresenter<UserQuotaType>(quotaTypeFilterList,
                                                                         quotaTypeFilterCriteria));
        column.setRenderer(new SafeStringItemModelRenderer<UserQuotaLiveListDto>() {

            @Override
            public String renderAsString(UserQuotaLiveListDto itemModel) {
                // A null quota type renders as the group label, because getLocalizedQuotaType only
                // tests for USER.
                return getLocalizedQuotaType(itemModel.getQuotaType());
            }
        });
        configList.add(column);

        // The target column shows a clickable preview panel rather than text, so it uses
        // ItemModelRenderer instead of a string renderer.
        column = new LiveGridColumnConfig("quotaSource", onCommandConstants.target(), 100);
        column.setSortCriteria(new SortCriteria("quotaSource"));
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("quotaSource")));
        column.setRenderer(new ItemModelRenderer<UserQuotaLiveListDto>() {

            @Override
            public Composite render(UserQuotaLiveListDto data) {
                Composite targetLink = null;
                // Qtree quotas link to a qtree preview built from the row's qtree and vserver; all
                // other rows link to a volume preview of the row's volume.
                if (data.getIsQuotaOnQtree()) {
                    // A new preview panel is constructed for every rendered cell; none is cached.
                    QtreePreviewPanel qtreeItemPanel = new QtreePreviewPanel(placeController, qtreePreviewHandler,
                            commonImages, liveGridColumnUtil.getStorageConstants());

                    qtreeItemPanel.initializePanel(data.getQtree(), data.getVserver());

                    targetLink = qtreeItemPanel;
                } else {
                    VolumePreviewPanel volPanel = new VolumePreviewPanel(volumeConstants, placeController,
                            eventStatusView, volpreviewComponentHandler, navigationConstants,
                            chartMessages, storageImages, liveGridColumnUtil);

                    volPanel.initializePanel(data.getVolume());

                    targetLink = volPanel;
                }
                return targetLink;
            }
        });
        configList.add(column);

        column = new LiveGridColumnConfig("diskUsedPercent", onCommandConstants.diskUsedPercentage(),
                USED_PERCENTAGE_COLUMN_WIDTH);
        // The disk used percent uses a plain NumberFilterPresenter, while the file used percent
        // uses the StorageUtils custom presenter.
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("diskUsedPercent")));
        column.setSortCriteria(new SortCriteria("diskUsedPercent"));
        // The used bar is sized to the column's height and width; it is given no total, only the
        // row's disk used percentage.
        column.setRenderer(new AbstractQuotaUsedColumnRenderer<UserQuotaLiveListDto>(
                USED_PERCENTAGE_COLUMN_HEIGHT, USED_PERCENTAGE_COLUMN_WIDTH,
                liveGridColumnUtil.getStorageConstants(), false) {

            @Override
            protected Long getTotal(UserQuotaLiveListDto itemModel) {
                return null;
            }

            @Override
            protected Double getUsedPercentage(UserQuotaLiveListDto itemModel) {
                return itemModel.getDiskUsedPercent();
            }
        });
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        configList.add(column);

        // Disk Hard Limit Column
        QuotaLimitRenderer<UserQuotaLiveListDto> quotaLimitRenderer = new QuotaLimitRenderer<UserQuotaLiveListDto>(
                unlimitedString) {

            @Override
            public String getLimitString(UserQuotaLiveListDto dto) {
                // Disk limits are byte counts, so they are shown through abbreviateBytes.
                return NumberAbbreviationUtils.abbreviateBytes(dto.getDiskHardLimit());
            }

            // Only an explicit FALSE flag counts as limited; both TRUE and null count as
            // unlimited.
            @Override
            public boolean isUnlimited(UserQuotaLiveListDto dto) {
                // unlimited is true, when isUnlimited is null
                // unlimited is false, when isUnlimited is not null and the value is false
                return !Boolean.FALSE.equals(dto.getDiskHardLimitUnlimited());
            }
        };
        // The column utility builds a range-filter column keyed on "diskHardLimit"; no sort
        // criteria is set on it here.
        column = liveGridColumnUtil.createCustomRangeFilterColumn("diskHardLimit",
                onCommandConstants.diskHardLimit(), 100, quotaLimitRenderer);
        configList.add(column);

        // Disk Soft Limit Column
        quotaLimitRenderer = new QuotaLimitRenderer<UserQuotaLiveListDto>(unlimitedString) {

            @Override
            public String getLimitString(UserQuotaLiveListDto dto) {
                return NumberAbbreviationUtils.abbreviateBytes(dto.getDiskSoftLimit());
            }

            // The same null-safe test as for the hard limit, applied to the soft limit flag.
            @Override
            public boolean isUnlimited(UserQuotaLiveListDto dto) {
                // unlimited is true, when isUnlimited is null
                // unlimited is false, when isUnlimited is not null and the value is false
                return !Boolean.FALSE.equals(dto.getDiskSoftLimitUnlimited());
            }
        };
        // Built like the hard limit column from the same utility, but hidden by default.
        column = liveGridColumnUtil.createCustomRangeFilterColumn("diskSoftLimit",
                onCommandConstants.diskSoftLimit(), 100, quotaLimitRenderer);
        column.setHidden(true);
        configList.add(column);

        // Disk Threshold Column
        column = new LiveGridColumnConfig("diskThreshold", onCommandConstants.diskThreshold(), 100);
        // The threshold column is hidden by default and gets neither a filter nor a sort criteria.
        column.setHidden(true);
        // This renderer takes the raw unlimited constant rather than unlimitedString; both hold
        // the same text.
        column.setRenderer(new QuotaLimitRenderer<UserQuotaLiveListDto>(onCommandConstants.unlimited()) {

            @Override
            public String getLimitString(UserQuotaLiveListDto itemModel) {
                return NumberAbbreviationUtils.abbreviateBytes(itemModel.getDiskThreshold());
            }

            // As with the disk limits, only a FALSE threshold flag shows the abbreviated value.
            @Override
            public boolean isUnlimited(UserQuotaLiveListDto itemModel) {
                // unlimited is true, when isUnlimited is null
                // unlimited is false, when isUnlimited is not null and the value is false
                return !Boolean.FALSE.equals(itemModel.getDiskThresholdUnlimited());
            }
        });
        column.setAlignment(Style.HorizontalAlignment.RIGHT);
        configList.add(column);

        // File Used Percent Column
        column = new LiveGridColumnConfig("fileUsedPercent", onCommandConstants.filesUsedPercentage(),
                USED_PERCENTAGE_COLUMN_WIDTH);

        // The file used percent takes its filter presenter from StorageUtils rather than from a
        // plain NumberFilterPresenter.
        column.setFilterPresenter(StorageUtils.getCustomNumberFilterPresenter(new NumberFilterCriteria(
                "fileUsedPercent")));
        column.setSortCriteria(new SortCriteria("fileUsedPercent"));
        // The same bar renderer as the disk column, fed the file used percentage and again no
        // total.
        column.setRenderer(new AbstractQuotaUsedColumnRenderer<UserQuotaLiveListDto>(
                USED_PERCENTAGE_COLUMN_HEIGHT, USED_PERCENTAGE_COLUMN_WIDTH,
                liveGridColumnUtil.getStorageConstants(), false) {

            @Override
            protected Long getTotal(UserQuotaLiveListDto itemModel) {
                return null;
            }

            @Override
            protected Double getUsedPercentage(UserQuotaLiveListDto itemModel) {
                return itemModel.getFileUsedPercent();
            }
        });
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        configList.add(column);

        // File Hard Limit Column
        quotaLimitRenderer = new QuotaLimitRenderer<UserQuotaLiveListDto>(unlimitedString) {

            @Override
            public String getLimitString(UserQuotaLiveListDto itemModel) {
                // File limits are counts of files, so abbreviateNumber is used here instead of
                // abbreviateBytes.
                return NumberAbbreviationUtils.abbreviateNumber(itemModel.getFileHardLimit());
            }

            @Override
            public boolean isUnlimited(UserQuotaLiveListDto itemModel) {
                // unlimited is true, when isUnlimited is null
                // unlimited is false, when isUnlimited is not null and the value is false
                return !Boolean.FALSE.equals(itemModel.getFileHardLimitUnlimited());
            }
        };
        // Unlike the disk hard limit, this column is built directly and given its own number
        // filter and sort, both keyed on its id.
        column = new LiveGridColumnConfig("fileHardLimit", onCommandConstants.fileHardLimit(), 100);
        column.setRenderer(quotaLimitRenderer);
        column.setAlignment(Style.HorizontalAlignment.RIGHT);
        column.setSortCriteria(new SortCriteria("fileHardLimit"));
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("fileHardLimit")));
        configList.add(column);

        // File Soft Limit Column
        quotaLimitRenderer = new QuotaLimitRenderer<UserQuotaLiveListDto>(unlimitedString) {

            @Override
            public String getLimitString(UserQuotaLiveListDto itemModel) {
                return NumberAbbreviationUtils.abbreviateNumber(itemModel.getFileSoftLimit());
            }

            // Same rule as the other limits: TRUE or null shows the unlimited label.
            @Override
            public boolean isUnlimited(UserQuotaLiveListDto itemModel) {
                // unlimited is true, when isUnlimited is null
                // unlimited is false, when isUnlimited is not null and the value is false
                return !Boolean.FALSE.equals(itemModel.getFileSoftLimitUnlimited());
            }
        };
        // Configured like the file hard limit column, but hidden by default.
        column = new LiveGridColumnConfig("fileSoftLimit", onCommandConstants.fileSoftLimit(), 100);
        column.setRenderer(quotaLimitRenderer);
        column.setSortCriteria(new SortCriteria("fileSoftLimit"));
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("fileSoftLimit")));
        column.setHidden(true);
        column.setAlignment(Style.HorizontalAlignment.RIGHT);
        configList.add(column);

        // Email Address Column
        column = new LiveGridColumnConfig("emailAddress", onCommandConstants.emailAddress(), 100);
        // The email column cannot be sorted and has no filter; its renderer is
        // UserQuotaGridPanelClosure11, constructed with this panel.
        column.setSortable(false);
        column.setRenderer(new UserQuotaGridPanelClosure11(this));
        configList.add(column);

        return configList;
    }

    /**
     * Any value other than USER, including null, maps to the group label.
     */
    private String getLocalizedQuotaType(UserQuotaType quotaType) {
        if (UserQuotaType.USER.equals(quotaType)) {
            return onCommandConstants.user();
        } else {
            return onCommandConstants.group();
        }
    }

    /**
     * Guice calls this method after construction; it builds the toolbar and the list of actions
     * the base panel manages.
     */
    @Inject
    public void setToolBar(EditQuotaEmailAddressAction editEmailAddress) {
        List<Action> actionsToManage = new ArrayList<Action>();

        editEmailAddress.setActionView(this);
        actionsToManage.add(editEmailAddress);
        Button addButton = editEmailAddress.getButton();
        // A fixed debug id is set so the button can be located in the page.
        addButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_USERQUOTA_EDIT_EMAILID_ACTION_BUTTON.toString());
        addTool(addButton);

        // Edit email is also offered in the row context menu; the configure action below is only a
        // toolbar button.
        addContextMenuItem(editEmailAddress.getNewMenuItem());

        // The "configure email rules" action is not offered in the read-only view.
        if (!ClusterViewRbacConfigurations.isReadOnlyView()) {
            // A new configure action object is created on each call of setToolBar.
            AbstractConfigureAction configureEmailRules = getConfigureEmailRuleAction();
            actionsToManage.add(configureEmailRules);
            Button configureEmailRulesButton = configureEmailRules.getButton();
            configureEmailRulesButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_USERQUOTA_CONFIGURE_EMAIL_RULES_ACTION_BUTTON.toString());
            addTool(configureEmailRulesButton);
        }
        // In the read-only view this list holds only the edit-email action.
        setActionsToManage(actionsToManage);
    }

    /**
     * Anonymous action that navigates to the quota settings place; it does not read the grid
     * selection.
     */
    private AbstractConfigureAction getConfigureEmailRuleAction() {
        return new AbstractConfigureAction(
                onCommandConstants.configureEmailRules(), VserverActionIds.QUOTA_CONFIGURE_EMAIL_ADDRESS
                        .toString()) {

            public void onAction() {
                // The place is built from the navigation constants and configured with
                // setResourceType before goTo is called.
                QuotaSettingsPlace quotaSettingsPlace = new QuotaSettingsPlace(navigationConstants);
                quotaSettingsPlace.setResourceType();
                placeController.goTo(quotaSettingsPlace);
            }
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UserQuotaLiveListDto getSelectedUserQuotaDto() {
        // Only the first selected row is returned, even though checkbox selection allows several
        // rows.
        return liveListHandler.getFirstSelectedItem();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateResult(boolean result, String errorMessage) {
        // When result is true, the message text is shown in the page panel's success banner; when
        // it is false, the same text goes to an error dialog.
        if (result) {
            pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, errorMessage);
        } else {
            WidgetFactory.getErrorDialog(errorMessage,
                    VserverDetailsDebugIds.USER_QUOTA_EDIT_EMAIL_ADDRESS_ERROR_DIALOG.toString(),
                    VserverDetailsDebugIds.USER_QUOTA_EDIT_EMAIL_ADDRESS_ERROR_DIALOG_CLOSE_BUTTON.toString());
        }
        // The list is refreshed in both cases, using the id recorded by setEditedQuotaId.
        liveListHandler.refreshAfterEdit(quotaId);
    }

    @Override
    public void setPagePanel(final PagePanel pagePanel, OnCommandMessages onCommandMessages) {
        // Stored for later use by updateResult and the filter indication methods.
        this.pagePanel = pagePanel;
        // The notice text is the partial-grid message filled in with the lowercase
        // user-and-group-quotas label.
        filterIndicationPresenter.setMessage(onCommandMessages.displayingPartialGrid(onCommandMessages.userAndGroupQuotasLowerCase()));
        filterIndicationPresenter.initializeView();
        pagePanel.setTitleExtraWidget(filterIndicationPresenter.buildViewWidget().asWidget());
        // The notice starts hidden; showFilterIndicationPanel makes it visible.
        pagePanel.setTitleExtraWidgetVisible(false);
    }

    @Override
    public void setEditedQuotaId(long quotaId) {
        // The primitive long is boxed into the Long field, so after this call the field is never
        // null.
        this.quotaId = quotaId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void afterRender() {
        // The status column header is blanked before the base render runs; statusColumn must
        // already have been set by createGridColumns.
        statusColumn.setHeaderHtml("");
        super.afterRender();
    }

    @Override
    public void showFilterIndicationPanel(ActionCallback actionCallback) {
        // The show-all callback is registered with the presenter before the notice becomes
        // visible.
        filterIndicationPresenter.setShowAllCallback(actionCallback);
        pagePanel.setTitleExtraWidgetVisible(true);
    }

    @Override
    public void hideFilterIndicationPanel() {
        // This only hides the notice; the callback set earlier stays on the presenter.
        pagePanel.setTitleExtraWidgetVisible(false);
    }

    /**
     * Injects the email field validator.
     *
     * @param emailInputValidator
     *            the email field validator that validates the input entered for Email field.
     */
    @Inject
    public void setEmailInputValidator(OcumEmailInputValidator emailInputValidator) {
        this.emailInputValidator = emailInputValidator;
    }

    /**
     * For Email address column
     */
    OcumEmailInputValidator  emailInputValidator;

    @Override
    public void refresh() {
        // Delegates to the grid handler, which owns the list data.
        userQuotaGridHandler.refresh();
    }
}
