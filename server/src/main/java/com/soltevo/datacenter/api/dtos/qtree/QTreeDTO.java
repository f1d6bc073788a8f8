/*
 * Converts a QTree model into a flat response object that Jackson serializes to JSON. The nested
 * builder is the entry point: it returns null for a null model and otherwise hands off to
 * prepareDto. prepareDto copies the scalar fields and then turns each linked cluster, SVM, volume
 * and export policy into a small object holding key, uuid and name. Fields with a JsonProperty
 * annotation are written under snake_case names such as security_style, and the rest take the
 * names Jackson derives from their getters.
 */
package com.soltevo.datacenter.api.dtos.qtree;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.api.dtos.util.ExportPolicyDTO;
import com.soltevo.datacenter.model.QTree;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.Objects;

@JsonSerialize
public class QTreeDTO {
    private String key;
    private Integer id;
    private String name;
    private String status;
    @JsonProperty("security_style")
    private String securityStyle;
    @JsonProperty("unix_permissions")
    private String unixPermissions;
    private NestedObjectDTO cluster;
    private NestedObjectDTO svm;
    private NestedObjectDTO volume;
    @JsonProperty("export_policy")
    private ExportPolicyDTO exportPolicy;

    /**
     * Gives the public route to a populated instance, since prepareDto is private; going through
     * build means a missing QTree yields null instead of a failure.
     */
    public static class QTreeDTOBuilder {
        public static QTreeDTO build(QTree qTree) {
            return (qTree != null) ? QTreeDTO.prepareDto(qTree) : null;
        }
    }

    /**
     * Assumes a non-null QTree, which build guarantees; scalar fields are copied unchanged, so a
     * null status or name on the model stays null here.
     */
    private static QTreeDTO prepareDto(QTree qTree) {
        QTreeDTO qTreeDTO = new QTreeDTO();
        qTreeDTO.setKey(qTree.getKey());
        qTreeDTO.setName(qTree.getName());
        qTreeDTO.setID(qTree.getId());
        qTreeDTO.setStatus(qTree.getStatus());
        qTreeDTO.setSecurityStyle(qTree.getSecurityStyle());
        qTreeDTO.setUnixPermissions(qTree.getUnixPermissions());

        // The four linked objects are read up front and each is converted only when present, so a
        // QTree with no export policy produces a DTO whose exportPolicy is null rather than an
        // empty object.
        NestedObjectModel clusterModel = qTree.getCluster();
        NestedObjectModel svmModel = qTree.getSvm();
        NestedObjectModel volumeModel = qTree.getVolume();
        NestedObjectModel exportPolicy = qTree.getExportPolicy();

        if (Objects.nonNull(clusterModel)) {
            NestedObjectDTO clusterDto = new NestedObjectDTO(clusterModel.getResourceKey(), clusterModel.getUuid(), clusterModel.getName());
            qTreeDTO.setCluster(clusterDto);
        }
        if (Objects.nonNull(svmModel)) {
            NestedObjectDTO svmObjectDto = new NestedObjectDTO(svmModel.getResourceKey(), svmModel.getUuid(), svmModel.getName());
            qTreeDTO.setSvm(svmObjectDto);
        }
        if (Objects.nonNull(volumeModel)) {
            NestedObjectDTO volumeObjectDto = new NestedObjectDTO(volumeModel.getResourceKey(), volumeModel.getUuid(), volumeModel.getName());
            qTreeDTO.setVolume(volumeObjectDto);
        }
        // Uses ExportPolicyDTO instead of NestedObjectDTO, built from the same key, uuid and name
        // values as the other links.
        if (Objects.nonNull(exportPolicy)) {
            ExportPolicyDTO exportPolicyDTO = new ExportPolicyDTO(exportPolicy.getResourceKey(), exportPolicy.getUuid(),
                    exportPolicy.getName());
            qTreeDTO.setExportPolicy(exportPolicyDTO);
        }
        return qTreeDTO;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Named setID rather than setId; prepareDto calls it by this name, so renaming it means
     * changing that call too.
     */
    public void setID(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NestedObjectDTO getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectDTO cluster) {
        this.cluster = cluster;
    }

    public NestedObjectDTO getSvm() {
        return svm;
    }

    public void setSvm(NestedObjectDTO svm) {
        this.svm = svm;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSecurityStyle() {
        return securityStyle;
    }

    public void setSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
    }

    public String getUnixPermissions() {
        return unixPermissions;
    }

    public void setUnixPermissions(String unixPermissions) {
        this.unixPermissions = unixPermissions;
    }

    public NestedObjectDTO getVolume() {
        return volume;
    }

    public void setVolume(NestedObjectDTO volume) {
        this.volume = volume;
    }

    public ExportPolicyDTO getExportPolicy() {
        return exportPolicy;
    }

    public void setExportPolicy(ExportPolicyDTO exportPolicy) {
        this.exportPolicy = exportPolicy;
    }
}
