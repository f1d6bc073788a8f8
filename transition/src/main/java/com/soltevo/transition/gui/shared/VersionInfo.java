/*
 * Holds product and release details for the GUI and builds a dotted release string from the
 * version, major and minor parts. Fields are set one by one. getVersion combines the parts on each
 * call instead of returning the stored version field, while toString prints the raw fields.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    private static final long serialVersionUID = -3218181890348272348L;

    private String            productName;
    private String            javaVersion;
    private String            version;
    private String            major;
    private String            minor;
    private String            brandName;
    private String            releaseName;
    private boolean           developmentEnv;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getJavaVersion() {
        return javaVersion;
    }

    public void setJavaVersion(String javaVersion) {
        this.javaVersion = javaVersion;
    }

    public String getVersion() {
        // Begins by joining version and major with a dot. String concatenation turns a null part
        // into "null", so version "3" with major null gives "3.null".
        String releaseVersion = this.version + "." + this.major;
        // minor is added only when TransitionStringUtils.isNotEmpty accepts it. For example,
        // version "3", major "2" and minor "1" give "3.2.1"; otherwise the result stays "3.2".
        if (TransitionStringUtils.isNotEmpty(this.minor)) {
            releaseVersion = this.version + "." + this.major + "." + this.minor;
        }
        return releaseVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMinor() {
        return minor;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getReleaseName() {
        return releaseName;
    }

    public void setReleaseName(String releaseName) {
        this.releaseName = releaseName;
    }

    public boolean isDevelopmentEnv() {
        return developmentEnv;
    }

    public void setDevelopmentEnv(boolean developmentEnv) {
        this.developmentEnv = developmentEnv;
    }

    @Override
    public String toString() {
        // Prints the stored version field rather than getVersion(), so this shows "version=3"
        // where getVersion returns "3.2.1". javaVersion is not included.
        return "VersionInfo [productName=" + productName + ", version="
                + version + ", major=" + major + ", minor=" + minor
                + ", brandName=" + brandName + ", releaseName=" + releaseName
                + ", developmentEnv=" + developmentEnv + "]";
    }

}
