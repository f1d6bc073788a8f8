package com.soltevo.narwhal.correlation.correlation;

import com.soltevo.narwhal.correlation.wavelet.Daubechies;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds mutable state, so sharing one instance across threads lets results overwrite each other.
 */
public class LocalCorrelation {

    /**
     * Starts at 0.0 and is overwritten, possibly with null, on every corrXY call that passes the
     * sanity checks; calls that fail them leave it unchanged.
     */
    private Double corrXY = 0.0;
    private Long id;
    private String name;

    private Log logger = LogFactory.getLog(this.getClass());

    /**
     * Calculates the correlation between two lists of equal size.
     *
     * @param statListA The first list of data
     * @param statListB The second list of data
     * @return The value of the correlation between the information passed.
     */
    public Double correlateDoubleLists(List<Double> statListA, List<Double> statListB) {
        logger.debug("Entering correlateDoubleLists.");
        Double correlationConstant;
        // A size mismatch is logged and thrown as IllegalArgumentException; a null list fails here
        // with NullPointerException, before corrXY can return null.
        if (statListA.size() == statListB.size()) {
            correlationConstant = corrXY(statListA, statListB);
        } else {
            logger.info("Correlation lists are not the same size, unable to perform correlation.");
            throw new IllegalArgumentException("Correlation lists are not the same size, unable to perform correlation.");
        }

        return correlationConstant;
    }

    public Double correlateFloatLists(List<Float> statListA, List<Float> statListB) {
        List<Double> doubleListA = new ArrayList<Double>();
        List<Double> doubleListB = new ArrayList<Double>();

        logger.debug("Entering correlateDoubleLists.");
        Double correlationConstant;
        // Each Float is widened to Double into fresh lists so corrXY can be reused; widening loses
        // no precision.
        if (statListA.size() == statListB.size()) {
            for (Float stat : statListA) {
                doubleListA.add(stat.doubleValue());
            }
            for (Float stat : statListB) {
                doubleListB.add(stat.doubleValue());
            }
            correlationConstant = corrXY(doubleListA, doubleListB);
        } else {
            logger.info("Correlation lists are not the same size, unable to perform correlation.");
            throw new IllegalArgumentException("Correlation lists are not the same size, unable to perform correlation.");
        }

        return correlationConstant;
    }


    /**
     * Calculates the maximum local correlation of two n-length lists.
     *
     * @param listX The first list to check.
     * @param listY The second list to check.
     * @return The correlation between list x and y, or null if the lists are null, empty or of different sizes.
     */
    public Double corrXY(List<Double> listX, List<Double> listY) {
        logger.debug("Entering corrXY.");

        // Basic Sanity checks:
        if (listX == null || listY == null) {
            return null;
        }
        if (listX.isEmpty() || listY.isEmpty()) {
            return null;
        }
        if (listX.size() != listY.size()) {
            return null;
        }

        Daubechies dau = new Daubechies();
        int windowSize = 64;
        // Window of 64 samples; index arguments are the last X index, the second-to-last Y index
        // and the last Y index. With 100 samples these are 99, 98 and 99. The result is cached in
        // the corrXY field, so getCorrXY and toString show the last call's value.
        corrXY = dau.findMaxLocalCorrelation2(listX, listY, listX.size()-1, listY.size()-2, listY.size()-1, windowSize);
        logger.debug(MessageFormat.format("corrXY = {0}", corrXY));
        return corrXY;
    }

    public Double getCorrXY() {
        return corrXY;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(300);

        sb.append("CorrXY=" + corrXY + " name=" + name + " id=" + id);

        return sb.toString();
    }
}
