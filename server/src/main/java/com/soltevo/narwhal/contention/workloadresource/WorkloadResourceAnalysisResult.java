package com.soltevo.narwhal.contention.workloadresource;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.util.Utils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stores a workload's analysis and ranked resource after the workload is deemed abnormal.
 * @param <E> The type of statistic (e.g., Latency)
 * @param <T> The type of resource that the workload executes (e.g., Node for Server, PortGroup for Switch, VolumeGroup for Storage)
 */
public class WorkloadResourceAnalysisResult<E extends Enum<E>, T extends Enum<T>> {
	private final ITopologyNode<T> workload;
	/**
	 * The time is stored as a copy and each call to getTime returns a fresh copy.
	 */
	private final Date time; //copied on the way in and out because Date is mutable
	private final List<ITopologyNode<T>> rankedResources;
	private final List<ResourceDetails<E, T>> analyzedResources;
	
	/**
	 * Create a new WorkloadResourceAnalysisResult.
	 * @param workload Workload component that is abnormal.
	 * @param time The time the workload component was found abnormal.
	 * @param rankedResources A ranked list of components the workload uses.
	 * @param analyzedResources The components of the workload
	 */
	public WorkloadResourceAnalysisResult(ITopologyNode<T> workload, Date time, List<ITopologyNode<T>> rankedResources, List<ResourceDetails<E, T>> analyzedResources) {
		Preconditions.checkArgument(workload != null, "workload is null");
		Preconditions.checkArgument(time != null, "time is null");
		Preconditions.checkArgument(rankedResources != null, "rankedResources list is null");
		Preconditions.checkArgument(analyzedResources != null, "analyzedResources list is null"); //allow empty lists, but not null ones
		
		this.workload = workload;
		this.time = Utils.getCopyof(time);
		// This list is stored without a copy so that setRankedResource can update it, which means
		// the caller's list is modified too.
		this.rankedResources = rankedResources;
		// This is a read-only view, but it wraps the caller's list, so changes the caller makes to
		// that list afterwards still show through.
		this.analyzedResources = Collections.unmodifiableList(analyzedResources);
	}
	
	public ITopologyNode<T> getWorkload() {
		return workload;
	}
	
	public Date getTime() {
		return Utils.getCopyof(time);
	}
	
	/**
	 * Updates the resource at index
	 * @param index Valid index for the rankedResources list
	 * @param resource The updated resource
	 */
	public void setRankedResource(int index, ITopologyNode<T> resource) {
		// The index must be between 0 and size - 1. Anything outside that range throws
		// IllegalArgumentException rather than IndexOutOfBoundsException.
		Preconditions.checkArgument(index >= 0, "index " + index + " is less than 0");
		int size = rankedResources.size();
		Preconditions.checkArgument(index < size, "index " + index + " is larger than rankResources size, " + size);
		
		rankedResources.set(index, resource);
	}
	
	public List<ITopologyNode<T>> getRankedResources() {
		// Both getters return new lists, so changes made to them do not affect this result.
		return Lists.newArrayList(rankedResources);
	}
	
	public List<ResourceDetails<E, T>> getAnalyzedResources() {
		return Lists.newArrayList(analyzedResources);
	}
	
	@Override
	public String toString() {
		return toString("");
	}
	
	public String toString(String indent) {
		StringBuilder sb = new StringBuilder(indent + "Resource analysis result for workload " + nodeToString(workload) + ":\n");
		sb.append(indent + "\tTime: " + time + "\n");
		
		if(!analyzedResources.isEmpty()) {
			sb.append(indent + "\tAnalyzed resources:\n");
			for(ResourceDetails<E, T> details : analyzedResources) {
				// Ignores the caller's indent and always uses two tabs of indentation.
				sb.append(details.toString("\t\t"));
			}
		}
		
		if(!rankedResources.isEmpty()) {
			sb.append(indent + "\tRanked resources: ");
			for(ITopologyNode<T> resource : rankedResources) {
				sb.append(nodeToString(resource) + ", ");
			}
			// Removes the trailing ", " after the last resource. The list is non-empty here, so at
			// least one separator was appended.
			sb.delete(sb.length() - 2, sb.length());
			sb.append("\n");
		}
		
		return sb.toString();
	}
	
	private static <T extends Enum<T>> String nodeToString(ITopologyNode<T> element) {
		return element.getName() + " (" + element.getObjId() + ")";
	}
}
