/*
 * Request body for a bulk policy operation: a required policy reference plus workloads given as a
 * list of keys, a filter, or both. Neither workload field is validated here, so both may be absent
 * or both present. The nested Policy holds the policy key, its type and the command to run.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyCommand;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyType;
import com.soltevo.dfm.provision.rest.model.BulkAssignWorkloadFilter;

import jakarta.validation.constraints.NotNull;

import java.util.List;

@JsonSerialize
@JsonPropertyOrder
public class BulkAssignDto {

  @JsonProperty("policy")
  @NotNull
  private Policy policy;

  @JsonProperty("workload_keys")
  private List<String> workloadKeys;

  @JsonProperty("workload_filter")
  private BulkAssignWorkloadFilter workloadFilter;

  public BulkAssignDto() {
  }

  public Policy getPolicy() {
    return policy;
  }

  public List<String> getWorkloadKeys() {
    return workloadKeys;
  }

  public BulkAssignWorkloadFilter getWorkloadFilter() {
    return workloadFilter;
  }


  /**
   * Policy has no setters, so Jackson writes its annotated private fields directly; on output the
   * fields are ordered key, type, command.
   */
  @JsonPropertyOrder({"key", "type", "command"})
  public static class Policy {

    @JsonProperty("key")
    private String key;

    @JsonProperty("type")
    private BulkAssignPolicyType type;

    @JsonProperty("command")
    private BulkAssignPolicyCommand command;

    public Policy() {
    }

    public String getKey() {
      return key;
    }

    public BulkAssignPolicyType getType() {
      return type;
    }

    public BulkAssignPolicyCommand getCommand() {
      return command;
    }
  }

}
