package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;

import java.util.Arrays;

/**
 * Finds the least squares fit to a function f(x) represented
 * by a set of points (x,f(x)).
 */
public class FitCurveLeastSquares {

  // This is a constant in the mathematical analysis:  the x value of the
  // vertical asymptote of the model curve
  private static double vertAsymptote = 1.0;

  public FitCurveLeastSquares(){}

  /**
   * vertAsymptote is static, so this constructor changes the asymptote for every instance and for
   * all the static fitting methods, not just this object.
   */
  public FitCurveLeastSquares(double v) {
    vertAsymptote = v;
  }

  /**
   * Computes the linear least squares fit coefficients for a*x1 + b*x2 + c*x3
   * @param numPts: the number of data points to process
   * @param x1, x2, x3, y: the coefficients for the set of linear equations
   * @return matrixCoeffs: least squares coefficients, matrixCoeffs(0,0) = a, matrixCoeffs(1,0) = b,
   *     matrixCoeffs(2,0) = c, or null if the system cannot be solved
   */
  public static Matrix computeLinearRegression3(double[] x1, double[] x2, double[] x3,
      double[] y, int numPts) {
    // Each row of the design matrix is one data point and each column one basis term; numPts must
    // not exceed the length of any input array.
    Matrix X = new Matrix(numPts,3);
    // Jama reads y column-packed into a numPts x 1 column vector, so only the first numPts entries
    // of y are used.
    Matrix Y = new Matrix(y,numPts);

    for (int i = 0; i < numPts; i++) {
      X.set(i,0,x1[i]);
      X.set(i,1,x2[i]);
      X.set(i,2,x3[i]);
    }

    Matrix B;
    try {
      // Normal equations (X^T X) B = X^T Y. Jama's solve throws a RuntimeException when X^T X is
      // singular, for example with fewer than 3 points or with two identical columns; that case
      // becomes a null result.
      B = (X.transpose().times(X)).solve(X.transpose().times(Y));
    }
    catch(RuntimeException e) {
      return null;
    }

    return B;
  }

  /**
   * Computes weighted linear least squares fit coefficients for
   * a*x1 + b*x2 + c*x3
   * @param numPts: the number of data points to use in the least squares fit
   * @param x1, x2, x3, y, weights: the arrays that hold the data points, weights is the array of weights
   * @return matrixCoeffs: least squares coefficients, matrixCoeffs(0,0) = a, matrixCoeffs(1,0) = b,
   *     matrixCoeffs(2,0) = c, or null if the system cannot be solved
   */
  public static Matrix computeLinearRegression3(double[] x1, double[] x2, double[] x3,
      double[] y, double[] weights, int numPts) {
    Matrix X = new Matrix(numPts,3);
    Matrix Y = new Matrix(y,numPts);
    // Dense numPts x numPts diagonal matrix, so memory and time grow with the square of the number
    // of points.
    Matrix W = new Matrix(numPts,numPts);

    for (int i = 0; i < numPts; i++) {
      X.set(i,0,x1[i]);
      X.set(i,1,x2[i]);
      X.set(i,2,x3[i]);
      W.set(i,i,weights[i]);
    }

    Matrix B;
    try {
      // Weighted normal equations (X^T W X) B = X^T W Y; a zero weight drops its point from the
      // fit entirely.
      B = (X.transpose().times(W).times(X)).solve(X.transpose().times(W).times(Y));
    }
    catch(RuntimeException e) {
      return null;
    }

    return B;
  }

  /**
   * Computes the linear least squares fit coefficients for
   * a*x1 + b*x2 + c*x3 + d
   * @param numPts: the number of data points to process
   * @param x1, x2, x3, y: the coefficients for the set of linear equations
   * @return matrixCoeffs: least squares coefficients, matrixCoeffs(0,0) = a, matrixCoeffs(1,0) = b,
   *       matrixCoeffs(2,0) = c, matrixCoeffs(3,0) = d
   */
  public static Matrix computeLinearRegression3plus(double[] x1, double[] x2, double[] x3,
      double[] y, int numPts) {
    Matrix X = new Matrix(numPts,4);
    Matrix Y = new Matrix(y,numPts);

    for (int i = 0; i < numPts; i++) {
      X.set(i,0,x1[i]);
      X.set(i,1,x2[i]);
      X.set(i,2,x3[i]);
      // The constant column of ones carries the intercept d, so X^T X is singular if any x column
      // is also constant.
      X.set(i,3,1);
    }

    Matrix B;
    try {
      B = (X.transpose().times(X)).solve(X.transpose().times(Y));
    }
    catch(RuntimeException e) {
      return null;
    }

    return B;
  }

