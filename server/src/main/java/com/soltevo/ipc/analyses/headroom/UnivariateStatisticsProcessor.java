/*
 * Extends commons-math DescriptiveStatistics with outlier-resistant measures: interquartile range,
 * median, median absolute deviation, a trimmed mean and an iterated Huber mean. It also adds
 * helpers that copy or prune the stored values by a predicate. Every measure reads the current
 * stored values.
 */
package com.soltevo.ipc.analyses.headroom;

import com.google.common.base.Predicate;

import org.apache.commons.math.stat.descriptive.DescriptiveStatistics;

public class UnivariateStatisticsProcessor extends DescriptiveStatistics {

  UnivariateStatisticsProcessor(double[] values) {
    super();
    synchronized (this) {
      for (int i = 0; i < values.length; i++) {
        this.addValue(values[i]);
      }
    }
  }

  UnivariateStatisticsProcessor() {
    super();
  }
	
  /**
   * With {1,2,3,4}, the percentile interpolation gives 3.75 - 1.25 = 2.5.
   */
  public double getInterQuartileRange() {
    return (getPercentile(75.0) - getPercentile(25.0));
  }
  
  public double getMedian() {
    return getPercentile(50.0);
  }
	
  /**
   * Unscaled median of the distances from the median. For {1,2,3,4,100}, the median is 3, the
   * distances are {2,1,0,1,97}, and the result is 1.
   */
  public double getMedianAbsoluteDeviation() {
    DescriptiveStatistics d = new DescriptiveStatistics();
    double theMedian = getMedian();
    for (int i = 0; i < getN(); i++) {
      d.addValue(Math.abs(getElement(i) - theMedian));
    }
    return d.getPercentile(50.0);
  }

  /**
   * Only values strictly between the two percentiles count, so ties at either bound are dropped.
   * An alpha of 0.5 makes both bounds equal, which leaves no values and returns NaN. Empty data
   * returns NaN as well.
   */
  public double getTrimmedMean(double alpha) {
    double sum = 0;
    double count = 0;
    if (alpha > 0.5) {
      return Float.NaN;
    }
    double lowPercentile = getPercentile(100 * alpha);
    double highPercentile = getPercentile(100 * (1.0 - alpha));
    if (Double.isNaN(lowPercentile) || Double.isNaN(highPercentile))
      return Float.NaN;
    for (int i = 0; i < getN(); i++) {
      double theElement = getElement(i);
      if (theElement > lowPercentile && theElement < highPercentile) {
        sum += theElement;
        count++;
      }
    }
    if (count > 0) {
      return (sum / count);
    } else {
      return Float.NaN;
    }
  }

  public double getHuberMean() {
    double trunc = 1.5;
    double tol = 1e-5;
    return getHuberMean(trunc, tol);
  }

  /**
   * Starting at the median, each pass clips values farther than trunc*MAD to mu±threshold and
   * averages them. It stops once a step moves by no more than tol*MAD. For {1,2,3,4,100} with
   * trunc 1.5, 1 becomes 1.5 and 100 becomes 4.5, so the mean stays 3 and 3 is returned. A zero or
   * NaN MAD returns NaN.
   */
  public double getHuberMean(double trunc, double tol) {
    double count = getN();
    double values[] = getValues();
    DescriptiveStatistics d = new DescriptiveStatistics();
    double muPlus = getMedian();
    double dispersion = getMedianAbsoluteDeviation();
    double threshold = trunc * dispersion;
    double tolerance = tol * dispersion;
    if (!(dispersion > 0)) {
      return Float.NaN;
    }
    double mu;
    do {
      d.clear();
      mu = muPlus;
      for (int i = 0; i < count; i++) {
        if (Math.abs(mu - values[i]) > threshold) {
          d.addValue(mu + Math.copySign(threshold, values[i] - mu));
        } else {
          d.addValue(values[i]);
        }
      }
      muPlus = d.getMean();
    } while (Math.abs(mu - muPlus) > tolerance);
    return mu;
  }
  
  /**
   * Builds a new processor holding, in order, the values the predicate accepts, and leaves this
   * one unchanged.
   */
  UnivariateStatisticsProcessor copy(Predicate<Double> filterCriterion){
  
    long n = this.getN();
  
    UnivariateStatisticsProcessor uCopy = new UnivariateStatisticsProcessor();
  
    for (int i = 0; i < n; i++) {
      if (filterCriterion.apply(this.getElement(i))) {
        uCopy.addValue(this.getElement(i));
      }
    }
    return uCopy;
  }
  
  /**
   * Keeps only the values that meet the filter criterion.
   *
   * @param filterCriterion values meeting this criterion are kept
   */
  void removeQualifyingValues(Predicate<Double> filterCriterion) {
  
    long n = this.getN();
  
    // The values are captured before clear empties the storage, and then only the accepted ones
    // are added back.
    double theValues[] = this.getValues();
  
    this.clear();
  
    for (int i = 0; i < n; i++) {
      if (filterCriterion.apply(theValues[i])) {
        this.addValue(theValues[i]);
      }
    }
  }
}
