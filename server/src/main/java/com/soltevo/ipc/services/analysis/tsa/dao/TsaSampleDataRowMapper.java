/*
 * Converts result rows into TsaSampleData and converts point lists to and from JSON with one
 * shared Jackson mapper. The DAO uses convertToJson when binding writes, and mapRow calls
 * convertFromJson on the uncompressed column. Both conversions log and return null on a Jackson
 * processing error instead of throwing.
 */
package com.soltevo.ipc.services.analysis.tsa.dao;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.ipc.services.samples.rowmappers.SampleHistogramRowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.RowMapper;

/**
 * Row mapper to convert mysql row to TsaSampleData object.
 */
public class TsaSampleDataRowMapper implements RowMapper<TsaSampleData> {
	private static final Logger LOG = Logger.getLogger(SampleHistogramRowMapper.class);
	/**
	 * A single static mapper serves all rows and threads; Jackson's ObjectMapper is safe to share
	 * once configured.
	 */
	private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

	public static final String COLUMN_CLUSTERID = "clusterId";
	public static final String COLUMN_OBJID = "objId";
	public static final String COLUMN_OBJTYPE = "objType";
	private static final String COLUMN_TIMESERIES_DATA = "timeSeriesData";

	@Override
	public TsaSampleData mapRow(final ResultSet rs, final int rowNum) throws SQLException {

		TsaSampleData tsaSampleData = new TsaSampleData();

		// A null result set yields null instead of a populated object.
		if (rs == null) {
			return null;
		}

		long clusterId = rs.getLong(COLUMN_CLUSTERID);
		long objId = rs.getLong(COLUMN_OBJID);
		String objType = rs.getString(COLUMN_OBJTYPE);
		// This column holds the JSON text produced by uncompress in the select statement.
		String timeSeriesData = rs.getString(COLUMN_TIMESERIES_DATA);

		tsaSampleData.setClusterId(clusterId);
		tsaSampleData.setObjId(objId);
		tsaSampleData.setObjType(objType);
		tsaSampleData.setTimeSeriesData(convertFromJson(timeSeriesData));

		return tsaSampleData;

	}

	/**
	 * Static so the DAO can serialize while binding parameters without an instance. A null return
	 * is then bound as the statement's data value.
	 */
	public static String convertToJson(final List<TsaTimeSeriesData> inputList) {
		try {

			return OBJECT_MAPPER.writeValueAsString(inputList);

		} catch (JsonProcessingException e) {
			LOG.error("Error while converting to json", e);
		}
		return null;

	}

	public List<TsaTimeSeriesData> convertFromJson(final String inputJson) {
		try {

			// The TypeReference keeps the element type, so items become TsaTimeSeriesData objects
			// rather than generic maps.
			return OBJECT_MAPPER.readValue(inputJson, new TypeReference<ArrayList<TsaTimeSeriesData>>() {
			});

		} catch (JsonProcessingException e) {
			LOG.error("Error while converting from json", e);

		}
		return null;

	}

}
