/*
 * Holds one export policy as plain mutable state. Each field has a getter that returns the stored
 * value and a setter that replaces it, with no checks, defaults or derived values. Cluster and svm
 * are NestedObjectModel references and the rules are a list of ExportRule, so an instance is a
 * small tree that code elsewhere fills in and reads back.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;
import java.util.List;

/**
 * An export policy as the datacenter API reads it from the database.
 */
public class ExportPolicy implements Serializable {
    private Long objId;
    /**
     * policyId is kept apart from objId, and the class never links or compares the two ids.
     */
    private Long policyId;
    private String key;
    private String name;
    private NestedObjectModel cluster;
    /**
     * createTime is a boxed Long, so it is null until set, and this class fixes no unit for it.
     */
    private Long createTime;
    private NestedObjectModel svm;
    /**
     * getRules returns this same list, so a caller's changes to it show up in the policy; the list
     * stays null until setRules is called.
     */
    private List<ExportRule> rules;

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NestedObjectModel getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectModel cluster) {
        this.cluster = cluster;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public NestedObjectModel getSvm() {
        return svm;
    }

    public void setSvm(NestedObjectModel svm) {
        this.svm = svm;
    }

    public List<ExportRule> getRules() {
        return rules;
    }

    public void setRules(List<ExportRule> rules) {
        this.rules = rules;
    }
}