  /**
   * Computes the linear least squares fit coefficients for
   * a*x1 + b*x2 + c*x3 + d*x4 + e
   * @param numPts: the number of data points to process
   * @param x1, x2, x3, x4 y: the coefficients for the set of linear equations
   * @return matrixCoeffs: least squares coefficients, matrixCoeffs(0,0) = a, matrixCoeffs(1,0) = b,
   *       matrixCoeffs(2,0) = c, matrixCoeffs(3,0) = d, matrixCoeffs(4,0) = e
   */
  public static Matrix computeLinearRegression4plus(double[] x1, double[] x2,
      double[] x3, double[] x4, double[] y, int numPts) {
    Matrix X = new Matrix(numPts,5);
    Matrix Y = new Matrix(y,numPts);

    for (int i = 0; i < numPts; i++) {
      X.set(i,0,x1[i]);
      X.set(i,1,x2[i]);
      X.set(i,2,x3[i]);
      X.set(i,3,x4[i]);
      // The column of ones gives the intercept e.
      X.set(i,4,1);
    }

    Matrix B;
    try {
      B = (X.transpose().times(X)).solve(X.transpose().times(Y));
    }
    catch(RuntimeException e) {
      return null;
    }

    return B;
  }

  /**
   * Computes the linear least squares fit coefficients for
   * a*x1 + b*x2 + c*x3 + d*x4 + f*x5 + g*x6 + h
   * @param numPts: the number of data points to process
   * @param x1, x2, x3, x4, x5, x6, y: the coefficients for the set of linear equations
   * @return matrixCoeffs: least squares coefficients, matrixCoeffs(0,0) = a, matrixCoeffs(1,0) = b,
   *       matrixCoeffs(2,0) = c, matrixCoeffs(3,0) = d, matrixCoeffs(4,0) = f,
   *       matrixCoeffs(5,0) = g, matrixCoeffs(6,0) = h
   */
  public static Matrix computeLinearRegression6plus(double[] x1, double[] x2,
      double[] x3, double[] x4, double[] x5, double[] x6, double[] y, int numPts) {

    Matrix X = new Matrix(numPts,7);
    Matrix Y = new Matrix(y,numPts);

    for (int i = 0; i < numPts; i++) {
      X.set(i,0,x1[i]);
      X.set(i,1,x2[i]);
      X.set(i,2,x3[i]);
      X.set(i,3,x4[i]);
      X.set(i,4,x5[i]);
      X.set(i,5,x6[i]);
      // The column of ones gives the intercept h; at least 7 points are needed for X^T X to be
      // invertible.
      X.set(i,6,1);
    }

    Matrix B;
    try {
      B = (X.transpose().times(X)).solve(X.transpose().times(Y));
    }
    catch(RuntimeException e) {
      return null;
    }

    return B;
  }

  /**
   * Computes linear least squares fit coefficients for
   *  y = a + b/(vertAsymptote - x) + c*x
   * @param numPts: the number of dat points to process
   * @param x, y: the coefficient arrays for the set of linear equations
   * @return coeffs: array of the three least squares coefficients a, b, c, or null if
   *     the system cannot be solved
   */
  public static double[] findLeastSquaresCoeffs(double[] x, double[] y, int numPts) {

    double[] x1 = new double[numPts];
    double[] x2 = new double[numPts];
    double[] x3 = new double[numPts];
    double[] y1 = new double[numPts];

    // Create arrays for the regression problem
    for (int i = 0; i < numPts; i++) {
      // Multiplying y = a + b/(v - x) + c*x through by (v - x) gives (v - x)*y = a*(v - x) + b +
      // c*x*(v - x), which is linear in a, b, c. The column of ones (x2) carries b. For example, v
      // = 1, x = 0.5, y = 4 gives row [0.5, 1, 0.25] with target 2.
      x1[i] = vertAsymptote - x[i];
      x2[i] = 1;
      x3[i] = x[i]*(vertAsymptote - x[i]);
      y1[i] = (vertAsymptote - x[i])*y[i];
    }

    // The result rows come back in the order a, b, c, matching the columns x1, x2, x3.
    Matrix B = computeLinearRegression3(x1, x2, x3, y1, numPts);
    if (B == null) {
      return null;
    }

    double[] coeffs = new double[3];
    coeffs[0] = B.get(0,0);
    coeffs[1] = B.get(1,0);
    coeffs[2] = B.get(2,0);

    return coeffs;
  }

