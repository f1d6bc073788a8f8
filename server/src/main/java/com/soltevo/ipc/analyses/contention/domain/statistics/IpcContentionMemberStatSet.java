/*
 * Groups time series by stat type for one member known by its id. addStat creates a series on the
 * first point of a type and otherwise hands the point to that series, which keeps its points
 * ordered by time. getSeries returns null for a type that has no points yet.
 */
package com.soltevo.ipc.analyses.contention.domain.statistics;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.common.StatType;

import java.util.Map;

public class IpcContentionMemberStatSet
{
	private final Map<StatType, IpcContentionAnalysisSeries> statMap;
	private final Long id;

	public IpcContentionMemberStatSet(Long id)
	{
		this.id = id;
		statMap = Maps.newHashMap();		
	}

	public IpcContentionAnalysisSeries getSeries(StatType statType)
	{
		return statMap.get(statType);
	}

	public Long getId()
	{
		return id;
	}
	
	public void addStat(StatType statType, IpcContentionAnalysisSeriesDataPoint stat)
	{
		// The first point for a stat type creates its series, so no stored series is ever empty.
		if(statMap.get(statType) != null)
		{
			statMap.get(statType).add(stat);
		}
		else
		{
			IpcContentionAnalysisSeries s = new IpcContentionAnalysisSeries();
			s.add(stat);
			statMap.put(statType, s);			
		}
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder(300);
		sb.append("id=" + id);
		sb.append(",statMap:\n");
		for(StatType statType : statMap.keySet())
		{
			sb.append("   statType=" + statType);
			sb.append("\n   Series:" + statMap.get(statType) + "\n");
		}
		return sb.toString();
	}
}
