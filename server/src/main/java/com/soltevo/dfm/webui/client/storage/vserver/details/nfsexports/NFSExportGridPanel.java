/*
 * Builds the NFS-exports grid on a vserver details tab. Each row is one NfsExportLiveListDto, and
 * createGridColumns turns its fields into widgets or strings. Both constructors give the handler
 * this view through setView and set up a toolbar that holds only a filler. Status cells open one
 * of several preview components, and export-policy cells open the shared ExportPolicyRulesDialog.
 * setParentDetailsTabView must be called before setItems receives a zero list size, because
 * setItems then calls the parent panel. The second constructor leaves both preview panels unset,
 * so with isForRepositoryVserver true its status renderer never reaches them.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.common.collect.Lists;
import com.google.gwt.core.client.GWT;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.AbstractDetailsTabGridPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.NfsCifsEventStatusPreviewPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.NfsCifsUnavailableParentStatusPreviewPanel;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto;
import com.soltevo.dfm.webui.shared.dto.fas.SecurityStyle;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;

public class NFSExportGridPanel extends AbstractDetailsTabGridPanel<NfsExportLiveListDto, NFSExportGridHandler> implements
                               NFSExportLiveListView {
	private static final String NFS_EXPORT_STATUS_PANEL_WIDTH = "16px";

	private static final int VOLUME_LINK_WIDTH = 190; // Fixed width of the volume link when no qtree is shown

	private static final String EMPTY_STRING = "";

	private static final int STATUS_COLUMN_WIDTH = 40;

	private static final int SECURITY_STYLE_COLUMN_WIDTH = 100;

	private static final int UNIX_PERMISION_COLUMN_WIDTH = 110;

	private static final int STRING_COLUMN_WIDTH = 150;

	private static final int JUNCTION_PATH_COLUMN_WIDTH = 160;

	private static final int JUNCTION_PATH_STATUS_COLUMN_WIDTH = 140;

	private static final int CONTAINING_PANEL_HEIGHT = 20;

	private static final int VOLUME_QTREE_NAME_COLUMN_WIDTH = 200;

	private static final int WIDTH_WITH_TWO_COMPONENTS = 85;  // Width is required to fix the length of two widget / components

	/**
	 * Width of the volume-state column that addContainerStateColumn sets. The column comes from
	 * LiveGridColumnUtil, and this value overrides its width.
	 */
	protected static final int VOLUME_STATE_COLUMN_WIDTH = 170;

	/**
	 * One dialog shared by all rows. Each export-policy click sets that row's policy on it before
	 * showing it.
	 */
	private ExportPolicyRulesDialog exportPolicyRulesDialog;

	/**
	 * Null until setParentDetailsTabView is called, and setItems uses it when the list is empty.
	 */
	private VserverDetailsNFSExportsPanel vserverDetailsNFSExportsPanel;

	/**
	 * Used by the status renderer only for rows that are not online, have NFS enabled, belong to a
	 * non-repository vserver and have a positive unavailable-parent volume id.
	 */
	private NfsCifsUnavailableParentStatusPreviewPanel nfsExportStatusPreviewPanel;
	/**
	 * Used by the status renderer for rows that are not online, have NFS enabled, belong to a
	 * non-repository vserver and have no positive unavailable-parent volume id.
	 */
	private NfsCifsEventStatusPreviewPanel eventStatusPreviewPanel;

	private OnCommandMessages onCommandMessages;
	private CommonImages commonImages;
	/**
	 * When true, every row that is not online gets an NFSExportStatusPreviewPanel, whatever its
	 * NFS-enabled flag says.
	 */
	private boolean isForRepositoryVserver;
	/**
	 * Injected constructor; creates onCommandMessages and leaves isForRepositoryVserver false, so
	 * rows with NFS disabled get a preview built with those messages.
	 */
	@Inject
	public NFSExportGridPanel(final NFSExportGridHandler nfsExportGridHandler,
			LiveGridColumnUtil<NfsExportLiveListDto> liveGridColumnUtil,
			OnCommandConstants onCommandConstants,
			NfsCifsUnavailableParentStatusPreviewPanel nfsExportStatusPreviewPanel,
			NfsCifsEventStatusPreviewPanel eventStatusPreviewPanel,
			PlaceController placeController, ExportPolicyRulesDialog exportPolicyRulesDialog, CommonImages commonImages) {
		super(nfsExportGridHandler, onCommandConstants, liveGridColumnUtil, placeController, VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_EXPORTS_GRID_PANEL.toString());
		this.exportPolicyRulesDialog = exportPolicyRulesDialog;
		this.nfsExportStatusPreviewPanel = nfsExportStatusPreviewPanel;
        this.eventStatusPreviewPanel = eventStatusPreviewPanel;
        // Messages come from GWT deferred binding here, while the other constructor takes them
        // from its caller.
        this.onCommandMessages = GWT.create(OnCommandMessages.class);
        this.commonImages = commonImages;
        this.isForRepositoryVserver = false;
        initializeTool();
        // Registering the view comes last, so the handler only sees a panel whose fields and
        // toolbar are already set.
        nfsExportGridHandler.setView(this);

	}
	/**
	 * Takes the messages and the repository flag from the caller. It does not set the two preview
	 * panels, so only rows that are online or that take the NFSExportStatusPreviewPanel branch
	 * render without them.
	 */
	public NFSExportGridPanel(final NFSExportGridHandler nfsExportGridHandler, LiveGridColumnUtil<NfsExportLiveListDto> liveGridColumnUtil,
			OnCommandConstants onCommandConstants, OnCommandMessages onCommandMessages, CommonImages commonImages, PlaceController placeController, ExportPolicyRulesDialog exportPolicyRulesDialog, boolean isForRepositoryVserver) {
		super(nfsExportGridHandler, onCommandConstants, liveGridColumnUtil, placeController, VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_EXPORTS_GRID_PANEL.toString());
		this.exportPolicyRulesDialog = exportPolicyRulesDialog;
        this.onCommandMessages = onCommandMessages;
        this.commonImages = commonImages;
        this.isForRepositoryVserver = isForRepositoryVserver;
        initializeTool();
        nfsExportGridHandler.setView(this);

	}
	/**
	 * Initializes Tool for this Grid Panel. It only includes toolbar items rendered on top for the page
	 */
	private void initializeTool() {
		// An empty list, so the grid offers no manage actions.
		List<Action> actions = new ArrayList<Action>();
		setActionsToManage(actions);
		addTool(new FillToolItem());
	}

	@Override
	public List<LiveGridColumnConfig> createGridColumns() {
		// Columns are appended in the order built below: status, junction path, junction active,
		// volume/qtree, volume state, security style, UNIX permission, export policy.
		final List<LiveGridColumnConfig> columnConfigList = Lists.newLinkedList();
		// Icon-only status column with an empty header, filtered by ObjectState and sorted on the
		// same nfsExportStatus field.
		LiveGridColumnConfig nfsExportStatusColumn = new LiveGridColumnConfig(
				"nfsExportStatus", "", STATUS_COLUMN_WIDTH);
		EnumFilterCriteria<ObjectState> criteria = new EnumFilterCriteria<ObjectState>("nfsExportStatus");
		nfsExportStatusColumn.setFilterPresenter(StorageUtils.getNfsExportStatusEnumFilterPresenter(criteria));
		nfsExportStatusColumn.setAlignment(Style.HorizontalAlignment.CENTER);
		SortCriteria nfsExportStatusCriteria = new SortCriteria("nfsExportStatus");
		nfsExportStatusColumn.setSortCriteria(nfsExportStatusCriteria).setActive(true);
		nfsExportStatusColumn.setRenderer(new ItemModelRenderer<NfsExportLiveListDto>() {
					@Override
					@SuppressFBWarnings(value = "URV_CHANGE_RETURN_TYPE",
					justification = "Same thing retrn statemnt uses in whole grid")
					public Object render( final NfsExportLiveListDto nfsExportLiveListDto) {
                                          String nfsExportStatus = nfsExportLiveListDto.getNfsExportStatus();
                                          Image nfsExportStatusImage = StorageUtils.getNfsExportStatusImage(nfsExportStatus);
						final LayoutContainer nfsExportStatusPanel = new LayoutContainer(new RowLayout());
						nfsExportStatusPanel.setWidth(NFS_EXPORT_STATUS_PANEL_WIDTH);
                                          // Status cases in order: online shows the plain icon
                                          // with the "normal" tooltip. NFS disabled or a
                                          // repository vserver returns a separate preview panel
                                          // instead of the 16px container. Otherwise a positive
                                          // unavailable-parent volume id shows the parent-status
                                          // preview, and any other value shows the volume events
                                          // preview at Error health.
                                          if (ObjectState.ONLINE.getValue().equalsIgnoreCase(nfsExportStatus)) {
                                        	  nfsExportStatusPanel.add(nfsExportStatusImage);
                                        	  nfsExportStatusPanel.setToolTip(SafeHtmlUtils.fromSafeConstant(onCommandConstants.normal()).asString());
                                          } else if (!nfsExportLiveListDto.getIsNfsEnabled() || isForRepositoryVserver) {
                                        	  // Returns early, so this row does not use the
                                        	  // fixed-width status container built above.
                                        	  return new NFSExportStatusPreviewPanel(WidgetFactory.getContainerWith(nfsExportStatusImage), nfsExportLiveListDto, onCommandMessages, onCommandConstants, commonImages);
                                          } else {
                                              Long unAvailableParentVolumeId = Unboxer.unbox(nfsExportLiveListDto.getUnAvailableParentVolumeId(), 0L);
                                              // Only a positive id marks an unavailable parent.
                                              // For example, 0 falls through to the volume events
                                              // preview.
                                              if (unAvailableParentVolumeId > 0) {
								nfsExportStatusPanel.add(nfsExportStatusPreviewPanel.getCifsShareStatusPreviewComponent(nfsExportStatusImage,
										nfsExportLiveListDto.getUnAvailableParentVolumeId(), nfsExportLiveListDto.getJunctionPath()));
							} else {
								// Passes both the volume and the export reference, the junction
								// path and HealthStatus.Error, so the preview is built for the
								// export's volume at error level.
								nfsExportStatusPanel.add(eventStatusPreviewPanel.getVolumeEventsPreviewComponent(nfsExportLiveListDto.getVolume()
								                                       .asReference(), nfsExportLiveListDto.asReference(),
										nfsExportStatusImage, nfsExportLiveListDto.getJunctionPath(), HealthStatus.Error, nfsExportLiveListDto));
							}
				}
			// Reached for the online branch and both preview branches that add into this
			// container.
			return nfsExportStatusPanel;
		}
		});
		columnConfigList.add(nfsExportStatusColumn);

		SafeStringItemModelRenderer<NfsExportLiveListDto> junctionPathRenderer = new SafeStringItemModelRenderer<NfsExportLiveListDto>() {
			@Override
			public String renderAsString(NfsExportLiveListDto nfsExportLiveListDto) {
				// A null row renders as an empty cell instead of failing.
				String junctionPath = EMPTY_STRING;
				if (nfsExportLiveListDto != null) {
					junctionPath = nfsExportLiveListDto.getJunctionPath();
				}
				return junctionPath;
			}
		};
		columnConfigList.add(liveGridColumnUtil.createStringColumn("junctionPath", onCommandConstants.junctionPath(),
		                JUNCTION_PATH_COLUMN_WIDTH, junctionPathRenderer));

		LiveGridColumnConfig junctionPathStatusColumn = new LiveGridColumnConfig("isJunctionPathActive",
		        onCommandConstants.junctionPathActive(), JUNCTION_PATH_STATUS_COLUMN_WIDTH);
		junctionPathStatusColumn.setSortCriteria(new SortCriteria("isJunctionPathActive"));
		EnumFilterCriteria<BooleanTransformationProperty> booleanCriteria = new EnumFilterCriteria<BooleanTransformationProperty>("isJunctionPathActive");
		junctionPathStatusColumn.setFilterPresenter(StorageUtils.getBooleanYesNoFilterPresenter(booleanCriteria));
		junctionPathStatusColumn.setRenderer(new SafeStringItemModelRenderer<NfsExportLiveListDto>() {
			@Override
			public String renderAsString(NfsExportLiveListDto nfsExportLiveListDto) {
				// A null flag leaves the cell blank. True shows "yes", and false shows "no" except
				// on the vserver root, which stays blank.
				String isJunctionPathActive = EMPTY_STRING;
				if (nfsExportLiveListDto.getIsJunctionPathActive() != null) {
					if (nfsExportLiveListDto.getIsJunctionPathActive()) {
						isJunctionPathActive = onCommandConstants.yes();
					} else if (!nfsExportLiveListDto.getIsVserverRoot()) {
					        isJunctionPathActive = onCommandConstants.no();
					}
				}
				return isJunctionPathActive;
			}
		});
		columnConfigList.add(junctionPathStatusColumn);

		// Builds a horizontal row that getContainingObjectData fills, then fixes its size to 20px
		// high and to the column's 200px width.
		ItemModelRenderer<NfsExportLiveListDto> volumeQtreeNameRenderer = new ItemModelRenderer<NfsExportLiveListDto>() {
			@Override
			public Object render(final NfsExportLiveListDto nfsExportLiveListDto) {
				final LayoutContainer volumeQtreeNamePanel = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
				getContainingObjectData(nfsExportLiveListDto, volumeQtreeNamePanel);
				volumeQtreeNamePanel.setHeight(CONTAINING_PANEL_HEIGHT);
				volumeQtreeNamePanel.setWidth(VOLUME_QTREE_NAME_COLUMN_WIDTH);
				return volumeQtreeNamePanel;
			}
		};
		LiveGridColumnConfig containingObjectColumnConfig = liveGridColumnUtil.createStringColumn(
		        "name", getContainerName(), VOLUME_QTREE_NAME_COLUMN_WIDTH, volumeQtreeNameRenderer);
		containingObjectColumnConfig.setSortCriteria(new SortCriteria("name"));
		// Filters and sorts on the same "name" field the column is keyed on.
		containingObjectColumnConfig.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
		columnConfigList.add(containingObjectColumnConfig);

		// Inserted here so the volume-state column sits between the volume/qtree column and
		// security style. A same-package subclass may override this method.
		addContainerStateColumn(columnConfigList);

		LiveGridColumnConfig securityStyleColumn = new LiveGridColumnConfig("securityStyle",
		        onCommandConstants.securityStyle(), SECURITY_STYLE_COLUMN_WIDTH);
		EnumFilterCriteria<SecurityStyle> securityStyleCriteria = new EnumFilterCriteria<SecurityStyle>("securityStyle");
		securityStyleColumn.setFilterPresenter(StorageUtils.getSecurityStyleEnumFilterPresenter(securityStyleCriteria, onCommandConstants));
		securityStyleColumn.setSortCriteria(new SortCriteria("securityStyle"));
		securityStyleColumn.setRenderer(new SafeStringItemModelRenderer<NfsExportLiveListDto>() {
			@Override
			public String renderAsString(NfsExportLiveListDto nfsExportLiveListDto) {
				String securityStyle = EMPTY_STRING;
				if (nfsExportLiveListDto != null) {
					// The security-style value is localized through StorageUtils with the panel's
					// constants, and a null row gives an empty string.
					securityStyle = StorageUtils.getLocalizedSecurityStyle(nfsExportLiveListDto.getSecurityStyle(), onCommandConstants);
				}
				return securityStyle;
			}
		});
		columnConfigList.add(securityStyleColumn);

		// Not sortable and without a filter
		LiveGridColumnConfig unixPermissionColumn = new LiveGridColumnConfig("securityPermission",
		        onCommandConstants.unixPermission(), UNIX_PERMISION_COLUMN_WIDTH);
		unixPermissionColumn.setSortable(false);
		unixPermissionColumn.setRenderer(new SafeStringItemModelRenderer<NfsExportLiveListDto>() {
			@Override
			public String renderAsString(NfsExportLiveListDto nfsExportLiveListDto) {
				// Both null and 0 return null, which leaves the cell blank. Any other value is
				// formatted by StorageUtils.getUnixPermission.
				if (nfsExportLiveListDto != null && nfsExportLiveListDto.getSecurityPermission() != null &&
								nfsExportLiveListDto.getSecurityPermission() != 0) {
					return StorageUtils.getUnixPermission(nfsExportLiveListDto.getSecurityPermission());
				}
				return null;
			}
		});
		columnConfigList.add(unixPermissionColumn);

		ItemModelRenderer<NfsExportLiveListDto> exportPolicyRenderer = new ItemModelRenderer<NfsExportLiveListDto>() {
			@Override
			public Object render(final NfsExportLiveListDto nfsExportLiveListDto) {
				// Starts empty, so a null row renders a blank label with no click handler.
				final TruncatedActionLabel exportPolicyAnchor = new TruncatedActionLabel(SafeHtmlUtils.fromString(""));
				if (nfsExportLiveListDto != null) {
					exportPolicyAnchor.setText(SafeHtmlUtils.fromString(nfsExportLiveListDto.getExportPolicy().getName()));
					// The listener keeps this row's DTO. A click loads that row's export policy
					// into the shared dialog and then shows it.
					exportPolicyAnchor.addClickListener(new Listener<BaseEvent>() {
						@Override
						public void handleEvent(BaseEvent be) {
							exportPolicyRulesDialog.setExportPolicy(nfsExportLiveListDto.getExportPolicy());
							exportPolicyRulesDialog.show();
						}
					});
				}
				return exportPolicyAnchor;
			}
		};
		columnConfigList.add(liveGridColumnUtil.createStringColumn("exportPolicy",
		        onCommandConstants.exportPolicy(), STRING_COLUMN_WIDTH, exportPolicyRenderer));

		return columnConfigList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setNonDefaultCriteriaList(CriteriaList nonDefaultCriteriaList) {

		// Non Default sort criteria is Health
		CriteriaList criteriaList = new CriteriaList();
		SortCriteria healthSortCriteria = new SortCriteria("nfsExportStatus");
		healthSortCriteria.setSortAscending(true);
		criteriaList.add(healthSortCriteria);
		// The passed list is not read. The panel's criteria are always replaced by a single
		// ascending sort on nfsExportStatus.
		setCriteriaList(criteriaList);
	}

	/**
	 * Adds the volume state column to the live grid.
	 *
	 * @param columnConfigList current list of column configs.
	 */
	void addContainerStateColumn(final List<LiveGridColumnConfig> columnConfigList) {
		// Takes the shared state column for volumes, then overrides its header, width and renderer
		// so that it reads volumeState from the row.
		LiveGridColumnConfig volumeStateColumn = liveGridColumnUtil.getStateColumnConfig("volumeState", StorageObjectTypeDiscriminator.Volume);
		volumeStateColumn.setHeaderHtml(onCommandConstants.volumeState());
		volumeStateColumn.setWidth(VOLUME_STATE_COLUMN_WIDTH);
		volumeStateColumn.setRenderer(new SafeStringItemModelRenderer<NfsExportLiveListDto>() {
			@Override
			public String renderAsString(NfsExportLiveListDto nfsExportLiveListDto) {
				// The raw volumeState is turned into display text by LiveGridColumnUtil.
				return liveGridColumnUtil.getLocalizedVolumeState(nfsExportLiveListDto.getVolumeState());
			}
		});
		columnConfigList.add(volumeStateColumn);
	}

	/**
	 * Gets container name, the Volume/Qtree name header.
	 *
	 * @return container name
	 */
	String getContainerName() {
		// Package-private so a same-package subclass can give the containing-object column a
		// different header.
		return onCommandConstants.volumeQtreeName();
	}

	@Override
	public void setItems(int cacheOffset, List<NfsExportLiveListDto> cacheItems, int listSize, Integer visibleOffset) {
		// The superclass updates the grid first. An empty result then also tells the parent panel
		// updateLIFStatusView(false), and a non-empty result leaves the parent untouched.
		super.setItems(cacheOffset, cacheItems, listSize, visibleOffset);
		if (listSize == 0L) {
			vserverDetailsNFSExportsPanel.updateLIFStatusView(false);
		}
	}

	/**
	 * Sets Parent detail tab obj
	 */
	@Override
	public void setParentDetailsTabView(final VserverDetailsNFSExportsPanel vserverDetailsNFSExportsPanel) {
		this.vserverDetailsNFSExportsPanel = vserverDetailsNFSExportsPanel;
	}

	/**
	 * Adds appropriate link for Volume/Qtree/Vserver to show in volume qtree column
	 *
	 * @param nfsExportLiveListDto DTO for current row
	 * @param containingObjectPanel container panel where link will be put
	 */
	protected void getContainingObjectData(final NfsExportLiveListDto nfsExportLiveListDto, final LayoutContainer containingObjectPanel) {
		// An infinite volume links to its vserver and shows the vserver name. Any other style
		// links to the volume details place and shows the volume name.
		boolean isInfiniteVol = VolumeStyleExtended.INFINITEVOL.toOntapValue().equalsIgnoreCase(nfsExportLiveListDto.getDerivedStyle());
		String volumeName = isInfiniteVol ? nfsExportLiveListDto.getVserver().getName() : nfsExportLiveListDto.getVolume().getName();
	        // The name is escaped through SafeHtmlUtils before it becomes link text.
	        TruncatedHyperlink volumeLink = new TruncatedHyperlink(SafeHtmlUtils.fromString(volumeName).asString());
	        String volHistoryToken = HyperlinkBuilder.getHistoryToken(!isInfiniteVol ?
	                        DetailsPageNavigationUtils.getVolumeDetailsPlace(nfsExportLiveListDto.getVolume().getId()) :
	                                                                      DetailsPageNavigationUtils.getVserverDetailsPlace(nfsExportLiveListDto.getVserver().getId()));
		volumeLink.setHistoryToken(volHistoryToken);
		volumeLink.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_SHARE_CONTAINING_OBJECT_VOLUME_LINK.toString());
		// The "on" label goes between the qtree link and the volume link, and it is only added
		// when a qtree name is present.
		LabelField onLabel = new LabelField(onCommandConstants.on());
		onLabel.addStyleName("cifs-containing-object-style");
		onLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_SHARE_CONTAINING_OBJECT_ON.toString());
		ManagedObjectReferenceDto qtree = nfsExportLiveListDto.getQtree();
                      // A missing qtree reference gives a null name, and the check below treats
                      // that the same as an empty name.
                      String qtreeName = (qtree != null) ? qtree.getName() : null;
		// With a qtree the cell reads "qtree on volume", and both links are sized against
		// WIDTH_WITH_TWO_COMPONENTS. Without one, only the volume link is added, at a fixed 190px
		// width and full row height.
		if (qtreeName != null && !qtreeName.isEmpty()) {
			volumeLink.setWidth(VserverDetailsUtils.getNfsCifsContainingObjectWidth(volumeName, WIDTH_WITH_TWO_COMPONENTS));
			containingObjectPanel.add(VserverDetailsUtils.getNfsCifsQtreeLink(nfsExportLiveListDto, WIDTH_WITH_TWO_COMPONENTS));
			containingObjectPanel.add(onLabel);
			containingObjectPanel.add(volumeLink);
		} else {
			containingObjectPanel.add(volumeLink, new RowData(VOLUME_LINK_WIDTH, 1));
		}
	}

}
