/*
 * Shows the move history of one volume as a live grid, one row per move record, with columns for
 * source and destination aggregate, status, start time, end time and a details cell. The
 * constructor links the panel and the injected handler to each other, builds the column model and
 * turns off the grid decorations. Rows load through the handler. refreshVolumeMoveHistoryGrid sets
 * a default criteria list that filters on one volume id; before rendering, it only stores the id,
 * and onRender applies it. The details cell is built from the move state, mostly as escaped HTML
 * inside a fixed-width truncated-text widget.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.storage.VolMovStatus;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.EnumSet;
import java.util.List;

/**
 * The Class {@link VolumeMoveHistoryGridPanel} displays volume move history
 * details for a volume.
 * 
 */
public class VolumeMoveHistoryGridPanel extends
		LiveGridPanel<VolumeMoveHistoryDto, VolumeMoveHistoryListHandler>
		implements VolumeMoveHistoryListView {

	/**
	 * The volumeConstants.
	 */
	private VolumeConstants volumeConstants;

	/**
	 * The volumeDetailsLabels.
	 */
	private final VolumeDetailsLabels volumeDetailsLabels;

	/** The volumeMoveHistoryHandler. */
	private VolumeMoveHistoryListHandler volumeMoveHistoryHandler;

	/** Volume id to filter the grid data by once the grid is rendered **/
	private Long pendingVolumeIdFilter;

	/**
	 * Widths given to each LiveGridColumnConfig: names for the two aggregate columns, short for
	 * status, timestamp for start and end time, long for the details column.
	 */
	private static final int NAME_COLUMN_WIDTH = 120;
	private static final int SHORT_COLUMN_WIDTH = 90;
	private static final int LONG_COLUMN_WIDTH = 240;
	private static final int TIMESTAMP_COLUMN_WIDTH = 130;

	/**
	 * Separators used inside the details cell; the vertical one follows the percent-done part of
	 * an in-progress move.
	 */
	protected static final String VERTICAL_SEPERATOR = " | "; //$NON-NLS-1$
	protected static final String COLON_SEPARATOR = ": "; //$NON-NLS-1$

	/**
	 * Returned for a missing aggregate, an unmatched status and a completed move, so the cell
	 * shows nothing.
	 */
	protected static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/** Bold start tag. */
	private static final String BOLD_START = "<b>"; //$NON-NLS-1$

	/** Bold end tag. */
	private static final String BOLD_END = "</b>"; //$NON-NLS-1$

	/** The Constant EMPTY_SPACE. */
	private static final String EMPTY_SPACE = " "; //$NON-NLS-1$

	/**
	 * Instantiates a new volume move history grid.
	 * 
	 * @param volumeConstants
	 *            the volume constants
	 * @param volumeDetailsLabels
	 *            the volume details labels
	 * @param volumeMoveHistoryHandler
	 *            the handler
	 * 
	 */
	@Inject
	VolumeMoveHistoryGridPanel(VolumeConstants volumeConstants,
			VolumeDetailsLabels volumeDetailsLabels,
			VolumeMoveHistoryListHandler volumeMoveHistoryHandler) {
		// The link runs both ways: the panel gets the handler and the handler gets this panel as
		// its view, before any column or filter is set up.
		setHandler(volumeMoveHistoryHandler);
		volumeMoveHistoryHandler.setView(this);
		this.volumeConstants = volumeConstants;
		this.volumeMoveHistoryHandler = volumeMoveHistoryHandler;
		this.volumeDetailsLabels = volumeDetailsLabels;
		// getGridColumns reads volumeDetailsLabels for the column headers, so that field must be
		// assigned before this call.
		this.setColumnModel(getColumnModel());
		setGridDecorations(volumeMoveHistoryHandler);
		ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_OVERVIEW_DETAILS_VOLUME_MOVE_HISTORY_GRID
				.toString());
	}

	/**
	 * Each decoration is switched off by its own call, and the handler is told not to select the
	 * first row when data arrives.
	 */
	private void setGridDecorations(
			VolumeMoveHistoryListHandler volumeMoveHistoryHandler) {
		setDecorations(EnumSet.of(GridDecorations.COLUMN_LINES), false);
		setDecorations(EnumSet.of(GridDecorations.COLUMN_SELECTOR), false);
		setDecorations(EnumSet.of(GridDecorations.ROW_STRIPES), false);
		setDecorations(EnumSet.of(GridDecorations.ROW_HIGHLIGHT), false);
		setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION), false);
		setDecorations(EnumSet.of(GridDecorations.FOOTER), false);
		volumeMoveHistoryHandler.setAutoSelectFirstRow(false);

	}

	private LiveGridColumnModel getColumnModel() {
		return new LiveGridColumnModel(
				getGridColumns());
	}

	/**
	 * Builds the columns in display order, since the list keeps insertion order. Every column is
	 * marked not sortable, and only the status column has a filter.
	 */
	private List<LiveGridColumnConfig> getGridColumns() {
		List<LiveGridColumnConfig> columns = Lists.newLinkedList();
		LiveGridColumnConfig column = null;

		column = new LiveGridColumnConfig("sourceAggregate", //$NON-NLS-1$
				volumeDetailsLabels.source(), NAME_COLUMN_WIDTH);
		column.setSortable(false);
		// A missing source aggregate gives an empty cell instead of a NullPointerException.
		column.setRenderer(new SafeStringItemModelRenderer<VolumeMoveHistoryDto>() {
			@Override
			public String renderAsString(VolumeMoveHistoryDto item) {
				return item.getSourceAggregate() == null ? EMPTY_STRING : item
						.getSourceAggregate().getFullName();
			}
		});
		columns.add(column);

		column = new LiveGridColumnConfig("destinationAggregate", //$NON-NLS-1$
				volumeDetailsLabels.destination(), NAME_COLUMN_WIDTH);

		column.setSortable(false);
		column.setRenderer(new SafeStringItemModelRenderer<VolumeMoveHistoryDto>() {
			@Override
			public String renderAsString(VolumeMoveHistoryDto item) {
				return item.getDestinationAggregate() == null ? EMPTY_STRING
						: item.getDestinationAggregate().getFullName();
			}
		});
		columns.add(column);

		column = new LiveGridColumnConfig("moveState", //$NON-NLS-1$
				volumeDetailsLabels.status(), SHORT_COLUMN_WIDTH);
		column.setSortable(false);

		// The status column gets an enum filter on the moveState field, with the presenter
		// supplied by StorageUtils.
		EnumFilterCriteria<VolMovStatus> movCriteria = new EnumFilterCriteria<VolMovStatus>(
				"moveState");//$NON-NLS-1$
		column.setFilterPresenter(StorageUtils
				.getVolMovStatusEnumFilterPresenter(movCriteria));

		column.setRenderer(new SafeStringItemModelRenderer<VolumeMoveHistoryDto>() {
			@Override
			public String renderAsString(VolumeMoveHistoryDto item) {
				return getVolumeMoveStateDisplayString(item.getMoveState());
			}

			// Compares ignoring case against each status's mapped value, so "completed" and
			// "COMPLETED" both show COMPLETED's display value. A null or unknown state matches
			// none, because equalsIgnoreCase(null) is false, and the cell is empty.
			private String getVolumeMoveStateDisplayString(String moveState) {
				if (VolMovStatus.COMPLETED.toMappedValue().equalsIgnoreCase(
						moveState)) {
					return VolMovStatus.COMPLETED.getDisplayValue();
				} else if (VolMovStatus.FAILED.toMappedValue().equalsIgnoreCase(
						moveState)) {
					return VolMovStatus.FAILED.getDisplayValue();
				} else if (VolMovStatus.IN_PROGRESS.toMappedValue()
						.equalsIgnoreCase(moveState)) {
					return VolMovStatus.IN_PROGRESS.getDisplayValue();
				} else if (VolMovStatus.PAUSED.toMappedValue()
						.equalsIgnoreCase(moveState)) {
					return VolMovStatus.PAUSED.getDisplayValue();
				} else {
					return EMPTY_STRING;
				}
			}
		});
		columns.add(column);

		column = new LiveGridColumnConfig("startTime", //$NON-NLS-1$
				volumeDetailsLabels.startTime(), TIMESTAMP_COLUMN_WIDTH);
		column.setSortable(false);
		// The column is not sortable, but this descending startTime criteria is set active, so the
		// newest move comes first by default.
		SortCriteria startTimeSortCriteria = new SortCriteria("startTime");
		startTimeSortCriteria.setSortAscending(false);
		column.setSortCriteria(startTimeSortCriteria).setActive(true);

		column.setRenderer(new SafeStringItemModelRenderer<VolumeMoveHistoryDto>() {
			@Override
			public String renderAsString(VolumeMoveHistoryDto item) {
				// The formatter gets both the duration and the raw start time and decides what
				// text to show.
				return DateTimeFormatUtils.formatDateTimestamp(
						item.getStartDuration(), item.getStartTime());
			}
		});
		columns.add(column);

		column = new LiveGridColumnConfig("completionTime", //$NON-NLS-1$
				volumeDetailsLabels.endTime(), TIMESTAMP_COLUMN_WIDTH);
		column.setSortable(false);

		column.setRenderer(new SafeStringItemModelRenderer<VolumeMoveHistoryDto>() {
			@Override
			public String renderAsString(VolumeMoveHistoryDto item) {
				return DateTimeFormatUtils.formatDateTimestamp(
						item.getCompletionDuration(), item.getCompletionTime());
			}
		});
		columns.add(column);

		column = new LiveGridColumnConfig("moveDetails", //$NON-NLS-1$
				volumeDetailsLabels.details(), LONG_COLUMN_WIDTH);
		column.setSortable(false);

		// Uses the plain renderer because a cell may hold a widget, an empty string or the raw
		// details string.
		column.setRenderer(new ItemModelRenderer<VolumeMoveHistoryDto>() {

			@Override
			public Object render(VolumeMoveHistoryDto item) {
				return getVolumeMoveHistoryDetails(item);
			}

			// Picks the cell content by move state, ignoring case. In progress shows percent,
			// phase and estimated end. Failed shows the reason. Paused shows an alert, phase and
			// reason. Completed shows nothing. Any other state shows the details text.
			private Object getVolumeMoveHistoryDetails(VolumeMoveHistoryDto item) {
				if (item.getMoveState().equalsIgnoreCase(
						VolMovStatus.IN_PROGRESS.toMappedValue())) {
					SafeHtmlBuilder volumeMoveHistoryMessage = new SafeHtmlBuilder();

					if (item.getPercentComplete() != null) {
						// Labels are appended as HTML constants, while DTO values are appended as
						// escaped text. Example: 42.7 percent becomes intValue 42, rendered bold
						// as 42, then the percent-done label and " | ".
						volumeMoveHistoryMessage.appendHtmlConstant(BOLD_START)
								.append(item.getPercentComplete().intValue())
								.appendHtmlConstant(BOLD_END)
								.appendHtmlConstant(
										volumeDetailsLabels.percentageDone())
								.appendHtmlConstant(VERTICAL_SEPERATOR);
					}

					// The phase text comes from the DTO and is escaped. The trailing space
					// separates it from the estimated end time.
					if (item.getMovePhase() != null) {
						volumeMoveHistoryMessage.appendHtmlConstant(BOLD_START)
								.appendHtmlConstant(
										volumeDetailsLabels.phase())
								.appendHtmlConstant(COLON_SEPARATOR)
								.appendHtmlConstant(BOLD_END)
								.appendEscaped(item.getMovePhase())
								.appendHtmlConstant(EMPTY_SPACE);
					}

					// If percent, phase and estimate are all null, the widget is built around
					// empty HTML.
					if (item.getEstimatedCompletionTime() != null) {
						volumeMoveHistoryMessage
								.appendHtmlConstant(BOLD_START)
								.appendHtmlConstant(
										volumeDetailsLabels
												.estimatedEndTime())
								.appendHtmlConstant(COLON_SEPARATOR)
								.appendHtmlConstant(BOLD_END)
								.appendEscaped(
										DateTimeFormatUtils.formatDate(item
												.getEstimatedCompletionTime()));
					}

					// All three widget branches use the same 230px width.
					Widget nameWidget = createTruncatedNameWidget(
							volumeMoveHistoryMessage.toSafeHtml(), "230px"); //$NON-NLS-1$
					return nameWidget;
				} else if (item.getMoveState().equalsIgnoreCase(
						VolMovStatus.FAILED.toMappedValue())) {
					// Unlike the paused branch, the reason is always appended here, with no null
					// check on the details.
					SafeHtmlBuilder displayText = new SafeHtmlBuilder();
					displayText.appendHtmlConstant(BOLD_START)
							.appendHtmlConstant(volumeDetailsLabels.reason())
							.appendHtmlConstant(COLON_SEPARATOR)
							.appendHtmlConstant(BOLD_END)
							.appendEscaped(item.getMoveDetails());

					Widget nameWidget = createTruncatedNameWidget(
							displayText.toSafeHtml(), "230px"); //$NON-NLS-1$
					// A debug id on the failed reason lets UI tests find this field.
					nameWidget
							.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_MOVE_HISTORY_GRID_FAILED_STATUS_REASON_FIELD
									.toString());
					return nameWidget;
				} else if (item.getMoveState().equalsIgnoreCase(
						VolMovStatus.PAUSED.toMappedValue())) {
					SafeHtmlBuilder displayText = new SafeHtmlBuilder();
					// The alert depends on the DTO's isMoveStatePaused flag, not on the state
					// string matched above.
					if (item.isMoveStatePaused()) {
						displayText
								.appendHtmlConstant(BOLD_START)
								.appendHtmlConstant(
										volumeConstants
												.volumeMoveAlertMessage())
								.appendHtmlConstant(BOLD_END)
								.appendHtmlConstant(EMPTY_SPACE);
					}

					if (item.getMovePhase() != null) {
						displayText.appendHtmlConstant(BOLD_START)
								.appendHtmlConstant(volumeDetailsLabels.phase())
								.appendHtmlConstant(COLON_SEPARATOR)
								.appendHtmlConstant(BOLD_END)
								.appendEscaped(item.getMovePhase())
								.appendHtmlConstant(EMPTY_SPACE);
					}

					// The reason is added only when details are present, and an extra space
					// follows the colon.
					if (item.getMoveDetails() != null) {
						displayText.appendHtmlConstant(BOLD_START)
								.appendHtmlConstant(
										volumeDetailsLabels.reason())
								.appendHtmlConstant(COLON_SEPARATOR)
								.appendHtmlConstant(BOLD_END)
								.appendHtmlConstant(EMPTY_SPACE)
								.appendEscaped(item.getMoveDetails());
					}

					Widget nameWidget = createTruncatedNameWidget(
							displayText.toSafeHtml(), "230px"); //$NON-NLS-1$
					nameWidget
							.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_MOVE_HISTORY_GRID_PAUSED_STATUS_REASON_CONTAINER
									.toString());
					return nameWidget;
				} else if (item.getMoveState().equalsIgnoreCase(
						VolMovStatus.COMPLETED.toMappedValue())) {
					// A completed move needs no details, so the cell stays empty.
					return EMPTY_STRING;
				} else {
					// Any state not matched above shows the raw move details string.
					return item.getMoveDetails();
				}
			}
		});

		columns.add(column);

		return columns;
	}

	/**
	 * Wraps the given safe HTML in a TruncatedText widget set to the given width.
	 */
	private Widget createTruncatedNameWidget(SafeHtml name, String width) {
		TruncatedText widget = new TruncatedText(name);
		widget.setWidth(width);
		return widget;
	}

	@Override
	protected void onRender(Element parent, int index) {
		// The base class renders first and sets the rendered flag. Only then can the stored filter
		// take effect.
		super.onRender(parent, index);
		if (pendingVolumeIdFilter != null) {
			refreshVolumeMoveHistoryGrid(pendingVolumeIdFilter);
			// The id is cleared so that a later render does not refresh again with a stale filter.
			pendingVolumeIdFilter = null;
		}
	}

	/**
	 * Refresh volume move history grid.
	 */
	@Override
	public void refreshVolumeMoveHistoryGrid(Long volumeId) {
		// rendered comes from the superclass. Each call replaces the default criteria with a
		// single FlexVol reference match on the "volume" field.
		if (rendered) {
			final CriteriaList criteriaList = new CriteriaList();
			DomainObjectReferenceMatchFilterCriteria filterCriteria = new DomainObjectReferenceMatchFilterCriteria(
					new DomainObjectReferenceDto(volumeId.longValue(),
							DomainObjectDiscriminator.FlexVol.getEntityType()),
					"volume"); //$NON-NLS-1$
			criteriaList.add(filterCriteria);
			setDefaultCriteriaList(criteriaList);
			// The refresh reloads the rows using the new default criteria.
			volumeMoveHistoryHandler.refresh();
		} else {
			// Only the last id is kept. Calls with 7 and then 9 before rendering filter on 9
			// alone.
			pendingVolumeIdFilter = volumeId;
		}
	}

}
