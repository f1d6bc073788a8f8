/*
 * Collapses rows from ObjectThresholdRowMapper into one ObjectThresholdData per distinct policy id
 * and start time, gathers the thresholds of every row in a group into the first row's list, and
 * returns the groups in the order they were first seen.
 */
package com.soltevo.ipc.services.threshold.dao;

import com.soltevo.ipc.domain.threshold.ObjectThresholdData;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ObjectThresholdRowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class ObjectThresholdExtractor implements ResultSetExtractor<List<ObjectThresholdData>>
{
	private ObjectThresholdRowMapper rowMapper;

	public ObjectThresholdExtractor()
	{
		rowMapper = new ObjectThresholdRowMapper();
	}

	@Override
	public List<ObjectThresholdData> extractData(ResultSet rs) throws SQLException, DataAccessException
	{
		int rowNum = 0;
		// Insertion order is kept; for example, rows (policy 5, start 100, T1), (5, 100, T2) and
		// (7, 100, T3) give policy 5 with [T1, T2], then policy 7 with [T3].
		Map<ObjectThresholdKey, ObjectThresholdData> map = new LinkedHashMap<ObjectThresholdKey, ObjectThresholdData>();
		while (rs.next())
		{
			ObjectThresholdData curRowData = rowMapper.mapRow(rs, rowNum);
			if (curRowData != null)
			{
				ObjectThresholdKey key = new ObjectThresholdKey(curRowData.getThresholdPolicy().getId(), curRowData.getStartTime());
				ObjectThresholdData objectThresholdData = map.get(key);
				if (objectThresholdData != null)
				{					
					if(curRowData.getThresholdPolicy().getThresholds() != null)
					{
					    List<Threshold> thresholds = objectThresholdData.getThresholdPolicy().getThresholds();
					    // Only the first threshold of a later row is appended, into the list held
					    // by the group's first row, so that list must accept add; a later row with
					    // a null list was skipped just above.
					    thresholds.add(curRowData.getThresholdPolicy().getThresholds().get(0));
					}
				}
				else
				{
                 	List<Threshold> thresholds = curRowData.getThresholdPolicy().getThresholds();
                 	// A first row with a null threshold list is not stored, so the next row with
                 	// the same key opens the group instead.
                 	if(thresholds != null)
					{
                 		map.put(key, curRowData);
					}
				}
			}
		}
		return new ArrayList<>(map.values());
	}

	public class ObjectThresholdKey
	{
		private final long startTime;
		private final long policyId;

		public ObjectThresholdKey(long policyId, long startTime)
		{
			this.policyId = policyId;
			this.startTime = startTime;
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			// The enclosing extractor's hash and equality are part of the key, so two keys match
			// only within one extractor instance.
			result = prime * result + getOuterType().hashCode();
			result = prime * result + (int) (policyId ^ (policyId >>> 32));
			result = prime * result + (int) (startTime ^ (startTime >>> 32));
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
			{
				return true;
			}
			if (obj == null)
			{
				return false;
			}
			if (getClass() != obj.getClass())
			{
				return false;
			}
			ObjectThresholdKey other = (ObjectThresholdKey) obj;
			if (!getOuterType().equals(other.getOuterType()))
			{
				return false;
			}
			if (this.policyId != other.policyId)
			{
				return false;
			}
			if (this.startTime != other.startTime)
			{
				return false;
			}
			return true;
		}

		private ObjectThresholdExtractor getOuterType()
		{
			return ObjectThresholdExtractor.this;
		}
	}
}
