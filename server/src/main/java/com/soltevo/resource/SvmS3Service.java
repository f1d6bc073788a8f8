/*
 * Holds the S3 server settings of one SVM as a Gson-mapped data object. Each instance field
 * carries @Expose and a @SerializedName that ties it to a snake_case JSON key, so a Gson instance
 * that honours @Expose reads and writes exactly these ten fields. Values are set through fluent
 * with-methods that return this for chaining, or through plain setters. The three protected list
 * methods name, in Java field terms, which fields are gettable, postable and patchable. copyFields
 * overwrites one instance from another, and equals, hashCode and toString all cover the same ten
 * fields so they stay consistent.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field uses a wrapper or object type, so a JSON key that is missing leaves the field null
 * rather than false or 0. Callers that unbox a Boolean getter directly, as in if (isEnabled()),
 * get a NullPointerException in that case.
 */
public class SvmS3Service implements Serializable {

    /**
     * Maps the JSON key _links. It is the only top-level field listed as gettable but left out of
     * both the postable and the patchable lists.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * The field lists reach into this nested object by dotted paths: links, name and uuid are
     * gettable, and only name and uuid are postable or patchable.
     */
    @Expose
    @SerializedName("certificate")
    private SecurityCertificate certificate;

    @Expose
    @SerializedName("default_unix_user")
    private String defaultUnixUser;

    @Expose
    @SerializedName("default_win_user")
    private String defaultWinUser;

    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("is_http_enabled")
    private Boolean isHttpEnabled;

    @Expose
    @SerializedName("is_https_enabled")
    private Boolean isHttpsEnabled;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Held as a Long with no range check in the setters, so a negative value or one above 65535 is
     * stored exactly as given; the same holds for securePort.
     */
    @Expose
    @SerializedName("port")
    private Long port;

    @Expose
    @SerializedName("secure_port")
    private Long securePort;

    public static Class naSchema = SvmS3Service.class;

    /**
     * Builds a new list on each call, so a caller may change the result without affecting later
     * calls. The entries are Java field names rather than JSON keys.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettable = new ArrayList<String>();
        gettable.add("links");
        gettable.add("certificate.links");
        gettable.add("certificate.name");
        gettable.add("certificate.uuid");
        gettable.add("defaultUnixUser");
        gettable.add("defaultWinUser");
        gettable.add("enabled");
        gettable.add("isHttpEnabled");
        gettable.add("isHttpsEnabled");
        gettable.add("name");
        gettable.add("port");
        gettable.add("securePort");
        return gettable;
    }

    /**
     * Differs from the gettable list only by omitting links and certificate.links.
     */
    protected List<String> getPostableField(){
        ArrayList<String> postable = new ArrayList<String>();
        postable.add("certificate.name");
        postable.add("certificate.uuid");
        postable.add("defaultUnixUser");
        postable.add("defaultWinUser");
        postable.add("enabled");
        postable.add("isHttpEnabled");
        postable.add("isHttpsEnabled");
        postable.add("name");
        postable.add("port");
        postable.add("securePort");
        return postable;
    }

    /**
     * Holds the same ten entries as the postable list. The two lists are built separately, so
     * editing one does not change the other.
     */
    protected List<String> getPatchableField(){
        ArrayList<String> patchable = new ArrayList<String>();
        patchable.add("certificate.name");
        patchable.add("certificate.uuid");
        patchable.add("defaultUnixUser");
        patchable.add("defaultWinUser");
        patchable.add("enabled");
        patchable.add("isHttpEnabled");
        patchable.add("isHttpsEnabled");
        patchable.add("name");
        patchable.add("port");
        patchable.add("securePort");
        return patchable;
    } 

    /**
     * Assigns the value and returns this, so calls can be chained, as in new
     * SvmS3Service().withName("s3").withPort(80L).
     */
    public SvmS3Service withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Retrieve links attribute.
     * 
     * @return links
     */

    public SelfLink getLinks() {
        return links;
    }

