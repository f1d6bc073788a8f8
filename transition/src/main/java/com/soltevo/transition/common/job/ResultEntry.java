/*
 * One reportable outcome of a transition operation: a description, a Result with messages and
 * affected items, an operation area, an audit flag, a step, a timestamp, an id and counts. The
 * public constructors default audit to false, and the area to GENERIC when null. Chained with*
 * calls then fill in String.format placeholders and affected items and return the same entry. JSON
 * reading skips unknown properties, and the two count getters derive their values from the Result
 * unless a count was set explicitly.
 */
package com.soltevo.transition.common.job;

import com.soltevo.transition.common.OperationArea;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.ResultEntryOperation;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.Result;
import com.soltevo.transition.common.util.ontap.CDOTVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.collections.CollectionUtils;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties(ignoreUnknown=true)
@XmlRootElement
public class ResultEntry {
    public static final Logger LOGGER = LoggerFactory.getLogger(ResultEntry.class);
    private String description;
    /**
     * The constructors never leave this null, but setArea can, and getAreaDescriptiveString reads
     * it directly.
     */
    private OperationArea area;

    private ResultEntryOperation operation;

    private Result result;
    private boolean audit;

    private long timeStamp;
    private OperationStep currentStep;
    
    private UUID resultId;
    /**
     * A null count means the getter derives it from the Result's affected lists.
     */
    private Integer resourcesCount;
    private Integer objectsCount;

    /**
     * ERROR and BLOCKING_ERROR share the prefix ER, and INFO and OK share IN, so a prefix alone
     * does not identify the type.
     */
    public static enum Type {
        DEBUG("DB"), 
        INFO("IN"), 
        SERIOUS_WARNING("WR"), 
        WARNING("NT"), 
        ERROR("ER"),
        BLOCKING_ERROR("ER"),
        OK("IN"),
        NEW_STEP("NS");
        private String prefix;

        private Type(String prefix) {
            setPrefix(prefix);
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getPrefix() {
            return this.prefix;
        }
    }

    /**
     * Leaves result null, yet the with* message methods and both count getters dereference it, so
     * setResult must be called before them.
     */
    public ResultEntry() {
    }

    public ResultEntry(final String description, final Result resultDetails, final OperationArea area,
            final ResultEntryOperation operation) {
        this(description, resultDetails, false, area, operation);
    }

    public ResultEntry(final String description, final Result resultDetails, final OperationArea area) {
        this(description, resultDetails, false, area, null);
    }

    private ResultEntry(final String description, final Result resultDetails, final boolean audit,
            final OperationArea area, final ResultEntryOperation operation) {
        this.description = description;
        this.result = resultDetails;
        this.audit = audit;
        this.operation = operation;
        if (area != null) {
            this.area = area;
        } else {
            this.area = OperationArea.GENERIC;
        }
    }

    /**
     * Formats the current description with params; for example, "Volume %s on %s" with "vol1" and
     * "n2" gives "Volume vol1 on n2". A second call formats the already substituted text again, so
     * a '%' brought in by a value is then read as a specifier.
     */
    public ResultEntry withDescriptionOptions(final Object... params) {
        this.setDescription(this.localize(this.getDescription(), params));
        return this;
    }

    public ResultEntry withMessageOptions(final Object... params) {
        this.getResult().setMessage(this.localize(this.getResult().getMessage(), params));
        return this;
    }

    public ResultEntry withAptSummaryMessageOptions(final Object... params) {
        this.getResult().setAptSummaryMessage(this.localize(this.getResult().getAptSummaryMessage(), params));
        return this;
    }

    public ResultEntry withAptDetailMessageOptions(final Object... params) {
        this.getResult().setAptDetailMessage(this.localize(this.getResult().getAptDetailMessage(), params));
        return this;
    }

    public ResultEntry withCorrectiveActionOptions(final Object... params) {
        this.getResult().setCorrectiveAction(this.localize(this.getResult().getCorrectiveAction(), params));
        return this;
    }

    /**
     * Replaces any affected objects already on the Result rather than adding to them; the
     * single-object variant below does the same with a one-element list.
     */
    public ResultEntry withAffectedObjects(final Collection<AffectedObject> affectedObjects) {
        this.getResult().setAffectedObjects(affectedObjects);
        return this;
    }

    public ResultEntry withAffectedObject(final AffectedObject affectedObject) {
        final List<AffectedObject> affectedObjects = new ArrayList<AffectedObject>();
        affectedObjects.add(affectedObject);
        this.getResult().setAffectedObjects(affectedObjects);
        return this;
    }

