package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type naming one source LUN and one destination LUN; both paths start as null and either
 * may be left unset.
 */
@Typedef("lun-path-pair")
public class LunPathPair implements Serializable {

    private static final long serialVersionUID = 1L;

    private String destinationPath;
    private String sourcePath;

    /**
     * <pre>The full pathname of the destination LUN.</pre>
     */
    @Element("destination-path")
    @Type("string")
    public void setDestinationPath(String destinationPath) {

        // Stored as given; no check that this is a full pathname.
        this.destinationPath = destinationPath;
    }

    /**
     * <pre>The full pathname of the destination LUN.</pre>
     */
    public String getDestinationPath() {

        return destinationPath;
    }

    /**
     * <pre>The full pathname of the destination LUN.</pre>
     */
    public LunPathPair withDestinationPath(String destinationPath) {

        this.destinationPath = destinationPath;
        return this;
    }

    /**
     * <pre>The full pathname of the source LUN.</pre>
     */
    @Element("source-path")
    @Type("string")
    public void setSourcePath(String sourcePath) {

        // Stored as given; no check that this is a full pathname.
        this.sourcePath = sourcePath;
    }

    /**
     * <pre>The full pathname of the source LUN.</pre>
     */
    public String getSourcePath() {

        return sourcePath;
    }

    /**
     * <pre>The full pathname of the source LUN.</pre>
     */
    public LunPathPair withSourcePath(String sourcePath) {

        this.sourcePath = sourcePath;
        return this;
    }

    /**
     * Standard equals method
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunPathPair)) {
            return false;
        }

        LunPathPair that = (LunPathPair) obj;
        // Both paths must match; swapping source and destination gives an unequal pair.
        return new EqualsBuilder().append(this.destinationPath, that.destinationPath).append(this.sourcePath,
                that.sourcePath).isEquals();
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        // Fields are appended in the same order as in equals so that equal pairs hash alike.
        return new HashCodeBuilder().append(this.destinationPath).append(this.sourcePath).toHashCode();
    }

}
