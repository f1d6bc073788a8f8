/*
 * Input bundle for the core analysis. It holds the series values in a PrimitiveFloatList, optional
 * date labels, a points-per-set count, the desired number of forecast points, an optional offset,
 * and absolute lower and upper bounds. The constructors differ only in whether offset is set and
 * which fields get defaults. copy() builds a new instance whose point and label lists are separate
 * from this one's, so either can be changed without touching the other's lists.
 */
package com.soltevo.narwhal.tsa.domain;

import com.soltevo.narwhal.util.PrimitiveFloatList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TsaCoreAnalysisInput {

    private PrimitiveFloatList   points;
    private List<Date>          pointLabels;
    private Integer             pointsPerSet;
    private Integer             offset;
    private Integer             desiredForecastedPoints;
    private Float               absUpperBound;
    private Float               absLowerBound;

    /**
     * Points start as an empty list so addToPoints works at once. The lower bound defaults to 0
     * and the upper bound to null.
     */
    public TsaCoreAnalysisInput() {
        this.points = new PrimitiveFloatList();
        this.pointLabels = null;
        this.pointsPerSet = 0;
        this.offset = null;//by default offset is null
        this.desiredForecastedPoints = 0;
        this.absLowerBound = 0F;
        this.absUpperBound = null;
    }

    /**
     * This constructor leaves pointLabels and offset null. It stores points by reference, so a
     * null list here makes addToPoints throw.
     */
    public TsaCoreAnalysisInput(Integer pps, Integer dfp, PrimitiveFloatList points, Float absLowerBound, Float absUpperBound) {
        this.points = points;
        this.pointsPerSet = pps;
        this.desiredForecastedPoints = dfp; //desired number of points in the forecast
        this.offset = null;//by default offset is null
        this.absLowerBound = absLowerBound;
        this.absUpperBound = absUpperBound;
    }

    /**
     * The int actualCount is autoboxed into offset, so with this constructor offset is never null.
     */
    public TsaCoreAnalysisInput(Integer pps, Integer dfp, PrimitiveFloatList points, Float absLowerBound, Float absUpperBound, int actualCount) {
        this.points = points;
        this.pointsPerSet = pps;
        this.desiredForecastedPoints = dfp; //desired number of points in the forecast
        this.offset = actualCount;//number of points in the data set that actually has data
        this.absLowerBound = absLowerBound;
        this.absUpperBound = absUpperBound;
    }

    public PrimitiveFloatList getPoints() {
        return points;
    }

    public void setPoints(PrimitiveFloatList pp) {
        this.points = pp;
    }

    /**
     * The element is appended at the end of the current points list, which must not be null.
     */
    public void addToPoints(Float pp) {
        this.points.add(pp);
    }

    public List<Date> getPointLabels() {
        return pointLabels;
    }

    public void setPointLabels(List<Date> pl) {
        this.pointLabels = pl;
    }

    public Integer getPointsPerSet() {
        return pointsPerSet;
    }

    public void setPointsPerSet(Integer pps) {
        this.pointsPerSet = pps;
    }

    public Integer getDesiredForecastedPoints() {
        return desiredForecastedPoints;
    }

    public void setDesiredForecastedPoints(Integer dfp) {
        this.desiredForecastedPoints = dfp;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer pointCount) {
        this.offset = pointCount;
    }

    public Float getAbsLowerBound() {
        return absLowerBound;
    }

    public void setAbsLowerBound(Float absLowerBound) {
        this.absLowerBound = absLowerBound;
    }

    public Float getAbsUpperBound() {
        return absUpperBound;
    }

    public void setAbsUpperBound(Float absUpperBound) {
        this.absUpperBound = absUpperBound;
    }
    
    /**
     * Makes a copy of itself with copied points and point label lists.
     */
    public TsaCoreAnalysisInput copy() {
        // The copy starts from the default constructor, but every one of the seven fields is then
        // assigned explicitly. That way defaults such as the empty point list or the lower bound
        // of 0 never replace a null in the source.
        TsaCoreAnalysisInput copy = new TsaCoreAnalysisInput();
        if (this.points == null) {
            copy.points = null;
        } else {
            // The new points list comes from PrimitiveFloatList.copy rather than sharing the
            // original reference.
            copy.points = this.points.copy();
        }
        if (this.pointLabels == null) {
            copy.pointLabels = null;
        } else {
            // The new ArrayList gives a separate list structure, but the Date objects inside are
            // shared. Mutating one Date therefore shows in both copies.
            copy.pointLabels = new ArrayList<>(this.pointLabels);
        }
        if (this.pointsPerSet == null) {
            copy.pointsPerSet = null;
        } else {
            // Integer values are immutable, so sharing the boxed reference cannot let a change in
            // one object reach the other.
            copy.pointsPerSet = this.pointsPerSet;
        }
        if (this.offset == null) {
            copy.offset = null;
        } else {
            copy.offset = this.offset;
        }
        if (this.desiredForecastedPoints == null) {
            copy.desiredForecastedPoints = null;
        } else {
            copy.desiredForecastedPoints = this.desiredForecastedPoints;
        }
        if (this.absLowerBound == null) {
            copy.absLowerBound = null;
        } else {
            // floatValue unboxes, and autoboxing wraps the same number in a Float again, so the
            // copy holds an equal value.
            copy.absLowerBound = this.absLowerBound.floatValue();
        }
        if (this.absUpperBound == null) {
            copy.absUpperBound = null;
        } else {
            copy.absUpperBound = this.absUpperBound.floatValue();
        }
        
        return copy;
    }
}
