package com.soltevo.dfm.entity.asup;

/**
 * One row of ocum.featureasupdata: a count (objValue) kept under a feature, an object type and a
 * key.
 */
public class RestoreUsage {

    private String featureName;
    private String objectType;
    private String objKey;
    private int objValue;

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjKey() {
        return objKey;
    }

    public void setObjKey(String objKey) {
        this.objKey = objKey;
    }

    public int getObjValue() {
        return objValue;
    }

    public void setObjValue(int objValue) {
        this.objValue = objValue;
    }
}
