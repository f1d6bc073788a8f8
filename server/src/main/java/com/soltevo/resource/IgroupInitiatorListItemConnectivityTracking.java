package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
 * Connectivity attributes
 * 
 */
public class IgroupInitiatorListItemConnectivityTracking  implements Serializable {
    /**
     * Class object of this type, exposed as a public mutable static; nothing in this class reads
     * it.
     */
    public static Class naSchema = IgroupInitiatorListItemConnectivityTracking.class;

    /**
     * 
     * The state of the connectivity between the initiator and the LUN mapped to the
     * iGroup.
     * 
     * <br />
     * Value is one of:
     * <ul>
     * <li>full</li>
     * <li>none</li>
     * <li>partial</li>
     * <li>no_lun_maps</li>
     * </ul>
     * 
     */
    @SerializedName("connection_state")
    @Expose
    private ConnectionStateEnum connectionState;
    
    /**
     * connectionState is the only readable field; the postable and patchable lists below are
     * always empty.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("connectionState");
        return gettableFields;
    }
    /**
     * Returns a new empty list on each call, so a caller adding to it changes no shared state.
     */
    protected List<String> getPostableField(){
        return new ArrayList<String>();
    }
    protected List<String> getPatchableField(){
        return new ArrayList<String>();
    }
    /** 
     * 
     * The state of the connectivity between the initiator and the LUN mapped to the
     * iGroup.
     * 
     * Enum Values:
     * <ul>
     *      <li>full</li>
     *      <li>none</li>
     *      <li>partial</li>
     *      <li>no_lun_maps</li>
     * </ul>
     * 
     */
    public enum ConnectionStateEnum {

        /**
         * Gson writes the lowercase value and, through alternate, also reads the uppercase
         * constant name, so "full" and "FULL" both parse to FULL.
         */
        @SerializedName(value="full", alternate = "FULL") FULL("full"),
        @SerializedName(value="none", alternate = "NONE") NONE("none"),
        @SerializedName(value="partial", alternate = "PARTIAL") PARTIAL("partial"),
        @SerializedName(value="no_lun_maps", alternate = "NO_LUN_MAPS") NO_LUN_MAPS("no_lun_maps");
        
        private String value;

        private ConnectionStateEnum(String value) {
            this.value = value;
        }
        
        public String getValue() {
            return value;
        }
        
        /**
         * Prints the wire value, for example "no_lun_maps", not the constant name NO_LUN_MAPS.
         */
        @Override
        public String toString(){
            return String.valueOf(value);
        }
        
        /**
         * Matches only the exact lowercase wire value, case-sensitively; "FULL" or any unknown
         * text gives null, not an exception, so callers must check for null.
         */
        public static ConnectionStateEnum fromValue(String text) {
            for (ConnectionStateEnum enumVal: ConnectionStateEnum.values()) {
                // String.valueOf(enumVal.value), not text.equals, so a null text just fails every
                // match and returns null.
                if (String.valueOf(enumVal.value).equals(text)) {
                    return enumVal;
                }
            }
            return null;
        }
    }


    /**
     * 
     * @param connectionState
     * @return
     *     Return the IgroupInitiatorListItemConnectivityTracking Object 
     */
    public IgroupInitiatorListItemConnectivityTracking withConnectionState(ConnectionStateEnum connectionState) {
        this.connectionState = connectionState;
        return this;
    }

    /**
     * 
     * The state of the connectivity between the initiator and the LUN mapped to the
     * iGroup.
     * 
     * <br />
     * Value is one of:
     * <ul>
     * <li>full</li>
     * <li>none</li>
     * <li>partial</li>
     * <li>no_lun_maps</li>
     * </ul>
     * 
     * @return
     *     The ConnectionState
     */
    public ConnectionStateEnum getConnectionState() {
        return connectionState;
    }

    /**
     * 
     * The state of the connectivity between the initiator and the LUN mapped to the
     * iGroup.
     * 
     * <br />
     * Value is one of:
     * <ul>
     * <li>full</li>
     * <li>none</li>
     * <li>partial</li>
     * <li>no_lun_maps</li>
     * </ul>
     * 
     * @param connectionState
     *     The ConnectionState
     */
    public void setConnectionState(ConnectionStateEnum connectionState) {
        this.connectionState = connectionState;
    }

    /**
     * This method copies fields from 
     * {@code resourceB } to {@code resourceA }
     * 
     * @param resourceA - {@code IgroupInitiatorListItemConnectivityTracking } object
     * @param resourceB - {@code IgroupInitiatorListItemConnectivityTracking } object
     */
    public static void copyFields(IgroupInitiatorListItemConnectivityTracking resourceA, IgroupInitiatorListItemConnectivityTracking resourceB) {

        // A null resourceA is replaced only inside this method, so the caller sees no change in
        // that case.
        if (resourceA == null) {
            resourceA = new IgroupInitiatorListItemConnectivityTracking();
        } 

        // This only skips the copy when resourceB is null; resourceA is already non-null here.
        if (resourceA instanceof IgroupInitiatorListItemConnectivityTracking && resourceB instanceof IgroupInitiatorListItemConnectivityTracking){
            IgroupInitiatorListItemConnectivityTracking igroupInitiatorListItemConnectivityTrackingA =  resourceA;
            IgroupInitiatorListItemConnectivityTracking igroupInitiatorListItemConnectivityTrackingB =  resourceB;

            // Copy the property fields 
            igroupInitiatorListItemConnectivityTrackingA.setConnectionState(igroupInitiatorListItemConnectivityTrackingB.getConnectionState());
        }
    }
    
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance never equals a plain instance.
        if (o == null || getClass() != o.getClass()) return false;
        IgroupInitiatorListItemConnectivityTracking igroupInitiatorListItemConnectivityTracking = (IgroupInitiatorListItemConnectivityTracking) o;
        return Objects.equals(connectionState, igroupInitiatorListItemConnectivityTracking.connectionState);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(connectionState);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IgroupInitiatorListItemConnectivityTracking {\n");
        // toIndentedString calls the enum's toString, so this prints the lowercase wire value.
        sb.append("    connectionState: ").append(toIndentedString(connectionState)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
