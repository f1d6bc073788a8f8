/*
 * Runs the given SQL string through the injected JDBC template and turns the rows into a table
 * response: the first row's column names become the headers, then each row becomes a list of
 * strings. Failures come back as an error description instead of being thrown.
 */
package com.soltevo.dfm.apihandler.rest.service.run;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.rest.ColumnResponse;
import com.soltevo.dfm.api.rest.Headers;
import com.soltevo.dfm.api.rest.RowResponse;
import com.soltevo.dfm.api.rest.SqlQueryResultResponse;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class RunSqlQueryService {

	private Logger log =  LoggerFactory.getLogger(this.getClass());
	@Inject
	private JDBCTemplate jdbcTemplate;

	/**
	 * Gives the SQL query result to the sql query posted.
	 * 
	 * @param sqlQuery The sql query to run.
	 * @return SqlQueryResultResponse object
	 */
	public SqlQueryResultResponse getQueryResult(String sqlQuery) {
		SqlQueryResultResponse queryResponse = new SqlQueryResultResponse();
		RowResponse rowResponse = new RowResponse();
		List<ColumnResponse> rows = new ArrayList<>();
		try {
			List<Map<String, Object>> resultList = jdbcTemplate.queryForList(sqlQuery);
			// An empty result returns a response with no headers, no result and no error.
			if(resultList.isEmpty()) {
				return queryResponse;
			}
			Headers headers = new Headers();
			Set<String> setOfHeaders = resultList.get(0).keySet();
			List<String> listOfHeaders = new ArrayList<String>(setOfHeaders);
			headers.setHeaders(listOfHeaders);
			queryResponse.setHeaders(headers);
			for(Map<String, Object> mapObj : resultList) {
				List<String> columns= Lists.newArrayList();
				ColumnResponse columnResponse = new ColumnResponse();
				// Values are read in each row map's own order, so they line up with the headers
				// only when every row iterates its keys in the first row's order.
				for(Object columnValue : mapObj.values()) {
					// String.valueOf turns a null column into the text "null".
					columns.add(String.valueOf(columnValue));
				}
				columnResponse.setColumns(columns);
				rows.add(columnResponse);
			}
			rowResponse.setRows(rows);
			queryResponse.setResult(rowResponse);
		} catch(Exception e) {
			// If the loop fails, the headers may already be set with no result.
			log.error("RunSqlQueryService : {}", e.getLocalizedMessage());
			queryResponse.setErrorDesc(e.getLocalizedMessage());
		}
		return queryResponse;
	}
}
