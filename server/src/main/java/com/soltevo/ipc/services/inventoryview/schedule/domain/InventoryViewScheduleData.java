/*
 * Holds one report schedule as plain mutable state: which view it runs (id, name, category, style,
 * element type), who receives it, its start time and repeat settings built on the scheduling
 * library's frequency type, the output format, creation details, an imported report name and a
 * query string. An object is filled either all at once through the full constructor or field by
 * field through the no-arg constructor and setters. No method reads one field to set another, so
 * nothing here checks that the fields agree with each other.
 */
package com.soltevo.ipc.services.inventoryview.schedule.domain;

import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.ipc.domain.common.DayEnum;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewStyle;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

/**
 * It implements IFetchData but adds no methods beyond accessors, and it defines no equals or
 * hashCode. Two instances with equal values therefore compare unequal and are distinct keys in
 * hash collections.
 */
public class InventoryViewScheduleData implements IFetchData {
	
	private String id;
    private String name;
    /**
     * viewId and createdTimestamp are primitive longs, so an instance made by the no-arg
     * constructor reports 0 for them rather than null, while every object-typed field, dayOfMonth
     * included, starts null.
     */
    private long viewId;
    private String viewName;
    private InventoryViewCategory viewType;
    private InventoryViewStyle viewStyle;
    private ElementType objectType;
    private String recipients;
    private String startTime;
    private CronExpression.ScheduleFrequency intervalUnit;
    private DayEnum day;
    /**
     * dayOfMonth is a boxed Integer and may be null, unlike the long fields; a caller that unboxes
     * a null value into an int gets a NullPointerException.
     */
    private Integer dayOfMonth;
    private InventoryViewFormat reportFormat;
    private long createdTimestamp;
    private String createdBy;
    private String importedReportName;
    private String query;

    /**
     * Leaves every field at its default. The setters must then be called for whatever a caller
     * needs, since this class fills nothing in later.
     */
    public InventoryViewScheduleData() {
    }

    /**
     * Arguments follow the field declaration order exactly, and each is stored as passed with no
     * checks, so null or empty strings go through unchanged. With seventeen positional parameters,
     * several of them Strings, swapping two adjacent String arguments still compiles.
     */
    public InventoryViewScheduleData(String id, String name, long viewId, String viewName, InventoryViewCategory viewType, InventoryViewStyle viewStyle, ElementType objectType, String recipients, String startTime, CronExpression.ScheduleFrequency intervalUnit, DayEnum day, Integer dayOfMonth, InventoryViewFormat reportFormat, long createdTimestamp, String createdBy, String importedReportName, String query) {
		super();
        this.id = id;
		this.name = name;
		this.viewId = viewId;
		this.viewName = viewName;
        this.viewType = viewType;
		this.viewStyle = viewStyle;
		this.objectType = objectType;
		this.recipients = recipients;
		this.startTime = startTime;
		this.intervalUnit = intervalUnit;
		this.day = day;
		this.dayOfMonth = dayOfMonth;
		this.reportFormat = reportFormat;
		this.createdTimestamp = createdTimestamp;
        this.createdBy = createdBy;
        this.importedReportName = importedReportName;
        this.query = query;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getViewId() {
        return viewId;
    }

    public void setViewId(long viewId) {
        this.viewId = viewId;
    }

	public String getViewName() {
		return viewName;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public InventoryViewStyle getViewStyle() {
        return viewStyle;
    }

	public void setViewStyle(InventoryViewStyle viewStyle) {
        this.viewStyle = viewStyle;
    }

    public ElementType getObjectType() {
        return objectType;
    }

    public void setObjectType(ElementType objectType) {
        this.objectType = objectType;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public CronExpression.ScheduleFrequency getIntervalUnit() {
        return intervalUnit;
    }

    public void setIntervalUnit(CronExpression.ScheduleFrequency intervalUnit) {
        this.intervalUnit = intervalUnit;
    }

    public DayEnum getDay() {
        return day;
    }

    public void setDay(DayEnum day) {
        this.day = day;
    }

    public Integer getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(Integer dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }
	
	public InventoryViewFormat getReportFormat() {
        return reportFormat;
    }

	public void setReportFormat(InventoryViewFormat reportFormat) {
        this.reportFormat = reportFormat;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

	public InventoryViewCategory getViewType() {
		return viewType;
	}

	public void setViewType(InventoryViewCategory viewType) {
		this.viewType = viewType;
	}

    public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
    
    public String getImportedReportName() {
		return importedReportName;
	}

	public void setImportedReportName(String importedReportName) {
		this.importedReportName = importedReportName;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

}
