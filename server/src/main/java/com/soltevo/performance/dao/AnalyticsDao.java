/*
 * Shared contract for the grid analytics DAOs: implementers count and page resources. The default
 * methods wrap a page of rows as PaginatedGridData and patch SQL text so that floating-point
 * metric columns are returned and compared as values rounded to four decimals. addFloatColumns
 * rewrites a SELECT list, and updateQueryForFloat rewrites an already parametrized where clause;
 * both build the same MySQL FORMAT, REPLACE and CAST expression.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base interface for all DC analytics DAOs
 */
public interface AnalyticsDao<T> {

	static final Logger LOG = LoggerFactory.getLogger(AnalyticsDao.class);
	/**
	 * addFloatColumns strips this many leading characters, so the queries passed to it must begin
	 * with exactly this text.
	 */
	static final String SELECT = "SELECT ";
	/**
	 * REPLACE arguments that delete every comma from the formatted number.
	 */
	static final String REPLACE_COMMA_WITH_SPACE = "',', ''";
	/**
	 * The same arguments with each quote doubled for MessageFormat, used where the produced text
	 * is formatted a second time; that pass restores single quotes.
	 */
	static final String REPLACE_COMMA_WITH_SPACE_ESCAPE = "'','', ''''";
	
	public PaginatedGridData<T> getResources(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit);
	public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria);

	
	/**
	 * Non-empty data gets computed page counts. Null or empty data yields an empty list that keeps
	 * the total count, with page count and current page set to 0.
	 */
	default PaginatedGridData<T> convertToPaginatedGridData(List<T> data, int limit, int offset, int totalCount) 
	{

		if( null != data && !data.isEmpty() )
		{
			int totalNumberOfPages = 1;
			int currentPage = 1;

			if( limit > 0 )
			{
				// Integer division rounded up, e.g. 250 rows at limit 100 gives 3 pages; an exact
				// multiple such as 200 gives 2.
				totalNumberOfPages = (totalCount / limit) + (totalCount % limit == 0 ? 0 : 1);
				// Pages are 1-based: offset 200 at limit 100 is page 3. A limit of 0 or less
				// leaves one page, page 1.
				currentPage = (offset / limit) + 1;
			}

			PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage );

			return new PaginatedGridData<T>( data, pmd );
		}

		LOG.debug("No record found.");

		PaginationMetaData pmd = new PaginationMetaData(totalCount, 0, 0);

		return new PaginatedGridData<T>( new ArrayList<T>(), pmd );

	}
    
    /**
     * Prepends one cast column per set entry to the SELECT list; with a null set the query is
     * returned unchanged.
     */
    default String addFloatColumns(Set<String> columnSet, String query) {
	    StringBuilder selectFloatColumnsQuery = new StringBuilder();
	    
	    if (columnSet == null) {
		return new StringBuilder(query).toString();
	    }
	    
	    String querySubstring = query.substring(AnalyticsDao.SELECT.length());
	    
	    selectFloatColumnsQuery.append(AnalyticsDao.SELECT);
	    
	    for (String column : columnSet) {
		    // FORMAT(x, 4) rounds to four decimals and inserts thousands separators, so 1234.56789
		    // becomes '1,234.5679'. The comma is removed, and the cast gives 1234.5679. The alias
		    // is the backquoted column name, and the trailing comma joins onto the original column
		    // list. Set iteration order decides the order of these columns.
		    selectFloatColumnsQuery.append(MessageFormat.format("CAST(REPLACE(FORMAT({0}, 4), {1}) AS DOUBLE) AS `{0}`,", column, AnalyticsDao.REPLACE_COMMA_WITH_SPACE_ESCAPE));
	    }
	    selectFloatColumnsQuery.append(querySubstring);
	    
	    return selectFloatColumnsQuery.toString();
    }
    
    /**
     * Rewrites each "column operator ?" comparison on a listed column. For example, PS.LATENCY >=
     * ? becomes the casts of the column and of the parameter joined by >=. Null or empty where
     * text is returned unchanged.
     */
    default String updateQueryForFloat(Set<String> columnSet, String whereClause) {
	    
	    if (null != whereClause && ! whereClause.isEmpty()) {
		
		String updatedWhereClause = whereClause;
		
		for (String columnName : columnSet) {
			    
			// Matches only when whitespace surrounds the operator.
			Pattern regex = Pattern.compile(columnName+"[\\s](<=|>=|!=|=|>|<)[\\s]");
			Matcher matcher = regex.matcher(whereClause);

			    //一般columnset里的是浮点数类，能用的操作符是<=,>=,!=,=,< ,> 
			    if (matcher.find()) {
				
				// The operator text, spaces included, runs from the first occurrence of the column
				// name to the next ?. String.replace then rewrites every identical occurrence in
				// the accumulated clause.
				String s = whereClause.substring(StringUtils.indexOf(whereClause, columnName)+columnName.length());
				String operator = s.substring(0, StringUtils.indexOf(s,"?"));
				    //Cast the DB column and the passed parameter to DOUBLE 
				    updatedWhereClause = updatedWhereClause.replace(columnName+operator+"?", MessageFormat.format("CAST(REPLACE(FORMAT({0},{1}), {2}) AS DOUBLE)", columnName,4,AnalyticsDao.REPLACE_COMMA_WITH_SPACE)+operator+MessageFormat.format("CAST(REPLACE(FORMAT(?,4), {0}) AS DOUBLE)", AnalyticsDao.REPLACE_COMMA_WITH_SPACE));
				}
			}

		    return updatedWhereClause;
	    }
	    
	    return whereClause;
    }

}
