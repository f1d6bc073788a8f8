/*
 * Groups two nested mappings for Gson serialization: a per-account LdapSchemaAccount under the
 * JSON key "account" and a WindowsToUnix under "windows_to_unix". Both fields are gettable and
 * patchable, and none is postable. These lists use the Java field names rather than the JSON keys.
 * copyFields handles each nested object in turn, first running that type's own copyFields and then
 * pointing the target at the source's nested instance. equals, hashCode and toString hand the
 * nested objects to their own methods.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Resource class for the LDAP schema name mapping.
 **/
public class LdapSchemaNameMapping implements Serializable {
    public static Class naSchema = LdapSchemaNameMapping.class;

    @Expose
    @SerializedName("account")
    private LdapSchemaAccount account;
    
    /**
     * The JSON key differs from the Java name, and the field lists below use windowsToUnix.
     */
    @Expose
    @SerializedName("windows_to_unix")
    private WindowsToUnix windowsToUnix;
    
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("account");
        gettableFields.add("windowsToUnix");
        return gettableFields;
    }

    /**
     * An empty list means that neither field is accepted on post, only on patch.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("account");
        patchableFields.add("windowsToUnix");
        return patchableFields;
    }

    public LdapSchemaNameMapping() { }


    /**
     * Sets the name attribute per account.
     **/
    public LdapSchemaNameMapping withAccount(LdapSchemaAccount account) {
        this.account = account;
        return this;
    }

    /**
     * Returns the name attribute per account.
     **/
    
    public LdapSchemaAccount getAccount() {
        return account;
    }

    public void setAccount(LdapSchemaAccount account) {
        this.account = account;
    }


    /**
     * Sets the mapping from Windows to UNIX names.
     **/
    public LdapSchemaNameMapping withWindowsToUnix(WindowsToUnix windowsToUnix) {
        this.windowsToUnix = windowsToUnix;
        return this;
    }

    /**
     * Returns the mapping from Windows to UNIX names.
     **/
    
    public WindowsToUnix getWindowsToUnix() {
        return windowsToUnix;
    }

    public void setWindowsToUnix(WindowsToUnix windowsToUnix) {
        this.windowsToUnix = windowsToUnix;
    }

    /**
     * For each nested field, the nested type's copyFields first writes B's values into A's current
     * nested object. The setter then replaces A's reference with B's, so afterwards A and B share
     * the same nested instances, and a change made through one shows through the other. A null
     * resourceB returns before any copying.
     */
    public static void copyFields(LdapSchemaNameMapping resourceA, LdapSchemaNameMapping resourceB) {
        if(resourceA == null) {
            resourceA = new LdapSchemaNameMapping();
        }
        if(!(resourceA instanceof LdapSchemaNameMapping) || !(resourceB instanceof LdapSchemaNameMapping)) {
            return;
        }

        LdapSchemaNameMapping ldapSchemaNameMappingA = resourceA;
        LdapSchemaNameMapping ldapSchemaNameMappingB = resourceB;


        LdapSchemaAccount.copyFields(ldapSchemaNameMappingA.getAccount(), ldapSchemaNameMappingB.getAccount());
        // When A's account was null, this assignment is what gives A a value, since the copyFields
        // call above filled only a local object.
        ldapSchemaNameMappingA.setAccount(ldapSchemaNameMappingB.getAccount());

        WindowsToUnix.copyFields(ldapSchemaNameMappingA.getWindowsToUnix(), ldapSchemaNameMappingB.getWindowsToUnix());
        ldapSchemaNameMappingA.setWindowsToUnix(ldapSchemaNameMappingB.getWindowsToUnix());
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LdapSchemaNameMapping ldapSchemaNameMapping = (LdapSchemaNameMapping) o;
        // Objects.equals accepts null nested fields and otherwise calls the nested types' equals.
        // For the account, that means comparing both of its strings.
        return Objects.equals(this.account, ldapSchemaNameMapping.account) &&
            Objects.equals(this.windowsToUnix, ldapSchemaNameMapping.windowsToUnix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(account, windowsToUnix);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LdapSchemaNameMapping {\n");
        
        sb.append("    account: ").append(toIndentedString(account)).append("\n");
        sb.append("    windowsToUnix: ").append(toIndentedString(windowsToUnix)).append("\n");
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
        // Nested toString output spans several lines, and this indents the continuation lines by
        // four spaces so they sit under "account:" or "windowsToUnix:".
        return o.toString().replace("\n", "\n    ");
    }
}
