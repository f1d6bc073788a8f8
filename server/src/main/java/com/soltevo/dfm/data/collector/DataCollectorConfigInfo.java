/*
 * Describes one collector table: its name, the XML API request to send, and its columns. Columns
 * are indexed by parent element path in two places: a sorted set and an insertion-ordered map from
 * path to columns, which addColumn keeps in step. buildRelativeParentElementPaths derives from the
 * sorted paths a chain of paths, each relative to the one before it, and must run again after
 * columns change; merge does this itself. merge combines another config for the same table,
 * rejecting conflicting column definitions and merging the two requests. equals and hashCode
 * compare by table name and column definitions.
 */
package com.soltevo.dfm.data.collector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class DataCollectorConfigInfo {
	private String tableName;
	private String name;
	private List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
	private String xmlApiRequest;
	/**
	 * TreeSet keeps paths in String order and drops duplicates; a parent path always sorts before
	 * its descendants, which the chain builder relies on.
	 */
	private Set<String> parentElementPaths = new TreeSet<String>();
	/**
	 * Groups columns by parent path, with paths kept in the order they were first seen.
	 */
	private Map<String, List<ColumnInfo>> parentElementPathToColumnMap = new LinkedHashMap<String, List<ColumnInfo>>();
	/**
	 * Filled only by buildRelativeParentElementPaths, and empty until that runs.
	 */
	private Map<String, String> parentElementPathToRelativePathMap = new HashMap<String, String>();

	public void setXmlApiRequest(String xmlApiRequest) {
		this.xmlApiRequest = xmlApiRequest;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void addColumn(ColumnInfo columnInfo) {
		columns.add(columnInfo);
		// With natural ordering, TreeSet.add throws NullPointerException on null, so every column
		// needs a parent path.
		parentElementPaths.add(columnInfo.getApiAttributeParentElementPath());
		// The list for a path is created the first time that path is seen.
		if (parentElementPathToColumnMap.get(columnInfo.getApiAttributeParentElementPath()) == null) {
			parentElementPathToColumnMap.put(columnInfo.getApiAttributeParentElementPath(),
					new ArrayList<ColumnInfo>());
		}
		parentElementPathToColumnMap.get(columnInfo.getApiAttributeParentElementPath()).add(columnInfo);
	}

	public String getTableName() {
		return tableName;
	}

	public String getXmlApiRequest() {
		return xmlApiRequest;
	}

	public List<ColumnInfo> getColumns() {
		return columns;
	}

	public String getName() {
		return name;
	}

	/*
	 * Suppose absPath is "elem1/elem2/elem3/elem4" and "elem1/elem2/elem3" is already added to the
	 * parentElementPathToRelativePathMap so then the value for absPath is just "elem4"
	 */
	public String getRelativeParentElementPath(String absPath) {
		// Returns null for paths the chain skipped, and for every path before the chain is built.
		return parentElementPathToRelativePathMap.get(absPath);
	}

	/*
	 * Paths are visited in sorted order. The first path is stored as is; each following path
	 * that starts with the previously stored path is stored relative to it, others are skipped.
	 */
	public void buildRelativeParentElementPaths() {
		// With no columns the earlier map is kept as it is.
		if(columns.isEmpty()) {
			return;
		}
		parentElementPathToRelativePathMap.clear();

		String previousPath = null;
		// Set the first iterated path as a parent
		boolean isFirstPath = true;
		// Example: paths {"a", "a/b", "a/b/c", "x"} map to a→a, a/b→b, a/b/c→c, and "x" is skipped
		// because it is not under "a/b/c".
		for (String currPath : parentElementPaths) {
			if(isFirstPath) {
				parentElementPathToRelativePathMap.put(currPath, currPath);
				previousPath = currPath;
				isFirstPath = false;
				continue;
			}

			// Appending "/" makes the match whole-segment: after "a", the path "ab" is skipped
			// even though it starts with "a".
			if(currPath.startsWith(previousPath + "/")) {
				// The +1 drops the separator, so "a/b" after "a" yields "b".
				String relPath = currPath.substring(previousPath.length()+1);
				parentElementPathToRelativePathMap.put(currPath, relPath);
				// The chain only advances on a match, so each relative path is taken from the last
				// path stored, not from the last path visited.
				previousPath = currPath;
			}
		}
	}

	public String[] getParentElementPaths() {
		int len = parentElementPathToRelativePathMap.keySet().size();
		// The map's keys are a subset of the paths, so len never exceeds the set size, and toArray
		// returns every parent path in sorted order, including those the chain skipped.
		return parentElementPaths.toArray(new String[len]);
	}

	public List<ColumnInfo> getColumnsFromParentElementPath(String parentElem) {
		// Null when no column uses this path.
		return parentElementPathToColumnMap.get(parentElem);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		DataCollectorConfigInfo configInfo = (DataCollectorConfigInfo)obj;

		// tableName must be set on this object, or the call throws NullPointerException.
		if(!tableName.equals(configInfo.getTableName())) {
			return false;
		}

		// With equal sizes, each of the other config's columns must match one here by name, type
		// and both paths; list order does not matter.
		if(getColumns().size() != configInfo.getColumns().size()) {
			return false;
		}

		Map<String, ColumnInfo> columnInfoMap = new HashMap<String,ColumnInfo>();
		for(ColumnInfo columnInfo : getColumns()) {
			columnInfoMap.put(columnInfo.getColumnName(), columnInfo);
		}

		for(ColumnInfo columnInfo : configInfo.getColumns()) {
			if(columnInfoMap.containsKey(columnInfo.getColumnName())) {
				ColumnInfo column = columnInfoMap.get(columnInfo.getColumnName());
				// getColumnType supplies the default type, so an unset type matches an explicit
				// varchar(255).
				if(!column.getColumnType().equals(columnInfo.getColumnType())
						|| !column.getApiAttributeParentElementPath().equals(columnInfo.getApiAttributeParentElementPath())
						|| !column.getApiAttributePath().equals(columnInfo.getApiAttributePath())) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;

	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// This folds the table name and then each column's four fields, in list order, using the
		// usual multiplier of 31.
		result = prime * result + tableName.hashCode();

		for(ColumnInfo columnInfo : getColumns()) {
			result = prime * result + columnInfo.getColumnName().hashCode();
			result = prime * result + columnInfo.getColumnType().hashCode();
			result = prime * result + columnInfo.getApiAttributeParentElementPath().hashCode();
			result = prime * result + columnInfo.getApiAttributePath().hashCode();
		}

		return result;
	}

	/**
	 * Columns new by name are appended through addColumn. A column whose name already exists must
	 * agree on type and both paths, or a RuntimeException naming both files is thrown. Because
	 * columns are added as the loop goes, an exception partway through leaves earlier new columns
	 * already added.
	 */
	public void merge(DataCollectorConfigInfo configInfo) {
		// Validate and add the columns to current DataCollectorConfigInfo
		Map<String, ColumnInfo> columnInfoMap = new LinkedHashMap<String,ColumnInfo>();
		NaElement elem = null;
		NaElement configInfoElem = null;

		for(ColumnInfo columnInfo : getColumns()) {
			// This map holds only this config's own columns from before the merge.
			columnInfoMap.put(columnInfo.getColumnName(), columnInfo);
		}

		for(ColumnInfo columnInfo : configInfo.getColumns()) {
			if(columnInfoMap.containsKey(columnInfo.getColumnName())) {
				ColumnInfo column = columnInfoMap.get(columnInfo.getColumnName());
				if(!column.getColumnType().equals(columnInfo.getColumnType())) {
					throw new RuntimeException(String.format("<column-type> value mismatch for column %s in table"
							+ " %s in files %s and %s", column.getColumnName(), getTableName(), getName(),
							configInfo.getName()));
				}

				if(!column.getApiAttributeParentElementPath().equals(columnInfo.getApiAttributeParentElementPath())) {
					throw new RuntimeException(String.format("<api-attr-parent-elem-path> value mismatch for column "
							+ "%s in table %s in files %s and %s", column.getColumnName(), getTableName(), getName(),
							configInfo.getName()));
				}

				if(!column.getApiAttributePath().equals(columnInfo.getApiAttributePath())) {
					throw new RuntimeException(String.format("<api-attr-path-from-parent> value mismatch for column"
							+ " %s in table %s in files %s and %s", column.getColumnName(), getTableName(), getName(),
							configInfo.getName()));
				}

			} else {
				addColumn(columnInfo);
			}
		}

		// Merge the xml api requests from both DataCollectorConfigInfo
		try {
			// A parse failure in either request also ends the merge after the columns have already
			// been merged.
			elem = NaElement.parseXML(getXmlApiRequest());
	    } catch (IOException e) {
	    	throw new RuntimeException(String.format("Failed to parse XML API request in file %s while merging", getName()), e);
	    } catch (SAXException e) {
	    	throw new RuntimeException(String.format("Failed to parse XML API request in file %s while merging", getName()), e);
	    } catch (ParserConfigurationException e) {
	    	throw new RuntimeException(String.format("Failed to parse XML API request in file %s while merging", getName()), e);
	    }

		try {
        	configInfoElem = NaElement.parseXML(configInfo.getXmlApiRequest());
	    } catch (IOException e) {
	    	throw new RuntimeException(String.format("Failed to parse XML API request in file %s while merging", configInfo.getName()), e);
	    } catch (SAXException e) {
	    	throw new RuntimeException(String.format("Failed to parse XML API request in file %s while merging", configInfo.getName()), e);
	    } catch (ParserConfigurationException e) {
	    	throw new RuntimeException(String.format("Failed to parse XML API request in file %s while merging", configInfo.getName()), e);
	    }

		// This combines the two parsed requests into one, which is serialised back as this
		// config's request.
		elem.merge(configInfoElem);
		setXmlApiRequest(elem.toString());

		// Rebuilt because the new columns may have added parent paths.
		buildRelativeParentElementPaths();
	}

}
