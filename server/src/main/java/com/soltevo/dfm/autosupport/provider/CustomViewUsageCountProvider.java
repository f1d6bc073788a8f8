/*
 * Reads every row of the customViewUsage table in the configured schema and writes one XML row per
 * report, holding its name, upload count and custom-view count. The rows are saved to the
 * AutoSupport message as one table. A RowCallbackHandler streams each result row into the
 * XMLBuilder that was created before the query runs, so the header is in place before any row. The
 * provider is left out only for the AIQ_DATASOURCE AutoSupport type.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class provides the ASUP data necessary to understand how Customview report uploads feature is being used
 * Report Upload Count
 * Custom View Count
 *
 */
public class CustomViewUsageCountProvider implements ServerContextAutoSupportProvider {
	@Inject
	private XMLTables xmlTables;
	@Inject
	private JdbcTemplate jdbcTemplate;
	@Inject
	private DatabasePlatform databasePlatform;

	private final static FieldInfo REPORT_NAME_FIELD = new FieldInfo("report-name", "Report Name", FieldType.TEXT, Qualification.WRITE);
	private final static FieldInfo UPLOAD_EXCEL_COUNT_FIELD = new FieldInfo("upload-excel-count", "Upload EXCEL Count", FieldType.TEXT, Qualification.WRITE);
	private final static FieldInfo CUSTOM_VIEW_COUNT_FIELD = new FieldInfo("custom-view-count", "Custom View Count", FieldType.TEXT, Qualification.WRITE);
	/**
	 * The %s is replaced by the platform's schema name, so a schema "s" queries
	 * "s.customViewUsage".
	 */
	static final String QUERY = "SELECT reportName, reportUploadCount, reportCustomViewCount from %s.customViewUsage";
	static final List<FieldInfo> FIELDS = ImmutableList.of(
			REPORT_NAME_FIELD,
			UPLOAD_EXCEL_COUNT_FIELD,
			CUSTOM_VIEW_COUNT_FIELD);

	static final String XML_ROOT_ELEMENT = "custom-view-usage-data";
	static final String XML_NAMESPACE_URI = "http://telemetry.example/ns/" + XML_ROOT_ELEMENT + "/1.0";

	/**
	 * With Spring's transaction handling, the query runs inside a transaction when this method is
	 * called through the managed bean.
	 */
	@Override
	@Transactional
	public void attachToAutosupport(AutoSupportBuilder message) {
		XMLBuilder xmlBuilder = getInventoryViewUploadData();

		// getInventoryViewUploadData always returns the builder it created, so the table is saved
		// even when it has no rows.
		if (xmlBuilder != null) {
			message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
		}
	}

	private XMLBuilder getInventoryViewUploadData() {
		XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
		xmlTables.addTableInfo(xmlBuilder, FIELDS);

		// jdbcTemplate.query calls the handler once per row before returning. A database error
		// propagates as Spring's DataAccessException, and nothing is saved.
		jdbcTemplate.query(String.format(QUERY, databasePlatform.getSchemaName()), getRowCallbackHandler(xmlBuilder));

		return xmlBuilder;
	}

	private RowCallbackHandler getRowCallbackHandler(final XMLBuilder xmlBuilder) {
		return new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				Map<FieldInfo, String> rowProperties = Maps.newHashMap();

				rowProperties.put(REPORT_NAME_FIELD, rs.getString("reportName"));
				// A SQL NULL in either count reads as 0 through getInt, so it appears as "0". A
				// NULL report name is put into the map as null.
				rowProperties.put(UPLOAD_EXCEL_COUNT_FIELD, Integer.toString(rs.getInt("reportUploadCount")));
				rowProperties.put(CUSTOM_VIEW_COUNT_FIELD, Integer.toString(rs.getInt("reportCustomViewCount")));
				xmlTables.addRow(xmlBuilder, rowProperties);
			}
		};
	}

	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {
		// Only AIQ_DATASOURCE is excluded; every other type includes this data.
		if (type != AutoSupportType.AIQ_DATASOURCE) {
			return true;
		} else {
			return false;
		}
	}
}
