package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EMS syslog information.
 **/
public class EmsSyslog implements Serializable {
    /**
     * Class handle used as the Gson target type, in the same way ExportClient passes its own
     * naSchema to fromJson.
     */
    public static Class naSchema = EmsSyslog.class;
    public enum TransportEnum {
        /**
         * Gson writes the lower-case value. It also accepts the upper-case constant name when
         * reading, so both spellings parse to the same constant.
         */
        @SerializedName(value="udp_unencrypted", alternate="UDP_UNENCRYPTED")
        UDP_UNENCRYPTED("udp_unencrypted"),
        @SerializedName(value="tcp_unencrypted", alternate="TCP_UNENCRYPTED")
        TCP_UNENCRYPTED("tcp_unencrypted"),
        @SerializedName(value="tcp_encrypted", alternate="TCP_ENCRYPTED")
        TCP_ENCRYPTED("tcp_encrypted");
        private  String value;
        /**
        * Constructor with data value
        * @param value Data value
        */
        TransportEnum(String value) {
            this.value = value;
        }
        /**
         * Get the value of enum
         */
        public String getValue() {
            return value;
        }
        /**
         * Return value as String for a enum
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    
        /*
        *  Returns the Enum for value
        *  */
        public static TransportEnum fromValue(String text) {
        
            // Matching is exact and case-sensitive against the lower-case value. So
            // "UDP_UNENCRYPTED" or a null text finds nothing, and the method returns null rather
            // than throwing.
            for (TransportEnum b : TransportEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    
    }

    @SerializedName("format")
	@Expose
	private EmsSyslogFormat format = null;
    @SerializedName("port")
	@Expose
	private Long port = null;
    @SerializedName("transport")
	@Expose
	private TransportEnum transport = null;

    /**
     * Fields start null, and Gson leaves null fields out of the JSON it writes, so an unset field
     * is not sent.
     */
    public EmsSyslog () {
		return;
	} // Default constructor

    /**
     * All three fields appear alike in the gettable, postable and patchable lists.
     */
    protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("format");
		gettableFields.add("port");
		gettableFields.add("transport");
		return gettableFields;
	}

	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<String>();
		postableFields.add("format");
		postableFields.add("port");
		postableFields.add("transport");
		return postableFields;
	}

	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("format");
		patchableFields.add("port");
		patchableFields.add("transport");
		return patchableFields;
	}

	public EmsSyslog withFormat(EmsSyslogFormat format) {
		this.format = format;
		return this;
	}


	/**
	* Get the format
	**/
	public EmsSyslogFormat getFormat() {
		return format;
	} 
    /**
     * Set the format
     * @param format format
    **/
	public void setFormat(EmsSyslogFormat format) {
		this.format = format;
	}
	public EmsSyslog withPort(Long port) {
		this.port = port;
		return this;
	}


	/**
	* Get the port
	**/
	public Long getPort() {
		return port;
	} 
    /**
     * Set the port
     * @param port port
    **/
	public void setPort(Long port) {
		this.port = port;
	}
	public EmsSyslog withTransport(TransportEnum transport) {
		this.transport = transport;
		return this;
	}


	/**
	* Get the transport
	**/
	public TransportEnum getTransport() {
		return transport;
	} 
    /**
     * Set the transport
     * @param transport transport
    **/
	public void setTransport(TransportEnum transport) {
		this.transport = transport;
	}
    /**
     * Copies B's values into A. The nested format goes through EmsSyslogFormat.copyFields before
     * the reference is replaced, so afterwards A shares B's format instance rather than holding a
     * copy. When B is null the instanceof test fails and nothing is copied.
     */
    public static void copyFields(EmsSyslog resourceA, 
                EmsSyslog resourceB) {
        if (resourceA == null) {
            resourceA = new EmsSyslog();
        }

        if (resourceA instanceof EmsSyslog
            && resourceB instanceof EmsSyslog) {
            EmsSyslog emsSyslogA = resourceA;
            EmsSyslog emsSyslogB = resourceB;
            EmsSyslogFormat.copyFields(emsSyslogA.getFormat(), emsSyslogB.getFormat());
            emsSyslogA.setFormat(emsSyslogB.getFormat());
            emsSyslogA.setPort(emsSyslogB.getPort());
            emsSyslogA.setTransport(emsSyslogB.getTransport());
            
        }
    }
	/**
	* Returns true if this object is equal to the other. Two instances of this object are considered equal if
	* all of their fields are the same.
	*
	* @param o
	* the reference object with which to compare.
	* @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
	* 
	*/
	@Override
    public boolean equals(Object o) {
		if (this == o) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass is never equal to an EmsSyslog.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmsSyslog emsSyslog = (EmsSyslog) o;

        return Objects.equals(format, emsSyslog.format)
            && Objects.equals(port, emsSyslog.port)
            && Objects.equals(transport, emsSyslog.transport);
    }

	/**
	* Returns a hash code value for the object.
	* 
	*/
	@Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects always get equal hash codes.
        return Objects.hash(format, port, transport);
    }

	/**
	* Returns a String representation of this object; useful for testing and debugging.
	*
	* @return a string representation of the object.
	* 
	*/
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class EmsSyslog {\n");
        
        sb.append("    format: ").append(toIndentedString(format)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("    transport: ").append(toIndentedString(transport)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of a nested toString so the format block nests under its
        // label. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
