/*
 * Mutable serializable holder for a user name, a password, a system type, an ONTAP subtype and an
 * import-inventory flag. Each field has both a setter and a with-method. The with-method changes
 * this same instance and returns it, so a chain such as new
 * Credentials().withUserName(u).withPasswd(p) builds one object, and any other holder of that
 * reference sees the changes.
 */
package com.soltevo.transition.common.shared;

import com.soltevo.transition.common.shared.utils.OnTapSystemType;

import java.io.Serializable;

public class Credentials implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2398892494896177123L;
    private String userName;
    private String passwd;
    /**
     * Both constructors keep this ONTAP default, while systemSubType stays null and
     * importInventory stays false until they are set.
     */
    private SystemType systemType = SystemType.ONTAP;
    private OnTapSystemType systemSubType;
    private boolean importInventory;

    public Credentials() {
    }

    /**
     * Stores both strings exactly as given; no blank or null check is made here.
     */
    public Credentials(String username, String password) {
        this.userName = username;
        this.passwd = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Credentials withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public Credentials withPasswd(String passwd) {
        this.passwd = passwd;
        return this;
    }

    public SystemType getSystemType() {
        return systemType;
    }

    public void setSystemType(SystemType systemType) {
        this.systemType = systemType;
    }

    public Credentials withSystemType(SystemType systemType) {
        this.systemType = systemType;
        return this;
    }

    public OnTapSystemType getSystemSubType() {
        return systemSubType;
    }

    public void setSystemSubType(OnTapSystemType systemSubType) {
        this.systemSubType = systemSubType;
    }

    public Credentials withSystemSubType(OnTapSystemType systemSubType) {
        this.systemSubType = systemSubType;
        return this;
    }

    public boolean isImportInventory() {
        return importInventory;
    }

    public void setImportInventory(boolean importInventory) {
        this.importInventory = importInventory;
    }

    public Credentials withImportInventory(boolean importInventory) {
        this.importInventory = importInventory;
        return this;
    }
}
