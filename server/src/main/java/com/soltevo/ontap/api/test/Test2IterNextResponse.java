/*
 * Output of the test-2-iter-next call: one page of Test2Info records, a count and the tag for the
 * next call. Besides the element setters, getRecordList and setRecordList reach the same testinfos
 * list under general names. Code that works through the IterNextAPIResponse type and code that
 * uses the element accessors therefore share one list.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("test-2-iter-next")
@Status(StatusEnum.UNSUPPORTED)
public class Test2IterNextResponse implements IterNextAPIResponse<Test2IterNextRequest, Test2Info>, Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    private String nextTag;
    /**
     * This is a count, not the list of records; the list itself is held in testinfos.
     */
    private Integer records;
    private java.util.List<Test2Info> testinfos;

    public Test2IterNextResponse()
    {
        super();
    }

    /**
     * Tag to pass to the next call.
     *
     */
    @Output("next-tag")
    @Type("string")
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }
    public Test2IterNextResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }
    public String getNextTag()
    {
        return nextTag;
    }

    /**
     * The number of records returned by this call.
     *
     */
    @Output("records")
    @Type("integer")
    public void setRecords(Integer records)
    {
        this.records = records;
    }
    public Test2IterNextResponse withRecords(Integer records)
    {
        this.records = records;
        return this;
    }
    public Integer getRecords()
    {
        return records;
    }

    /**
     * A list of testinfos.
     *
     */
    @Output("testinfos")
    @Type("test-2-info[]")
    public void setTestinfos(java.util.List<Test2Info> testinfos)
    {
        // Keeps the caller's list reference without copying it.
        this.testinfos = testinfos;
    }
    public Test2IterNextResponse withTestinfos(java.util.List<Test2Info> testinfos)
    {
        this.testinfos = testinfos;
        return this;
    }
    /**
     * Copies the varargs into a new ArrayList that can grow and does not depend on the array; for
     * example, withTestinfos(x) stores a one-element list.
     */
    public Test2IterNextResponse withTestinfos(Test2Info... testinfos)
    {
        this.testinfos = new java.util.ArrayList<Test2Info>(java.util.Arrays.asList(testinfos));
        return this;
    }
    public java.util.List<Test2Info> getTestinfos()
    {
        return testinfos;
    }

    /**
     * Lists are compared with List.equals, so the same records in another order are unequal.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof Test2IterNextResponse))
            return false;
        Test2IterNextResponse rhs = (Test2IterNextResponse) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.nextTag, rhs.nextTag);
        equalsBuilder.append(this.records, rhs.records);
        equalsBuilder.append(this.testinfos, rhs.testinfos);
        return equalsBuilder.isEquals();
    }

    /**
     * Hashes the same three fields as equals.
     */
    public int hashCode()
    {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.nextTag);
        hashCodeBuilder.append(this.records);
        hashCodeBuilder.append(this.testinfos);
        return hashCodeBuilder.toHashCode();
    }

	/**
	 * Returns the same list object as getTestinfos, so a change made through either accessor shows
	 * through the other.
	 */
	public java.util.List<Test2Info> getRecordList() {
		return getTestinfos();
	}
	
	/**
	 * The parameter named records is the list, not the count field of the same name. The call
	 * replaces testinfos and leaves that count unchanged.
	 */
	public void setRecordList(java.util.List<Test2Info> records) {
		setTestinfos(records);
	}

}

/* End of Test2IterNextResponse.java */
