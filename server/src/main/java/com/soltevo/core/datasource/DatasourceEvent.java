/*
 * Spring application event that carries a cluster UUID, a data source description and the kind of
 * change. Listeners read it through the getters, and the setters leave every field changeable
 * after construction.
 */
package com.soltevo.core.datasource;

import org.springframework.context.ApplicationEvent;

public class DatasourceEvent extends ApplicationEvent {

	private String clusterUuid;
	private DataSourceDetails dataSourceInfo;
	private DatasourceEventType eventType;

	public DatasourceEvent(Object source, String clusterUuid,
			DataSourceDetails dataSourceInfo, DatasourceEventType eventType) {
		// ApplicationEvent passes source to java.util.EventObject, which throws
		// IllegalArgumentException on a null source.
		super(source);
		this.clusterUuid = clusterUuid;
		this.dataSourceInfo = dataSourceInfo;
		this.eventType = eventType;
	}
	

	/**
	 * Leaves dataSourceInfo null, so getDataSourceInfo returns null for events built this way
	 * unless the setter is called later.
	 */
	public DatasourceEvent(Object source, String clusterUuid,DatasourceEventType eventType) {
		super(source);
		this.clusterUuid = clusterUuid;
		this.eventType =eventType;
	}

	public String getClusterUuid() {
		return clusterUuid;
	}

	public void setClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
	}

	public DataSourceDetails getDataSourceInfo() {
		return dataSourceInfo;
	}

	public void setDataSourceInfo(DataSourceDetails dataSourceInfo) {
		this.dataSourceInfo = dataSourceInfo;
	}

	public DatasourceEventType getEventType() {
		return eventType;
	}

	public void setEventType(DatasourceEventType eventType) {
		this.eventType = eventType;
	}

	
}
