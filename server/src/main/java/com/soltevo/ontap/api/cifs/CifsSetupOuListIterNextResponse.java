/*
 * Holds one page of OU names returned by a cifs-setup-ou-list-iter-next call, together with the
 * record count the call reports. The names travel in the cifs-setup-ous output element. The
 * generic iteration methods at the end expose that same list as the record list, so code that
 * walks any iterator can read and fill it without knowing the field name.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Module : cifs
 */
@Api("cifs-setup-ou-list-iter-next")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSetupOuListIterNextResponse implements IterNextAPIResponse<CifsSetupOuListIterNextRequest, String>, Serializable {
    private static final long serialVersionUID = 1L;
    // Names of the OUs in this page; null until a setter or builder assigns it.
    private List<String> cifsSetupOus;
    // Count as reported by the call; nothing in this class checks it against the size of the list.
    private Integer records;

    /**
     * The list of records (ous).
     */
    @Output("cifs-setup-ous")
    @Type("cifs-setup-ou[]")
    public void setCifsSetupOus(List<String> cifsSetupOus) {
        this.cifsSetupOus = cifsSetupOus;
    }

    /**
     * The list of records (ous).
     */
    public List<String> getCifsSetupOus() {
        return this.cifsSetupOus;
    }

    // Keeps the caller's list itself, so later changes to that list show through this response.
    public CifsSetupOuListIterNextResponse withCifsSetupOus(List<String> cifsSetupOus) {
        this.cifsSetupOus = cifsSetupOus;
        return this;
    }

    public CifsSetupOuListIterNextResponse withCifsSetupOus(String... cifsSetupOus) {
        // Arrays.asList alone gives a fixed-size view backed by the array, so the names are copied
        // into a new ArrayList that can grow and is detached from the array; calling with no
        // arguments yields an empty list, not null.
        this.cifsSetupOus = new ArrayList<String>( Arrays.asList(cifsSetupOus));
        return this;
    }

    /**
     * Number of records found.
     */
    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    /**
     * Number of records found.
     */
    public Integer getRecords() {
        return this.records;
    }

    public CifsSetupOuListIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsSetupOuListIterNextResponse)) return false;
        CifsSetupOuListIterNextResponse rhs = (CifsSetupOuListIterNextResponse)obj;
        // Lists are compared with List.equals, element by element in order, then the counts; a
        // null field equals only a null field.
        return new EqualsBuilder()
            .append(this.cifsSetupOus, rhs.cifsSetupOus)
            .append(this.records, rhs.records)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.cifsSetupOus)
            .append(this.records)
            .toHashCode();
    }

    // Returns the very list held in cifsSetupOus, not a copy.
    @Override
    public List<String> getRecordList() {
        return getCifsSetupOus();
    }

    // Goes through setCifsSetupOus, so the list is stored by reference exactly as with that
    // setter.
    @Override
    public void setRecordList(List<String> records) {
        setCifsSetupOus(records);
    }
}
