package com.soltevo.ipc.domain.analysis.result;

import com.soltevo.ipc.domain.analysis.result.AnalysisEnums.AnalysisResultType;
import com.soltevo.ipc.domain.analysis.result.AnalysisEnums.Cause;
import com.soltevo.ipc.domain.analysis.result.AnalysisEnums.Status;
import com.soltevo.ipc.domain.resource.IElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents AnalysisResult and contains various analysis result.
 * <p>
 * An analysis object represents a performance issue of a volume.
 */
public class AnalysisResult implements Cloneable {
    private static final Logger LOG = LoggerFactory.getLogger(AnalysisResult.class);

    /**
     * The type of this result
     */
    private AnalysisResultType resultType = AnalysisResultType.NONE;

    /**
     * The status of this result
     */
    private Status status = Status.NO_ISSUE;

    /**
     * The cause of this result
     */
    private Cause cause = Cause.NONE;

    /**
     * List of M_TYPE elements
     */
    private List<IElement> affectedElements;

    /**
     * List of C_TYPE elements
     */
    private List<IElement> causeElements;

    /**
     * The unformatted result message
     */
    private String resultMessage;

    /**
     * The time at which this result was detected
     */
    private Date timestamp;

    /**
     * Constructor used to specify all attributes
     *
     * @param resultType
     * @param status
     * @param cause
     * @param affectedElements
     * @param causeElements
     * @param resultMessage
     * @param timestamp
     */
    public AnalysisResult(AnalysisResultType resultType, Status status, Cause cause, List<IElement> affectedElements,
                          List<IElement> causeElements, String resultMessage, Date timestamp) {
        // The element lists are kept by reference, so later changes the caller makes to them show
        // up in this result.
        super();
        this.resultType = resultType;
        this.status = status;
        this.cause = cause;
        this.affectedElements = affectedElements;
        this.causeElements = causeElements;
        this.resultMessage = resultMessage;

        //Deep copy the timestamp if it is not null
        this.timestamp = (timestamp != null) ? new Date(timestamp.getTime()) : null;
    }

    /**
     * @return the result type in {@link AnalysisResultType}.
     */
    public AnalysisResultType getResultType() {
        return resultType;
    }

    /**
     * @return the status of the AnalysisResult
     */
    public Status getStatus() {
        return status;
    }

    /**
     * @return the cause of the AnalysisResult
     */
    public Cause getCause() {
        return cause;
    }

    /**
     * @return Affected Elements
     */
    public List<IElement> getAffectedElements() {
        return affectedElements;
    }

    /**
     * @return Cause Elements
     */
    public List<IElement> getCauseElements() {
        return causeElements;
    }

    /**
     * @return Unformatted result message for analysis
     */
    public String getMessage() {
        return resultMessage;
    }

    /**
     * @return If analysis type is Contentions than format the result message based on the contentions parameters otherwise use unformatted result message
     */
    public String getFormattedMessage() {
        String formattedMessage;
        if (resultType == AnalysisResultType.CONTENTION) {
            // Both element lists must be non-null here, or getContentionAnalysisElementsMessage
            // throws when it reads their size.
            formattedMessage = MessageFormat.format("{0} ({1}, {2})", resultMessage, getContentionAnalysisElementsMessage(causeElements, true),
                    getContentionAnalysisElementsMessage(affectedElements, false));
        } else {
            formattedMessage = resultMessage;
        }
        return formattedMessage;
    }

    /**
     * The setters store what they are given as is, and null is accepted, so toString and
     * getFormattedMessage can later throw on a null list.
     */
    public void setMessage(String message) {
        this.resultMessage = message;
    }

