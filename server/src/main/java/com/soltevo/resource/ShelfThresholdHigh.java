/*
 * Holds a pair of nullable Long low limits, critical and warning, which Gson maps to the JSON keys
 * "critical" and "warning". The with-methods set a value and return the same instance so calls
 * chain, while the protected field-list methods name the same two keys. copyFields moves both
 * values between instances, and equals, hashCode and toString all read the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The warning and critical high threshold values.
 **/
public class ShelfThresholdHigh implements Serializable{

  public static Class naSchema = ShelfThresholdHigh.class;

  /**
   * Each call builds a new mutable list, so a caller may change it without affecting later calls;
   * the postable and patchable lists hold the same names in the same order.
   */
  protected List<String> getGettableField(){
	ArrayList<String> retVal = new ArrayList<>();
	retVal.add("critical");
	retVal.add("warning");
	return retVal;
  }

  protected List<String> getPostableField(){
	ArrayList<String> retVal = new ArrayList<>();
	retVal.add("critical");
	retVal.add("warning");
	return retVal;
  }

  protected List<String> getPatchableField(){
	ArrayList<String> retVal = new ArrayList<>();
	retVal.add("critical");
	retVal.add("warning");
	return retVal;
  }

	/**
	 * Expose only has an effect on a Gson instance built to exclude unannotated fields;
	 * SerializedName keeps the JSON key fixed.
	 */
	@Expose
	@SerializedName("critical")
    private Long critical;
	@Expose
	@SerializedName("warning")
    private Long warning;


	public ShelfThresholdHigh withCritical(Long critical) {
	    this.critical = critical;
	    return this;
	}

	 /**
     * The critical high threshold value.
     * @return critical
    **/
    public Long getCritical() {
        return this.critical;
    }

    public void setCritical(Long critical) {
        this.critical = critical;
    }

	public ShelfThresholdHigh withWarning(Long warning) {
	    this.warning = warning;
	    return this;
	}

	 /**
     * The warning high threshold value.
     * @return warning
    **/
    public Long getWarning() {
        return this.warning;
    }

    public void setWarning(Long warning) {
        this.warning = warning;
    }

    public static void copyFields(ShelfThresholdHigh res1, ShelfThresholdHigh res2) {
        // The replacement object exists only inside this method.
        if (res1 == null) {
            res1 = new ShelfThresholdHigh();
        }
        // A null res2 fails the instanceof test, so nothing is copied; otherwise both values,
        // nulls included, overwrite those in res1.
        if (res1 instanceof ShelfThresholdHigh && res2 instanceof ShelfThresholdHigh) {
            ShelfThresholdHigh typedRes1 = res1;
            ShelfThresholdHigh typedRes2 = res2;
            typedRes1.setCritical(typedRes2.getCritical());
            typedRes1.setWarning(typedRes2.getWarning());
        }
    }


	@Override
	public boolean equals(java.lang.Object res2) {
		if (this == res2) {
		return true;
		}
		// Comparing getClass means a subclass instance never equals a plain one, and
		// Objects.equals treats two null limits as equal.
		if (res2 == null || getClass() != res2.getClass()) {
		return false;
		}
		ShelfThresholdHigh res1 = (ShelfThresholdHigh) res2;
		return Objects.equals(critical, res1.critical)
			&& Objects.equals(warning, res1.warning);
	}

	@Override
	public int hashCode() {
		return Objects.hash(critical, warning);
	}

	@Override
	public String toString() {
		// With critical 90 and warning unset, the text has critical: 90 and warning: null on their
		// own indented lines between the header and the closing brace.
		StringBuilder sb = new StringBuilder();
		sb.append("class ShelfThresholdHigh {\n");
		sb.append("    critical: ").append(toIndentedString(critical)).append("\n");
		sb.append("    warning: ").append(toIndentedString(warning)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
		return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}


}
