/*
 * Models one LUN of a consistency group as a Gson-mapped bean: each field carries @Expose and a
 * snake_case JSON key, and fluent with-methods, plain setters and getters all read and write the
 * same fields. Three protected methods list, by Java property name, which fields a GET, POST or
 * PATCH may carry, and the PATCH list is a subset of the POST list. The nested enum maps
 * operating-system names to and from their lower-case wire form. copyFields moves every field from
 * one instance to another, while equals, hashCode and toString all cover the same twelve fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
* Represents LUN fields
* 
 */
public class ConsistencyGroupLun implements Serializable{
    /**
     * Clone settings, written under the JSON key "clone"; the POST and PATCH lists name it, but
     * the GET list does not.
     */
    @Expose
    @SerializedName("clone")
    private ConsistencyGroupLunClone clone;   
    
    /**
     *  This is the comment field.
     */    
    @Expose
    @SerializedName("comment")
    private String comment;   
    
    /**
     *  This is the timestamp when the LUN was created.
     */    
    @Expose
    @SerializedName("create_time")
    private String createTime;   
    
    /**
     *  LUN is available for serving data
     */    
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;   
    
    /**
     *  List of LUN mappings
     */    
    @Expose
    @SerializedName("lun_maps")
    private List<ConsistencyGroupLunMap> lunMaps;   
    
    /**
     *  Lun name.
     */    
    @Expose
    @SerializedName("name")
    private String name;   
    
    /**
     *  Operating system of the host accessing the LUN.
     */    
    @Expose
    @SerializedName("os_type")
    private OsTypeEnum osType;   
    
    /**
     * Provisioning options; like clone, it appears in the POST and PATCH lists but not in the GET
     * list.
     */
    @Expose
    @SerializedName("provisioning_options")
    private ConsistencyGroupVdiskProvisioningOptions provisioningOptions;   
    
    /**
     * Quality-of-service settings; the field lists name only its policy member, as the dotted path
     * "qos.policy", never the whole object.
     */
    @Expose
    @SerializedName("qos")
    private ConsistencyGroupQos qos;   
    
    /**
     *  Serial number of the LUN.
     */    
    @Expose
    @SerializedName("serial_number")
    private String serialNumber;   
    
    /**
     * Space settings; unlike clone and provisioningOptions, this one is listed for GET, POST and
     * PATCH alike.
     */
    @Expose
    @SerializedName("space")
    private ConsistencyGroupLunSpace space;   
    
    /**
     *  This is the Universally Unique IDentifier (UUID) of the LUN.
     */    
    @Expose
    @SerializedName("uuid")
    private String uuid;   
    
