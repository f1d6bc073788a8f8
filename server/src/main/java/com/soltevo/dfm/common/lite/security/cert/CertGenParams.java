/*
 * Carries the settings for generating a certificate in plain get/set fields, with nothing checked
 * on set. Each subject name part has a has* check that treats null and whitespace-only text alike
 * as absent. The alternative names count as present only when they are non-null and hold at least
 * one name. An unset key size or validity period stays 0.
 */
package com.soltevo.dfm.common.lite.security.cert;

/**
 * What a certificate is generated from: the subject's name parts, the key pair and signature
 * algorithms, the key size, the validity and the subject alternative names. A name part that is
 * null or blank is left out of the subject.
 */
public class CertGenParams {

    /**
     * The seven subject name parts are kept exactly as set, so getters return them untrimmed even
     * though the has* checks trim.
     */
    private String commonName;
    private String department;
    private String company;
    private String city;
    private String state;
    private String country;
    private String email;
    /**
     * The three algorithm names have no has* check, so an unset one reaches callers as null.
     */
    private String rngAlgo;
    private String keypairAlgo;
    private String signatureAlgorithm;
    private int keySize;
    private int validityPeriodInDays;
    private CertSubjectAlternativeNames subjectAlternativeNames;

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    /**
     * For example, a common name of two spaces gives false here, while getCommonName() still
     * returns the two spaces.
     */
    public boolean hasCommonName() {
        return hasText(commonName);
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public boolean hasDepartment() {
        return hasText(department);
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public boolean hasCompany() {
        return hasText(company);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean hasCity() {
        return hasText(city);
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean hasState() {
        return hasText(state);
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean hasCountry() {
        return hasText(country);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasEmail() {
        return hasText(email);
    }

    public String getRngAlgo() {
        return rngAlgo;
    }

    public void setRngAlgo(String rngAlgo) {
        this.rngAlgo = rngAlgo;
    }

    public String getKeypairAlgo() {
        return keypairAlgo;
    }

    public void setKeypairAlgo(String keypairAlgo) {
        this.keypairAlgo = keypairAlgo;
    }

    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public int getKeySize() {
        return keySize;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public int getValidityPeriodInDays() {
        return validityPeriodInDays;
    }

    public void setValidityPeriodInDays(int validityPeriodInDays) {
        this.validityPeriodInDays = validityPeriodInDays;
    }

    public CertSubjectAlternativeNames getSubjectAlternativeNames() {
        return subjectAlternativeNames;
    }

    public void setSubjectAlternativeNames(CertSubjectAlternativeNames subjectAlternativeNames) {
        this.subjectAlternativeNames = subjectAlternativeNames;
    }

    /**
     * A set but empty instance also gives false, such as one given only blank custom values, since
     * those are skipped when added.
     */
    public boolean hasSubjectAlternativeNames() {
        return subjectAlternativeNames != null && !subjectAlternativeNames.isEmpty();
    }

    /**
     * trim() strips every character up to U+0020, so text made only of tabs or newlines also
     * counts as no text.
     */
    private static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
