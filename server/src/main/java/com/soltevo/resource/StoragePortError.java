/*
 * Carries an error as two strings, a message and a corrective action, which Gson maps to "message"
 * and "corrective_action". Both fields appear in the gettable, postable and patchable lists.
 * copyFields copies both string references from one instance to another, and equals, hashCode and
 * toString read the same pair.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoragePortError implements Serializable {

    /**
     * Static, so Gson does not write it.
     */
    public static Class naSchema = StoragePortError.class;
      
    /**
     * Null when the JSON has no "corrective_action" key; toString then prints "null".
     */
    @Expose
    @SerializedName("corrective_action")
    private String correctiveAction;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Each of the three field lists is a new list per call, naming Java fields rather than JSON
     * keys.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
            gettableFields.add("correctiveAction");
            gettableFields.add("message");
        return  gettableFields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>();
            postableFields.add("correctiveAction");
            postableFields.add("message");
        return  postableFields;
    }

    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<String>();
            patchableFields.add("correctiveAction");
            patchableFields.add("message");
        return  patchableFields;
    }

    //
    // Corrective action for the error
    // Sets the correctiveAction
    //
    public StoragePortError withCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }

    //
    // Corrective action for the error
    // Returns the correctiveAction
    //
    public String getCorrectiveAction() {
        return correctiveAction;
    }

    //
    // Corrective action for the error
    // Sets the correctiveAction
    //
    public void setCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    //
    // Error message
    // Sets the message
    //
    public StoragePortError withMessage(String message) {
        // Returns this so calls chain, e.g. new
        // StoragePortError().withMessage(m).withCorrectiveAction(a).
        this.message = message;
        return this;
    }

    //
    // Error message
    // Returns the message
    //
    public String getMessage() {
        return message;
    }

    //
    // Error message
    // Sets the message
    //
    public void setMessage(String message) {
        this.message = message;
    }

    public static void copyFields(StoragePortError resourceA, StoragePortError resourceB) {
        if (resourceA == null) {
            resourceA = new StoragePortError();
        }

        // A null resourceB fails instanceof, so resourceA is left unchanged.
        if (resourceA instanceof StoragePortError && resourceB instanceof StoragePortError) {
            StoragePortError _iA = resourceA;
            StoragePortError _iB = resourceB;

            // Strings are immutable, so copying the reference is enough.
            _iA.setCorrectiveAction(_iB.getCorrectiveAction());
            _iA.setMessage(_iB.getMessage());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // getClass comparison keeps subclasses from ever being equal to this class.
        if ((o == null) || (getClass() != o.getClass())) {
          return false;
        }
        StoragePortError _storagePortError = (StoragePortError) o;
        return Objects.equals(this.correctiveAction, _storagePortError.correctiveAction) &&
	        Objects.equals(this.message, _storagePortError.message);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls; with both fields null it gives 31*(31*1+0)+0 = 961.
        return Objects.hash(correctiveAction, message);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class StoragePortError {\n");

        sb.append("    correctiveAction: ").append(toIndentedString(correctiveAction)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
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
        // Indents each later line by four spaces, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
