/*
 * Provides static helpers that JDBC mapping code uses to read nullable numbers, timestamps and
 * booleans from a ResultSet. Each getter reads the primitive first and then checks wasNull, so SQL
 * NULL comes back as null instead of 0 or false. Matching setters bind null with the right SQL
 * type. Further helpers test whether a column exists, turn query rows into a long-to-long map, and
 * convert capacity values between units.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.narwhal.util.Unit;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;
import net.openhft.koloboke.collect.map.hash.HashLongLongMaps;

public class RowMapperUtils {
	/**
	 * Float.MIN_VALUE is the smallest positive float, not the most negative one. NULL therefore
	 * reads as a tiny positive number, and callers must compare against this exact value.
	 */
	private static final float FLOAT_NULL_VALUE = Float.MIN_VALUE;

	private RowMapperUtils() {
	}

	/**
	 * wasNull reports on the most recent read, so it must come right after getFloat with no other
	 * column read in between.
	 */
	public static Float getFloat(ResultSet rs, String columnName) throws SQLException {
		float value = rs.getFloat(columnName);
		if (!rs.wasNull()) {
			return value;
		}
		return null;
	}

	public static Long getLong(ResultSet rs, String columnName) throws SQLException {
		long value = rs.getLong(columnName);
		if (!rs.wasNull()) {
			return value;
		}
		return null;
	}

	public static Double getDouble(ResultSet rs, String columnName) throws SQLException {
		double value = rs.getDouble(columnName);
		if (!rs.wasNull()) {
			return value;
		}
		return null;
	}

	/**
	 * Unlike getFloat, this keeps the primitive type and returns the FLOAT_NULL_VALUE sentinel for
	 * NULL, so callers can avoid boxing.
	 */
	public static float getFloatNullable(ResultSet resultSet, String fieldLabel) throws SQLException {
		float floatValue = resultSet.getFloat(fieldLabel);
		if (resultSet.wasNull()) {
			floatValue = FLOAT_NULL_VALUE;
		}
		return floatValue;
	}

	public static Integer getInt(ResultSet rs, String columnName) throws SQLException {
		int value = rs.getInt(columnName);
		if (rs.wasNull()) {
			return null;
		}
		return value;
	}

	/**
	 * A NULL timestamp gives 0, which is the same value as the epoch instant. Otherwise the result
	 * is epoch milliseconds.
	 */
	public static long getTimestamp(ResultSet rs, String columnName) throws SQLException {
		Timestamp ts = rs.getTimestamp(columnName);
		if (null != ts) {
			return ts.getTime();
		}
		return 0;
	}

	public static Boolean getBoolean(ResultSet rs, String columnName) throws SQLException {
		boolean value = rs.getBoolean(columnName);
		if (!rs.wasNull()) {
			return value;
		}
		return null;
	}

	/**
	 * findColumn throws SQLException for an unknown label. That exception is taken to mean the
	 * column is absent, so any other SQL error also reads as false.
	 */
	public static boolean isColumnExist(ResultSet rs, String columnName) {
		try {
			rs.findColumn(columnName);
			return true;
		} catch (SQLException e) {
			return false;
		}
	}

	/**
	 * Each row map gives one entry, keyed by keyName and valued by valueName. Rows where either
	 * value is null are skipped, and a later row with the same key overwrites an earlier one. Both
	 * values must be Long objects or the casts throw. A null or empty list gives an empty mutable
	 * map.
	 */
	public static HashLongLongMap listToMap(List<Map<String, Object>> list, String keyName, String valueName) {
		HashLongLongMap resultMap = HashLongLongMaps.newMutableMap();
		if (list != null && !list.isEmpty()) {
			for (Map<String, Object> map : list) {
				Long key = (Long) map.get(keyName);
				Long value = (Long) map.get(valueName);
				if (key != null && value != null) {
					resultMap.put(key, value);
				}
			}
			return resultMap;
		}
		return resultMap;
	}

	public static void setLong(PreparedStatement ps, int parameterIndex, Long value) throws SQLException {
		if (value == null) {
			ps.setNull(parameterIndex, java.sql.Types.BIGINT);
		} else {
			ps.setLong(parameterIndex, value);
		}
	}

	/**
	 * shortValue keeps only the low 16 bits, so values outside the short range wrap; for example,
	 * 70000 is bound as 4464.
	 */
	public static void setShort(PreparedStatement ps, int parameterIndex, Integer value) throws SQLException {
		if (value == null) {
			ps.setNull(parameterIndex, java.sql.Types.SMALLINT);
		} else {
			ps.setShort(parameterIndex, value.shortValue());
		}
	}

	public static void setFloat(PreparedStatement ps, int parameterIndex, Float value) throws SQLException {
		if (value == null) {
			ps.setNull(parameterIndex, java.sql.Types.FLOAT);
		} else {
			ps.setFloat(parameterIndex, value);
		}
	}

	/**
	 * NULL stays null. Otherwise the stored long is converted from inputUnit to outputUnit through
	 * Unit.convert.
	 */
	public static Double getCapacityValue(ResultSet rs, String columnName, Unit inputUnit, Unit outputUnit)
			throws SQLException {
		Long value = getLong(rs, columnName);
		return value != null ? Unit.convert(value, inputUnit, outputUnit) : null;
	}

}
