/*
 * Presents an InventoryViewScheduleData record as a JSON-facing schedule. Its accessors translate
 * strings to and from element types, view categories, report formats, schedule frequencies and
 * days, and group the view id and name into View and the timing fields into Frequency. The
 * sentinels UNKNOWN and NOT_MAPPED are reported as null, and a NONE frequency produces no
 * Frequency at all. convertDataObjectToDto wraps whole lists of records, and
 * toInventoryViewSchedule returns the wrapped record so that setter changes reach it.
 */
package com.soltevo.ipc.ui.server.rest.reportview.schedule;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.DayEnum;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewStyle;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.inventoryview.schedule.domain.InventoryViewScheduleData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceUtils;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.stream.Collectors;

public class InventoryViewSchedule {

	private static final String COMMON_BUNDLE = "i18n/common/common";

	/**
	 * Never null, because the constructor replaces a null argument with a new record.
	 */
	private final InventoryViewScheduleData inventoryViewScheduleData;

	public InventoryViewSchedule() {
		inventoryViewScheduleData = new InventoryViewScheduleData();
	}

	public InventoryViewSchedule(InventoryViewScheduleData inventoryViewScheduleData) {
		this.inventoryViewScheduleData = inventoryViewScheduleData != null ? inventoryViewScheduleData
				: new InventoryViewScheduleData();
	}

	public String getId() {
		return inventoryViewScheduleData.getId();
	}

	public void setId(String objid) {
		inventoryViewScheduleData.setId(objid);
	}

	/**
	 * The annotation only declares intent; the stored name is returned as is.
	 */
	@Nonnull
	public String getScheduleName() {
		return inventoryViewScheduleData.getName();
	}

	public void setScheduleName(String name) {
		inventoryViewScheduleData.setName(name);
	}

	public View getView() {
		String localizedViewName;
		// Only CANNED views are translated through the bundle; any other style keeps its stored
		// name.
		if (inventoryViewScheduleData.getViewStyle() == InventoryViewStyle.CANNED) {
			localizedViewName = LoadBundle.getBundleValue(COMMON_BUNDLE, inventoryViewScheduleData.getViewName());
		}
		else {
			localizedViewName = inventoryViewScheduleData.getViewName();
		}
		return new View(inventoryViewScheduleData.getViewId(), localizedViewName);
	}

	/**
	 * Copies the id and name straight into the record; a null View throws NullPointerException.
	 */
	public void setView(View view) {
		inventoryViewScheduleData.setViewId(view.getId());
		inventoryViewScheduleData.setViewName(view.getName());
	}

	public String getObjectType() {
		ElementType elementType = inventoryViewScheduleData.getObjectType();
		// UNKNOWN is reported as null, and setObjectType maps null back to UNKNOWN, so a missing
		// type survives a round trip.
		return elementType == ElementType.UNKNOWN ? null : elementType.getObjectName();
	}

	public void setObjectType(String objectType) {
		inventoryViewScheduleData.setObjectType(objectType != null ? ResourceUtils.getElementType(objectType)
				: ElementType.UNKNOWN);
	}

	/**
	 * Both view-type getters dereference the category without a null check, so a view type must be
	 * set first.
	 */
	public String getViewType() {
		return inventoryViewScheduleData.getViewType().getDisplayString();
	}

	public String getViewTypeRaw() {
		return inventoryViewScheduleData.getViewType().getValue();
	}

	public void setViewType(String viewType) {
		inventoryViewScheduleData.setViewType(InventoryViewCategory.getByName(viewType));
	}

	public String getRecipients() {
		return inventoryViewScheduleData.getRecipients();
	}

	public void setRecipients(String recipients) {
		inventoryViewScheduleData.setRecipients(recipients);
	}

