package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Contains the path error info.
 */
@Typedef(value="path-error-info")
public class PathErrorInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String errorPath;
    private String errorPathDesc;

    /**
     * @param errorPath the errorPath to set
     */
    @Element("error-path")@Type("string")
    public void setErrorPath(String errorPath) {
        this.errorPath = errorPath;
    }

    /**
     * @return the errorPath
     */
    public String getErrorPath() {
        return errorPath;
    }

    /**
     * Sets the errorPath
     * @see PathErrorInfo#setErrorPath(String)
     * @param errorPath errorPath
     * @return a reference to this object
     */
     public PathErrorInfo withErrorPath(String errorPath) {
         this.errorPath = errorPath;
         return this;
    }

    /**
     * @param errorPathDesc the errorPathDesc to set
     */
    @Element("error-path-desc")@Type("string")
    public void setErrorPathDesc(String errorPathDesc) {
        this.errorPathDesc = errorPathDesc;
    }

    /**
     * @return the errorPathDesc
     */
    public String getErrorPathDesc() {
        return errorPathDesc;
    }

    /**
     * Sets the errorPathDesc
     * @see PathErrorInfo#setErrorPathDesc(String)
     * @param errorPathDesc errorPathDesc
     * @return a reference to this object
     */
     public PathErrorInfo withErrorPathDesc(String errorPathDesc) {
         this.errorPathDesc = errorPathDesc;
         return this;
    }

    /**
     * Two objects are equal when both the path and its description match, with null treated as
     * equal to null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof PathErrorInfo)) {
            return false;
        }
        else {
            PathErrorInfo that = (PathErrorInfo)obj;
            return new EqualsBuilder().
                append(this.errorPath, that.errorPath).
                append(this.errorPathDesc, that.errorPathDesc).
                isEquals();
        }
    }

    /**
     * This uses the same two fields as equals, so equal objects always give the same hash code.
     */
    @Override
    public int hashCode() {
      return new HashCodeBuilder().
          append(this.errorPath).
          append(this.errorPathDesc).
          toHashCode();
    }
}
