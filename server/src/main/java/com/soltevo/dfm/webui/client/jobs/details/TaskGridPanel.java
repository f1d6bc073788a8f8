/*
 * Defines the task grid of the job details page as a live grid whose rows are TaskGridDto items
 * driven by TaskGridHandler. The constructor turns on the checkbox selection decoration, sets the
 * debug id and installs eight column configs. Each config pairs a field key with a header, a
 * width, a filter presenter, a sort order and a cell renderer. Six of the columns go through
 * setColumnSortCriteria, which appends started time and dependency order as descending
 * tie-breakers after the column's own criterion. As a singleton, one panel instance is shared
 * within its injector.
 */
package com.soltevo.dfm.webui.client.jobs.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Component;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.criteria.sort.DurationSortCriteria;
import com.soltevo.dfm.webui.shared.criteria.sort.TimestampSortCriteria;
import com.soltevo.dfm.webui.shared.dto.job.TaskGridDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.date.DateTimeFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.UnitFilterPresenterFactory;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.stringid.LiveGridPanel;
import com.soltevo.nwf.client.utils.time.TimeDurationUtils;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

@Singleton
public class TaskGridPanel extends LiveGridPanel<TaskGridDto, TaskGridHandler> implements TaskGridView {
    /**
     * Default column width. The type column is wider, and the icon-only status column is narrower.
     */
    private static final int COLUMN_WIDTH = 150;
    private static final int TYPE_COLUMN_WIDTH = 200;
    private static final int STATUS_COLUMN_WIDTH = 40;
	
	/**
	 * Header text for every column except status, which has a null header and shows only an icon.
	 */
	private JobDetailsMessages jobDetailsMessages;
	/**
	 * Provides the status, type and state labels, the status images, the enum filters and the sort
	 * criteria used by the columns. It must be assigned before createColumns runs, as the
	 * constructor does.
	 */
	private JobDetailsUtils utils;
	
