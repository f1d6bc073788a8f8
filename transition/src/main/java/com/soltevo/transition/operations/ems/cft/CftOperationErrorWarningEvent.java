/*
 * Event that carries error and warning counts and codes, plus an optional duration in
 * milliseconds. Its toString renders these as semicolon-terminated segments for the EMS event
 * description.
 */
package com.soltevo.transition.operations.ems.cft;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.transition.operations.ems.TransitionOperationEvent;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class CftOperationErrorWarningEvent extends TransitionOperationEvent {

	private int errorCount;
	private Set<String> errorCodes;
	private int warningCount;
	private Set<String> warningCodes;
	/**
	 * In milliseconds. A null value drops the T segment from the description.
	 */
	private Long duration;

	public int getErrorCount() {
		return errorCount;
	}

	public void setErrorCount(int errorCount) {
		this.errorCount = errorCount;
	}

	public Set<String> getErrorCodes() {
		return errorCodes;
	}

	public void setErrorCodes(Set<String> errorCodes) {
		this.errorCodes = errorCodes;
	}

	public int getWarningCount() {
		return warningCount;
	}

	public void setWarningCount(int warningCount) {
		this.warningCount = warningCount;
	}

	public Set<String> getWarningCodes() {
		return warningCodes;
	}

	public void setWarningCodes(Set<String> warningCodes) {
		this.warningCodes = warningCodes;
	}

	public Long getDuration() {
		return duration;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	@Override
	public String toString() 
	{
		final  String valueSeperator = ":";
		
		final  String fieldSeperator = ";";
		
		StringBuilder builder = new StringBuilder();
		
		// The project segment is written only when both name and UUID are non-blank.
		if (StringUtils.isNotBlank(getProjectName()) && StringUtils.isNotBlank(getProjectUUID())) 
		{
			builder.append("Project");
			builder.append(valueSeperator);
			builder.append(getProjectName());
			builder.append(valueSeperator);
			builder.append(getProjectUUID());
			builder.append(fieldSeperator);
		}
		
		if (getDuration() != null) 
		{
			// Gives whole minutes, then the leftover seconds. 125000 ms is 2 minutes and 125 − 120
			// = 5 seconds, so T=02:05. Hours are not split out, so 3725000 ms gives 62:05.
			String timeDuration = String.format("%02d:%02d", 
					TimeUnit.MILLISECONDS.toMinutes(getDuration()),
					TimeUnit.MILLISECONDS.toSeconds(getDuration()) - 
					TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(getDuration())));
			
			builder.append("T=");
			builder.append(timeDuration);
			builder.append(fieldSeperator);
		}
		
		// The E and W segments are written even when a count is zero, for example E:0;W:0;
		builder.append("E");
		builder.append(valueSeperator);
		builder.append(getErrorCount());
		builder.append(fieldSeperator);
		

		builder.append("W");
		builder.append(valueSeperator);
		builder.append(getWarningCount());
		builder.append(fieldSeperator);
		
		// Codes are listed only when the matching count is positive. The count field decides this,
		// not the contents of the code set.
		if (errorCount > 0) 
		{
			builder.append("EC");
			builder.append(valueSeperator);
			String errorCodeString = CollectionUtils.collectionToString(getErrorCodes(), ",");
			builder.append(errorCodeString);
			builder.append(fieldSeperator);
		}
		
		if (warningCount > 0) 
		{
			builder.append("WC");
			builder.append(valueSeperator);
			String warningCodeString = CollectionUtils.collectionToString(getWarningCodes(), ",");
			builder.append(warningCodeString);
			builder.append(fieldSeperator);
		}
		
		return builder.toString();
	}
}
