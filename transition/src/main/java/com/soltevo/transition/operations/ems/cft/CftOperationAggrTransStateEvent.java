/*
 * Event that reports a numeric state value for each aggregate UUID. Its toString turns this into
 * the EMS description: an optional project segment followed by an optional AS segment.
 */
package com.soltevo.transition.operations.ems.cft;

import com.soltevo.transition.operations.ems.TransitionOperationEvent;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class CftOperationAggrTransStateEvent extends TransitionOperationEvent {

	/**
	 * Keys are aggregate UUIDs and values their states. A null or empty map leaves out the AS
	 * segment.
	 */
	private Map<String,Long> aggrUuidStateMap;
	
	public Map<String, Long> getAggrUuidStateMap() {
		return aggrUuidStateMap;
	}

	public void setAggrUuidStateMap(Map<String, Long> aggrUuidStateMap) {
		this.aggrUuidStateMap = aggrUuidStateMap;
	}

	@Override
	public String toString() 
	{
		final String valueSeparator = ":";
		
		final String fieldSeparator = ";";
		
		StringBuilder builder = new StringBuilder();
		
		final String aggrHolderStart = "[";
		
		final String aggrHolderEnd = "]";
		
		final String aggrSeparator = ",";
		
		// The project segment needs both name and UUID. If either is blank, the whole segment is
		// left out.
		if (StringUtils.isNotBlank(getProjectName()) && StringUtils.isNotBlank(getProjectUUID())) 
		{
			builder.append("Project");
			builder.append(valueSeparator);
			builder.append(getProjectName());
			builder.append(valueSeparator);
			builder.append(getProjectUUID());
			builder.append(fieldSeparator);
		}
		
		if (MapUtils.isNotEmpty(getAggrUuidStateMap())) 
		{
			builder.append("AS");
			builder.append(valueSeparator);
			
			StringBuilder aggrBuilder = new StringBuilder(); 
			
			int i = 0;
			
			// Writes each entry as [key,value] and uses the counter to put a comma only between
			// entries. In the map's iteration order, {a=3, b=5} gives AS:[a,3],[b,5];
			for (Iterator<Entry<String, Long>> iterator = getAggrUuidStateMap().entrySet().iterator(); iterator.hasNext();) 
			{
				if (i != 0) 
				{
					aggrBuilder.append(aggrSeparator);
				}
				
				Entry<String, Long> mapEntry = iterator.next();
				aggrBuilder.append(aggrHolderStart);
				aggrBuilder.append(mapEntry.getKey());
				aggrBuilder.append(aggrSeparator);
				aggrBuilder.append(mapEntry.getValue());
				aggrBuilder.append(aggrHolderEnd);
				
				i++;
			}
			
			builder.append(aggrBuilder);
			builder.append(fieldSeparator);
		}
		
		return builder.toString();
	}

}