	/**
	 * MONTHLY schedules use the day-of-month constructor, for example start time, "monthly", 15;
	 * the NON_NULL setting then omits the empty day field from JSON.
	 */
	public Frequency getFrequency() {
		if (inventoryViewScheduleData.getIntervalUnit() == CronExpression.ScheduleFrequency.NONE) {
			return null;
		}
		if (inventoryViewScheduleData.getIntervalUnit() == CronExpression.ScheduleFrequency.MONTHLY) {
			return new Frequency(inventoryViewScheduleData.getStartTime(), inventoryViewScheduleData.getIntervalUnit()
					.name().toLowerCase(), inventoryViewScheduleData.getDayOfMonth());
		}
		// Every other unit, including a null one, goes through the day-name constructor, and
		// missing parts are reported as null.
		return new Frequency(inventoryViewScheduleData.getStartTime(),
				inventoryViewScheduleData.getIntervalUnit() != null ? inventoryViewScheduleData.getIntervalUnit().name()
						.toLowerCase() : null, inventoryViewScheduleData.getDay() != null ? inventoryViewScheduleData
						.getDay().name().toLowerCase() : null);
	}

	public void setFrequency(Frequency frequency) {
		inventoryViewScheduleData.setStartTime(frequency.getStartTime());
		// The unit is upper-cased and matched with valueOf, so "monthly" becomes MONTHLY. An
		// unknown name throws IllegalArgumentException, and a null unit or frequency throws
		// NullPointerException.
		inventoryViewScheduleData.setIntervalUnit(CronExpression.ScheduleFrequency.valueOf(frequency.getIntervalUnit()
				.toUpperCase()));
		// The day is optional; dayOfMonth is copied as given, null included.
		inventoryViewScheduleData.setDay(frequency.getDay() == null ? null : DayEnum.getByName(frequency.getDay()));
		inventoryViewScheduleData.setDayOfMonth(frequency.getDayOfMonth());
	}

	public String getReportFormat() {
		InventoryViewFormat format = inventoryViewScheduleData.getReportFormat();
		// NOT_MAPPED is hidden as null; other formats are returned by their enum constant name.
		return format == InventoryViewFormat.NOT_MAPPED ? null : format.name();
	}

	public void setReportFormat(String reportFormat) {
		inventoryViewScheduleData.setReportFormat(InventoryViewFormat.getByName(reportFormat));
	}

	public String getImportedReportName() {
		return inventoryViewScheduleData.getImportedReportName();
	}

	public void setImportedReportName(String importedReportName) {
		inventoryViewScheduleData.setImportedReportName(importedReportName);
	}

	public String getQuery() {
		return inventoryViewScheduleData.getQuery();
	}

	public void setQuery(String query) {
		inventoryViewScheduleData.setQuery(query);
	}

	public InventoryViewScheduleData toInventoryViewSchedule() {
		return inventoryViewScheduleData;
	}

	/**
	 * View leaves null fields out of its JSON; because the id is a primitive, it is always
	 * written.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public static class View {
		private long id;
		private String name;

		public View() {
		}

		public View(long id, String localizedName) {
			this.id = id;
			this.name = localizedName;
		}

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String localizedName) {
			this.name = localizedName;
		}
	}

	/**
	 * Holds either a weekday in day or a number in dayOfMonth, depending on which constructor
	 * getFrequency uses.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public static class Frequency {
		private String startTime;
		private String intervalUnit;
		private String day;// for weekly schedules
		private Integer dayOfMonth; // for monthly schedule

		public Frequency() {
		}

		public Frequency(String startTime, String intervalUnit, String day) {
			this.startTime = startTime;
			this.intervalUnit = intervalUnit;
			this.day = day;
		}

		public Frequency(String startTime, String intervalUnit, Integer dayOfMonth) {
			this.startTime = startTime;
			this.intervalUnit = intervalUnit;
			this.dayOfMonth = dayOfMonth;
		}

		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public String getIntervalUnit() {
			return intervalUnit;
		}

		public void setIntervalUnit(String intervalUnit) {
			this.intervalUnit = intervalUnit;
		}

		public String getDay() {
			return day;
		}

		public void setDay(String day) {
			this.day = day;
		}

		public Integer getDayOfMonth() {
			return dayOfMonth;
		}

		public void setDayOfMonth(Integer dayOfMonth) {
			this.dayOfMonth = dayOfMonth;
		}
	}

	/**
	 * Wraps each record in list order; a null list throws NullPointerException.
	 */
	public static List<InventoryViewSchedule> convertDataObjectToDto(List<InventoryViewScheduleData> inventoryViewSDataList) {
		return inventoryViewSDataList.stream().map(r -> new InventoryViewSchedule(r)).collect(Collectors.toList());
	}
}