	@Inject
	public TaskGridPanel(final JobDetailsMessages jobDetailsMessages, final JobDetailsUtils utils) {
		this.jobDetailsMessages = jobDetailsMessages;
		this.utils = utils;
		
		setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION), false);
		ensureDebugId(JobDetailsPageDebugIds.TASK_GRID_PANEL.toString());
		setColumns(createColumns());
	}
	
	/**
	 * Columns are added in display order. The objectId, completedTimestamp and dependencyOrder
	 * columns are created hidden. Every filter and sort criterion uses the same key string as its
	 * column id.
	 */
	private List<LiveGridColumnConfig> createColumns() {
		List<LiveGridColumnConfig> columns = Lists.newLinkedList();
		
		LiveGridColumnConfig column = new LiveGridColumnConfig("status", null, STATUS_COLUMN_WIDTH);
		column.setFilterPresenter(utils.getStatusEnumFilterPresenter("status"));
		// Status sorts descending first, then falls back to the started-time and dependency-order
		// tie-breakers.
		SortCriteria statusCriteria = new SortCriteria("status");
		statusCriteria.setSortAscending(false);
		setColumnSortCriteria(column, statusCriteria);
		column.setAlignment(Style.HorizontalAlignment.CENTER);
		column.setRenderer(new ItemModelRenderer<TaskGridDto>() {
			@Override
			public Object render(final TaskGridDto item) {
				// We need to wrap the image in a container because
				// setting a tool tip for the grid is not item specific.
				final Component container = WidgetFactory.getContainerWith(new Image(utils.getStatusImageResource(item.getStatus())));
				// The tooltip is the status label's plain string, set on the per-row wrapping
				// container.
				container.setToolTip(utils.getStatusLabel(item.getStatus()).asString());
				return container;
			}
		});
		columns.add(column);
		
		column = new LiveGridColumnConfig("objectId", jobDetailsMessages.id(), COLUMN_WIDTH);
		column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("objectId")));
		// Unlike most columns, objectId sets a single criterion directly, so sorting by it gets no
		// started-time or dependency-order tie-breakers.
		column.setSortCriteria(new SortCriteria("objectId"));
		column.setRenderer(new SafeStringItemModelRenderer<TaskGridDto>() {
			@Override
			public String renderAsString(final TaskGridDto item) {
				return item.getObjectId();
			}
		});
		column.setHidden(true);
		columns.add(column);		
		
		// Sorting by this column yields [startedTimestamp desc, dependencyOrder desc], the same
		// pair the other columns use as tie-breakers.
		column = new LiveGridColumnConfig("startedTimestamp", jobDetailsMessages.started(), COLUMN_WIDTH);
		column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria("startedTimestamp")));
		setColumnSortCriteria(column, null); // default descending order sort criteria
		column.setRenderer(new SafeStringItemModelRenderer<TaskGridDto>() {
			@Override
			public String renderAsString(final TaskGridDto item) {
				return DateTimeFormatUtils.formatTimeToHrsMinDayMonth(item.getStartedTimestamp());
			}
		});
		columns.add(column);
		
		column = new LiveGridColumnConfig("type", jobDetailsMessages.type(), TYPE_COLUMN_WIDTH);
		column.setFilterPresenter(utils.getTypeEnumFilterPresenter("type"));
		// The resulting list is [type criterion, startedTimestamp desc, dependencyOrder desc], so
		// rows with equal type are ordered newest first.
		setColumnSortCriteria(column, utils.getTypeSortCriteria("type"));
		column.setRenderer(new SafeStringItemModelRenderer<TaskGridDto>() {
			@Override
			public String renderAsString(final TaskGridDto item) {
				return utils.getTypeLabel(item.getType());
			}
		});
		columns.add(column);
		
		column = new LiveGridColumnConfig("state", jobDetailsMessages.state(), COLUMN_WIDTH);
		column.setFilterPresenter(utils.getStateEnumFilterPresenter("state"));
		setColumnSortCriteria(column, utils.getStateSortCriteria("state"));
		column.setRenderer(new SafeStringItemModelRenderer<TaskGridDto>() {
			@Override
			public String renderAsString(final TaskGridDto item) {
				return utils.getStateLabel(item.getState());				
			}
		});
		columns.add(column);
		
		column = new LiveGridColumnConfig("duration", jobDetailsMessages.duration(), COLUMN_WIDTH);
		// The duration filter takes its key from the column's own id rather than from a literal
		// string.
		column.setFilterPresenter(UnitFilterPresenterFactory.createDurationFilterPresenter(new UnitFilterCriteria(column.getId())));
        setColumnSortCriteria(column, new DurationSortCriteria("duration"));
		column.setRenderer(new SafeStringItemModelRenderer<TaskGridDto>() {
			@Override
			public String renderAsString(final TaskGridDto item) {
			    // A missing duration renders as null. Otherwise the value is divided by 1000 with
			    // integer division, so 3999 becomes 3 before formatting.
			    if (item.getDuration() != null) {
			        return TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration(item.getDuration().intValue()/1000));
			    }
				return null;
			}
		});
		columns.add(column);
		
		column = new LiveGridColumnConfig("completedTimestamp", jobDetailsMessages.completed(), COLUMN_WIDTH);
		column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria("completedTimestamp")));
        setColumnSortCriteria(column, new TimestampSortCriteria("completedTimestamp"));
		column.setRenderer(new SafeStringItemModelRenderer<TaskGridDto>() {
			@Override
			public String renderAsString(final TaskGridDto item) {
				return DateTimeFormatUtils.formatDateTimestamp(item.getTimeSinceCompleted(), item.getCompletedTimestamp());				
			}
		});
		column.setHidden(true);
		columns.add(column);
		
        column = new LiveGridColumnConfig("dependencyOrder", jobDetailsMessages.dependencyOrder(), COLUMN_WIDTH);
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("dependencyOrder"), Integer.class));
        // Like objectId, this column sets one criterion with no appended tie-breakers.
        column.setSortCriteria(new SortCriteria("dependencyOrder"));
        column.setRenderer(new SafeStringItemModelRenderer<TaskGridDto>() {
            @Override
            public String renderAsString(final TaskGridDto item) {
                return Integer.toString(item.getDependencyOrder());
            }
        });
        column.setHidden(true);
        columns.add(column);

		return columns;
	}

	@Override
	public void refresh() {
		// The call is forwarded to the handler only once liveGrid exists, so a refresh before that
		// is ignored.
		if(liveGrid != null) {
			liveListHandler.refresh();
		}
	}
	
	/**
	 * Used to set the default sort criteria for all the columns
	 * 
	 * @param column Grid column for which sort criteria is being set.
	 * @param uniqueSortCriteria Sort criteria applied before the default started time and dependency order criteria.
	 */
	private void setColumnSortCriteria(final LiveGridColumnConfig column, final SortCriteria uniqueSortCriteria) {
		// A fresh list is built on every call, so columns never share criteria objects. With a
		// null argument, the list holds only the two defaults, e.g. [startedTimestamp desc,
		// dependencyOrder desc].
		List<SortCriteria> criteriaList = new ArrayList<SortCriteria>();
		if(uniqueSortCriteria != null) {
		    criteriaList.add(uniqueSortCriteria);
		}
	    // add default sort columns
		SortCriteria startedTimeCriteria = new SortCriteria("startedTimestamp");
		startedTimeCriteria.setSortAscending(false);
		criteriaList.add(startedTimeCriteria);
		SortCriteria dependencyOrderCriteria = new SortCriteria("dependencyOrder");
		dependencyOrderCriteria.setSortAscending(false);
        criteriaList.add(dependencyOrderCriteria);
        column.setSortCriteriaList(criteriaList);
	}
}
