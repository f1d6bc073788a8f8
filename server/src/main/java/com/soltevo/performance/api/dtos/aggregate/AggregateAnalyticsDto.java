/*
 * Turns an AggregateAnalytics model into a Jackson-serialized object with flat iops, latency,
 * throughput and utilization values, a nested performance_capacity object, a period, and name
 * references to the aggregate, its cluster and its node. prepareDto fills every field from the
 * model, and the nested builder class adds a null check in front of it. Cluster and node
 * references are set only when the model has them, so those fields can stay null while the
 * aggregate reference is always present.
 */
package com.soltevo.performance.api.dtos.aggregate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.AggregateAnalytics;

@JsonSerialize
public class AggregateAnalyticsDto {
	@JsonProperty("iops")
	private Double iops;

	@JsonProperty("latency")
	private Double latency;

	@JsonProperty("throughput")
	private Double throughput;

	@JsonProperty("utilization_percent")
	private Double utilizationPercent;

	/**
	 * Nested object that prepareDto always creates, so it is never null on a DTO built through
	 * prepareDto or the builder.
	 */
	@JsonProperty("performance_capacity")
	private PerfCapcity perfCapcity;

	/**
	 * Primitive int, so it reads as 0 on a DTO that was created directly and never had its period
	 * set.
	 */
	@JsonProperty("period")
	private int period;

	@JsonProperty("aggregate")
	private NestedObjectDTO aggregate;

	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	@JsonProperty("node")
	private NestedObjectDTO node;

	/**
	 * Expects a non-null model: a null argument throws NullPointerException at the first getter
	 * call, so callers that may hold null should go through AggregateAnalyticsDtoBuilder.build
	 * instead.
	 */
	public static AggregateAnalyticsDto prepareDto(AggregateAnalytics aggregate) {
		AggregateAnalyticsDto aggregateAnalyticsDto = new AggregateAnalyticsDto();

		// The PerfCapcity object must exist before the two lines that write through
		// getPerfCapcity(). Moving this line below them would throw NullPointerException.
		aggregateAnalyticsDto.setPerfCapcity(new PerfCapcity());
		aggregateAnalyticsDto.setIops(aggregate.getIops());
		aggregateAnalyticsDto.setLatency(aggregate.getLatency());
		aggregateAnalyticsDto.setThroughput(aggregate.getThroughput());
		aggregateAnalyticsDto.setUtilizationPercent(aggregate.getUtilizationPercent());
		aggregateAnalyticsDto.getPerfCapcity().setUsedPercent(aggregate.getUsedPercent());
		aggregateAnalyticsDto.getPerfCapcity().setAvailableOps(aggregate.getAvailableOps());
		aggregateAnalyticsDto.setPeriod(aggregate.getPeriod());

		// Built from the model's own resource key, uuid and name, unlike cluster and node, which
		// come from separate reference objects.
		aggregateAnalyticsDto.setAggregate(new NestedObjectDTO(aggregate.getResourceKey(), aggregate.getUuid(), aggregate.getName()));

		// When the model has no cluster reference, the cluster field keeps its default null rather
		// than holding an empty reference. The node reference below is handled the same way.
		NestedObjectModel cluster = aggregate.getClusterRefrence();
		if (cluster != null) {
			aggregateAnalyticsDto.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}

		NestedObjectModel node = aggregate.getNodeRefrence();
		if (node != null) {
			aggregateAnalyticsDto.setNode(new NestedObjectDTO(node.getResourceKey(), node.getUuid(), node.getName()));
		}
		return aggregateAnalyticsDto;
	}

	public static class AggregateAnalyticsDtoBuilder {
		/**
		 * Returns null for a null model instead of failing, so a missing aggregate gives a missing
		 * DTO.
		 */
		public static AggregateAnalyticsDto build(final AggregateAnalytics aggregate) {
			return aggregate != null ? prepareDto(aggregate) : null;
		}
	}

	public PerfCapcity getPerfCapcity() {
		return perfCapcity;
	}

	public void setPerfCapcity(PerfCapcity perfCapcity) {
		this.perfCapcity = perfCapcity;
	}

	public Double getIops() {
		return iops;
	}

	public void setIops(Double iops) {
		this.iops = iops;
	}

	public Double getLatency() {
		return latency;
	}

	public void setLatency(Double latency) {
		this.latency = latency;
	}

	public Double getThroughput() {
		return throughput;
	}

	public void setThroughput(Double throughput) {
		this.throughput = throughput;
	}

	public Double getUtilizationPercent() {
		return utilizationPercent;
	}

	public void setUtilizationPercent(Double utilizationPercent) {
		this.utilizationPercent = utilizationPercent;
	}

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public NestedObjectDTO getNode() {
		return node;
	}

	public void setNode(NestedObjectDTO node) {
		this.node = node;
	}

	public NestedObjectDTO getAggregate() {
		return aggregate;
	}

	public void setAggregate(NestedObjectDTO aggregate) {
		this.aggregate = aggregate;
	}

	/**
	 * Serialized as the performance_capacity object. Each JSON key comes from its annotation, not
	 * from the Java field name.
	 */
	public static class PerfCapcity {
		@JsonProperty("used_percent")
		private Double usedPercent;

		/**
		 * The field is named availableOps but is written as "available_iops". Renaming the field
		 * leaves the JSON unchanged, while editing the annotation changes the API.
		 */
		@JsonProperty("available_iops")
		private Double availableOps;

		public Double getAvailableOps() {
			return availableOps;
		}

		public void setAvailableOps(Double availableOps) {
			this.availableOps = availableOps;
		}

		public Double getUsedPercent() {
			return usedPercent;
		}

		public void setUsedPercent(Double usedPercent) {
			this.usedPercent = usedPercent;
		}
	}

}
