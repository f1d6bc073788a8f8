/*
 * Mutable chart definition filled from JSON through its setters. GraphManager then sets the name
 * from the file name and appends trend lines. tableName and baseTableName exclude each other, and
 * the time column falls back to periodEndTime.
 */
package com.soltevo.dfm.da.graph;

import com.soltevo.dfm.common.util.Unboxer;

import java.util.Collections;
import java.util.List;

public class GraphMetadataImpl implements GraphMetadata {
	private static final String DEFAULT_TIME_COLUMN = "periodEndTime";
	private String name;
	private String description;
	private String prettyName;
	private String baseTableName;
	private String tableName;
	private Boolean showAnchors;
	private String keyColumn;
	private String timeColumn;
	private String deprecatedBy;
	private Integer listOrder;
	private List<GraphLineMetadata> lines;

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getPrettyName() {
		return prettyName;
	}

	public void setPrettyName(String prettyName) {
		this.prettyName = prettyName;
	}

	@Override
	public String getBaseTableName() {
		return baseTableName;
	}

	/**
	 * A non-null base name clears tableName, and that call leaves the base name untouched because
	 * it passes null. When both are given, the one set later wins.
	 */
	public void setBaseTableName(String baseTableName) {
		this.baseTableName = baseTableName;
		if (baseTableName != null) {
			setTableName(null);
		}
	}

	@Override
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
		if (tableName != null) {
			setBaseTableName(null);
		}
	}

	@Override
	public Boolean getShowAnchors() {
		return Unboxer.unbox(showAnchors, Boolean.FALSE);
	}

	public void setShowAnchors(Boolean showAnchors) {
		this.showAnchors = showAnchors;
	}

	@Override
	public String getKeyColumn() {
		return keyColumn;
	}

	public void setKeyColumn(String keyColumn) {
		this.keyColumn = keyColumn;
	}

	@Override
	public String getTimeColumn() {
		return timeColumn == null ? DEFAULT_TIME_COLUMN : timeColumn;
	}

	public void setTimeColumn(String timeColumn) {
		this.timeColumn = timeColumn;
	}

	public String getDeprecatedBy() {
		return deprecatedBy;
	}

	public void setDeprecatedBy(String deprecatedBy) {
		this.deprecatedBy = deprecatedBy;
	}

	@Override
	public boolean isDeprecated() {
		// Deprecation is determined solely by deprecatedBy being non-null.
		return deprecatedBy != null;
	}

	@Override
	public Integer getListOrder() {
		return listOrder;
	}

	public void setListOrder(Integer listOrder) {
		this.listOrder = listOrder;
	}

	@Override
	public List<GraphLineMetadata> getLines() {
		// The wrapper is read-only but reflects the live list, including trend lines added later.
		// lines must be set first, or unmodifiableList throws NullPointerException.
		return Collections.unmodifiableList(lines);
	}

	/**
	 * Package-private, so only code in this package can append lines past the read-only view.
	 */
	void addListOfNewGraphLineMetadata(List<GraphLineMetadata> graphLineMetadata) {
		lines.addAll(graphLineMetadata);
	}

	public void setLines(List<GraphLineMetadata> lines) {
		this.lines = lines;
	}

	/**
	 * Linear search by exact name; trend lines are found by their trendPrettyName. An unknown name
	 * throws IllegalArgumentException rather than returning null.
	 */
	@Override
	public GraphLineMetadata getGraphLineMetadata(String graphLineName) {
		List<GraphLineMetadata> graphLines = getLines();
		for(GraphLineMetadata graphLine : graphLines) {
			if(graphLine.getName().equals(graphLineName)) {
				return graphLine;
			}
		}
		throw new IllegalArgumentException(String.format("Unknown column name %s in the chart %s", graphLineName, getPrettyName()));
	}
}
