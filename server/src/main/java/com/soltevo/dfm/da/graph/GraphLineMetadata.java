package com.soltevo.dfm.da.graph;

import com.soltevo.dfm.common.util.Unboxer;

/**
 * Display and query settings for one line of a chart, read from the chart's JSON; trend lines are
 * also built from it at load time.
 */
public class GraphLineMetadata {
	private String name;
	private String prettyName;

	// Suffix of the line's values; also copied onto its trend line
	private String suffix;

	// Data format of the line's values
	private String format;

	// Color to display the line in
	private String color;

	// Whether a predicted trend line is added to the chart for this line
	private Boolean isTrendRequired;

	// Trend line display metadata
	private String trendPrettyName;
	private String trendColor;

	// SQL expression that selects the line's values.
	private String columnExpression;
	
	// This metadata is not set in any JSONs. This is set when generating trend-line metadata
	// from an existing graph metadata.
	private boolean isTrendLine;

	// Whether the line is drawn dashed
	private boolean isDashedLine;

	// Whether the line is a constant value read from its own table
	private boolean isConstantLine;
	
	/**
	 * Used only when the constant-line flag is set: the value is read once from database.table,
	 * matched on this key column, and repeated for every x-axis point.
	 */
	private String constantLineTableName;
	private String constantLineTableKey;
	private String constantLineDatabase;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrettyName() {
		return prettyName;
	}

	public void setPrettyName(String prettyName) {
		this.prettyName = prettyName;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public Boolean getIsTrendRequired() {
		// A missing JSON value reads as false, so lines without the flag never get a trend line.
		return Unboxer.unbox(isTrendRequired, Boolean.FALSE);
	}

	public void setIsTrendRequired(Boolean isTrendRequired) {
		this.isTrendRequired = isTrendRequired;
	}

	public String getTrendPrettyName() {
		return trendPrettyName;
	}

	public void setTrendPrettyName(String trendPrettyName) {
		this.trendPrettyName = trendPrettyName;
	}

	public String getTrendColor() {
		return trendColor;
	}

	public void setTrendColor(String trendColor) {
		this.trendColor = trendColor;
	}

	public String getColumnExpression() {
		return columnExpression;
	}

	public void setColumnExpression(String columnExpression) {
		this.columnExpression = columnExpression;
	}
	
	public boolean isTrendLine() {
		return isTrendLine;
	}
	
	/**
	 * Package-private so that only the graph code can mark a line as a generated trend line.
	 */
	void setIsTrendLine(boolean isTrendLine) {
		this.isTrendLine = isTrendLine;
	}

	public boolean getIsDashedLine() {
		return isDashedLine;
	}
	
	public void setIsDashedLine(boolean isDashedLine) {
		this.isDashedLine = isDashedLine;
	}

	public boolean getIsConstantLine() {
		return isConstantLine;
	}
	
	public void setIsConstantLine(boolean isConstantLine) {
		this.isConstantLine = isConstantLine;
	}

	public String getConstantLineTableName() {
		return constantLineTableName;
	}
	
	public void setConstantLineTableName(String tableName) {
		constantLineTableName = tableName;
	}

	public String getConstantLineTableKey() {
		return constantLineTableKey;
	}

	public void setConstantLineTableKey(String tableKey) {
		constantLineTableKey = tableKey;
	}

    public String getConstantLineDatabase() {
        return constantLineDatabase;
    }

    public void setConstantLineDatabase(String constantLineDatabase) {
        this.constantLineDatabase = constantLineDatabase;
    }
}
