/*
 * Read-only view of one chart definition, used by GraphManager to index charts and to build their
 * SQL and series.
 */
package com.soltevo.dfm.da.graph;

import java.util.List;

public interface GraphMetadata {
	String getName();
	String getDescription();
	String getPrettyName();
	String getBaseTableName();
	String getTableName();
	Boolean getShowAnchors();
	String getKeyColumn();
	String getTimeColumn();
	boolean isDeprecated();
	Integer getListOrder();
	List<GraphLineMetadata> getLines();
	GraphLineMetadata getGraphLineMetadata(String graphLineName);
}
