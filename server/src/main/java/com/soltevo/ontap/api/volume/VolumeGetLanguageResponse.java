/*
 * Holds the four string outputs of the volume-get-language call: the language, its code, and the
 * character sets for NFS and OEM use. Each value has a plain setter, a getter and a chainable
 * with-method that returns this, so a response can be built in one expression, such as new
 * VolumeGetLanguageResponse().withLanguage(a).withLanguageCode(b). equals and hashCode cover all
 * four fields in the same order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-get-language")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeGetLanguageResponse implements APIResponse<VolumeGetLanguageRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // None of the four outputs has an @Optional marker, unlike the optional outputs of other
    // responses. Each field is null until it is set.
    private String language;

    @Output("language")
    @Type("string")
    public void setLanguage(String language) { this.language = language; }

    public String getLanguage() { return language; }
    public VolumeGetLanguageResponse withLanguage(String language) { this.language = language; return this; }

    private String languageCode;

    @Output("language-code")
    @Type("string")
    public void setLanguageCode(String languageCode) { this.languageCode = languageCode; }

    public String getLanguageCode() { return languageCode; }
    public VolumeGetLanguageResponse withLanguageCode(String languageCode) { this.languageCode = languageCode; return this; }

    private String nfsCharacterSet;

    @Output("nfs-character-set")
    @Type("string")
    public void setNfsCharacterSet(String nfsCharacterSet) { this.nfsCharacterSet = nfsCharacterSet; }

    public String getNfsCharacterSet() { return nfsCharacterSet; }
    public VolumeGetLanguageResponse withNfsCharacterSet(String nfsCharacterSet) { this.nfsCharacterSet = nfsCharacterSet; return this; }

    private String oemCharacterSet;

    @Output("oem-character-set")
    @Type("string")
    public void setOemCharacterSet(String oemCharacterSet) { this.oemCharacterSet = oemCharacterSet; }

    public String getOemCharacterSet() { return oemCharacterSet; }
    public VolumeGetLanguageResponse withOemCharacterSet(String oemCharacterSet) { this.oemCharacterSet = oemCharacterSet; return this; }


    // EqualsBuilder compares the fields in pairs with String.equals, and a null matches only
    // another null. Two responses that differ only in nfsCharacterSet are therefore unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
           return true;
        }
        if (!(obj instanceof VolumeGetLanguageResponse)) {
          return false;
        }
        VolumeGetLanguageResponse that = (VolumeGetLanguageResponse) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // The order of these appends does not change the result. It only decides which mismatch is
        // found first, after which the later comparisons are skipped.
        equalsBuilder.append(this.language, that.language);
        equalsBuilder.append(this.languageCode, that.languageCode);
        equalsBuilder.append(this.nfsCharacterSet, that.nfsCharacterSet);
        equalsBuilder.append(this.oemCharacterSet, that.oemCharacterSet);
        return equalsBuilder.isEquals();
    }


    // Appends the same fields in the same order as equals, so equal responses get equal hash
    // codes. Changing the order of the appends changes the hash values but not that rule.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.language);
        hashCodeBuilder.append(this.languageCode);
        hashCodeBuilder.append(this.nfsCharacterSet);
        hashCodeBuilder.append(this.oemCharacterSet);
        return hashCodeBuilder.toHashCode();
    }

}