    public ResultEntry withAffectedCommonResources(final Collection<AffectedCommonResource> affectedResources) {
        this.getResult().setAffectedCommonResources(affectedResources);
        return this;
    }

    public ResultEntry withAffectedCommonResources(final AffectedCommonResource affectedResource) {
        // Arrays.asList gives a fixed-size list, so anything that later tries to add to the
        // Result's resources through this list will fail.
        this.getResult().setAffectedCommonResources(Arrays.asList(affectedResource));
        return this;
    }

    public ResultEntry withSupportedVersions(final Collection<CDOTVersion> supportedVersions) {
        this.getResult().setSupportedVersions(supportedVersions);
        return this;
    }

    public ResultEntry withUnsupportedVersions(final Collection<CDOTVersion> unSupportedVersions) {
        this.getResult().setUnSupportedVersions(unSupportedVersions);
        return this;
    }
    
    public ResultEntry withAuditOption(final boolean audit) {
        this.setToBeAudited(audit);
        return this;
    }
    
    public ResultEntry withOperation(final ResultEntryOperation operation) {
        this.setOperation(operation);
        return this;
    }

    /**
     * String.format ignores extra params, but a missing one throws MissingFormatArgumentException,
     * an IllegalFormatException, which is logged and rethrown unchecked. A null template makes
     * String.format throw NullPointerException, which is not caught here.
     */
    private String localize(final String message, final Object... params) {
        String substitutedLocalizedMessage = null;

        try {
            substitutedLocalizedMessage = String.format(message, params);
        } catch (IllegalFormatException e) {
            LOGGER.debug("Exception while formatting " + message.replaceAll("%", "%%") + " " + params + " : "
                    + e.getLocalizedMessage(), e);
            throw new RuntimeException("Exception while formatting " + message.replaceAll("%", "%%") + " " + params
                    + " : " + e.getLocalizedMessage(), e);
        }
        return substitutedLocalizedMessage;

    }

    public void setTimeStamp(final long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public OperationStep getCurrentStep() {
        return this.currentStep;
    }

    public void setCurrentStep(final OperationStep currentStep) {
        this.currentStep = currentStep;
    }

    public void setToBeAudited(final boolean audit) {
        this.audit = audit;
    }

    public boolean isToBeAudited() {
        return this.audit;
    }

    public void setResult(final Result resultDetails) {
        this.result = resultDetails;
    }

    public Result getResult() {
        return this.result;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setArea(final OperationArea area) {
        this.area = area;
    }

    public OperationArea getArea() {
        return this.area;
    }
    
    /**
     * Derived from area each time rather than stored.
     */
    public String getAreaDescriptiveString() {
        return area.getOperationArea();
    }

    /**
     * Discards its argument, so the descriptive string always comes from area.
     */
    public void setAreaDescriptiveString(String desc) {
        
    }
    
    public void setOperation(ResultEntryOperation operation) {
        this.operation = operation;
    }
    
    // ResultEntryOperation names no operation yet (no entry has one), and an enum without constants can't be written
    @JsonIgnore
    public ResultEntryOperation getOperation() {
        return this.operation;
    }
    
    public UUID getResultId() {
        return resultId;
    }

    public void setResultId(UUID resultId) {
        this.resultId = resultId;
    }
    
    /**
     * A count set explicitly wins. Otherwise it is the size of the Result's affected common
     * resources, and 0 when that collection is null or empty. For example, with no count set and 3
     * resources it returns 3, and after setResourcesCount(5) it returns 5 whatever the list holds.
     */
    public Integer getResourcesCount() {
        Integer count = this.resourcesCount;
        if (count == null) {
            if (CollectionUtils.isEmpty(this.result.getAffectedCommonResources())) {
                count = 0;
            } else {
                count = this.result.getAffectedCommonResources().size();
            }
        }
        return count;
    }

    public void setResourcesCount(Integer resourcesCount) {
        this.resourcesCount = resourcesCount;
    }

    /**
     * Follows the same rule as getResourcesCount, over the Result's affected objects.
     */
    public Integer getObjectsCount() {
        Integer count = this.objectsCount;
        if (count == null) {
            if (CollectionUtils.isEmpty(this.result.getAffectedObjects())) {
                count = 0;
            } else {
                count = this.result.getAffectedObjects().size();
            }
        }
        return count;
    }

    public void setObjectsCount(Integer objectsCount) {
        this.objectsCount = objectsCount;
    }


}
