package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NvmeDhHmacChapAuthentication implements Serializable {
    public static Class naSchema = NvmeDhHmacChapAuthentication.class;
    
    /**
     * DH group size. The values none, 2048_bit, 3072_bit, 4096_bit, 6144_bit and 8192_bit are supported.
     */
    public enum GroupSizeEnum {
        
        
        /**
         * Gson always writes the lowercase value, such as "none" or "2048_bit". When reading, it
         * also accepts the constant name given in alternate. An unknown string reads as a null
         * field, not an error.
         */
        @SerializedName(value="none", alternate="NONE")         NONE("none")
        , @SerializedName(value="2048_bit", alternate="_2048_BIT")         _2048_BIT("2048_bit")
        , @SerializedName(value="3072_bit", alternate="_3072_BIT")         _3072_BIT("3072_bit")
        , @SerializedName(value="4096_bit", alternate="_4096_BIT")         _4096_BIT("4096_bit")
        , @SerializedName(value="6144_bit", alternate="_6144_BIT")         _6144_BIT("6144_bit")
        , @SerializedName(value="8192_bit", alternate="_8192_BIT")         _8192_BIT("8192_bit");
        

        private String value;

        GroupSizeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf keeps this from throwing even if value were null. For a constant, it
            // yields the wire value, such as "2048_bit", rather than the constant name.
            return String.valueOf(value);
        }

        /**
         * Returns the constant with the given value, or null if none matches.
         */

        public static GroupSizeEnum fromValue(String text) {
            // The match is exact and case-sensitive against the wire value only. For example,
            // "2048_bit" gives _2048_BIT, while "_2048_BIT" or "2048_BIT" give null. That is
            // narrower than Gson, which also accepts the alternate constant name.
            for (GroupSizeEnum b : GroupSizeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    @SerializedName(value="group_size")
    @Expose
    private GroupSizeEnum groupSize;
    /**
     * Hash function to implement the Diffie-Hellman protocol. The supporting hash functions are sha_256 and sha_512.
     */
    public enum HashFunctionEnum {
        
        
        /**
         * The alternates here are the constant names "_256" and "_512", not the hash names. So
         * "sha_256" and "_256" both read as _256.
         */
        @SerializedName(value="sha_256", alternate="_256")         _256("sha_256")
        , @SerializedName(value="sha_512", alternate="_512")         _512("sha_512");
        

        private String value;

        HashFunctionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Yields the wire value, such as "sha_512", rather than the constant name _512.
            return String.valueOf(value);
        }

        /**
         * Returns the constant with the given value, or null if none matches.
         */

        public static HashFunctionEnum fromValue(String text) {
            for (HashFunctionEnum b : HashFunctionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    @SerializedName(value="hash_function")
    @Expose
    private HashFunctionEnum hashFunction;
    @SerializedName(value="mode")
    @Expose
    private ModeEnum mode;
    /**
     * Authentication mode: none, unidirectional or bidirectional.
     */
    public enum ModeEnum {
        
        
        /**
         * The same dual mapping applies to mode: "none" and "NONE" both read as NONE.
         */
        @SerializedName(value="none", alternate="NONE")         NONE("none")
        , @SerializedName(value="unidirectional", alternate="UNIDIRECTIONAL")         UNIDIRECTIONAL("unidirectional")
        , @SerializedName(value="bidirectional", alternate="BIDIRECTIONAL")         BIDIRECTIONAL("bidirectional");
        

        private String value;

        ModeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Yields the wire value, such as "unidirectional", rather than the constant name.
            return String.valueOf(value);
        }

        /**
         * Returns the constant with the given value, or null if none matches.
         */

        public static ModeEnum fromValue(String text) {
            for (ModeEnum b : ModeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    @SerializedName(value="controller_secret_key")
    @Expose
    private String controllerSecretKey;
    @SerializedName(value="host_secret_key")
    @Expose
    private String hostSecretKey;

    /**
     * Containing only the gettable attributes
     **/

    
    protected List<String> getGettableField(){
        // These are Java field names, not the JSON names. For example, "groupSize" here stands for
        // "group_size" on the wire. Neither secret key is listed, so they are only sent, never
        // read back.
        ArrayList<String> gettableFields = new ArrayList();
        gettableFields.add("groupSize");
        gettableFields.add("hashFunction");
        gettableFields.add("mode");
        return gettableFields;
    }
    /**
     * Containing only the postable attributes
     **/

    
    protected List<String> getPostableField(){
        // Mode is absent here, so it is gettable but not sent on create. The two secret keys
        // appear only in this list.
        ArrayList<String> postableFields = new ArrayList();
        postableFields.add("controllerSecretKey");
        postableFields.add("groupSize");
        postableFields.add("hashFunction");
        postableFields.add("hostSecretKey");
        return postableFields;
    }
    /**
     * Containing only the patchable attributes
     **/

    
    protected List<String> getPatchableField(){
        // Nothing is patchable, so the list is always empty. Callers get a fresh list on each
        // call, so adding to it has no lasting effect.
        return new ArrayList();
    }
    /**
     * Secret key used by controller to authenticate host.
     *
     * @param controllerSecretKey
     */
    public NvmeDhHmacChapAuthentication withControllerSecretKey(String controllerSecretKey) {
        // Returns this, so calls can be chained, as in new
        // NvmeDhHmacChapAuthentication().withMode(ModeEnum.BIDIRECTIONAL).withHashFunction(HashFunctionEnum._512).
        this.controllerSecretKey = controllerSecretKey;
        return this;
     }

    /**
     * Secret key used by controller to authenticate host.
     *
     * @returns controllerSecretKey
     */

    public String getControllerSecretKey() {
        return this.controllerSecretKey;
    }

    /**
     * Secret key used by controller to authenticate host.
     *
     */
    public void setControllerSecretKey(String controllerSecretKey) {
        this.controllerSecretKey = controllerSecretKey;
    }
    /**
     * Specifies the DH group size. The values none, 2048_bit, 3072_bit, 4096_bit, 6144_bit and 8192_bit are supported.
     *
     * @param groupSize
     */
    public NvmeDhHmacChapAuthentication withGroupSize(GroupSizeEnum groupSize) {
        this.groupSize = groupSize;
        return this;
     }

    /**
     * Specifies the DH group size. The values none, 2048_bit, 3072_bit, 4096_bit, 6144_bit and 8192_bit are supported.
     *
     * @returns groupSize
     */

    public GroupSizeEnum getGroupSize() {
        return this.groupSize;
    }

    /**
     * Specifies the DH group size. The values none, 2048_bit, 3072_bit, 4096_bit, 6144_bit and 8192_bit are supported.
     *
     */
    public void setGroupSize(GroupSizeEnum groupSize) {
        this.groupSize = groupSize;
    }
    /**
     * Hash function to implement the Diffie-Hellman protocol. The supporting hash functions are sha_256 and sha_512.
     *
     * @param hashFunction
     */
    public NvmeDhHmacChapAuthentication withHashFunction(HashFunctionEnum hashFunction) {
        this.hashFunction = hashFunction;
        return this;
     }

    /**
     * Hash function to implement the Diffie-Hellman protocol. The supporting hash functions are sha_256 and sha_512.
     *
     * @returns hashFunction
     */

    public HashFunctionEnum getHashFunction() {
        return this.hashFunction;
    }

    /**
     * Hash function to implement the Diffie-Hellman protocol. The supporting hash functions are sha_256 and sha_512.
     *
     */
    public void setHashFunction(HashFunctionEnum hashFunction) {
        this.hashFunction = hashFunction;
    }
    /**
     * Secret key used by host to authenticate controller.
     *
     * @param hostSecretKey
     */
    public NvmeDhHmacChapAuthentication withHostSecretKey(String hostSecretKey) {
        this.hostSecretKey = hostSecretKey;
        return this;
     }

    /**
     * Secret key used by host to authenticate controller.
     *
     * @returns hostSecretKey
     */

    public String getHostSecretKey() {
        return this.hostSecretKey;
    }

    /**
     * Secret key used by host to authenticate controller.
     *
     */
    public void setHostSecretKey(String hostSecretKey) {
        this.hostSecretKey = hostSecretKey;
    }
    /**
     * Authentication mode.
     *
     * @param mode
     */
    public NvmeDhHmacChapAuthentication withMode(ModeEnum mode) {
        this.mode = mode;
        return this;
     }

    /**
     * Authentication mode.
     *
     * @returns mode
     */

    public ModeEnum getMode() {
        return this.mode;
    }

    /**
     * Authentication mode.
     *
     */
    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    /**
     * Copies all five fields from resourceB onto resourceA, so nulls in resourceB overwrite values
     * already set in resourceA. The target is changed in place and nothing is returned.
     */
    public static void copyFields(NvmeDhHmacChapAuthentication resourceA, NvmeDhHmacChapAuthentication resourceB){
    if(resourceA == null){
    resourceA = new NvmeDhHmacChapAuthentication();
        }

        // A null resourceB fails instanceof, so the call then returns without touching resourceA.
        if((resourceA instanceof NvmeDhHmacChapAuthentication) && (resourceB instanceof NvmeDhHmacChapAuthentication)){
        NvmeDhHmacChapAuthentication nvmeDhHmacChapAuthenticationA = resourceA;
        NvmeDhHmacChapAuthentication nvmeDhHmacChapAuthenticationB = resourceB;
        nvmeDhHmacChapAuthenticationA.setControllerSecretKey(nvmeDhHmacChapAuthenticationB.getControllerSecretKey());
        nvmeDhHmacChapAuthenticationA.setGroupSize(nvmeDhHmacChapAuthenticationB.getGroupSize());
        nvmeDhHmacChapAuthenticationA.setHashFunction(nvmeDhHmacChapAuthenticationB.getHashFunction());
        nvmeDhHmacChapAuthenticationA.setHostSecretKey(nvmeDhHmacChapAuthenticationB.getHostSecretKey());
        nvmeDhHmacChapAuthenticationA.setMode(nvmeDhHmacChapAuthenticationB.getMode());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof makes a subclass instance never equal to
        // this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeDhHmacChapAuthentication nvmeDhHmacChapAuthentication =
            (NvmeDhHmacChapAuthentication)o;
        // All five fields take part, the secret keys included. Any field added here must also go
        // into hashCode, or equal objects could hash differently.
        return Objects.equals(this.controllerSecretKey, nvmeDhHmacChapAuthentication.controllerSecretKey) &&
            Objects.equals(this.groupSize, nvmeDhHmacChapAuthentication.groupSize) &&
            Objects.equals(this.hashFunction, nvmeDhHmacChapAuthentication.hashFunction) &&
            Objects.equals(this.hostSecretKey, nvmeDhHmacChapAuthentication.hostSecretKey) &&
            Objects.equals(this.mode, nvmeDhHmacChapAuthentication.mode);
     
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, in the same order. Keeping the two methods in step
        // preserves the hashing contract when instances are used as map keys or set members.
        return Objects.hash(
                this.controllerSecretKey,
                this.groupSize,
                this.hashFunction,
                this.hostSecretKey,
                this.mode);
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NvmeDhHmacChapAuthentication {\n");
        sb.append("    controllerSecretKey: ").append(toIndentedString(this.controllerSecretKey)).append("\n");
        sb.append("    groupSize: ").append(toIndentedString(this.groupSize)).append("\n");
        sb.append("    hashFunction: ").append(toIndentedString(this.hashFunction)).append("\n");
        // Two appends share this line. The order of fields in the output follows the declaration
        // order used by equals and hashCode.
        sb.append("    hostSecretKey: ").append(toIndentedString(this.hostSecretKey)).append("\n");        sb.append("    mode: ").append(toIndentedString(this.mode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Nested objects print over several lines. Each line break is followed by four spaces, so
        // a nested block lines up under its field name. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