    public void setResultType(AnalysisResultType resultType) {
        this.resultType = resultType;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setCause(Cause cause) {
        this.cause = cause;
    }

    public void setAffectedElements(List<IElement> affectedElements) {
        this.affectedElements = affectedElements;
    }

    public void setCauseElements(List<IElement> causeElements) {
        this.causeElements = causeElements;
    }

    /**
     * @return the time at which this result was detected
     */
    public Date getTimestamp() {
        //Perform a deep copy
        return (timestamp != null) ? new Date(timestamp.getTime()) : null;
    }

    /**
     * Set the time at which this result was detected
     * This method performs a deep copy.
     *
     * @param timestamp
     */
    public void setTimestamp(Date timestamp) {
        //Perform a deep copy
        this.timestamp = (timestamp != null) ? new Date(timestamp.getTime()) : null;
    }

    @Override
    public String toString() {
        String analysisMessage;

        // N_BLADE and D_BLADE need at least one element in each list, because the first element of
        // each is read and a missing one throws.
        if (resultType == AnalysisResultType.N_BLADE) {
            analysisMessage = MessageFormat.format("{0} issue found. {1} experienced {2} due to {3} on {4} at {5}",
                    getResultType(), getAffectedElements().get(0).getName(), getStatus(), getCause(),
                    getCauseElements().get(0).getName(), getTimestamp());
        } else if (resultType == AnalysisResultType.D_BLADE) {
            analysisMessage = MessageFormat.format("{0} issue found. Volume {1} experienced {2} due to {3} on {4} at {5}",
                    getResultType(), getAffectedElements().get(0).getName(), getStatus(), getCause(),
                    getCauseElements().get(0).getName(), getTimestamp());
        } else if (resultType == AnalysisResultType.CONTENTION) {
            //Format the analysis message based on the contention parameters
            analysisMessage = MessageFormat.format("{0} issue found. {1}", getResultType(), getFormattedMessage());
        } else {
            //Use the formatted message
            analysisMessage = getFormattedMessage();
        }

        return analysisMessage;
    }

    /**
     * Leverage the {@code clone()} method inherited from {@link Object} and copy the
     * affectedElements and causeElements lists and the timestamp.
     */
    @Override
    public AnalysisResult clone() throws CloneNotSupportedException {
        // The lists are copied before super.clone so the copy does not share list objects with
        // this result, though the elements inside are still shared.
        List<IElement> deepAffectedElements = (affectedElements == null) ? null : new ArrayList<>(affectedElements);
        List<IElement> deepCauseElements = null;
        try {
            deepCauseElements = (causeElements == null) ? null : new ArrayList<>(causeElements);
            // Perform a shallow copy for the attributes
            AnalysisResult analysisResultCopy = (AnalysisResult) super.clone();
            analysisResultCopy.setResultType(resultType);
            analysisResultCopy.setCause(cause);
            analysisResultCopy.setStatus(status);
            analysisResultCopy.setAffectedElements(deepAffectedElements);
            analysisResultCopy.setCauseElements(deepCauseElements);
            analysisResultCopy.setMessage(resultMessage);
            // setTimestamp copies the date again, so the clone of timestamp is an extra copy and
            // is not required for separation.
            analysisResultCopy.setTimestamp((timestamp == null) ? null : (Date) timestamp.clone());

            return analysisResultCopy;
        } catch (CloneNotSupportedException exception) {
            LOG.error("Unable to clone AnalysisResult type object", exception);
            throw exception;
        }
    }

    /**
     * Describes the bullies or victims of a contention.
     *
     * @param elements the elements to describe
     * @param isBully  whether the elements are bullies rather than victims
     * @return a short summary of the elements
     */
    private String getContentionAnalysisElementsMessage(List<IElement> elements, boolean isBully) {
        String elementType;
        String elementsType;
        String elementsMessage;

        if (isBully) {
            elementType = "bully";
            elementsType = "bullies";
        } else {
            elementType = "victim";
            elementsType = "victims";
        }

        // The count passed here is the full size, not the number of other elements, so 3 elements
        // give "bullies: a and 3 other(s)".
        if (elements.size() > 1) {
            elementsMessage = MessageFormat.format(elementsType + ": {0} and {1} other(s)", elements.get(0).getName(),
                    elements.size());
        } else if (elements.size() == 1) {
            elementsMessage = MessageFormat.format(elementType + ": {0}", elements.get(0).getName());
        } else {
            // An empty list gives the plural form, such as "no victims".
            elementsMessage = "no " + elementsType;
        }

        return elementsMessage;
    }
}