  /**
   * Computes weighted linear least squares fit coefficients for
   *  y = a + b/(vertAsymptote - x) + c*x
   * @param numPts: the number of dat points to process
   * @param x, y, weights: the point coefficients and weights for the set of linear equations
   * @return coeffs: array of the three least squares coefficients a, b, c, or null if
   *     the system cannot be solved
   */
  public static double[] findLeastSquaresCoeffs(double[] x, double[] y, double[] weights,
      int numPts) {

    double[] x1 = new double[numPts];
    double[] x2 = new double[numPts];
    double[] x3 = new double[numPts];
    double[] y1 = new double[numPts];

    // Create arrays for the regression problem
    for (int i = 0; i < numPts; i++) {
      // Same linearisation as the unweighted version. The weights apply to the multiplied-through
      // equation, not to the original residual in y.
      x1[i] = vertAsymptote - x[i];
      x2[i] = 1;
      x3[i] = x[i]*(vertAsymptote - x[i]);
      y1[i] = (vertAsymptote - x[i])*y[i];
    }

    Matrix B = computeLinearRegression3(x1, x2, x3, y1, weights, numPts);
    if (B == null) {
      return null;
    }

    double[] coeffs = new double[3];
    coeffs[0] = B.get(0,0);
    coeffs[1] = B.get(1,0);
    coeffs[2] = B.get(2,0);

    return coeffs;
  }

  /**
   * Computes the linear least squares fit coefficients for
   *  y - k = b1*x1 + b2*x2
   * @param numPts: the number of data points to process
   * @param x1, x2, y: the coefficient arrays for the set of linear equations
   * @param k: the constant term subtracted from y
   * @param coeffs: receives b1 in coeffs[0] and b2 in coeffs[1]
   */
  public static void computeLinearRegression4(double[] x1, double[] x2, double[] y,
      double k, int numPts, double[] coeffs) {

    // Find the terms to solve the linear regression problem
    double sumx1sq = 0;
    // These sums are the entries of the 2x2 normal matrix [[Sx1x1, Sx1x2], [Sx1x2, Sx2x2]]. There
    // is no intercept term, because k is subtracted from y instead.
    double sumx2sq = 0;
    double sumx1x2 = 0;

    for (int i = 0; i < numPts; i++) {
      sumx1sq += x1[i]*x1[i];
      sumx2sq += x2[i]*x2[i];
      sumx1x2 += x1[i]*x2[i];
    }

    // Compute the determinant
    double det = sumx1sq*sumx2sq - sumx1x2*sumx1x2;

    // By Cramer's rule each coefficient is the sum of (y - k) times a row of the adjugate, divided
    // by the determinant. If the determinant is zero, the division gives infinite or NaN values
    // rather than throwing an exception.
    double b1 = 0.0;
    double b2 = 0.0;

    // Find the regression coefficients
    for (int j = 0; j < numPts; j++) {
      b1 += (y[j] - k)*(x1[j]*sumx2sq - x2[j]*sumx1x2);
      b2 += (y[j] - k)*(-x1[j]*sumx1x2 + x2[j]*sumx1sq);
    }

    b1 /= det;
    b2 /= det;

    coeffs[0] = b1;
    coeffs[1] = b2;
  }

