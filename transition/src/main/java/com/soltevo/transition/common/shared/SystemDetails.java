/*
 * Serializable bean describing one storage system: its name and address, its type and ONTAP
 * subtype, its version and model, the pending add or modify action, error text, an import flag,
 * lists of SVM and fabric names, the partner system's name and its status. It has only getters and
 * setters, with no validation or derived values. Unlike Credentials, the system type has no
 * default here and starts null.
 */
package com.soltevo.transition.common.shared;

import com.soltevo.transition.common.shared.utils.OnTapSystemType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemDetails implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4368348028443457951L;
    private String systemName; // host-name or IP
    private String systemAddress; // IP address of controller (in case system
    // name is set to host-name)
    private SystemType systemType; // storage system type
    private OnTapSystemType onTapSystemType; // ONTAP system type
    private String systemVersion; // SW version of the system
    private String systemModel; // system model
    private SystemAction systemAction; // MODIFY/ADD
    private String errorDescription; // error description
    /**
     * Defaults to false until setImportInventory is called.
     */
    private boolean importInventory;
    /**
     * Both lists start empty rather than null, so a fresh instance's getters can be iterated
     * without a null check.
     */
    private List<String> vserverNames = new ArrayList<String>(); // SVMs for ONTAP
    // system on the
    // controller
    private List<String> fabricNames = new ArrayList<String>(); // fabrics for FC
    // Switch
    private String partnerSystemName; // host-name of partner system
    /**
     * Stays null until setSystemStatus is called.
     */
    private SystemStatus systemStatus;

    public String getSystemName() {
        return this.systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSystemAddress() {
        return this.systemAddress;
    }

    public void setSystemAddress(String systemAddress) {
        this.systemAddress = systemAddress;
    }

    public SystemType getSystemType() {
        return this.systemType;
    }

    public void setSystemType(SystemType systemType) {
        this.systemType = systemType;
    }

    public String getSystemVersion() {
        return this.systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getSystemModel() {
        return this.systemModel;
    }

    public void setSystemModel(String systemModel) {
        this.systemModel = systemModel;
    }

    public SystemAction getSystemAction() {
        return this.systemAction;
    }

    public void setSystemAction(SystemAction systemAction) {
        this.systemAction = systemAction;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    /**
     * Returns the stored list itself, so a caller who adds names changes this object's contents
     * directly.
     */
    public List<String> getVserverNames() {
        return this.vserverNames;
    }

    /**
     * Keeps the caller's list reference without copying it, and passing null makes getVserverNames
     * return null afterwards.
     */
    public void setVserverNames(List<String> vserverNames) {
        this.vserverNames = vserverNames;
    }

    public List<String> getFabricNames() {
        return this.fabricNames;
    }

    /**
     * Like setVserverNames, this stores the given reference as is, including null.
     */
    public void setFabricNames(List<String> fabricNames) {
        this.fabricNames = fabricNames;
    }

    public String getPartnerSystemName() {
        return this.partnerSystemName;
    }

    public void setPartnerSystemName(String partnerSystemName) {
        this.partnerSystemName = partnerSystemName;
    }

    public OnTapSystemType getOnTapSystemType() {
        return this.onTapSystemType;
    }

    public void setOnTapSystemType(OnTapSystemType onTapSystemType) {
        this.onTapSystemType = onTapSystemType;
    }

    public boolean isImportInventory() {
        return this.importInventory;
    }

    public void setImportInventory(boolean importInventory) {
        this.importInventory = importInventory;
    }

    public SystemStatus getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(SystemStatus systemStatus) {
        this.systemStatus = systemStatus;
    }
}
