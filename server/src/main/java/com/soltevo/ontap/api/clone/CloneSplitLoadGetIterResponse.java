package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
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
 * data ONTAP  get iterator of Clone Split Load<br>
 * <br>
 * The iterator API for clone split load<br>
 *
 */
@Api("clone-split-load-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND" })
public class CloneSplitLoadGetIterResponse
        implements GetIterAPIResponse<CloneSplitLoadGetIterRequest, CloneSplitLoadInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null when the element is absent from the reply, which can differ from an empty list; callers
    // should check both.
    private List<CloneSplitLoadInfo> attributesList;
    // Null or absent marks the last page; otherwise pass it back as the tag input of the next
    // request.
    private String nextTag;
    // Integer caps at 2147483647 though the declared range reaches 2^32-1.
    private Integer numRecords;

    /**
     * attributes_list.<br>
     * 
     * @param attributesList attributes_list.<br>
     *  <br>
     */
    @Output("attributes-list")
    @Type("clone-split-load-info[]")
    @Optional
    public void setAttributesList(List<CloneSplitLoadInfo> attributesList) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
    }

    /**
     * attributes_list.<br>
     * 
     * @return attributes_list.<br>
     *  <br>
     */
    public List<CloneSplitLoadInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * attributes_list.<br>
     * 
     * @param attributesList attributes_list.<br>
     *  <br>
     * @return CloneSplitLoadGetIterResponse
     */
    public CloneSplitLoadGetIterResponse withAttributesList(List<CloneSplitLoadInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * attributes_list.<br>
     * 
     * @param attributesList attributes_list.<br>
     *  <br>
     * @return CloneSplitLoadGetIterResponse
     */
    public CloneSplitLoadGetIterResponse withAttributesList(CloneSplitLoadInfo... attributesList) {
    	// Copies into a fresh ArrayList because Arrays.asList is fixed-size; the copy can grow and
    	// is detached from the array. A null array throws NullPointerException.
    	this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <b>optional</b> parameter, The tag element is used when a command
     * generates more instances than specified by the <i>max-records</i> input
     * parameter. The tag element indicates where in the table of instances to
     * resume generating objects. To issue subsequent get-iter commands to
     * retrieve the next set of values, you should enter the tag value as the
     * input parameter for the next get-iter command. The value contained in the
     * list or briefcase (as a list item) generates an instance when next in
     * line. The final record will have a value of &apos;;0&apos; (zero). If
     * the C app uses a native list element, the tag is an element in the list.
     * If the C app accesses the briefcase directly, the tag appears as a name
     * value pair. When you submit a new get-iter command, you must also delete
     * or remove the <i>tag</i> item and its original value. Resubmitting a
     * get-iter command that specifies the original tag value can cause an API
     * failure.<br>
     * <br>
     * 
     * @param nextTag The tag element is used when a command generates more
     *            instances than specified by the <i>max-records</i> input
     *            parameter. The tag element indicates where in the table of
     *            instances to resume generating objects. To issue subsequent
     *            get-iter commands to retrieve the next set of values, you
     *            should enter the tag value as the input parameter for the next
     *            get-iter command. The value contained in the list or briefcase
     *            (as a list item) generates an instance when next in line. The
     *            final record will have a value of &apos;;0&apos; (zero). If
     *            the C app uses a native list element, the tag is an element in
     *            the list. If the C app accesses the briefcase directly, the
     *            tag appears as a name value pair. When you submit a new
     *            get-iter command, you must also delete or remove the <i>tag</i>
     *            item and its original value. Resubmitting a get-iter command
     *            that specifies the original tag value can cause an API
     *            failure.<br>
     * <br>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * <b>optional</b> parameter, The tag element is used when a command
     * generates more instances than specified by the <i>max-records</i> input
     * parameter. The tag element indicates where in the table of instances to
     * resume generating objects. To issue subsequent get-iter commands to
     * retrieve the next set of values, you should enter the tag value as the
     * input parameter for the next get-iter command. The value contained in the
     * list or briefcase (as a list item) generates an instance when next in
     * line. The final record will have a value of &apos;;0&apos; (zero). If
     * the C app uses a native list element, the tag is an element in the list.
     * If the C app accesses the briefcase directly, the tag appears as a name
     * value pair. When you submit a new get-iter command, you must also delete
     * or remove the <i>tag</i> item and its original value. Resubmitting a
     * get-iter command that specifies the original tag value can cause an API
     * failure.<br>
     * <br>
     * 
     * @return The tag element is used when a command generates more instances
     *         than specified by the <i>max-records</i> input parameter. The tag
     *         element indicates where in the table of instances to resume
     *         generating objects. To issue subsequent get-iter commands to
     *         retrieve the next set of values, you should enter the tag value
     *         as the input parameter for the next get-iter command. The value
     *         contained in the list or briefcase (as a list item) generates an
     *         instance when next in line. The final record will have a value of
     *         &apos;;0&apos; (zero). If the C app uses a native list element,
     *         the tag is an element in the list. If the C app accesses the
     *         briefcase directly, the tag appears as a name value pair. When
     *         you submit a new get-iter command, you must also delete or remove
     *         the <i>tag</i> item and its original value. Resubmitting a
     *         get-iter command that specifies the original tag value can cause
     *         an API failure.<br>
     * <br>
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * <b>optional</b> parameter, The tag element is used when a command
     * generates more instances than specified by the <i>max-records</i> input
     * parameter. The tag element indicates where in the table of instances to
     * resume generating objects. To issue subsequent get-iter commands to
     * retrieve the next set of values, you should enter the tag value as the
     * input parameter for the next get-iter command. The value contained in the
     * list or briefcase (as a list item) generates an instance when next in
     * line. The final record will have a value of &apos;;0&apos; (zero). If
     * the C app uses a native list element, the tag is an element in the list.
     * If the C app accesses the briefcase directly, the tag appears as a name
     * value pair. When you submit a new get-iter command, you must also delete
     * or remove the <i>tag</i> item and its original value. Resubmitting a
     * get-iter command that specifies the original tag value can cause an API
     * failure.<br>
     * <br>
     * 
     * @param nextTag The tag element is used when a command generates more
     *            instances than specified by the <i>max-records</i> input
     *            parameter. The tag element indicates where in the table of
     *            instances to resume generating objects. To issue subsequent
     *            get-iter commands to retrieve the next set of values, you
     *            should enter the tag value as the input parameter for the next
     *            get-iter command. The value contained in the list or briefcase
     *            (as a list item) generates an instance when next in line. The
     *            final record will have a value of &apos;;0&apos; (zero). If
     *            the C app uses a native list element, the tag is an element in
     *            the list. If the C app accesses the briefcase directly, the
     *            tag appears as a name value pair. When you submit a new
     *            get-iter command, you must also delete or remove the <i>tag</i>
     *            item and its original value. Resubmitting a get-iter command
     *            that specifies the original tag value can cause an API
     *            failure.<br>
     * <br>
     * @return CloneSplitLoadGetIterResponse
     */
    public CloneSplitLoadGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <b>required</b> parameter, The number of records returned.<br>
     * Range : [0..2^32-1]<br>
     * <br>
     * 
     * @param numRecords The number of records returned.<br>
     *  Range : [0..2^32-1]<br>
     * <br>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * <b>required</b> parameter, The number of records returned.<br>
     * Range : [0..2^32-1]<br>
     * <br>
     * 
     * @return The number of records returned.<br>
     *  Range : [0..2^32-1]<br>
     * <br>
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * <b>required</b> parameter, The number of records returned.<br>
     * Range : [0..2^32-1]<br>
     * <br>
     * 
     * @param numRecords The number of records returned.<br>
     *  Range : [0..2^32-1]<br>
     * <br>
     * @return CloneSplitLoadGetIterResponse
     */
    public CloneSplitLoadGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Compares two {@code CloneSplitLoadGetIterResponse} instances.<br>
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CloneSplitLoadGetIterResponse)) {
            return false;
        }

        CloneSplitLoadGetIterResponse that = (CloneSplitLoadGetIterResponse) obj;
        // List equality is element by element in order, so the same records in another order make
        // the responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords).isEquals();

    }

    /**
     * Generates a hash code for this instance.<br>
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        // List hashing depends on element order, matching the ordered comparison in equals.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();

    }

}