  /**
   * Computes the weighted linear least squares fit coefficients for
   *  y - k = b1*x1 + b2*x2
   * @param numPts: the number of data points to process
   * @param x1, x2, y, weights: the coefficient arrays and weights for the set of linear equations
   * @param k: the constant term subtracted from y
   * @param coeffs: receives b1 in coeffs[0] and b2 in coeffs[1]
   */
  public static void computeLinearRegression4(double[] x1, double[] x2, double[] y,
      double[] weights, double k, int numPts, double[] coeffs) {

    // Find the terms to solve the linear regression problem
    double sumx1sq = 0;
    // These are the weighted entries of the 2x2 normal matrix. The weight multiplies each product
    // once, matching the weight factor used below.
    double sumx2sq = 0;
    double sumx1x2 = 0;

    for (int i = 0; i < numPts; i++) {
      sumx1sq += weights[i]*x1[i]*x1[i];
      sumx2sq += weights[i]*x2[i]*x2[i];
      sumx1x2 += weights[i]*x1[i]*x2[i];
    }

    // Compute the determinant
    double det = sumx1sq*sumx2sq - sumx1x2*sumx1x2;

    double b1 = 0.0;
    double b2 = 0.0;

    // Find the regression coefficients
    for (int j = 0; j < numPts; j++) {
      b1 += weights[j]*(y[j] - k)*(x1[j]*sumx2sq - x2[j]*sumx1x2);
      b2 += weights[j]*(y[j] - k)*(-x1[j]*sumx1x2 + x2[j]*sumx1sq);
    }

    b1 /= det;
    b2 /= det;

    coeffs[0] = b1;
    coeffs[1] = b2;
  }

  /**
   * Computes linear least squares fit coefficients for
   *  (vertAsymptote - x)*y - k = a*(vertAsymptote - x) + c*x*(vertAsymptote - x)
   * @param numPts: the number of data points to process
   * @param x, y: the coefficient arrays for the set of linear equations
   * @param k: the fixed constant term
   * @return coeffs: coeffs[0] = a, coeffs[1] = c, coeffs[2] is left at 0
   */
  public static double[] findLeastSquaresCoeffs2(double[] x, double[] y, double k, int numPts) {
    double[] x1 = new double[numPts];
    double[] x3 = new double[numPts];
    double[] y1 = new double[numPts];

    // Create arrays for the regression problem
    for (int i = 0; i < numPts; i++) {
      // Same multiply-through as findLeastSquaresCoeffs, but with b held fixed as k, so only a and
      // c are fitted.
      x1[i] = vertAsymptote - x[i];
      x3[i] = x[i]*(vertAsymptote - x[i]);
      y1[i] = (vertAsymptote - x[i])*y[i];
    }

    double[] coeffs = new double[3];

    // Only coeffs[0] (a) and coeffs[1] (c) are written here; coeffs[2] stays 0.
    computeLinearRegression4(x1, x3, y1, k, numPts, coeffs);

    return coeffs;
  }

  /**
   * Computes weighted linear least squares fit coefficients for
   *  (vertAsymptote - x)*y - k = a*(vertAsymptote - x) + c*x*(vertAsymptote - x)
   * @param numPts: the number of data points to process
   * @param x, y, weights: the coefficient arrays and weights for the set of linear equations
   * @param k: the fixed constant term
   * @return coeffs: coeffs[0] = a, coeffs[1] = c, coeffs[2] is left at 0
   */
  public static double[] findLeastSquaresCoeffs2(double[] x, double[] y, double[] weights,
      double k, int numPts) {
    double[] x1 = new double[numPts];
    double[] x3 = new double[numPts];
    double[] y1 = new double[numPts];

    // Create arrays for the regression problem
    for (int i = 0; i < numPts; i++) {
      x1[i] = vertAsymptote - x[i];
      x3[i] = x[i]*(vertAsymptote - x[i]);
      y1[i] = (vertAsymptote - x[i])*y[i];
    }

    double[] coeffs = new double[3];

    // Same as the unweighted version, with each point's term scaled by its weight.
    computeLinearRegression4(x1, x3, y1, weights, k, numPts, coeffs);

    return coeffs;
  }

