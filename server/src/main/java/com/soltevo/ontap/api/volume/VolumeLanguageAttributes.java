/*
 * Bundles six optional settings, two Boolean flags and four strings, in a mutable bean whose
 * setters carry the wire element name and declared type of each field. Every field has a setter, a
 * getter (is-prefixed for the Boolean ones) and a with-method that assigns the field and returns
 * this for chaining. No field is checked or defaulted. equals and hashCode include all six fields
 * in the same order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-language-attributes")
public class VolumeLanguageAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that null records an unset flag. isConvertUcodeEnabled hands back that null rather
     * than false, so callers that unbox must check for it first.
     */
    private Boolean convertUcodeEnabled;
    private Boolean createUcodeEnabled;
    /**
     * language and languageCode are separate fields with no link kept between them: setting one
     * leaves the other as it was, and equals compares each on its own.
     */
    private String language;
    private String languageCode;
    private String nfsCharacterSet;
    private String oemCharacterSet;

    @Element("is-convert-ucode-enabled")
    @Type("boolean")
    @Optional
    public void setConvertUcodeEnabled(final Boolean convertUcodeEnabled) {
        this.convertUcodeEnabled = convertUcodeEnabled;
    }

    public Boolean isConvertUcodeEnabled() {
        return convertUcodeEnabled;
    }

    public VolumeLanguageAttributes withConvertUcodeEnabled(final Boolean convertUcodeEnabled) {
        this.convertUcodeEnabled = convertUcodeEnabled;
        return this;
    }

    @Element("is-create-ucode-enabled")
    @Type("boolean")
    @Optional
    public void setCreateUcodeEnabled(final Boolean createUcodeEnabled) {
        this.createUcodeEnabled = createUcodeEnabled;
    }

    public Boolean isCreateUcodeEnabled() {
        return createUcodeEnabled;
    }

    public VolumeLanguageAttributes withCreateUcodeEnabled(final Boolean createUcodeEnabled) {
        this.createUcodeEnabled = createUcodeEnabled;
        return this;
    }

    @Element("language")
    @Type("string")
    @Optional
    public void setLanguage(final String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public VolumeLanguageAttributes withLanguage(final String language) {
        this.language = language;
        return this;
    }

    /**
     * The declared wire type is language-code, although the Java type is String. The setter stores
     * any string, including null.
     */
    @Element("language-code")
    @Type("language-code")
    @Optional
    public void setLanguageCode(final String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public VolumeLanguageAttributes withLanguageCode(final String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    @Element("nfs-character-set")
    @Type("string")
    @Optional
    public void setNfsCharacterSet(final String nfsCharacterSet) {
        this.nfsCharacterSet = nfsCharacterSet;
    }

    public String getNfsCharacterSet() {
        return nfsCharacterSet;
    }

    public VolumeLanguageAttributes withNfsCharacterSet(final String nfsCharacterSet) {
        this.nfsCharacterSet = nfsCharacterSet;
        return this;
    }

    @Element("oem-character-set")
    @Type("string")
    @Optional
    public void setOemCharacterSet(final String oemCharacterSet) {
        this.oemCharacterSet = oemCharacterSet;
    }

    public String getOemCharacterSet() {
        return oemCharacterSet;
    }

    public VolumeLanguageAttributes withOemCharacterSet(final String oemCharacterSet) {
        this.oemCharacterSet = oemCharacterSet;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeLanguageAttributes)) {
            return false;
        }
        final VolumeLanguageAttributes that = (VolumeLanguageAttributes) obj;
        // Strings compare with String.equals, so case counts: objects whose language is "en" and
        // "EN" are unequal.
        return new EqualsBuilder().append(convertUcodeEnabled, that.convertUcodeEnabled)
                                  .append(createUcodeEnabled, that.createUcodeEnabled)
                                  .append(language, that.language)
                                  .append(languageCode, that.languageCode)
                                  .append(nfsCharacterSet, that.nfsCharacterSet)
                                  .append(oemCharacterSet, that.oemCharacterSet)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Position matters: the same string placed in language or in nfsCharacterSet is multiplied
        // by a different power of 37, so the two objects usually hash differently, which agrees
        // with equals treating them as different.
        return new HashCodeBuilder().append(convertUcodeEnabled)
                                    .append(createUcodeEnabled)
                                    .append(language)
                                    .append(languageCode)
                                    .append(nfsCharacterSet)
                                    .append(oemCharacterSet)
                                    .toHashCode();
    }
}
