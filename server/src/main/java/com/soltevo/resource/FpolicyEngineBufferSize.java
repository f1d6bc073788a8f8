package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FpolicyEngineBufferSize object provides the size of the send and receive buffer.
 */
public class FpolicyEngineBufferSize implements Serializable {
	/** The qualified Java class of the element */
	public static Class naSchema = FpolicyEngineBufferSize.class;
	
    /**
     * This uses Long rather than long, so an unset buffer size stays null and is distinguishable
     * from 0.
     */
    @Expose
    @SerializedName("recv_buffer") 
    private Long recvBuffer;
    @Expose
    @SerializedName("send_buffer") 
    private Long sendBuffer;


    /**
     * A method that returns the list of possible fields which can be included in query parameter "fields" for a GET operation.
     * @return The list of gettable fields.
     */
	protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("recvBuffer");
		gettableFields.add("sendBuffer");
        return gettableFields;
    }

    /**
     * A method that returns the list of possible fields which can be included in the body of a POST operation.
     * 	The value "*" can be given to include all of the following fields:
     * 	<ul>
     * 		<li>recvBuffer</li>
     * 		<li>sendBuffer</li>
     * 	</ul>
     * @return The list of postable fields
     */
	protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("recvBuffer");
		postableFields.add("sendBuffer");
        return postableFields;
    }

    /**
     * A method that returns the list of possible fields which can be included in the body of a PATCH operation.
     * 	The value "*" can be given to include the following fields:
     * 	<ul>
     * 		<li>recvBuffer</li>
     * 		<li>sendBuffer</li>
     * 	</ul>
     * @return The list of patchable fields
     */
	protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("recvBuffer");
		patchableFields.add("sendBuffer");
        return patchableFields;
    }

    /**
     * This method is used to set the "recvBuffer" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param recvBuffer This field is provided when you want to change only the receive buffer size. This is an optional field.
     * @return This FpolicyEngineBufferSize
     */
	public FpolicyEngineBufferSize withRecvBuffer(Long recvBuffer) {
		this.recvBuffer = recvBuffer;
		return this;
	}

	/**
	 * This method is used to get the "recvBuffer" field.
	 * @return This field is provided when you want to change only the receive buffer size. This is an optional field.
	 */
	public Long getRecvBuffer() {
		return recvBuffer;
	}

	/**
	 * This method is used to set the "recvBuffer" field.
	 * @param recvBuffer This field is provided when you want to change only the receive buffer size. This is an optional field.
	 */
	public void setRecvBuffer(Long recvBuffer) {
		this.recvBuffer = recvBuffer;
	}

    /**
     * This method is used to set the "sendBuffer" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param sendBuffer This field is provided when you want to change only the send buffer size. This is an optional field.
     * @return This FpolicyEngineBufferSize
     */
	public FpolicyEngineBufferSize withSendBuffer(Long sendBuffer) {
		this.sendBuffer = sendBuffer;
		return this;
	}

	/**
	 * This method is used to get the "sendBuffer" field.
	 * @return This field is provided when you want to change only the send buffer size. This is an optional field.
	 */
	public Long getSendBuffer() {
		return sendBuffer;
	}

	/**
	 * This method is used to set the "sendBuffer" field.
	 * @param sendBuffer This field is provided when you want to change only the send buffer size. This is an optional field.
	 */
	public void setSendBuffer(Long sendBuffer) {
		this.sendBuffer = sendBuffer;
	}

    /**
     * This is a helper method that allows you to copy the  "get"  field values of one FpolicyEngineBufferSize to another.
     * @param resourceA destination to copy to
     * @param resourceB source to copy from
     */
	public static void copyFields(FpolicyEngineBufferSize resourceA, FpolicyEngineBufferSize resourceB) {
		// Reassigning the parameter has no effect outside this method. When the destination is
		// null, the values are copied into a discarded object and the caller gets nothing.
		if (resourceA == null) {
			resourceA = new FpolicyEngineBufferSize();
		}

		// This check fails whenever resourceB is null, so a null source leaves the destination
		// unchanged instead of clearing it.
		if (resourceA instanceof FpolicyEngineBufferSize && resourceB instanceof FpolicyEngineBufferSize) {
			FpolicyEngineBufferSize fpolicyEngineBufferSizeA = resourceA;
			FpolicyEngineBufferSize fpolicyEngineBufferSizeB = resourceB;

			// Both fields are copied as-is, so null values in the source overwrite set values in
			// the destination.
			fpolicyEngineBufferSizeA.setRecvBuffer(fpolicyEngineBufferSizeB.getRecvBuffer());
			fpolicyEngineBufferSizeA.setSendBuffer(fpolicyEngineBufferSizeB.getSendBuffer());
		}
	}

    /**
     * Compares this object to other based on the fields that are set on each. Note that when testing for equality,
     * all fields are considered (gettable , settable, sortable).
     * @param o the other object to compare to.
     * @return true is if equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FpolicyEngineBufferSize fpolicyEngineBufferSize1 = (FpolicyEngineBufferSize) o;
        // Both buffer sizes must match, with null equal only to null. For example, a recvBuffer of
        // 256 never equals an unset recvBuffer.
        return  Objects.equals(recvBuffer, fpolicyEngineBufferSize1.recvBuffer) &&
                Objects.equals(sendBuffer, fpolicyEngineBufferSize1.sendBuffer);
    }

    /**
     * Returns the hash code of this object. Note that when generating the hash,
     * all fields are taken into considerations (gettable , settable, sortable).
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // This hashes the same two fields that equals compares, so equal objects always hash the
        // same.
        return Objects.hash(recvBuffer, sendBuffer);
    }

    /**
     * Returns a readable string version of this object
     * @return a string listing the fields
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FpolicyEngineBufferSize {\n");
		sb.append("    recvBuffer: ").append(toIndentedString(recvBuffer)).append("\n");
		sb.append("    sendBuffer: ").append(toIndentedString(sendBuffer)).append("\n");
        sb.append("}");
        return sb.toString();
    }
	// Converts the given object to string with each line indented by 4 spaces
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested multi-line text gets a four-space indent after each newline so it lines up under
        // this object's field label.
        return o.toString().replace("\n", "\n    ");
    }

}
