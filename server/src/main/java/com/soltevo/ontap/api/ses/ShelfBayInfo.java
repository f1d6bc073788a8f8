/*
 * Pairs an optional bay count, marked with a 0 to 255 range, with a list of BayInfo entries bound
 * to a bay-info array element. The count and the list are set separately, and nothing here derives
 * one from the other or keeps them in step. equals and hashCode use both fields and compare the
 * list through its own equals, so element order and element equality both matter.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("shelf-bay-info")
public class ShelfBayInfo implements Serializable{
    private static final long serialVersionUID = 1L;
    private Integer bayCount;
    private List<BayInfo> bayList;

    @Element("bay-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setBayCount(Integer bayCount) {
        this.bayCount = bayCount;
    }

    public Integer getBayCount() {
        return bayCount;
    }

    public ShelfBayInfo withBayCount(Integer val) {
        bayCount = val;
        return this;
    }

    @Element("bay-list")
    @Type("bay-info[]")
    public void setBayList(List<BayInfo> bayList) {
        // Keeps the caller's list itself, not a copy, and getBayList hands out that same list.
        // Changes through any of those references show up in all of them.
        this.bayList = bayList;
    }

    public List<BayInfo> getBayList() {
        return bayList;
    }

    public ShelfBayInfo withBayList(List<BayInfo> val) {
        bayList = val;
        return this;
    }

    public ShelfBayInfo withBayList(BayInfo... val) {
        // Copying Arrays.asList into a new ArrayList gives a list that can grow and does not write
        // through to the passed array. Called with no arguments, this stores an empty list rather
        // than null.
        bayList = new ArrayList<BayInfo>(Arrays.asList(val));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShelfBayInfo)) {
            return false;
        }
        ShelfBayInfo rhs = ((ShelfBayInfo) obj);
        return
            new EqualsBuilder()
                .append(bayCount, rhs.bayCount)
                .append(bayList, rhs.bayList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return
            new HashCodeBuilder()
                .append(bayCount)
                .append(bayList)
                .toHashCode();
    }
}
