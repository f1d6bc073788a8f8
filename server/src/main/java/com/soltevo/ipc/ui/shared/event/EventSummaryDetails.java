/*
 * Carries one event's summary to the UI: its identity, timing, headline text, cluster, target, the
 * sets of victim and bully elements, and policy group data. The three constants are regex patterns
 * for the placeholder tokens [TARGET], [VICTIM] and [BULLY], exposed through getters for use with
 * regex replacement. currTime records the wall-clock time at which the object was built.
 */
package com.soltevo.ipc.ui.shared.event;

import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.ui.shared.ElementReference;
import com.soltevo.ipc.ui.shared.VserverScopedElementReference;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

public class EventSummaryDetails implements Serializable {

	/**
	 * The backslashes escape the square brackets. Used as a regular expression, each pattern then
	 * matches the literal token, such as [TARGET], instead of a character class.
	 */
	public static final String TARGET = "\\[TARGET\\]";
	public static final String VICTIM = "\\[VICTIM\\]";
	public static final String BULLY = "\\[BULLY\\]";
	private long id;
	private String uniqueName;
	private long startTime;
	private long lastObservedTime;
	private String headline;
	private String triggeredDisplay;
	private boolean isCurrent;
	private long clusterId;
	private String clusterDisplayName;
	private String identifier;
	private EventTargetType eventTargetType;
	private ElementReference targetElement;
	private Set<VserverScopedElementReference> victimElements;
	private Set<VserverScopedElementReference> bullyElements;
	private long policyGroupLastModified;
	private String policyGroupThroughput;

	/**
	 * The field initializer runs whenever one of this class's constructors runs, so the value is
	 * the creation time on that side. Standard Java deserialization skips these constructors and
	 * restores the value that was serialized.
	 */
	private long currTime = new Date().getTime();

	protected EventSummaryDetails()
	{
		// For Deserialization
	}

	/**
	 * All sixteen arguments are stored as given. The sets are kept by reference, so later changes
	 * made by the caller show through the getters.
	 */
	public EventSummaryDetails(final long id, final String uniqueName, final long startTime,
			final long lastObservedTime, final String headline, final String triggeredDisplay,
			final boolean isCurrent, final long clusterId, final String clusterDisplayName,
			final String identifier, final EventTargetType eventTargetType, final ElementReference targetElement,
			final Set<VserverScopedElementReference> victimElements,
			final Set<VserverScopedElementReference> bullyElements, final long policyGroupLastModified,
			final String policyGroupThroughput)
	{
		this.id = id;
		this.uniqueName = uniqueName;
		this.startTime = startTime;
		this.lastObservedTime = lastObservedTime;
		this.headline = headline;
		this.triggeredDisplay = triggeredDisplay;
		this.isCurrent = isCurrent;
		this.clusterId = clusterId;
		this.clusterDisplayName = clusterDisplayName;
		this.identifier = identifier;
		this.eventTargetType = eventTargetType;
		this.targetElement = targetElement;
		this.victimElements = victimElements;
		this.bullyElements = bullyElements;
		this.policyGroupLastModified = policyGroupLastModified;
		this.policyGroupThroughput = policyGroupThroughput;
	}

	public long getPolicyGroupLastModified()
 {
		return this.policyGroupLastModified;
  }

	public String getPolicyGroupThroughput()
 {
		return this.policyGroupThroughput;
  }

	public long getId()
	{
		return this.id;
	}

	public String getUniqueName()
	{
		return this.uniqueName;
	}

	public long getStartTime()
	{
		return this.startTime;
	}

	public long getLastObservedTime()
	{
		return this.lastObservedTime;
	}

	public String getHeadline()
	{
		return this.headline;
	}

	public String getTriggeredDisplay()
	{
		return this.triggeredDisplay;
	}

	public boolean getIsCurrent()
	{
		return this.isCurrent;
	}

	public long getClusterId()
	{
		return this.clusterId;
	}

	public String getClusterDisplayName()
	{
		return this.clusterDisplayName;
	}

	public String getIdentifier()
	{
		return this.identifier;
	}

	public EventTargetType getEventTargetType()
	{
		return eventTargetType;
	}

	public ElementReference getTargetElement()
	{
		return this.targetElement;
	}

	public Set<VserverScopedElementReference> getVictimElements()
	{
		return this.victimElements;
	}

	public Set<VserverScopedElementReference> getBullyElements()
	{
		return this.bullyElements;
	}

	/**
	 * Returns the escaped pattern, not the literal token. For example,
	 * headline.replaceAll(getReplaceableTarget(), "vol1") turns "[TARGET] is slow" into "vol1 is
	 * slow".
	 */
	public String getReplaceableTarget()
	{
		return TARGET;
	}

	public String getReplaceableVictim()
	{
		return VICTIM;
	}

	public String getReplaceableBully()
	{
		return BULLY;
	}

	/**
	 * Gives the milliseconds since the epoch at which this instance was created, not the time of
	 * the call.
	 */
	public long getCurrTime()
	{
		return this.currTime;
	}
}
