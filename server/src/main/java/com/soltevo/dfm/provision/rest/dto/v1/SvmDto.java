/*
 * Carries an SVM in REST answers: SvmDtoBuilder.build copies a Vserver entity's name, resource
 * key, cluster, state and allowed protocols into a new instance, and JsonInclude leaves null
 * fields out of the JSON.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.springframework.hateoas.server.core.Relation;

/**
 * An SVM as the storage provider's REST API answers it: its key and name, its cluster, state and
 * allowed protocols.
 */
@Getter
@Setter
@Relation(collectionRelation = "records")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SvmDto implements Serializable {

    private String name;
    private String key;
    private ClusterListDto cluster;
    private String state;
    @JsonProperty("allowed_protocols")
    private List<String> allowedProtocols;

    public SvmDto() {
    }

    public static class SvmDtoBuilder {
        public static SvmDto build(Vserver vserver) {
            SvmDto svm = new SvmDto();
            svm.setName(vserver.getName());
            // The resource key is turned into text with toString, so a Vserver without a resource
            // key throws NullPointerException here.
            svm.setKey(vserver.getResourceKey().toString());
            if (vserver.getCluster() != null) {
                svm.setCluster(ClusterListDto.ClusterListDtoBuilder.build(vserver.getCluster()));
            }
            svm.setState(vserver.getState());
            // The protocols go into a new ArrayList, so changes to this DTO's list do not reach
            // the entity's collection; a null collection leaves the field null and out of the
            // JSON.
            if (vserver.getAllowedProtocols() != null) {
                svm.setAllowedProtocols(new ArrayList<>(vserver.getAllowedProtocols()));
            }
            return svm;
        }
    }
}
