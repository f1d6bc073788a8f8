/*
 * Mutable holder that pairs an object type with its display text and a count. The constructor sets
 * all three fields, and each field has a plain getter and setter.
 */
package com.soltevo.ipc.ui.server.rest.resource;

public class AssociatedObjects {

    private String objType;
    private String objDisplayString;
    /**
     * A primitive int defaults to 0 rather than null, so it cannot mark a count as missing.
     */
    private int objCount;

    public AssociatedObjects(String objType, String objDisplayString, int objCount) {
        this.objType = objType;
        this.objDisplayString = objDisplayString;
        this.objCount = objCount;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public int getObjCount() {
        return objCount;
    }

    public void setObjCount(int objCount) {
        this.objCount = objCount;
    }

    public String getObjDisplayString() {
        return objDisplayString;
    }

    public void setObjDisplayString(String objDisplayString) {
        this.objDisplayString = objDisplayString;
    }
}
