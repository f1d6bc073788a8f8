/*
 * Holds seven optional string attributes of a user entry, and Gson maps each one to and from the
 * snake_case JSON key in its SerializedName. Every field carries Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation reads and writes all seven. The three field-list methods
 * name which attributes may be read, posted or patched. copyFields overwrites one instance's
 * values with another's, and equals, hashCode and toString each cover the same seven fields, so
 * two objects that compare equal also hash and print alike.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An object of this class represents rfc_2307_attribute HalResource.
 *
 */
public class Rfc2307Attribute implements Serializable {

	/**
	 * Target class for Gson's fromJson, the same role naSchema plays in ResourceTagResource.
	 */
	static public Class naSchema = Rfc2307Attribute.class;

    /**
     * All seven values are held as String, including gid_number and uid_number, so no numeric
     * parsing or range check happens in this class.
     */
    @Expose
    @SerializedName("gecos")
    private String gecos;

    @Expose
    @SerializedName("gid_number")
    private String gidNumber;

    @Expose
    @SerializedName("home_directory")
    private String homeDirectory;

    @Expose
    @SerializedName("login_shell")
    private String loginShell;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("uid_number")
    private String uidNumber;

    @Expose
    @SerializedName("user_password")
    private String userPassword;
    
    /**
     * Entries are Java field names such as gidNumber, not the JSON keys such as gid_number. A new
     * list is built on every call, so a caller may change the returned list without affecting
     * later calls.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("gecos");
        gettableFields.add("gidNumber");
        gettableFields.add("homeDirectory");
        gettableFields.add("loginShell");
        gettableFields.add("uid");
        gettableFields.add("uidNumber");
        gettableFields.add("userPassword");
        return gettableFields;
    }
    
    /**
     * Lists the same seven names as the gettable list, so every attribute may be sent when
     * creating.
     */
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("gecos");
        postableFields.add("gidNumber");
        postableFields.add("homeDirectory");
        postableFields.add("loginShell");
        postableFields.add("uid");
        postableFields.add("uidNumber");
        postableFields.add("userPassword");
        return postableFields;
    }
    
    /**
     * Also lists all seven names, so no attribute here is read-only on update.
     */
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("gecos");
        patchableFields.add("gidNumber");
        patchableFields.add("homeDirectory");
        patchableFields.add("loginShell");
        patchableFields.add("uid");
        patchableFields.add("uidNumber");
        patchableFields.add("userPassword");
        return patchableFields;
    }


    /**
     * gecos
     */
    public Rfc2307Attribute withGecos(String gecos) 
    {
        // Returns this so setters can be chained, e.g. new
        // Rfc2307Attribute().withUid("a").withUidNumber("1001") yields one object with both fields
        // set.
        this.gecos = gecos;
        return this;
    }

    /**
     * gecos
     */
    public String getGecos() 
    {
        return gecos;
    }

    /**
     * gecos
     */
    public void setGecos(String gecos) 
    {
        this.gecos = gecos;
    }

    /**
     * gid_number
     */
    public Rfc2307Attribute withGidNumber(String gidNumber) 
    {
        this.gidNumber = gidNumber;
        return this;
    }

    /**
     * gid_number
     */
    public String getGidNumber() 
    {
        return gidNumber;
    }

    /**
     * gid_number
     */
    public void setGidNumber(String gidNumber) 
    {
        this.gidNumber = gidNumber;
    }

    /**
     * home_directory
     */
    public Rfc2307Attribute withHomeDirectory(String homeDirectory) 
    {
        this.homeDirectory = homeDirectory;
        return this;
    }

    /**
     * home_directory
     */
    public String getHomeDirectory() 
    {
        return homeDirectory;
    }

    /**
     * home_directory
     */
    public void setHomeDirectory(String homeDirectory) 
    {
        this.homeDirectory = homeDirectory;
    }

    /**
     * login_shell
     */
    public Rfc2307Attribute withLoginShell(String loginShell) 
    {
        this.loginShell = loginShell;
        return this;
    }

    /**
     * login_shell
     */
    public String getLoginShell() 
    {
        return loginShell;
    }

    /**
     * login_shell
     */
    public void setLoginShell(String loginShell) 
    {
        this.loginShell = loginShell;
    }

    /**
     * uid
     */
    public Rfc2307Attribute withUid(String uid) 
    {
        this.uid = uid;
        return this;
    }

    /**
     * uid
     */
    public String getUid() 
    {
        return uid;
    }

    /**
     * uid
     */
    public void setUid(String uid) 
    {
        this.uid = uid;
    }

    /**
     * uid_number
     */
    public Rfc2307Attribute withUidNumber(String uidNumber) 
    {
        this.uidNumber = uidNumber;
        return this;
    }

    /**
     * uid_number
     */
    public String getUidNumber() 
    {
        return uidNumber;
    }

    /**
     * uid_number
     */
    public void setUidNumber(String uidNumber) 
    {
        this.uidNumber = uidNumber;
    }

    /**
     * user_password
     */
    public Rfc2307Attribute withUserPassword(String userPassword) 
    {
        this.userPassword = userPassword;
        return this;
    }

    /**
     * user_password
     */
    public String getUserPassword() 
    {
        return userPassword;
    }

    /**
     * user_password
     */
    public void setUserPassword(String userPassword) 
    {
        this.userPassword = userPassword;
    }
    
    /** 
     * Overwrites the field values of object B in object A \ Copies the field values from Object B to Object A
     */
    public static void copyFields(Rfc2307Attribute resourceA, Rfc2307Attribute resourceB) {
        if (resourceA == null) {
            resourceA = new Rfc2307Attribute();
        }
        // A null resourceB fails the instanceof test, so a null source leaves resourceA untouched
        // rather than clearing it.
        if ((resourceA instanceof Rfc2307Attribute) && (resourceB instanceof Rfc2307Attribute)) {
	        Rfc2307Attribute rfc2307AttributeA = resourceA;
	        Rfc2307Attribute rfc2307AttributeB = resourceB;
	        // Null values in B are copied as well, so each field of A ends up exactly as in B,
	        // including nulls.
	        rfc2307AttributeA.setGecos(rfc2307AttributeB.getGecos());
	        rfc2307AttributeA.setGidNumber(rfc2307AttributeB.getGidNumber());
	        rfc2307AttributeA.setHomeDirectory(rfc2307AttributeB.getHomeDirectory());
	        rfc2307AttributeA.setLoginShell(rfc2307AttributeB.getLoginShell());
	        rfc2307AttributeA.setUid(rfc2307AttributeB.getUid());
	        rfc2307AttributeA.setUidNumber(rfc2307AttributeB.getUidNumber());
	        rfc2307AttributeA.setUserPassword(rfc2307AttributeB.getUserPassword());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Identity check first, so an object always equals itself without comparing fields.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // Rfc2307Attribute even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Rfc2307Attribute rfc2307Attribute = (Rfc2307Attribute) o;
        // Objects.equals treats two nulls as equal, so two fresh objects with no fields set
        // compare equal.
        return Objects.equals(this.gecos, rfc2307Attribute.gecos) &&
            Objects.equals(this.gidNumber, rfc2307Attribute.gidNumber) &&
            Objects.equals(this.homeDirectory, rfc2307Attribute.homeDirectory) &&
            Objects.equals(this.loginShell, rfc2307Attribute.loginShell) &&
            Objects.equals(this.uid, rfc2307Attribute.uid) &&
            Objects.equals(this.uidNumber, rfc2307Attribute.uidNumber) &&
            Objects.equals(this.userPassword, rfc2307Attribute.userPassword);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, which keeps equal objects in the same hash
        // bucket.
        return Objects.hash(gecos, gidNumber, homeDirectory, loginShell, uid, uidNumber, userPassword);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels use the Java field names, not the JSON keys, and one line is written per field.
        sb.append("class Rfc2307Attribute {\n");
        
        sb.append("    gecos: ").append(toIndentedString(gecos)).append("\n");
        sb.append("    gidNumber: ").append(toIndentedString(gidNumber)).append("\n");
        sb.append("    homeDirectory: ").append(toIndentedString(homeDirectory)).append("\n");
        sb.append("    loginShell: ").append(toIndentedString(loginShell)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
        sb.append("    uidNumber: ").append(toIndentedString(uidNumber)).append("\n");
        sb.append("    userPassword: ").append(toIndentedString(userPassword)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null, so toString never throws on unset values.
        if (o == null) {
            return "null";
        }
        // Each newline in a value is followed by four spaces, so the lines of a multi-line value
        // stay indented under its label, e.g. "a\nb" prints as "a" and then "    b".
        return o.toString().replace("\n", "\n    ");
    }

}