    /**
     * Assign given link to links attribute.
     * 
     */
    
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public SvmS3Service withCertificate(SecurityCertificate certificate) {
        this.certificate = certificate;
        return this;
    }

    /**
     * Specifies the certificate that is used to configure HTTPS
     * 
     * @return certificate
     */

    public SecurityCertificate getCertificate() {
        return certificate;
    }

    /**
     * Assign given value to certificate attribute.
     * 
     */
    
    public void setCertificate(SecurityCertificate certificate) {
        this.certificate = certificate;
    }

    public SvmS3Service withDefaultUnixUser(String defaultUnixUser) {
        this.defaultUnixUser = defaultUnixUser;
        return this;
    }

    /**
     * Specifies the default UNIX user for Amazon S3 users.
     * 
     * @return defaultUnixUser
     */

    public String getDefaultUnixUser() {
        return defaultUnixUser;
    }

    /**
     * Assign given value to defaultUnixUser attribute.
     * 
     */
    
    public void setDefaultUnixUser(String defaultUnixUser) {
        this.defaultUnixUser = defaultUnixUser;
    }

    public SvmS3Service withDefaultWinUser(String defaultWinUser) {
        this.defaultWinUser = defaultWinUser;
        return this;
    }

    /**
     * Specifies the default Windows user for Amazon S3 users.
     * 
     * @return defaultWinUser
     */

    public String getDefaultWinUser() {
        return defaultWinUser;
    }

    /**
     * Assign given value to defaultWinUser attribute.
     * 
     */
    
    public void setDefaultWinUser(String defaultWinUser) {
        this.defaultWinUser = defaultWinUser;
    }

    public SvmS3Service withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Specifies whether the Amazon S3 server is up.
     * 
     * @return enabled
     */

    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Assign given value to enabled attribute.
     * 
     */
    
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public SvmS3Service withIsHttpEnabled(Boolean isHttpEnabled) {
        this.isHttpEnabled = isHttpEnabled;
        return this;
    }

    /**
     * Specifies whether HTTP is enabled for the Amazon S3 server.
     * 
     * @return isHttpEnabled
     */

    public Boolean isIsHttpEnabled() {
        return isHttpEnabled;
    }

    /**
     * Assign given value to isHttpEnabled attribute.
     * 
     */
    
    public void setIsHttpEnabled(Boolean isHttpEnabled) {
        this.isHttpEnabled = isHttpEnabled;
    }

    public SvmS3Service withIsHttpsEnabled(Boolean isHttpsEnabled) {
        this.isHttpsEnabled = isHttpsEnabled;
        return this;
    }

    /**
     * Specifies whether HTTPS is enabled for the Amazon S3 server.
     * 
     * @return isHttpsEnabled
     */

    public Boolean isIsHttpsEnabled() {
        return isHttpsEnabled;
    }

    /**
     * Assign given value to isHttpsEnabled attribute.
     * 
     */
    
    public void setIsHttpsEnabled(Boolean isHttpsEnabled) {
        this.isHttpsEnabled = isHttpsEnabled;
    }

    public SvmS3Service withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Specifies the name of the Amazon S3 server.
     * 
     * @return name
     */

    public String getName() {
        return name;
    }

    /**
     * Assign given value to name attribute.
     * 
     */
    
    public void setName(String name) {
        this.name = name;
    }

    public SvmS3Service withPort(Long port) {
        this.port = port;
        return this;
    }

    /**
     * The HTTP port to be used for Amazon S3 operations over HTTP.
     * 
     * @return port
     */

    public Long getPort() {
        return port;
    }

    /**
     * Assign given value to port attribute.
     * 
     */
    
    public void setPort(Long port) {
        this.port = port;
    }

    public SvmS3Service withSecurePort(Long securePort) {
        this.securePort = securePort;
        return this;
    }

    /**
     * The HTTPS port to be used for Amazon S3 operations over HTTPS.
     * 
     * @return securePort
     */

    public Long getSecurePort() {
        return securePort;
    }