  /**
   * Computes linear least squares fit coefficients for
   *  y = a + b/(c - x), where the asymptote c is fitted as well
   * @param numPts: the number of dat points to process
   * @param x, y: the coefficient arrays for the set of linear equations
   * @return coeffs: array of the three least squares coefficients a, b, c
   */
  public static double[] findLeastSquaresCoeffs3(double[] x, double[] y, int numPts) {

    double[] x0 = new double[numPts];
    double[] x1 = new double[numPts];
    double[] x2 = new double[numPts];
    double[] y1 = new double[numPts];

    // Create arrays for the regression problem x*y = B0 + B1*x + B2*y
    for (int i = 0; i < numPts; i++) {
      x0[i] = 1;
      x1[i] = x[i];
      x2[i] = y[i];
      y1[i] = x[i]*y[i];
    }

    double[] coeffs = new double[3];

    Matrix B = new Matrix(3,1);

    // This replaces the Matrix allocated just above. A singular system returns null here, and the
    // get calls that follow then throw a NullPointerException.
    B = computeLinearRegression3(x0,x1,x2,y1,numPts);

    coeffs[0] = B.get(1,0);
    coeffs[2] = B.get(2,0);
    // Inverts B0 = -a*c - b to get b = -(B0 + a*c). For example, B0 = -5, a = 2, c = 1 gives b =
    // 3.
    coeffs[1] = -(B.get(0,0) + B.get(1,0)*B.get(2,0));

    return coeffs;
  }

  /**
   * Computes a linear least squares fit
   * @param x, y: the coefficient arrays for the set of linear equations
   * @param numPts:  the number of pairs of points being fitted
   * @return coeffs: the slope and intercept of the fitted line
   */
  public static double[] computeLinearRegression(double[] x, double[] y, int numPts) {
    double[] coeffs = new double[2];

    // Find the terms to solve the linear regression problem
    double sumX = 0;
    double sumY = 0;
    double sumXY = 0;
    double sumXX = 0;
    double sumYY = 0;

    for (int i = 0; i < numPts; i++) {
      sumX  += x[i];
      sumY  += y[i];
      sumXY += x[i]*y[i];
      sumXX += x[i]*x[i];
    }

    // Find the regression coefficients
    double m = (numPts*sumXY - sumX*sumY) / (numPts*sumXX - sumX*sumX);
    double b = (sumY - m*sumX) / numPts;

    // Put the coefficients in another array to return
    coeffs[0] = m;
    coeffs[1] = b;

    return coeffs;
  }

  /**
   * Computes a weighted linear least squares fit
   * @param x, y, weights: the arrays of data and weights
   * @return coeffs: the slope and intercept of the fit
   */
  public static double[] computeWeightedLinearRegression(double[] x, double[] y,
      double[] weights, int numPts) {
    double[] coeffs = new double[2];

    // Find the terms to solve the linear regression problem
    double sumX = 0;
    double sumY = 0;
    double sumXY = 0;
    double sumXX = 0;
    double sumYY = 0;
    double sumWeights = 0;

    for (int i = 0; i < numPts; i++) {
      // For the standard (non-weighted) case use weights = 1 for all i
      sumX  += weights[i]*x[i];
      sumY  += weights[i]*y[i];
      sumXY += weights[i]*x[i]*y[i];
      sumXX += weights[i]*x[i]*x[i];
      sumWeights += weights[i];
    }

    // Find the regression coefficients
    double m = (sumWeights*sumXY - sumX*sumY) / (sumWeights*sumXX - sumX*sumX);
    double b = (sumY - m*sumX) / sumWeights;

    // Put the coefficients in another array to return
    coeffs[0] = m;
    coeffs[1] = b;

    return coeffs;
  }

