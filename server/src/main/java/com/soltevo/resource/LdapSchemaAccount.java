/*
 * Holds two name attributes, one for UNIX and one for Windows, which Gson maps to and from the
 * JSON keys "unix" and "windows". Values are set through chaining with-methods or plain setters.
 * copyFields overwrites a target's two values with a source's. equals, hashCode and toString all
 * work over the same two fields. The three protected field lists name which fields can be read,
 * posted and patched, and both fields appear in all three.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Resource class for the LDAP schema name attribute per account.
 **/
public class LdapSchemaAccount implements Serializable {
    public static Class naSchema = LdapSchemaAccount.class;

    /**
     * Gson reads and writes only fields marked Expose when it is built with
     * excludeFieldsWithoutExposeAnnotation, and SerializedName gives the JSON key.
     */
    @Expose
    @SerializedName("unix")
    private String unix;
    
    @Expose
    @SerializedName("windows")
    private String windows;
    
    /**
     * Each call builds a new list, so a caller may change the result without affecting later
     * calls. The entries are Java field names.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("unix");
        gettableFields.add("windows");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("unix");
        postableFields.add("windows");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("unix");
        patchableFields.add("windows");
        return patchableFields;
    }

    public LdapSchemaAccount() { }


    /**
     * Sets the UNIX name attribute.
     **/
    public LdapSchemaAccount withUnix(String unix) {
        this.unix = unix;
        return this;
    }

    /**
     * Returns the UNIX name attribute.
     **/
    
    public String getUnix() {
        return unix;
    }

    public void setUnix(String unix) {
        this.unix = unix;
    }


    /**
     * Sets the Windows name attribute.
     **/
    public LdapSchemaAccount withWindows(String windows) {
        this.windows = windows;
        return this;
    }

    /**
     * Returns the Windows name attribute.
     **/
    
    public String getWindows() {
        return windows;
    }

    public void setWindows(String windows) {
        this.windows = windows;
    }

    /**
     * Copies both values from resourceB into resourceA, nulls included, so a field that is unset
     * in B becomes null in A. A null resourceB fails the instanceof test, and the method returns
     * with nothing copied.
     */
    public static void copyFields(LdapSchemaAccount resourceA, LdapSchemaAccount resourceB) {
        if(resourceA == null) {
            resourceA = new LdapSchemaAccount();
        }
        if(!(resourceA instanceof LdapSchemaAccount) || !(resourceB instanceof LdapSchemaAccount)) {
            return;
        }

        LdapSchemaAccount ldapSchemaAccountA = resourceA;
        LdapSchemaAccount ldapSchemaAccountB = resourceB;


        ldapSchemaAccountA.setUnix(ldapSchemaAccountB.getUnix());

        ldapSchemaAccountA.setWindows(ldapSchemaAccountB.getWindows());
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a base instance, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LdapSchemaAccount ldapSchemaAccount = (LdapSchemaAccount) o;
        return Objects.equals(this.unix, ldapSchemaAccount.unix) &&
            Objects.equals(this.windows, ldapSchemaAccount.windows);
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(unix, windows);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LdapSchemaAccount {\n");
        
        sb.append("    unix: ").append(toIndentedString(unix)).append("\n");
        sb.append("    windows: ").append(toIndentedString(windows)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of multi-line values, so "a\nb" becomes "a\n    b" and
        // lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
