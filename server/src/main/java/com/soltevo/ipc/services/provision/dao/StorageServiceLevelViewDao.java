/*
 * Reads storage service levels from opm.storage_service_level_view in several ways: all of them,
 * only the system-defined ones, one by id, UUID or name, a set of ids, or a filtered, sorted and
 * paginated grid. On the grid path, UI filter values are normalized first, then an
 * InventorySelectBuilder is built over UI_TO_DB_COLUMN_MAP. The builder's WHERE clause is used to
 * count matching rows, offset and limit are clamped against that count, the page query runs, and
 * the rows are wrapped with page metadata. Single-row lookups return null when nothing matches.
 */
package com.soltevo.ipc.services.provision.dao;

import com.google.common.collect.Maps;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.ipc.services.provision.dao.rowmappers.StorageServiceLevelViewRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Every query goes to the schema and table set in the constructor; the column map is the only
 * static state shared between calls.
 */
@Repository
public class StorageServiceLevelViewDao extends OPMSpringDao implements IStorageServiceLevelViewDao {
	private static final Logger LOG = LoggerFactory.getLogger(StorageServiceLevelViewDao.class);

	private static final String SQL_GET_ALL_STORAGE_SERVICE_LEVELS = "SELECT * FROM {0}.{1}";
	/**
	 * The placeholder is bound to Boolean true by getAllSystemDefinedSSLs.
	 */
	private static final String SQL_GET_ALL_SYSTEM_DEFINED_SSLS = "SELECT * FROM {0}.{1} where systemDefined=?";	
	private static final String SQL_GET_STORAGE_SERVICE_LEVEL_BY_ID = "SELECT * FROM {0}.{1} WHERE id=?";
	/**
	 * :id is a named parameter, so NamedParameterJdbcTemplate expands a list value into one bind
	 * placeholder per element.
	 */
	private static final String SQL_GET_STORAGE_SERVICE_LEVELS_BY_IDS = "SELECT * FROM {0}.{1} WHERE id IN (:id)";
	private static final String SQL_GET_STORAGE_SERVICE_LEVEL_BY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=?";
	private static final String SQL_GET_STORAGE_SERVICE_LEVEL_BY_NAME = "SELECT * FROM {0}.{1} WHERE name=?";
	 
	/**
	 * getPslCount appends the builder's WHERE text to this, so the count covers only matching
	 * rows.
	 */
	private static final String GET_COUNT_SQL = "SELECT COUNT(*) from {0}.{1}";

	public StorageServiceLevelViewDao() {
		this.setSchema("opm");
		this.setTableName("storage_service_level_view");
	}