    /**
     * Assign given value to securePort attribute.
     * 
     */
    
    public void setSecurePort(Long securePort) {
        this.securePort = securePort;
    }

    /**
     * Overwrites every field of resourceA with resourceB's value, including nulls, and handles the
     * nested objects first.
     */
    public static void copyFields(SvmS3Service resourceA, SvmS3Service resourceB) {
        if (resourceA==null){
            resourceA = new SvmS3Service();
        }

        // resourceA is non-null by this point, so the test depends only on resourceB: a null
        // resourceB copies nothing and leaves resourceA unchanged.
        if (resourceA instanceof SvmS3Service && resourceB instanceof SvmS3Service) {
            SvmS3Service _resource_A = resourceA;
            SvmS3Service _resource_B = resourceB;

            // Runs the nested copy first and then points resourceA at resourceB's own SelfLink.
            // Afterwards both instances share one links object, so a change made through either
            // one is seen by both.
            SelfLink.copyFields(_resource_A.getLinks(), _resource_B.getLinks());
            _resource_A.setLinks(_resource_B.getLinks());
            // Same two-step pattern as links, so after this pair resourceA and resourceB hold the
            // same SecurityCertificate reference.
            SecurityCertificate.copyFields(_resource_A.getCertificate(), _resource_B.getCertificate());
            _resource_A.setCertificate(_resource_B.getCertificate());
            // The remaining fields are String, Boolean or Long, which are immutable, so assigning
            // the reference is enough to copy the value.
            _resource_A.setDefaultUnixUser(_resource_B.getDefaultUnixUser());
            _resource_A.setDefaultWinUser(_resource_B.getDefaultWinUser());
            _resource_A.setEnabled(_resource_B.isEnabled());
            _resource_A.setIsHttpEnabled(_resource_B.isIsHttpEnabled());
            _resource_A.setIsHttpsEnabled(_resource_B.isIsHttpsEnabled());
            _resource_A.setName(_resource_B.getName());
            _resource_A.setPort(_resource_B.getPort());
            _resource_A.setSecurePort(_resource_B.getSecurePort());
        }
    }



    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals an
        // SvmS3Service, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SvmS3Service _svms3Service = (SvmS3Service) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with every field unset
        // compare equal. The links and certificate fields rely on their own equals.
        return Objects.equals(links, _svms3Service.links) &&
            Objects.equals(certificate, _svms3Service.certificate) &&
            Objects.equals(defaultUnixUser, _svms3Service.defaultUnixUser) &&
            Objects.equals(defaultWinUser, _svms3Service.defaultWinUser) &&
            Objects.equals(enabled, _svms3Service.enabled) &&
            Objects.equals(isHttpEnabled, _svms3Service.isHttpEnabled) &&
            Objects.equals(isHttpsEnabled, _svms3Service.isHttpsEnabled) &&
            Objects.equals(name, _svms3Service.name) &&
            Objects.equals(port, _svms3Service.port) &&
            Objects.equals(securePort, _svms3Service.securePort);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects give equal hash codes.
        // If a field changes after the object is stored as a HashMap key, its hash changes and the
        // lookup fails.
        return Objects.hash(links, certificate, defaultUnixUser, defaultWinUser, enabled, isHttpEnabled, isHttpsEnabled, name, port, securePort);
    }
    
    @Override
    public java.lang.String toString() {
        // Writes one "name: value" line per field inside a class header. Each value passes through
        // toIndentedString, so a nested object's lines sit one level deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmS3Service {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
        sb.append("    defaultUnixUser: ").append(toIndentedString(defaultUnixUser)).append("\n");
        sb.append("    defaultWinUser: ").append(toIndentedString(defaultWinUser)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    isHttpEnabled: ").append(toIndentedString(isHttpEnabled)).append("\n");
        sb.append("    isHttpsEnabled: ").append(toIndentedString(isHttpsEnabled)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("    securePort: ").append(toIndentedString(securePort)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. For example, a nested "class X {\n
        // a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
