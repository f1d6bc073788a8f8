package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <b>ONTAP REST API Java library:</b> The credentials specified to configure SQL Server over SMB
 * <p>
 * This class implements the The credentials specified to configure SQL Server over SMB feature of ONTAP REST API in java library.
 */
public class SqlOnSmbAccess implements Serializable {
    /**SqlOnSmbAccess schema class*/
    public static Class naSchema = SqlOnSmbAccess.class;
    
    /**
     * These are plain strings sent as given. Unset fields are null and are left out of the
     * serialized JSON.
     */
    @Expose
    @SerializedName("installer")
    private String installer;

    @Expose
    @SerializedName("service_account")
    private String serviceAccount;

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("installer");
        gettableFields.add("serviceAccount");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("installer");
        postableFields.add("serviceAccount");
        return postableFields;
    }

    /**
     * This list is always empty: neither account can be changed by a patch, only set on create.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }
    
    /**
     * Sets the installer.
     *
     * @param installer Domain Account with administrative access to install SQL Server
     * @return This object
     */
    public SqlOnSmbAccess withInstaller(String installer) {
        this.installer = installer;
        return this;
    }

    /**
     * Returns the installer.
     *
     * @return installer Domain Account with administrative access to install SQL Server
     */
    public String getInstaller() {
        return installer;
    }

    /**
     * Sets the value of {@link #getInstaller installer}
     *
     * @param installer Domain Account with administrative access to install SQL Server
     */
    public void setInstaller(String installer) {
        this.installer = installer;
    }

    /**
     * Sets the service_account.
     *
     * @param serviceAccount Domain Account used by the sqlservr process
     * @return This object
     */
    public SqlOnSmbAccess withServiceAccount(String serviceAccount) {
        this.serviceAccount = serviceAccount;
        return this;
    }

    /**
     * Returns the service_account.
     *
     * @return serviceAccount Domain Account used by the sqlservr process
     */
    public String getServiceAccount() {
        return serviceAccount;
    }

    /**
     * Sets the value of {@link #getServiceAccount serviceAccount}
     *
     * @param serviceAccount Domain Account used by the sqlservr process
     */
    public void setServiceAccount(String serviceAccount) {
        this.serviceAccount = serviceAccount;
    }

    /**
     * resource to copy SqlOnSmbAccess fields in to other instance.
     * @param resourceA target SqlOnSmbAccess instance
     * @param resourceB source SqlOnSmbAccess instance
     */
    public static void copyFields(SqlOnSmbAccess resourceA, SqlOnSmbAccess resourceB) {
        // A null target is replaced only locally, so nothing reaches the caller. A null source
        // skips the copy.
        if (resourceA == null) {
            resourceA = new SqlOnSmbAccess();
        }
        if (resourceA instanceof SqlOnSmbAccess && resourceB instanceof SqlOnSmbAccess) {
            SqlOnSmbAccess sqlOnSmbAccessA = resourceA;
            SqlOnSmbAccess sqlOnSmbAccessB = resourceB;
            // Strings are immutable, so assigning them here gives an independent copy in effect.
            sqlOnSmbAccessA.setInstaller(sqlOnSmbAccessB.getInstaller());
            sqlOnSmbAccessA.setServiceAccount(sqlOnSmbAccessB.getServiceAccount());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SqlOnSmbAccess sqlOnSmbAccess = (SqlOnSmbAccess) o;
        // All fields take part, with null treated as equal to null. This is consistent with
        // hashCode.
        return Objects.equals(this.installer, sqlOnSmbAccess.installer) &&
                Objects.equals(this.serviceAccount, sqlOnSmbAccess.serviceAccount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.installer, this.serviceAccount);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SqlOnSmbAccess {\n");
        sb.append("    installer: ").append(toIndentedString(this.installer)).append("\n");
        sb.append("    serviceAccount: ").append(toIndentedString(this.serviceAccount)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * This indents multi-line values so they nest under the field name in toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