	/**
	 * Passed to InventorySelectBuilder to turn UI filter and sort attributes into view columns and
	 * their Java types. KEY maps to uuid, SPACE_USEED maps to usedCapacity, and systemDefined is
	 * typed as String to match the "1"/"0" text that normalizeFilters produces.
	 */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP;
	static {
		UI_TO_DB_COLUMN_MAP = new HashMap<>();
		UI_TO_DB_COLUMN_MAP.put(AttributeType.ID, new SQLColumn("id", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.ABSOLUTE_MIN_IOPS, new SQLColumn("absoluteMinIops", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.EXPECTED_IOPS_PER_TB, new SQLColumn("expectedIopsPerTB", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.PEAK_IOPS_PER_TB, new SQLColumn("peakIopsPerTB", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.PEAK_IOPS_ALLOCATION_POLICY, new SQLColumn("peakIopsAllocationPolicy", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.EXPECTED_LATENCY, new SQLColumn("expectedLatency", Integer.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.SYSTEM_DEFINED, new SQLColumn("systemDefined", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("name", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("uuid", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CREATE_TIME, new SQLColumn("createTime", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.UPDATE_TIME, new SQLColumn("updateTime", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_COUNT, new SQLColumn("workloadCount", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_USEED, new SQLColumn("usedCapacity", Float.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.DESCRIPTION, new SQLColumn("description", String.class));
	}
	
	/**
	 * Rewrites the values of the caller's FilterCriterion objects in place and returns them in a
	 * new list in the same order. filterCriteria must not be null. Attributes not handled below
	 * pass through unchanged, and any value that cannot be converted throws BaseRuntimeException
	 * carrying the attribute id.
	 */
	private static List<FilterCriterion> normalizeFilters(List<FilterCriterion> filterCriteria) {
		List<FilterCriterion> newFilters = new ArrayList<>(filterCriteria.size());
		for (FilterCriterion fc : filterCriteria) {
			// Policy names are matched ignoring case and stored lower-case; for example,
			// "USED_SPACE" becomes "used_space".
			if (fc.getAttribute().equals(AttributeType.PEAK_IOPS_ALLOCATION_POLICY)) {
				if (fc.getValue().equalsIgnoreCase(PeakIopsAllocationPolicy.USED_SPACE.name().toLowerCase())) {
					fc.setValue(String.valueOf(PeakIopsAllocationPolicy.USED_SPACE.name().toLowerCase()));
				} else if (fc.getValue().equalsIgnoreCase(PeakIopsAllocationPolicy.ALLOCATED_SPACE.name().toLowerCase())) {
					fc.setValue(String.valueOf(PeakIopsAllocationPolicy.ALLOCATED_SPACE.name().toLowerCase()));
				} else {
					throw new BaseRuntimeException("Please provide valid enum value : " + fc.getValue(), fc.getAttribute().getId());
				}
			}
			
			// Boolean text is turned into the stored form, so "TRUE" becomes "1" and "false"
			// becomes "0".
			if (fc.getAttribute().equals(AttributeType.SYSTEM_DEFINED)) {
				if (fc.getValue().equalsIgnoreCase("true")) {
					fc.setValue("1");
				} else if (fc.getValue().equalsIgnoreCase("false")) {
					fc.setValue("0");
				} else {
					throw new BaseRuntimeException("Please provide either true or false. system_defined is boolean value : " + fc.getValue(), fc.getAttribute().getId());
				}
			}
			
			try{
				// Create and update times are parsed by DateUtil into a long. Any failure,
				// including a null parse result, is rethrown with the bad value in the message.
				if (fc.getAttribute().equals(AttributeType.CREATE_TIME) || fc.getAttribute().equals(AttributeType.UPDATE_TIME)) {
					fc.setValue(DateUtil.convertDateToLong(fc.getValue()).toString());
				}
			} catch (Exception e) {
				throw new BaseRuntimeException("Please provide correct time format : " + fc.getValue(), fc.getAttribute().getId());
			}
			newFilters.add(fc);
		}
		return newFilters;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.soltevo.ipc.services.provision.dao.
	 * IStorageServiceLevelViewDao
	 * #getAllStoarageServiceLevels(java.util.List, java.util.List,
	 * java.lang.Integer, java.lang.Integer)
	 */
	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
    public PaginatedGridData<StorageServiceLevel> getAllStoarageServiceLevels(List<FilterCriterion> filterCriteria,
            List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
	    // Normalizing first means both the WHERE clause and the parameters bound later see the
	    // converted values.
	    List<FilterCriterion> normalizedFilters = normalizeFilters(filterCriteria);
	    
		InventorySelectBuilder selectBuilder = getInventorySelectBuilder(normalizedFilters, gridColumnSorts);

		String whereSql = selectBuilder.getWhere();
		// The count uses the same WHERE clause, so totalCount is the number of matching rows, not
		// the number of rows in the table.
		int totalCount = getPslCount(whereSql);

		int effectiveOffset = 0;
		// An offset past the last matching row falls back to 0. For example, with 25 matches an
		// offset of 24 is kept but an offset of 30 becomes 0.
		if (null != offset && offset.intValue() <= totalCount - 1) {
			effectiveOffset = offset;
		}

		// Without a limit the page spans all matching rows; a given limit is used as it is.
		int effectiveLimit = totalCount;
		if (null != limit) {
			effectiveLimit = limit.intValue();
		}

		selectBuilder.limit(effectiveLimit, effectiveOffset);

		String sqlStr = selectBuilder.toParameterizedSql(normalizedFilters);
		LOG.debug(MessageFormat.format("data sql: {0}", sqlStr));

		// getParamArr supplies the filter values in the order the builder placed its bind markers.
		List<StorageServiceLevel> pslList = this.getJdbcTemplate().query(sqlStr,
				new StorageServiceLevelViewRowMapper(), selectBuilder.getParamArr());

		// Page numbers are computed from the effective limit and offset, not the requested ones.
		return convertToPaginatedGridData(pslList, effectiveLimit, effectiveOffset, totalCount);
	}

	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
			List<GridColumnSort> gridColumnSorts) {
		// The builder needs the DataSource; a null one aborts before any SQL is built.
		DataSource dataSource = this.getJdbcTemplate().getDataSource();
		if (null == dataSource) {
			throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
		}

		// The filters produce the WHERE clause that getPslCount reuses, and the sorts produce the
		// ORDER BY used only by the page query.
		InventorySelectBuilder selectBuilder = new InventorySelectBuilder(this.schema + "." + this.tableName)
				.setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
				.addWhereFilter(filterCriteria, null, Boolean.valueOf(true)).addOrderBy(gridColumnSorts);

		return selectBuilder;
	}

	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	private int getPslCount(String whereSql) {
		String formattedSql = MessageFormat.format(GET_COUNT_SQL, this.schema, this.tableName);
		formattedSql = formattedSql + whereSql;

		// Unboxer.unbox turns the Integer count into an int, with 0 as the fallback argument.
		return Unboxer.unbox(this.getJdbcTemplate().queryForObject(formattedSql, Integer.class), 0);
	}

	/**
	 * Example: totalCount 25, limit 10 and offset 20 give 3 pages with current page 3. If the
	 * limit is 0 or less, both values stay at 1. Null or empty data gives an empty list with
	 * all-zero metadata, even when totalCount is positive.
	 */
	private PaginatedGridData<StorageServiceLevel> convertToPaginatedGridData(List<StorageServiceLevel> data, int limit,
			int offset, int totalCount) {
		if (null != data && !data.isEmpty()) {
			int totalNumberOfPages = 1;
			int currentPage = 1;

			if (limit > 0) {
				// round up so a partial last page counts, but an exact multiple adds no empty page
				totalNumberOfPages = (totalCount / limit) + (totalCount % limit == 0 ? 0 : 1);
				currentPage = (offset / limit) + 1;
			}

			PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage);
			return new PaginatedGridData<StorageServiceLevel>(data, pmd);
		} else {
			PaginationMetaData pmd = new PaginationMetaData(0, 0, 0); // total
																		// count
																		// is 0
																		// so
																		// there
																		// are 0
																		// pages
			return new PaginatedGridData<StorageServiceLevel>(new ArrayList<StorageServiceLevel>(), pmd);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.soltevo.ipc.services.provision.dao.
	 * IStorageServiceLevelViewDao#getAllStoarageServiceLevels()
	 */
	@Override
	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<StorageServiceLevel> getAllStoarageServiceLevels() {
		// This stays null only if EmptyResultDataAccessException is thrown; otherwise query
		// returns a list, which is empty when there are no rows.
		List<StorageServiceLevel> storageServiceLevels = null;
		String formattedSql = MessageFormat.format(SQL_GET_ALL_STORAGE_SERVICE_LEVELS, this.schema, this.tableName);

		try {
			storageServiceLevels = this.getJdbcTemplate().query(formattedSql, new StorageServiceLevelViewRowMapper());
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No performance service levels found");
		}

		return storageServiceLevels;
	}

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.soltevo.ipc.services.provision.dao.
	 * IStorageServiceLevelViewDao#getAllSystemDefinedSSLs()
	 */
	@Override
	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<StorageServiceLevel> getAllSystemDefinedSSLs() {
		List<StorageServiceLevel> storageServiceLevels = null;
		String formattedSql = MessageFormat.format(SQL_GET_ALL_SYSTEM_DEFINED_SSLS, this.schema, this.tableName);

		try {
			// Binding Boolean true leaves out every level whose systemDefined column is false.
			storageServiceLevels = this.getJdbcTemplate().query(formattedSql, new StorageServiceLevelViewRowMapper(), new Object[]{Boolean.valueOf(true)});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No performance service levels found");
		}

		return storageServiceLevels;
	}



	/*
	 * (non-Javadoc)
	 * 
	 * @see com.soltevo.ipc.services.provision.dao.
	 * IStorageServiceLevelViewDao
	 * #getStoarageServiceLevelById(long)
	 */
	@Override
	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public StorageServiceLevel getStoarageServiceLevelById(long id) {
		StorageServiceLevel storageServiceLevel = null;
		String formattedSql = MessageFormat.format(SQL_GET_STORAGE_SERVICE_LEVEL_BY_ID, this.schema, this.tableName);

		try {
			// queryForObject needs exactly one row. Zero rows throws
			// EmptyResultDataAccessException, which is caught so that null is returned, while more
			// than one row lets IncorrectResultSizeDataAccessException propagate.
			storageServiceLevel = this.getJdbcTemplate().queryForObject(formattedSql,
					new StorageServiceLevelViewRowMapper(), new Object[] { id });
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No performance service level found with ID=" + id);
		}

		return storageServiceLevel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.soltevo.ipc.services.provision.dao.
	 * IStorageServiceLevelViewDao
	 * #getStoarageServiceLevelByUuid(java.lang.String)
	 */
	@Override
	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public StorageServiceLevel getStoarageServiceLevelByUuid(String uuid) {
		StorageServiceLevel storageServiceLevel = null;
		String formattedSql = MessageFormat.format(SQL_GET_STORAGE_SERVICE_LEVEL_BY_UUID, this.schema, this.tableName);

		try {
			// This follows the same single-row rule as the id lookup: no match returns null, and
			// duplicate UUIDs throw.
			storageServiceLevel = this.getJdbcTemplate().queryForObject(formattedSql,
					new StorageServiceLevelViewRowMapper(), new Object[] { uuid });
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No performance service level found with UUID=" + uuid);
		}

		return storageServiceLevel;
	}

	/* (non-Javadoc)
	 * @see com.soltevo.ipc.services.provision.dao.IStorageServiceLevelViewDao#getStoarageServiceLevelByName(java.lang.String)
	 */
	@Override
	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public StorageServiceLevel getStoarageServiceLevelByName(String name) {
		StorageServiceLevel storageServiceLevel = null;
		String formattedSql = MessageFormat.format(SQL_GET_STORAGE_SERVICE_LEVEL_BY_NAME, this.schema, this.tableName);

		try {
			// If several rows share a name, this throws instead of picking one.
			storageServiceLevel = this.getJdbcTemplate().queryForObject(formattedSql,
					new StorageServiceLevelViewRowMapper(), new Object[] { name });
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No performance service level found with name=" + name);
		}

		return storageServiceLevel;
	}

	/* (non-Javadoc)
	 * @see com.soltevo.ipc.services.provision.dao.IStorageServiceLevelViewDao#getStorageServiceLevelsByIds(java.util.Set)
	 */
	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, StorageServiceLevel> getStorageServiceLevelsByIds(Set<Long> storageServiceLevelIds) {
		// A null or empty set returns an empty map without querying, which also avoids sending an
		// empty IN list.
		if (storageServiceLevelIds != null && !storageServiceLevelIds.isEmpty()) {
			MapSqlParameterSource parameters = new MapSqlParameterSource();
			// The ids are copied into a list so the named parameter expands into IN (?, ?, ...).
			ArrayList<Long> idList = new ArrayList<Long>(storageServiceLevelIds);
			parameters.addValue("id",idList);
			String formattedSql = MessageFormat.format(SQL_GET_STORAGE_SERVICE_LEVELS_BY_IDS, this.schema, this.tableName);
			ArrayList<StorageServiceLevel> ssls = (ArrayList<StorageServiceLevel>) this.getNamedParameterJdbcTemplate().query(formattedSql,	parameters,new StorageServiceLevelViewRowMapper());
			// Maps.uniqueIndex builds an immutable map keyed by id and throws
			// IllegalArgumentException if two rows share an id. Requested ids that have no row are
			// simply absent from the map.
			return Maps.uniqueIndex(ssls, ssl -> ssl.getId());
		}
		return Collections.emptyMap();
	}
}
