/*
 * Carries one file share in a list response, and Jackson writes it to JSON through its getters.
 * The cluster, SVM, service-level and policy details are nested objects, so each one appears as a
 * sub-object in the output. Several JSON names differ from the Java names. The snapshot policy is
 * held on the object but never written out.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.dto.v2.WorkloadListDto.ProvisioningPolicyDetails;
import com.soltevo.dfm.provision.rest.dto.v2.WorkloadListDto.SnapshotPolicyDetails;
import com.soltevo.dfm.provision.rest.dto.v2.WorkloadListDto.StorageServiceLevelDetails;

import org.springframework.hateoas.server.core.Relation;

/**
 * Inside a HATEOAS collection these items are listed under "records". NON_NULL drops every field
 * that was never set, so a partly filled instance gives a shorter JSON object rather than null
 * entries.
 */
@Relation(collectionRelation = "records")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
public class FileshareListDto {

       private String key;

       private String name;

       private String uuid;

       private ResourceDetailsDto cluster;

       /**
        * The JSON names spell out "performance_service_level", while the Java names use the
        * shorter Ssl form; callers of the setters must use the Java names.
        */
       @JsonProperty("assigned_performance_service_level")
       private StorageServiceLevelDetails assignedSsl;

       @JsonProperty("recommended_performance_service_level")
       private StorageServiceLevelDetails recommendedSsl;

       private SpaceDto space;

       private ResourceDetailsDto svm;

       /**
        * The field is typed and named as a provisioning policy, but it is written to JSON as
        * "assigned_storage_efficiency_policy".
        */
       @JsonProperty("assigned_storage_efficiency_policy")
       private ProvisioningPolicyDetails assignedProvisioningPolicy;

       @JsonIgnore
       private SnapshotPolicyDetails assignedSnapshotPolicy;

       public String getUuid() {
              return uuid;
       }

       public void setUuid(String uuid) {
              this.uuid = uuid;
       }

       public String getName() {
              return name;
       }

       public void setName(String name) {
              this.name = name;
       }

       public String getKey() {
              return key;
       }

       public void setKey(String key) {
              this.key = key;
       }

       public ResourceDetailsDto getCluster() {
              return cluster;
       }

       public void setCluster(ResourceDetailsDto cluster) {
              this.cluster = cluster;
       }

       public ResourceDetailsDto getSvm() {
              return svm;
       }

       public void setSvm(ResourceDetailsDto svm) {
              this.svm = svm;
       }

       public StorageServiceLevelDetails getAssignedSsl() {
              return assignedSsl;
       }

       /**
        * The parameter is a whole details object stored as the assigned service level, even though
        * its name suggests a UUID.
        */
       public void setAssignedSsl(StorageServiceLevelDetails storageServiceLevelUuid) {
              this.assignedSsl = storageServiceLevelUuid;
       }

       public StorageServiceLevelDetails getRecommendedSsl() {
              return recommendedSsl;
       }

       public void setRecommendedSsl(StorageServiceLevelDetails recommendedSsl) {
              this.recommendedSsl = recommendedSsl;
       }

       public SpaceDto getSpace() {
              return space;
       }

       /**
        * The setter is named setSpaceDto, but it fills the same field that getSpace returns and
        * that is written as "space".
        */
       public void setSpaceDto(SpaceDto spaceDto) {
              this.space = spaceDto;
       }

       public ProvisioningPolicyDetails getAssignedProvisioningPolicy() {
              return assignedProvisioningPolicy;
       }

       public void setAssignedProvisioningPolicy(ProvisioningPolicyDetails provisioningPolicy) {
              this.assignedProvisioningPolicy = provisioningPolicy;
       }

       public SnapshotPolicyDetails getAssignedSnapshotPolicy() {
              return assignedSnapshotPolicy;
       }

       public void setAssignedSnapshotPolicy(SnapshotPolicyDetails assignedSnapshotPolicy) {
              this.assignedSnapshotPolicy = assignedSnapshotPolicy;
       }
}
