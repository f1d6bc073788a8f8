/*
 * Wraps a quality-of-service policy in an outer object so that the policy's fields appear under a
 * policy key in JSON. VolumeDTO builds the inner QosPolicy, fills it field by field through its
 * setters, and then sets it on this wrapper.
 */
package com.soltevo.datacenter.api.dtos.util;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

public class QOSPolicyDefDTO {
    private QosPolicy policy;

    public QosPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(QosPolicy policy) {
        this.policy = policy;
    }

    /**
     * Places key, uuid, name and _links first in the JSON output, in that order; the throughput
     * limits, which the annotation does not list, follow them.
     */
    @JsonPropertyOrder({"key", "uuid", "name", "_links" })
    public static class QosPolicy extends LinkSupport {
        // The model's resource key and policy name are renamed to key and name in JSON, while the
        // throughput limits use snake_case names.
        @JsonProperty("key")
        private String resourceKey;
        private String uuid;
        @JsonProperty("name")
        private String qosPolicyName;
        @JsonProperty("max_throughput_iops")
        private Integer maxThroughputIops;
        @JsonProperty("max_throughput_mbps")
        private Integer maxThroughputmbps;
        @JsonProperty("min_throughput_iops")
        private Integer minThroughputIops;

        // Hands an empty Link array to LinkSupport, so a new policy is built with no links.
        public QosPolicy() {
            super(new Link[0]);
        }

        public String getResourceKey() {
            return resourceKey;
        }

        public void setResourceKey(String resourceKey) {
            this.resourceKey = resourceKey;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getQosPolicyName() {
            return qosPolicyName;
        }

        public void setQosPolicyName(String qosPolicyName) {
            this.qosPolicyName = qosPolicyName;
        }

        public Integer getMaxThroughputIops() {
            return maxThroughputIops;
        }

        public void setMaxThroughputIops(Integer maxThroughputIops) {
            this.maxThroughputIops = maxThroughputIops;
        }

        public Integer getMinThroughputIops() {
            return minThroughputIops;
        }

        public void setMinThroughputIops(Integer minThroughputIops) {
            this.minThroughputIops = minThroughputIops;
        }

        public Integer getMaxThroughputmbps() {
            return maxThroughputmbps;
        }

        public void setMaxThroughputmbps(Integer maxThroughputmbps) {
            this.maxThroughputmbps = maxThroughputmbps;
        }
    }
}
