/*
 * Holds one column of a collector table: its name, its SQL type, and where its value sits in an
 * API response, given as a parent element path plus a path relative to that parent.
 */
package com.soltevo.dfm.data.collector;

public class ColumnInfo {
	private String columnName;
	private String columnType;
	private String apiAttrParentElementPath;
	private String apiAttrRelativePath;
	/**
	 * Returned by getColumnType while no type is set, so that getter never yields null and an
	 * unset type compares equal to an explicit varchar(255).
	 */
	private static final String DEFAULT_COLUMN_TYPE = "varchar(255)";

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	public void setApiAttributeParentElementPath(String parentElement) {
		this.apiAttrParentElementPath = parentElement;
	}

	public void setApiAttributeRelativePath(String apiAttributePath) {
		this.apiAttrRelativePath = apiAttributePath;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getColumnType() {
		if (columnType == null) {
			return DEFAULT_COLUMN_TYPE;
		} else {
			return columnType;
		}
	}

	/**
	 * Gives the path relative to the parent element, as stored by setApiAttributeRelativePath.
	 */
	public String getApiAttributePath() {
		return apiAttrRelativePath;
	}

	public String getApiAttributeParentElementPath() {
		return apiAttrParentElementPath;
	}
}