  /**
   * Filter outliers from the set of (curve) data points that deviate
   * strongly from a smoothly varying curve
   * @param x[], y[]: the pairs of data points for (x,y) values on the curve
   * @param numPtsIn: the number of points in the input x[] and y[] arrays
   * @param vertAsymp: the vertical asymptote value of the variable x
   * @param xOut[], yOut[]: the output pairs of filtered data points for (x,y) values on the curve
   * @return numPtsOut: the number of points in the output arrays xOut and yOut
   */
  public int filterPoints(double[] x, double[] y, int numPtsIn, double vertAsymp,
      double[] xOut, double[] yOut) {

    double[] coeffs = new double[2];
    int k = 0;

    // Initialize the output arrays
    for (int i=0; i<numPtsIn; i++) {
      xOut[i] = x[i];
      yOut[i] = y[i];
    }

    // Total number of points the filtering method has left in array xOut
    int numPtsOut = numPtsIn;

    // Upper limit for applying linear assumption
    double upperLinearBound = 0.6*vertAsymp;

    // Find how many points are in the (nearly) linear region
    for (int i=0; i<numPtsIn; i++) {
      if (x[i] < upperLinearBound) {
        k++;
      }
    }

    // With fewer than 3 points the outputs are just a copy of the inputs. xOut and yOut must hold
    // at least numPtsIn entries.
    if (k<3) {
      //  Need at least 3 points for a regression
      return numPtsOut;
    }

    double[] xLinear = new double[k];
    double[] yLinear = new double[k];

    // index array gives the index of the corresponding points in array xOut
    int[] index = new int[k];

    // Set up arrays holding the elements of x and y that are in
    // the (nearly)linear region
    k = 0;

    for (int i=0; i<numPtsIn; i++) {
      if (x[i] < upperLinearBound) {
        xLinear[k] = x[i];
        yLinear[k] = y[i];
        index[k] = i;
        k++;
      }
    }

    // Use coeffs as temporary place to store regression coefficients
    coeffs = computeLinearRegression(xLinear, yLinear, k);

    double[] dist = new double[k];

    dist = findDistancesToLine(xLinear, yLinear, k, coeffs[0], coeffs[1]);

    double mean = 0;

    for (int i=0; i<k; i++) {
      mean += dist[i];
    }

    mean /= k;

    double var = 0;

    for (int i=0; i<k; i++) {
      var += (dist[i]-mean)*(dist[i]-mean);
    }

    var /= k;

    double sigma = Math.sqrt(var);  // Standard deviation of lack‐of‐fit

    // Count how many points are farther than 2-sigma
    int kk = 0;

    for (int i=0; i<k; i++) {
      // The test is one-sided: only points more than 2 sigma farther than the mean distance count.
      // Because distances are non-negative, unusually close points are never removed.
      if (dist[i] - mean > 2*sigma) {
        kk++;
      }
    }

    if (kk == 0) {
      return numPtsOut;
    }

    // dist indices index linear region, not entire set of points
    int[] indexRemove = new int[kk];

    // Fill array indexRemove with the indices to remove
    kk = 0;
    for (int i=0;i<k;i++) {
      if (dist[i] - mean > 2*sigma) {
        indexRemove[kk]  = index[i];
        kk++;
      }
    }

    if(indexRemove.length > 1) {
      // Removing from the highest index downward needs ascending order, so that each shift leaves
      // the lower indices still to be removed in place. The indices are collected in increasing
      // order already; the sort keeps this rule explicit.
      Arrays.sort(indexRemove);
    }

    // Configure the output arrays by removing the outliers
    for (int i=kk-1; i>=0; i--) {
      for (int j=indexRemove[i]+1; j<numPtsOut; j++) {
        xOut[j-1] = xOut[j];
        yOut[j-1] = yOut[j];
      }

      numPtsOut--;

    }

    // Number of points left in xOut and yOut after filtering
    return numPtsOut;

  }

