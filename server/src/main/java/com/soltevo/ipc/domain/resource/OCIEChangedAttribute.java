package com.soltevo.ipc.domain.resource;

/**
 * One attribute of a cluster object that a change of the acquisition engine changed (its table changed_attribute):
 * the change's time and object, the attribute's name and its value before and after.
 */
public class OCIEChangedAttribute {

    private long updateTime;
    private long objId;
    private String attribute;
    private String oldValue;
    private String newValue;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getObjId() {
        return objId;
    }

    public void setObjId(long objId) {
        this.objId = objId;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
}
