package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object inside the array <access_control>
 * PATCH/POST-able fields <access> or <user_or_group> of <cifs_access> object
 * GET-able fields <access> or <user_or_group> of <cifs_access> object
 */
public class AppCifsAccess implements Serializable {

    public static Class naSchema = AppCifsAccess.class;

    /**
     * Gson accepts both the lowercase value and the uppercase alternate when reading, but always
     * writes the lowercase value.
     */
    @Expose
    @SerializedName("access")
    private AccessEnum access;

    @Expose
    @SerializedName("user_or_group")
    private String userOrGroup;


    @SuppressWarnings("unused")
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("access");
        gettableFields.add("userOrGroup");

        return gettableFields;
    }

    @SuppressWarnings("unused")
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        // Both fields can be sent on POST to create an entry. The PATCH list stays empty, so an
        // existing entry cannot be changed field by field.
        postableFields.add("access");
        postableFields.add("userOrGroup");

        return postableFields;
    }

    @SuppressWarnings("unused")
    protected List<String> getPatchableField() {
        // Always empty: neither access nor user_or_group is patchable.
        ArrayList<String> patchableFields = new ArrayList<String>();


        return patchableFields;
    }
    /**
     * Sets the <code>access</code> field and returns this instance of {@link AppCifsAccess}
     *
     * @param access 
     *        - The permissions that this user or group has.
     * @return this instance of {@link AppCifsAccess}
     */
    public AppCifsAccess withAccess(AccessEnum access) {
        this.access = access;
        return this;
    }
    /**
     * <p>Get the <b><code>access</code></b> field of this <code>cifs_access</code> object.</p> 
     * Returns the CIFS user access rights.<br/> 
     * <br/>
     * <b>Valid Values: </b> <br/>&nbsp;&nbsp;&nbsp;
     *     change &nbsp;&nbsp;&nbsp;
     *     full_control &nbsp;&nbsp;&nbsp;
     *     no_access &nbsp;&nbsp;&nbsp;
     *     read<br/>
     * @return AppCifsAccess.AccessEnum
     */
    public  AccessEnum getAccess() {
        return access;
        }
        /**
        * <p>Set the <b><code>access</code></b> field of this <code>cifs_access</code> object.</p>
        * Sets the CIFS user access rights. <br/> 
        * <br/>
        * <b>Valid Values: </b> <br/>&nbsp;&nbsp;&nbsp;
        *     change &nbsp;&nbsp;&nbsp;
        *     full_control &nbsp;&nbsp;&nbsp;
        *     no_access &nbsp;&nbsp;&nbsp;
        *     read<br/>
        * @param access 
        *        Object value to be assigned to access
        */
        public void setAccess(AccessEnum access) {
            this.access = access;
        }

    /**
    *
    * The valid values for field <b>access</b> are: <br/>
    * <br/>&nbsp;&nbsp;&nbsp;
    *     change;
    * <br/>&nbsp;&nbsp;&nbsp;
    *     full_control;
    * <br/>&nbsp;&nbsp;&nbsp;
    *     no_access;
    * <br/>&nbsp;&nbsp;&nbsp;
    *     read;
    * <br/>
    */
    public enum AccessEnum {
        /**
        * Change
        */
        @SerializedName(value="change", alternate="CHANGE")
        CHANGE("change"),
        /**
        * Full Control
        */
        @SerializedName(value="full_control", alternate="FULL_CONTROL")
        FULL_CONTROL("full_control"),
        /**
        * No Access
        */
        @SerializedName(value="no_access", alternate="NO_ACCESS")
        NO_ACCESS("no_access"),
        /**
        * Read
        */
        @SerializedName(value="read", alternate="READ")
        READ("read");

        /**
         * Holds the lowercase wire string. It matches the primary SerializedName value, not the
         * uppercase alternate.
         */
        private String value;

        AccessEnum(String value){
            this.value = value;
        }

        public String getValue() {
            return  this.value;
        }
        
        @Override
        public String toString() {
            // Returns the wire value, so "full_control" prints for FULL_CONTROL, not the constant
            // name.
            return String.valueOf(value);
        }

        /**
         * Matching is exact and case-sensitive against the lowercase value. "read" gives READ,
         * while "READ" or an unknown string gives null.
         */
        @SuppressWarnings("unused")
        public static AccessEnum fromValue(String text) {
            for (AccessEnum b : AccessEnum.values()) {
                // String.valueOf guards against a null value, and equals(text) returns false when
                // text is null, so a null input returns null and does not throw.
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    /**
     * Sets the <code>user_or_group</code> field and returns this instance of {@link AppCifsAccess}
     *
     * @param userOrGroup 
     *        - The name of the local user or group to which this access applies.
     * @return this instance of {@link AppCifsAccess}
     */
    public AppCifsAccess withUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
        return this;
    }
    /**
     * <p>Get the <b><code>user_or_group</code></b> field of this <code>cifs_access</code> object.</p> 
     * Returns the CIFS user or group name.<br/> 
     *
     * @return String
     */
    public String getUserOrGroup() {
        return userOrGroup;
        }
    /**
     * <p>Set the <b><code>user_or_group</code></b> field of this <code>cifs_access</code> object.</p>
     * Sets the CIFS user or group name.  <br/> 
     *
     * @param userOrGroup 
     *        Object value to be assigned to userOrGroup
     */
    public void setUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
    }

    /**
     * Static method to copy AppCifsAccess's field values into another AppCifsAccess object.
     *
     * @param resourceA Destination to copy the field into
     * @param resourceB Resource to copy the field from
     */
    public static void copyFields(AppCifsAccess resourceA, AppCifsAccess resourceB){
        if(resourceA == null){
            resourceA = new AppCifsAccess();
        }

        // Both checks pass for any non-null argument, so the copy is skipped only when resourceB
        // is null.
        if(resourceA instanceof AppCifsAccess && resourceB instanceof AppCifsAccess){
            final AppCifsAccess appCifsAccessA = resourceA;
            final AppCifsAccess appCifsAccessB = resourceB;
            // The enum constant and the String are both immutable, so copying the references gives
            // an independent copy of the values.
            appCifsAccessA.setAccess(appCifsAccessB.getAccess());
            appCifsAccessA.setUserOrGroup(appCifsAccessB.getUserOrGroup());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppCifsAccess other = (AppCifsAccess) o;
        // The enum access is compared by identity through Objects.equals; userOrGroup is compared
        // as a case-sensitive string.
        return
            Objects.equals(this.access, other.access) &&        Objects.equals(this.userOrGroup, other.userOrGroup);
    }

    @Override
    public int hashCode() {
        return Objects.hash(access,userOrGroup);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppCifsAccess {\n");
            sb.append("    access: ").append(toIndentedString(access)).append("\n");
            
            sb.append("    userOrGroup: ").append(toIndentedString(userOrGroup)).append("\n");
            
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
    return o.toString().replace("\n", "\n    ");
    }

}