    /**
    * Operating system of the host accessing the LUN. Serialized as the lower-case value;
    * the upper-case constant name is accepted as an alternate when reading.
    */
    public enum OsTypeEnum {
        @SerializedName(value="aix", alternate="AIX")
        AIX("aix"),
        @SerializedName(value="hpux", alternate="HPUX")
        HPUX("hpux"),
        @SerializedName(value="hyper_v", alternate="HYPER_V")
        HYPER_V("hyper_v"),
        @SerializedName(value="linux", alternate="LINUX")
        LINUX("linux"),
        @SerializedName(value="netware", alternate="NETWARE")
        NETWARE("netware"),
        @SerializedName(value="openvms", alternate="OPENVMS")
        OPENVMS("openvms"),
        @SerializedName(value="solaris", alternate="SOLARIS")
        SOLARIS("solaris"),
        @SerializedName(value="solaris_efi", alternate="SOLARIS_EFI")
        SOLARIS_EFI("solaris_efi"),
        @SerializedName(value="vmware", alternate="VMWARE")
        VMWARE("vmware"),
        @SerializedName(value="windows", alternate="WINDOWS")
        WINDOWS("windows"),
        @SerializedName(value="windows_2008", alternate="WINDOWS_2008")
        WINDOWS_2008("windows_2008"),
        @SerializedName(value="windows_gpt", alternate="WINDOWS_GPT")
        WINDOWS_GPT("windows_gpt"),
        @SerializedName(value="xen", alternate="XEN")
        XEN("xen");
        private String value;
        OsTypeEnum(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
        @Override
        public String toString() {
            return String.valueOf(value);
        }
        /**
         * Linear scan over all constants comparing text exactly, so "linux" gives LINUX but
         * "LINUX" or " linux" gives null, unlike Gson reading, which also accepts the upper-case
         * alternate. A null or unknown text also yields null, so callers must check the result.
         */
        public static OsTypeEnum fromValue(String text) {
            for (OsTypeEnum b : OsTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
    Returns the list of available GET fields
    */
    protected List<String> getGettableField() {
        // A new list is built on every call, so a caller may change the returned list without
        // affecting later calls. Entries are Java property names such as createTime, not JSON keys
        // such as create_time.
        List<String> gettableField = new ArrayList<String>();
        gettableField.add("comment");
        gettableField.add("createTime");
        gettableField.add("enabled");
        gettableField.add("lunMaps");
        gettableField.add("name");
        gettableField.add("osType");
        gettableField.add("qos.policy");
        gettableField.add("serialNumber");
        gettableField.add("space");
        gettableField.add("uuid");
        return gettableField;
    }
    
    /**
    Returns the list of available POST fields
    */
    protected List<String> getPostableField() {
        // createTime, enabled, serialNumber and uuid are readable but absent here, so they are not
        // among the fields a POST may carry.
        List<String> postableField = new ArrayList<String>();
        postableField.add("clone");
        postableField.add("comment");
        postableField.add("lunMaps");
        postableField.add("name");
        postableField.add("osType");
        postableField.add("provisioningOptions");
        postableField.add("qos.policy");
        postableField.add("space");
        return postableField;
    }
    
    /**
    Returns the list of available PATCH fields
    */
    protected List<String> getPatchableField() {
        // Same as the POST list minus name and osType, so those two can be given at creation but
        // are not listed for change afterwards.
        List<String> patchableField = new ArrayList<String>();
        patchableField.add("clone");
        patchableField.add("comment");
        patchableField.add("lunMaps");
        patchableField.add("provisioningOptions");
        patchableField.add("qos.policy");
        patchableField.add("space");
        return patchableField;
    }

    public ConsistencyGroupLun withClone(ConsistencyGroupLunClone clone) {
        this.clone = clone;
        return this;
    }

    public ConsistencyGroupLunClone getClone() {
        return clone;
    }

    public void setClone(ConsistencyGroupLunClone clone) {
        this.clone = clone;
    }

    public ConsistencyGroupLun withComment(String comment) {
        this.comment = comment;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ConsistencyGroupLun withCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public ConsistencyGroupLun withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Returns the boxed value, which is null when unset; unboxing it straight into a boolean would
     * throw NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public ConsistencyGroupLun addLunMapsItem(ConsistencyGroupLunMap lunMapsItem) {
        // Lazily creates the list on first add, so a chain of addLunMapsItem calls works on a
        // fresh object; if an unmodifiable list was earlier passed to withLunMaps or setLunMaps,
        // the add throws UnsupportedOperationException instead.
        if (this.lunMaps == null) {
            this.lunMaps = new ArrayList<>();
        }
        this.lunMaps.add(lunMapsItem);
        return this;
    }

    public ConsistencyGroupLun withLunMaps(List<ConsistencyGroupLunMap> lunMaps) {
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // are seen here, and addLunMapsItem appends into it.
        this.lunMaps = lunMaps;
        return this;
    }

    public List<ConsistencyGroupLunMap> getLunMaps() {
        return lunMaps;
    }

    public void setLunMaps(List<ConsistencyGroupLunMap> lunMaps) {
        this.lunMaps = lunMaps;
    }

    public ConsistencyGroupLun withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ConsistencyGroupLun withOsType(OsTypeEnum osType) {
        this.osType = osType;
        return this;
    }

    public OsTypeEnum getOsType() {
        return osType;
    }

    public void setOsType(OsTypeEnum osType) {
        this.osType = osType;
    }

    public ConsistencyGroupLun withProvisioningOptions(ConsistencyGroupVdiskProvisioningOptions provisioningOptions) {
        this.provisioningOptions = provisioningOptions;
        return this;
    }

    public ConsistencyGroupVdiskProvisioningOptions getProvisioningOptions() {
        return provisioningOptions;
    }

    public void setProvisioningOptions(ConsistencyGroupVdiskProvisioningOptions provisioningOptions) {
        this.provisioningOptions = provisioningOptions;
    }

    public ConsistencyGroupLun withQos(ConsistencyGroupQos qos) {
        this.qos = qos;
        return this;
    }

    public ConsistencyGroupQos getQos() {
        return qos;
    }

    public void setQos(ConsistencyGroupQos qos) {
        this.qos = qos;
    }

    public ConsistencyGroupLun withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public ConsistencyGroupLun withSpace(ConsistencyGroupLunSpace space) {
        this.space = space;
        return this;
    }

    public ConsistencyGroupLunSpace getSpace() {
        return space;
    }

    public void setSpace(ConsistencyGroupLunSpace space) {
        this.space = space;
    }

    public ConsistencyGroupLun withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    
    
    /**
    This method copies the fields of the source object to the target object.
    Nested objects are passed to their own copyFields first; lists are copied shallowly.
    * @param target	- Object to which the fields need to be copied to
    * @param source	- Object from which the fields need to be copied from
    */
    public static void copyFields(ConsistencyGroupLun target, ConsistencyGroupLun source) {
        // A null target is swapped for a fresh local instance so the copy below runs without a
        // NullPointerException.
        if(target == null)
            target = new ConsistencyGroupLun();
        // A null source fails the instanceof test, so the whole copy is skipped and target keeps
        // its current values.
        if( target instanceof ConsistencyGroupLun && source instanceof ConsistencyGroupLun ) {  
            ConsistencyGroupLun temp_source = source;
            ConsistencyGroupLun temp_target = target;
            // The nested copy runs first, then the setter on the next line points target at the
            // source's own clone object, so afterwards both instances share that nested object;
            // provisioningOptions, qos and space below follow the same two-step pattern.
            ConsistencyGroupLunClone.copyFields(temp_target.getClone(), temp_source.getClone());
            temp_target.setClone(temp_source.getClone());
            temp_target.setComment(temp_source.getComment());
            temp_target.setCreateTime(temp_source.getCreateTime());
            temp_target.setEnabled(temp_source.isEnabled());
            // The list is copied into a new ArrayList, so adding or removing maps on target leaves
            // the source's list untouched, but the ConsistencyGroupLunMap elements themselves are
            // shared; a null list stays null.
            temp_target.setLunMaps(temp_source.getLunMaps() != null ? new ArrayList<>(temp_source.getLunMaps()) : null);
            temp_target.setName(temp_source.getName());
            temp_target.setOsType(temp_source.getOsType());
            ConsistencyGroupVdiskProvisioningOptions.copyFields(temp_target.getProvisioningOptions(), temp_source.getProvisioningOptions());
            temp_target.setProvisioningOptions(temp_source.getProvisioningOptions());
            ConsistencyGroupQos.copyFields(temp_target.getQos(), temp_source.getQos());
            temp_target.setQos(temp_source.getQos());
            temp_target.setSerialNumber(temp_source.getSerialNumber());
            ConsistencyGroupLunSpace.copyFields(temp_target.getSpace(), temp_source.getSpace());
            temp_target.setSpace(temp_source.getSpace());
            temp_target.setUuid(temp_source.getUuid());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain ConsistencyGroupLun, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConsistencyGroupLun cGLun = (ConsistencyGroupLun) o;
        return Objects.equals(this.clone, cGLun.clone) &&
                Objects.equals(this.comment, cGLun.comment) &&
                Objects.equals(this.createTime, cGLun.createTime) &&
                Objects.equals(this.enabled, cGLun.enabled) &&
                Objects.equals(this.lunMaps, cGLun.lunMaps) &&
                Objects.equals(this.name, cGLun.name) &&
                Objects.equals(this.osType, cGLun.osType) &&
                Objects.equals(this.provisioningOptions, cGLun.provisioningOptions) &&
                Objects.equals(this.qos, cGLun.qos) &&
                Objects.equals(this.serialNumber, cGLun.serialNumber) &&
                Objects.equals(this.space, cGLun.space) &&
                Objects.equals(this.uuid, cGLun.uuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal objects give equal hash
        // codes; mutating any field, or an element of lunMaps, after the object is put in a
        // HashSet or used as a map key changes its hash and makes it unfindable there.
        return Objects.hash(clone, comment, createTime, enabled, lunMaps, name, osType, provisioningOptions, qos, serialNumber, space, uuid);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupLun {\n");
        
        // Each value goes through toIndentedString so that a multi-line nested toString sits four
        // spaces deeper than this object's own lines, and a null field prints as "null".
        sb.append("    clone: ").append(toIndentedString(clone)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    lunMaps: ").append(toIndentedString(lunMaps)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
        sb.append("    provisioningOptions: ").append(toIndentedString(provisioningOptions)).append("\n");
        sb.append("    qos: ").append(toIndentedString(qos)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    space: ").append(toIndentedString(space)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only lines after the first get the extra indent, because the first follows the label
        // already on the current line; for example "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }
  
    /**
     * Public, static and non-final reference to this class's own Class object.
     */
    public static Class naSchema = com.soltevo.resource.ConsistencyGroupLun.class;
}