  /**
   * Filter outliers from the set of (curve) data points that deviate
   * strongly from a smoothly varying curve.  In this overloaded case,
   * the filterPoints method accepts the array weights[] of the input
   * weights for each point and produces the output array weightsOut of
   * length numPtsOut.
   * @param x[], y[]: the pairs of data points for (x,y) values on the curve
   * @param numPtsIn: the number of points in the input x[] and y[] arrays
   * @param weights: the weight for each data point
   * @param weightsOut: the weights for the output points
   * @param vertAsymp: the vertical asymptote value of the variable x
   * @param xOut[], yOut[]: the output pairs of filtered data points for (x,y) values on the curve
   * @return numPtsOut: the number of points in the output arrays xOut and yOut
   */
  public int filterPoints(double[] x, double[] y, int numPtsIn, double[] weights,
      double[] weightsOut, double vertAsymp, double[] xOut, double[] yOut) {

    double[] coeffs = new double[2];
    int k = 0;

    // Initialize the output arrays
    for (int i=0; i<numPtsIn; i++) {
      xOut[i] = x[i];
      yOut[i] = y[i];
      weightsOut[i] = weights[i];
    }

    // Total number of points the filtering method has left in array xOut
    int numPtsOut = numPtsIn;

    // Upper limit for applying linear assumption
    double upperLinearBound = 0.6*vertAsymp;

    // Find how many points are in the (nearly) linear region
    for (int i=0; i<numPtsIn; i++) {
      if (x[i] < upperLinearBound) {
        k++;
      }
    }

    if (k<3) {
      //  Need at least 3 points for a regression
      return numPtsOut;
    }

    double[] xLinear = new double[k];
    double[] yLinear = new double[k];

    // index array gives the index of the corresponding points in array xOut
    int[] index = new int[k];

    // Set up arrays holding the elements of x and y that are in
    // the (nearly)linear region
    k = 0;

    for (int i=0; i<numPtsIn; i++) {
      if (x[i] < upperLinearBound) {
        xLinear[k] = x[i];
        yLinear[k] = y[i];
        index[k] = i;
        k++;
      }
    }

    double[] wLinear = new double[k];
    for (int i=0; i<k; i++) {
      wLinear[i] = weights[index[i]];
    }

    // Use coeffs as temporary place to store regression coefficients
    coeffs = computeWeightedLinearRegression(xLinear, yLinear, wLinear, k);

    double[] dist = new double[k];

    dist = findDistancesToLine(xLinear, yLinear, k, coeffs[0], coeffs[1]);

    double sumWeights = 0;
    double mean = 0;

    for (int i=0; i<k; i++) {
      // The mean and variance of the distances are weighted with the weights of the linear-region points.
      mean += wLinear[i]*dist[i];
      sumWeights += wLinear[i];
    }

    mean /= sumWeights;

    double var = 0;

    for (int i=0; i<k; i++) {
      var += wLinear[i]*(dist[i]-mean)*(dist[i]-mean);
    }

    var /= sumWeights;

    double sigma = Math.sqrt(var);  // Standard deviation of lack‐of‐fit

    // Count how many points are farther than 2-sigma
    int kk = 0;

    for (int i=0; i<k; i++) {
      if (dist[i] - mean > 2*sigma) {
        kk++;
      }
    }

    if (kk == 0) {
      return numPtsOut;
    }

    // dist indices index linear region, not entire set of points
    int[] indexRemove = new int[kk];

    // Fill array indexRemove with the indices to remove
    kk=0;
    for (int i=0; i<k; i++) {
      if (dist[i] - mean > 2*sigma) {
        indexRemove[kk]  = index[i];
        kk++;
      }
    }

    if(indexRemove.length > 1) {
      Arrays.sort(indexRemove);
    }

    // Configure the output arrays by removing the outliers
    for (int i=kk-1; i>=0; i--) {
      for (int j=indexRemove[i]+1; j<numPtsOut; j++) {
        xOut[j-1] = xOut[j];
        yOut[j-1] = yOut[j];
        weightsOut[j-1] = weightsOut[j];
      }

      numPtsOut--;

    }

    // Number of points left in xOut, yOut and weightsOut after filtering
    return numPtsOut;

  }

  /**
   * Calculate distances between a straight line and an array of points
   * @param x[], y[]: array of points
   * @param m: slope of line
   * @param b: y-intercept of line
   * @param numPts: number of pairs of points
   * @return dist[]: array of distances from the points in (x,y)
   */
  public double[] findDistancesToLine(double[] x, double[] y, int numPts, double m, double b) {

    double[] dist = new double[numPts];

    for (int i=0; i < numPts; i++) {
      // Perpendicular distance from the point to the line y = m*x + b, i.e. |m*x - y + b| /
      // sqrt(m^2 + 1). For example, m = 1, b = 0 and the point (0, 1) give 1/sqrt(2).
      dist[i] = Math.abs(m*x[i] - y[i] + b) / Math.sqrt(m*m + 1.0);
    }

    return dist;
  }

}
