/*
 * Describes one file share snapshot in a list response. The object is built by chaining its
 * with-methods, each of which sets one field and returns this, and Jackson then serializes it
 * through the getters. Fields left unset are left out of the JSON.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;

import org.springframework.hateoas.server.core.Relation;

/**
 * Because of NON_NULL, any field a caller does not set through a with-method is simply absent from
 * the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
@Relation(collectionRelation = "records")
@ApiModel("FileshareSnapshotListDto")
public class FileshareSnapshotListDto {

       private String key;
       
       @JsonProperty("name")
       private String name;
       
       /**
        * No method in this class assigns cluster, svm or volume. An instance built only with the
        * with-methods therefore leaves all three null, and NON_NULL omits them.
        */
       private ResourceDetailsDto cluster;
       
       private ResourceDetailsDto svm;
       
       private ResourceDetailsDto volume;
       
       /**
        * The creation time is a Long and is written as a number under "create_time". The builder
        * method that sets it is named withCreatedTime.
        */
       @JsonProperty("create_time")
       private Long createTime;
       
       @JsonProperty("state")
       private String state; 
       
       /**
        * The size is a Double, so fractional kilobyte values are kept as they are.
        */
       @JsonProperty("size_in_kb")
       private Double sizeInKB;
       
       @JsonProperty("snapmirror_label")
       private String snapmirrorLabel;

       public String getKey() {
              return key;
       }
       
       /**
        * Returns this so that calls can be chained, for example new
        * FileshareSnapshotListDto().withSnapshotKey(k).withName(n).withState(s).
        */
       public FileshareSnapshotListDto withSnapshotKey(String key) {
              this.key = key;
              return this;
       }

       public String getName() {
              return name;
       }
       
       public FileshareSnapshotListDto withName(String name) {
              this.name = name;
              return this;
       }

       public ResourceDetailsDto getCluster() {
              return cluster;
       }

       public ResourceDetailsDto getSvm() {
              return svm;
       }

       public ResourceDetailsDto getVolume() {
              return volume;
       }

       public Long getCreateTime() {
              return createTime;
       }
       
       public FileshareSnapshotListDto withCreatedTime(Long createTime) {
              this.createTime = createTime;
              return this;
       }

       public String getState() {
              return state;
       }
       
       public FileshareSnapshotListDto withState(String state) {
              this.state = state;
              return this;
       }

       public Double getSizeInKB() {
              return sizeInKB;
       }
       
       public FileshareSnapshotListDto withSizeInKB(Double sizeInKB) {
              this.sizeInKB = sizeInKB;
              return this;
       }

       public String getsnapmirrorLabel() {
              return this.snapmirrorLabel;
       }

       public FileshareSnapshotListDto withSnapmirrorLabel(String snapmirrorLabel) {
              this.snapmirrorLabel = snapmirrorLabel;
              return this;
       }
}
