package com.soltevo.ipc.analyses.dataMining;

import java.util.Arrays;

public class FitCurvePos
{

    public boolean useLeastSquares = false;

    public double valueAtZero = 0.0; // value at 0 IOPS for the curve
    int NUM_PLOT_PTS = 100;
    private int IT_MAX = 1000;
    private static final int IERR_DATA_ALL_ZERO = 3;

    // CONSTANTS
    private static final double MAX_IOPS_FACTOR = 1.0001;
    
    private static final double EPSILON = 1.0E-3; 

  
    //Used to set initial values for parameters p1 and p3 in the fittingCurve 
    private static final double INIT_P1_FACTOR = .1;   
    private static final double INIT_P3_FACTOR = 1.0001;  

    
    private static final double APPROACHING_50_PERCENT = .40; 

    
    private static final double  ERR_RETRY_BOUND = 0.010 ; 

    private static double  LATENCY_LIMIT = 1250.0;
    
    // stop condition for least square analysis
    private static  final double ERR_MAX = 1.0e-3;
    
    //  Number of iterations for a binary search algorithm for x-put asymptote 
    private static int NUM_BINSEARCH_ITERATIONS = 6; 


    // initial values for new model
    private static final double PINIT[] = new double[]
    { 0.126, -1, 0.9999, .26, 0.32};


    // initial values of old fit
    private static final double PINIT2[] = new double[]{ 145406.2720791689, -9.54996644645749e-07, 1.001, .65364592954583944, 0.9 };

    
    // Parameters pmin for model, min values for parameters
    private static double  PMIN[] = new double[]
    {0.0, -50.0, 0.2, -1.0e6, 0.0 };
    private static double  PMIN_5[] = new double[] { -1.0e6, 1.0e-3, -1e5, 1e-1, -100000.0 };
    private static double PMIN_B[] =new double[]{ 0.0, -50.0, -1.0e6, 0.0 };
    // This is being used for the new fit
    private static double  PMIN_POS[] =new double[]{ 4e-2, -1, 0.7, .000, 0.0};    
    // Parameters pmax for model, max values for parameters, to clip outliers in fitting
    private static final double PMAX[] =new double[]{ 1e25, 0.0, 1.01, 4e5, 1e3};
    private static final double PMAX_5[] = new double[] { 4e5, 1e25, 0.0, 1.0, 4e5 };
    private static final double PMAX_B[] = new double[]{ 1e25, 0.0, 4e5, 1e3};
    // This is being used for the new fit
    private static double  PMAX_POS[] = new double[]{ 1.0, -1, 1.0, 5, 100000.0};

    public FitCurvePos()
    {

    }


    public FitCurvePos(double valAtZero)
    {
        this.valueAtZero = valAtZero;

    }

    
    /**
   * Fits the geometric response model to the given iops / response time data.
   * <p>
   * An initial estimate is obtained by a least squares analysis; unless
   * useLeastSquares is set, it is then refined by Gauss-Newton fitting.
   * findVerticalAsymptote is used to get the vertical asymptote for the curve.
   *    
   * @param params receives the fitted coefficients and diagnostics
   * @param iopsIn
   * @param avgRespIn
   * @param numPts
   * @param useLeastSquares
   * @return 0 on success, -1 on invalid input or overflow
   */
  public int fitCurveGeometricPos(CurveFitParams params,
      double iopsIn[], double avgRespIn[],
      int numPts, boolean useLeastSquares) 
  {
      // safety check: ensure arrays are the same length.
      int len = iopsIn.length;
      // At least three points are needed for the least squares step; numPts may be smaller than
      // the array length, and only the first numPts entries are read.
      if (numPts > len || numPts < 3)
        return -1;

      // pre-process data and normalize
      double iopsMax = 0.0;
      // Starting at 100 means iopsMin is reported as 100 whenever every positive iops value is
      // above 100, and also when no point has positive iops.
      double iopsMin = 100.0;
      double maxY = 0.0;
      for (int i = 0; i < numPts; i++) {
        // Points with zero or negative iops are ignored for the min, max and response maximum, so
        // maxY only reflects responses at positive load.
        if (iopsIn[i] > 0.0) {
          if (iopsIn[i] < iopsMin)
            iopsMin = iopsIn[i];
          if (iopsIn[i] > iopsMax)
            iopsMax = iopsIn[i];
          if (avgRespIn[i] > maxY)
            maxY = avgRespIn[i];
        }
      }
      
      params.setMaxXPut(iopsMax);
      params.setMinXPut(iopsMin);
      params.setMaxResp(maxY);
      
      double xPutNormFactor = 1;
      double respMax = maxY;
      // Caps the normalization at 500 so large latencies are not squashed into a tiny range; if
      // maxY is 0, every y becomes NaN or infinite.
      double respNormFactor = Math.min(500,maxY);

      params.setXPutNormFactor(xPutNormFactor);

       // Diagnostic info, pass back to output.
      int numIters1[] = { 0 };
      double sqres[] = { 0 };

      params.setXPutAsymptote(1.0);
      
        int kk=0;
        double coeffs[] = new double[3];

        // One time processing for the data to extract parameters only
        double vertAsymp = findVerticalAsymptote(iopsIn, avgRespIn, numPts);

        params.setNumDataPoints(numPts);
        params.setMaxResp(maxY);
        
        ResponseCurveGeometric rCurve = new ResponseCurveGeometric();
        params.setRespNormFactor(respNormFactor);
        params.setNumDataPoints(numPts);

        
        // copy arrays into new ones; also need to normalize
        double x[] = new double[numPts];
        double y[] = new double[numPts];
        double iopsOut[] = new double[numPts];
        double respOut[] = new double[numPts];

        for (int i = 0; i < numPts; i++) 
        {
            x[i] = iopsIn[i]; 
            y[i] = avgRespIn[i] / respNormFactor; 
            iopsOut[i] = x[i];
            respOut[i] = y[i];

        }
        double[] p3=new double[6];
        // The initial estimate doubles as the Gauss-Newton starting point; index 2 holds the
        // vertical asymptote and is the index passed as vertAsympIndex.
        p3=performLeastSquaresAnalysis(rCurve,x,y,iopsOut,respOut,numPts,vertAsymp,sqres);
        // fall back to the initial values if the least squares analysis failed
        if(p3==null)
            p3=Arrays.copyOf(PINIT, 6);

        double tempCurveFitCoeffs[]=new double[5];
        int vertAsympIndex=2;
          
        ReturnCondition iReturn=ReturnConditions.SUCCESS;

          // The least squares result is stored as-is, so the coefficients array here has length 6
          // while the Gauss-Newton path stores length 5.
          if(useLeastSquares==true)
          {
              params.setCurveFitCoeffs(p3);
              params.setSquareError(sqres[0]);
              params.setIterations1(0);
              params.setIter1StopCondition(iReturn);
              params.setXPutAsymptote(p3[2]);
              return 0;
          }
          else{

        iReturn = CurveUtils.gaussnewton(rCurve, x, y, iopsOut, respOut,p3,PMIN_POS.clone(), PMAX_POS.clone(), 5, numPts, IT_MAX,EPSILON, numIters1, tempCurveFitCoeffs,vertAsympIndex,sqres);

        // transfer the fitted parameters
        params.setCurveFitCoeffs(tempCurveFitCoeffs);
        params.setSquareError(sqres[0]);
        params.setIterations1(numIters1[0]);
        params.setIter1StopCondition(iReturn);
        params.setXPutAsymptote(tempCurveFitCoeffs[2]);

               // The coefficients are stored even on overflow, so params always reflects the last
               // solver output; only the return code signals the failure.
               if(iReturn==ReturnConditions.OVERFLOW)
                return -1;

        
          }
          return 0;

  }//fitCurveGeometricPos

  public int fitCurveGeometricPos(CurveFitParams params,
          double iopsIn[], double avgRespIn[],
          int numPts, double weights[], boolean useLeastSquares) 
      {
      // safety check: ensure arrays are the same length.
      int len = iopsIn.length;
      if (numPts > len || numPts < 3)
        return -1;

      // pre-process data and normalize
      double iopsMax = 0.0;
      double iopsMin = 100.0;
      double maxY = 0.0;
      for (int i = 0; i < numPts; i++) {
        if (iopsIn[i] > 0.0) {
          if (iopsIn[i] < iopsMin)
            iopsMin = iopsIn[i];
          if (iopsIn[i] > iopsMax)
            iopsMax = iopsIn[i];
          if (avgRespIn[i] > maxY)
            maxY = avgRespIn[i];
        }
      }
      
      params.setMaxXPut(iopsMax);
      params.setMinXPut(iopsMin);
      params.setMaxResp(maxY);
      params.setRespNormFactor(maxY); 
      
      double xPutNormFactor = 1;
      double respMax = maxY;

      params.setXPutNormFactor(xPutNormFactor);

       // Diagnostic info, pass back to output.
      int numIters1[] = { 0 };
      double sqres[] = { 0 };

      params.setXPutNormFactor(1);
      params.setXPutAsymptote(1.0);
      
        double[] xIn=new double[numPts];
        double[] yIn=new double[numPts];
        double coeffs[] = new double[3];

        // One time processing for the data to extract parameters only
        double vertAsymp = findVerticalAsymptote(iopsIn, avgRespIn, numPts);

        params.setNumDataPoints(numPts);
        params.setMaxResp(maxY);
        
        ResponseCurveGeometric rCurve = new ResponseCurveGeometric();
        params.setNumDataPoints(numPts);

        
        // copy arrays into new ones; also need to normalize
        double x[] = new double[numPts];
        double y[] = new double[numPts];
        double iopsOut[] = new double[numPts];
        double respOut[] = new double[numPts];

        for (int i = 0; i < numPts; i++) 
        {
            x[i] = iopsIn[i]; 
            // Divides by the raw maximum response, so the largest point with positive iops maps to
            // 1.0; an all-zero response column makes every y NaN.
            y[i] = avgRespIn[i] / maxY; 
            iopsOut[i] = x[i];
            respOut[i] = y[i];

        }
        double[] p3=new double[6];
        double[] p3b=new double[6];
        p3=performLeastSquaresAnalysis(rCurve,weights,x,y,iopsOut,respOut,numPts,vertAsymp,sqres);
        // fall back to the initial values if the least squares analysis failed
        if(p3==null)
            p3=Arrays.copyOf(PINIT, 6);

        double tempCurveFitCoeffs[]=new double[5];
        int vertAsympIndex=2;
          
        ReturnCondition iReturn=ReturnConditions.SUCCESS;

          if(useLeastSquares==true)
          {
              params.setCurveFitCoeffs(p3);
              params.setSquareError(sqres[0]);
              params.setIterations1(0);
              params.setIter1StopCondition(iReturn);
              params.setXPutAsymptote(p3[2]);
              return 0;
          }
          else{

        iReturn = CurveUtils.weightedgaussnewton(rCurve, weights,x, y, iopsOut, respOut,p3,PMIN_POS.clone(), PMAX_POS.clone(), 5, numPts, IT_MAX,EPSILON, numIters1, tempCurveFitCoeffs,vertAsympIndex,sqres);

        // transfer the fitted parameters
        params.setCurveFitCoeffs(tempCurveFitCoeffs);
        params.setSquareError(sqres[0]);
        params.setIterations1(numIters1[0]);
        params.setIter1StopCondition(iReturn);
        params.setXPutAsymptote(tempCurveFitCoeffs[2]);

               if(iReturn==ReturnConditions.OVERFLOW)
                return -1;

        
          }
          return 0;

  }//fitCurveGeometricPos

  
  public int fitCurveGeometricPos(CurveFitParams params,
          double iopsIn[], double avgRespIn[],
          int numPts, double srvc, double weights[], boolean useLeastSquares) 
      {
    
      // safety check: ensure arrays are the same length.
      int len = iopsIn.length;
      if (numPts > len || numPts < 3)
        return -1;

      // pre-process data and normalize
      double iopsMax = 0.0;
      double iopsMin = 100.0;
      double maxY = 0.0;
      for (int i = 0; i < numPts; i++) {
        if (iopsIn[i] > 0.0) {
          if (iopsIn[i] < iopsMin)
            iopsMin = iopsIn[i];
          if (iopsIn[i] > iopsMax)
            iopsMax = iopsIn[i];
          if (avgRespIn[i] > maxY)
            maxY = avgRespIn[i];
        }
      }
      
      params.setMaxXPut(iopsMax);
      params.setMinXPut(iopsMin);
      params.setMaxResp(maxY);

      
      params.setRespNormFactor(Math.min(500.0,maxY)); 
      
      double xPutNormFactor = 1;
      double respMax = maxY;
            
      params.setXPutNormFactor(xPutNormFactor);

       // Diagnostic info, pass back to output.
      int numIters1[] = { 0 };
      double sqres[] = { 0 };

      params.setXPutNormFactor(1);
      params.setXPutAsymptote(1.0);
      
        double[] xIn=new double[numPts];
        double[] yIn=new double[numPts];
        double coeffs[] = new double[3];

        // One time processing for the data to extract parameters only
        double vertAsymp = findVerticalAsymptote(iopsIn, avgRespIn, numPts);

        params.setNumDataPoints(numPts);
        params.setMaxResp(maxY);
        
        ResponseCurveGeometric rCurve = new ResponseCurveGeometric();
        params.setNumDataPoints(numPts);

        
        // copy arrays into new ones; also need to normalize
        double x[] = new double[numPts];
        double y[] = new double[numPts];
        double iopsOut[] = new double[numPts];
        double respOut[] = new double[numPts];

        for (int i = 0; i < numPts; i++) 
        {
            x[i] = iopsIn[i]; 
            // Reads the norm factor back from params, so it must have been set above before this
            // loop runs; with min(500, maxY) a maxY of 800 divides every response by 500.
            y[i] = avgRespIn[i] / params.getRespNormFactor(); 
            iopsOut[i] = x[i];
            respOut[i] = y[i];

        }
        double[] p3=new double[6];
        double[] p3b=new double[6];
        p3=performLeastSquaresAnalysis(rCurve,weights,x,y,iopsOut,respOut,numPts,vertAsymp,sqres);
        // fall back to the initial values if the least squares analysis failed
        if(p3==null)
        {
            p3b[0]=PINIT[0];
            p3b[1]=PINIT[1];
            p3b[2]=PINIT[2];
            p3b[3]=PINIT[3];
            p3b[4]=PINIT[4];
            p3=p3b;
        }
        double tempCurveFitCoeffs[]=new double[5];
        int vertAsympIndex=2;
          
        ReturnCondition iReturn=ReturnConditions.SUCCESS;

          if(useLeastSquares==true)
          {
              params.setCurveFitCoeffs(p3);
              params.setSquareError(sqres[0]);
              params.setIterations1(0);
              params.setIter1StopCondition(iReturn);
              params.setXPutAsymptote(p3[2]);
              return 0;
          }
          else{

        // temporarily bound the last parameter below by the normalized srvc value
        PMIN_POS[4]=srvc/params.getRespNormFactor();
        // The starting value must respect the raised bound, otherwise the first iterate would lie
        // outside the box passed to the solver. Example: srvc 50 with a norm factor of 500 gives a
        // floor of 0.1.
        if(p3[4]<PMIN_POS[4])
        {    p3[4]=PMIN_POS[4];
        }

        iReturn = CurveUtils.weightedgaussnewton(rCurve, weights,x, y, iopsOut, respOut,p3,PMIN_POS.clone(), PMAX_POS.clone(), 5, numPts, IT_MAX,EPSILON, numIters1, tempCurveFitCoeffs,vertAsympIndex,sqres);

        
        // transfer the fitted parameters
        params.setCurveFitCoeffs(tempCurveFitCoeffs);
        params.setSquareError(sqres[0]);
        params.setIterations1(numIters1[0]);
        params.setIter1StopCondition(iReturn);
        params.setXPutAsymptote(tempCurveFitCoeffs[2]);
        
        // Restores the lower bound of the last parameter to its static default; this line is
        // skipped if weightedgaussnewton throws, leaving the srvc-based bound in place for later
        // fits.
        PMIN_POS[4]=0;

               if(iReturn==ReturnConditions.OVERFLOW)
                return -1;

        
          }
          return 0;

  }//fitCurveGeometricPos

  /**
   * Updates the curve fit coefficients for the geometric response model.
   * <p>
   * The coefficients already stored in params are used as the starting point
   * for Gauss-Newton fitting on the filtered data.
   *    
   * @param params holds the current coefficients and receives the updated ones
   * @param iopsIn
   * @param avgRespIn
   * @param numPts
   * @return 0 on success, -1 on invalid input
   */
  public int fitCurveGeometricUpdate(CurveFitParams params, double iopsIn[],
      double avgRespIn[], int numPts) {

    double latencyLimit;
    double utilizationLimit = 92;
    latencyLimit = 1250.0;

    int len = iopsIn.length;
    if (numPts > len || numPts < 3)
      return -1;

    double p3[] = new double[5];
    int vertAsympIndex = 2;
    // p3 is the array held by params, so writing the asymptote into it also changes the
    // coefficients stored in params.
    p3 = params.getCurveFitCoeffs();

    params.setNumDataPoints(numPts);

    double respMax = 0;
    double iopsMax = 0.0;
    double iopsMin = 100.0;
    double xPutNormFactor, respNormFactor;

    for (int i = 0; i < numPts; i++) {
      if (iopsIn[i] > 0.0) {
        if (iopsIn[i] < iopsMin)
          iopsMin = iopsIn[i];
        if (iopsIn[i] > iopsMax)
          iopsMax = iopsIn[i];
        if (avgRespIn[i] > respMax)
          respMax = avgRespIn[i];
      }
    }

    params.setMaxXPut(iopsMax);
    params.setMinXPut(iopsMin);
    params.setMaxResp(respMax);

        xPutNormFactor = 1;
        params.setXPutNormFactor(xPutNormFactor);

        double x1[] = new double[numPts];
        double y1[] = new double[numPts];

        // account for outlying points and set asymptote appropriately
        params.setXPutNormFactor(1);
        
        // A stored asymptote beyond the largest observed iops is kept; otherwise it is
        // re-estimated from the data and written into the starting coefficients.
        double vertAsymp = params.getCurveFitCoeffs()[2];
        if(params.getCurveFitCoeffs()[2]>iopsMax)
            params.setXPutAsymptote(params.getCurveFitCoeffs()[2]); 
        else{
            vertAsymp = findVerticalAsymptote(iopsIn, avgRespIn, numPts);
            params.setXPutAsymptote(vertAsymp);
            p3[vertAsympIndex]=vertAsymp;

        }
        
        int numLowerLatencyPts = 0;
        int kk=0;
        
        // count the points that are not both zero
        for (int i = 0; i < numPts; i++) 
        {
            x1[i] = iopsIn[i]/params.getXPutNormFactor(); 
            y1[i] = avgRespIn[i]; 
            if(x1[i]==0 && y1[i]==0)
                ;
            else
                kk++;
        }
        
        double xIn[]=new double[kk];
        double yIn[]=new double[kk];
        kk=0;
        for (int i = 0; i < numPts; i++) 
        {
            if(x1[i]==0 && y1[i]==0)
                ;
            else{
                xIn[kk]=x1[i];
                yIn[kk]=y1[i];
                kk++;
            }
        }
                
        double xTemp[]=new double[numPts];
        double yTemp[]=new double[numPts];
            FitCurveLeastSquares fCrv4 = new FitCurveLeastSquares(vertAsymp);
            // filterPoints returns the new point count; numPts is reassigned here and every array
            // below is sized by it.
            numPts = fCrv4.filterPoints(xIn,yIn, kk, vertAsymp,xTemp,yTemp);
         
            double respNormFactorOld = 0.0;
            
            // The norm factor becomes the largest filtered response, so the biggest normalized y
            // is 1.0; if no point survives filtering it stays 0 and the division below yields NaN
            // or infinity.
            for (int i = 0; i < numPts; i++) {
              if(respNormFactorOld<yTemp[i])
                  respNormFactorOld=yTemp[i];
              
            }
            
        
            respNormFactor=respNormFactorOld;
            params.setRespNormFactor(respNormFactor);
            params.setNumDataPoints(numPts);
        

     
        double x[] = new double[numPts];
        double y[] = new double[numPts];
        double xy[] = new double[numPts];

        for (int i = 0; i < numPts; i++) 
        {
            x[i] = xTemp[i];
            y[i] = yTemp[i]/ respNormFactor; 
            xy[i] = x[i] * y[i];
        }
        
        // Diagnostic info, pass back to output.
        int numIters1[] = { 0 };
        double sqres[] = { 0 };
        double iopsOut[] = new double[numPts];
        double respOut[] = new double[numPts];

        for (int i = 0; i < numPts; i++) {
          iopsOut[i] = x[i];
          respOut[i] = y[i];
        }


        ResponseCurveGeometric rCurve = new ResponseCurveGeometric();

        ReturnCondition iReturn = ReturnConditions.SUCCESS;
        double tempCurveFitCoeffs[]=new double[5];

      int itmax = 1000;
      iReturn = CurveUtils.gaussnewton(rCurve, x, y, iopsOut, respOut,p3,
          PMIN_POS.clone(), PMAX_POS.clone(), 5, numPts, itmax,
          EPSILON, numIters1, tempCurveFitCoeffs,
          vertAsympIndex,sqres);
      params.setCurveFitCoeffs(tempCurveFitCoeffs);
      params.setSquareError(sqres[0]);
      params.setIterations1(numIters1[0]);
      params.setIter1StopCondition(iReturn);

      // Always returns 0 once the input check passes, including when the solver reports overflow;
      // callers must inspect the stop condition in params.
      return 0;

  }//fitCurveGeometricUpdate

  /**
   * Find the y-intercept of the line given by the points in x[] and y[].
   * 
   * @param x Array of double, filled with independent variable.
   * @param y Array of double, filled with dependent variable.
   * @param n number of points
   * @return y-intercept of line calculated with linear least square method.
   */
  public static double findYIntercept(double x[], double y[], int n) {
    double sumx, sumy, sumxx, sumxy;
    double avgx, avgy, slope, intercept;
    sumxy = sumx = sumy = sumxx = 0;

    // Two-pass form: the means are taken first, then centered sums, which keeps the slope estimate
    // stable for large x values.
    for (int i = 0; i < n; i++) {
      // calculate average of x and y
      sumx += x[i];
      sumy += y[i];
    }
    avgx = sumx / n;
    avgy = sumy / n;
    for (int i = 0; i < n; i++) {
      // calculate slope of line preliminaries
      sumxx += (x[i] - avgx) * (x[i] - avgx);
      sumxy += (x[i] - avgx) * (y[i] - avgy);
    }
    // A zero spread in x gives a flat line, so the intercept becomes the mean of y; n of 0 makes
    // the means NaN.
    if (sumxx != 0) {
      slope = sumxy / sumxx;
    } else {
      slope = 0;
    }
    // calculate y-intercept of line
    intercept = avgy - slope * avgx;
    return intercept;
  }
  
  // Two-variable regression through the origin: y = coeffs[1]*x1 + coeffs[0]*x2
  public void computeLinearRegression2(double x1[], double x2[],
                                       double y[], int numPts, double coeffs[]) {
    double sumx1sq, sumx2sq, sumx1x2, b1, b2, det;
    sumx1sq = sumx2sq = sumx1x2 = 0.0;
    for (int i=0; i<numPts; i++) {
        sumx1sq = sumx1sq + x1[i]*x1[i];
        sumx2sq = sumx2sq + x2[i]*x2[i];
        sumx1x2 = sumx1x2 + x1[i]*x2[i];
    }
    // det is zero when x1 and x2 are proportional or all zero, which yields infinite or NaN
    // coefficients.
    det = sumx1sq*sumx2sq - sumx1x2*sumx1x2;
    b1 = b2 = 0.0;
    for (int j=0; j<numPts; j++) {
        b1 = b1 + y[j]*(x1[j]*sumx2sq - x2[j]*sumx1x2);
        b2 = b2 + y[j]*(-1.0*x1[j]*sumx1x2 + x2[j]*sumx1sq);
    }
    b1 = b1/det;
    b2 = b2/det;
    // Note the swapped order: coeffs[0] is the x2 coefficient and coeffs[1] the x1 coefficient.
    coeffs[0] = b2;
    coeffs[1] = b1;
  }

  // Same as computeLinearRegression2, with the constant k subtracted from y
  public void computeLinearRegression4(double x1[], double x2[],
                                       double y[], double k, int numPts, double coeffs[]) {
    double sumx1sq, sumx2sq, sumx1x2, b1, b2, det;
    sumx1sq = sumx2sq = sumx1x2 = 0.0;
    for (int i=0; i<numPts; i++) {
        sumx1sq = sumx1sq + x1[i]*x1[i];
        sumx2sq = sumx2sq + x2[i]*x2[i];
        sumx1x2 = sumx1x2 + x1[i]*x2[i];
    }
    det = sumx1sq*sumx2sq - sumx1x2*sumx1x2;
    b1 = b2 = 0.0;
    for (int j=0; j<numPts; j++) {
        // Regresses y minus k, so k acts as a fixed intercept shared by all points.
        b1 = b1 + (y[j]-k)*(x1[j]*sumx2sq - x2[j]*sumx1x2);
        b2 = b2 + (y[j]-k)*(-1.0*x1[j]*sumx1x2 + x2[j]*sumx1sq);
    }
    b1 = b1/det;
    b2 = b2/det;
    coeffs[0] = b2;
    coeffs[1] = b1;
  }

  
  /**
   * Returns a value in the normalized range: 1.0 by default and never above 1.0.
   */
  public double findVerticalAsymptote(double x[], double y[], int numPts)
  {
        double vertAsymp;
        double[] xy=new double[numPts];
        double maxX=0.0, maxY=0.0;
        for(int i=0;i<numPts;i++)
        {
                xy[i] = x[i]*y[i];
                if(x[i]>maxX) maxX=x[i];
                if(y[i]>maxY) maxY=y[i];
        }

        double[] coeffs=new double[3];
        FitCurveKingman fCrvK = new FitCurveKingman();
        fCrvK.computeLinearRegression(y, xy, numPts, coeffs);
        vertAsymp = 1.0;
        // The regression estimate is used only when it is positive, the data reach past 0.55 on
        // the x axis and the responses exceed 300.
        if(coeffs[0]>0 && maxX>0.55 && maxY>300)
        {
            vertAsymp = Math.min(1.0,coeffs[0]);
            // Keeps the asymptote at least 2 percent beyond the largest x, so all points lie left
            // of it; example: maxX 0.9 gives at least 0.918, then capped at 1.0.
            vertAsymp = Math.max(vertAsymp,1.02*maxX);
            vertAsymp = Math.min(1.0,vertAsymp);
        }

        return vertAsymp;
  }


  /**
   * Sorts a copy so the caller's array keeps its order.
   */
  public double findLatencyLimit(double avgRespIn[], int numPts)
    {

            double[] tempy = new double[numPts];
            for(int i=0;i<numPts;i++)
            {
                    tempy[i] = avgRespIn[i];
            }
                
            Arrays.sort(tempy);
            
            // Index truncates toward zero; with 10 points k is 7, the eighth smallest value.
            // numPts of 0 throws.
            int k=(int)(numPts*.70);
            
            // if the value at 70 percentile is larger than the threshold,
            // just return the value at 80 percentile, else return the threshold value
            if(tempy[k]>LATENCY_LIMIT)
            {
                // With 10 points the 80th percentile index is 8; the result then exceeds
                // LATENCY_LIMIT.
                k=(int)(numPts*.80);
                return tempy[k];
            }
            else{
                return LATENCY_LIMIT;
            }
    }
    
    public void setItMax(int value)
    {
        IT_MAX = value;
    }

    public double[] performLeastSquaresAnalysis(ModelCurve2 rCurve,  double[] x, double[] y, double[] iopsOut, double[] respOut, int numPts,double vertAsymp,double[] rms)
    {

        
        FitCurveLeastSquares fCrv = new FitCurveLeastSquares(vertAsymp);
          double[] coeffs = new double[3];
          coeffs=FitCurveLeastSquares.findLeastSquaresCoeffs(x,y,numPts);
          if(coeffs==null)
              return null;

        double[] p3 = new double[6];
                {
                    p3[0] = coeffs[1];
                    p3[1] = PINIT[1];
                    p3[2] = vertAsymp;
                    // The last parameter is the constant term shifted by coeffs[1]/vertAsymp,
                    // floored at its lower bound.
                    if((coeffs[0] + coeffs[1]/vertAsymp)>=PMIN_POS[4])
                        p3[4] = coeffs[0] + coeffs[1]/vertAsymp;
                    else p3[4] =PMIN_POS[4];
                    // The square root is taken only when its argument reaches the lower bound of
                    // the fourth parameter, which is 0.0, so it is never negative.
                    if((coeffs[2] + coeffs[1]/(vertAsymp*vertAsymp))>=PMIN_POS[3])
                        p3[3] = Math.sqrt(coeffs[2] + coeffs[1]/(vertAsymp*vertAsymp));
                    else 
                        p3[3] = PMIN_POS[3];
                }

          // clip parameters to their bounds
          for(int i=0;i<5;i++)
          {
            if(p3[i]<PMIN_POS[i])
              p3[i]=PMIN_POS[i];
            if(p3[i]>PMAX_POS[i])
              p3[i]=PMAX_POS[i];
          }
        
        // Nearest points on the curve are computed before the RMS because computeRMS measures
        // distance to iopsOut and respOut.
        CurveUtils.findNearestPointsOnCurve(rCurve, p3,5,2, x, y, numPts, iopsOut, respOut);
      rms[0] = CurveUtils.computeRMS(rCurve, p3, 5, x, y, iopsOut, respOut, numPts);
      
      double rms2=0;
      // try an alternative fit with the first parameter fixed to 1 and keep the better one
      if(coeffs[1]<PMIN_POS[0])
      {
                coeffs=fCrv.findLeastSquaresCoeffs2(x,y,1.0,numPts);
                double[] p3b = new double[5];
                    p3b[0] = 1;
                    p3b[1] = PINIT[1];
                    p3b[2] = vertAsymp;
                    if((coeffs[0] + coeffs[1]/vertAsymp)>=PMIN_POS[4])
                        p3b[4] = coeffs[0] + coeffs[1]/vertAsymp;
                    else p3b[4] =PMIN_POS[4];
                    if((coeffs[1] + 1/(vertAsymp*vertAsymp))>=0.0)
                        p3b[3] = Math.sqrt(coeffs[1] + 1/(vertAsymp*vertAsymp));
                    else 
                        p3b[3] = 0.0;

                    for(int i=0;i<5;i++)
                    {
            if(p3b[i]<PMIN_POS[i])
              p3b[i]=PMIN_POS[i];
            if(p3b[i]>PMAX_POS[i])
              p3b[i]=PMAX_POS[i];
          }
                CurveUtils.findNearestPointsOnCurve(rCurve, p3b,5,2, x, y, numPts, iopsOut, respOut);
                rms2 = CurveUtils.computeRMS(rCurve, p3b, 5, x, y, iopsOut, respOut, numPts);
                
                // Only the first, fourth and last parameters are taken from the alternative; the
                // second and the asymptote are shared by both fits.
                if(rms2<rms[0])
                {
                    p3[0] = p3b[0];
                    p3[3] = p3b[3];
                    p3[4] = p3b[4];
                    rms[0] = rms2;
                }
                // Rearranges coeffs to the three-term layout, though coeffs is not read again
                // before return.
                coeffs[2]=coeffs[1];
                coeffs[1]=1;
                      
      }
    return p3;
    }

    public double[] performLeastSquaresAnalysis(ModelCurve2 rCurve,  double[] weights, double[] x, double[] y, double[] iopsOut, double[] respOut, int numPts,double vertAsymp,double[] rms)
    {

        
        FitCurveLeastSquares fCrv = new FitCurveLeastSquares(vertAsymp);
          double[] coeffs = new double[3];
          coeffs=FitCurveLeastSquares.findLeastSquaresCoeffs(x,y,weights, numPts);
          if(coeffs==null)
              return null;

        double[] p3 = new double[6];
         {
                    p3[0] = coeffs[1];
                    p3[1] = PINIT[1];
                    p3[2] = vertAsymp;
                    if((coeffs[0] + coeffs[1]/vertAsymp)>=PMIN_POS[4])
                        p3[4] = coeffs[0] + coeffs[1]/vertAsymp;
                    else p3[4] =PMIN_POS[4];
                    if((coeffs[2] + coeffs[1]/(vertAsymp*vertAsymp))>=PMIN_POS[3])
                        p3[3] = Math.sqrt(coeffs[2] + coeffs[1]/(vertAsymp*vertAsymp));
                    else 
                        p3[3] = PMIN_POS[3];
                }

          // clip parameters to their bounds
          for(int i=0;i<5;i++)
          {
            if(p3[i]<PMIN_POS[i])
              p3[i]=PMIN_POS[i];
            // NaN fails both comparisons, so it is replaced here explicitly with the upper bound.
            if(p3[i]>PMAX_POS[i]||Double.isNaN(p3[i]))
              p3[i]=PMAX_POS[i];
          }
        
        CurveUtils.findNearestPointsOnCurve(rCurve, p3,5,2, x, y, numPts, iopsOut, respOut);
        rms[0] = CurveUtils.computeRMS(rCurve, p3, 5, weights, x, y, iopsOut, respOut, numPts);
      
      double rms2=0;
      // try an alternative fit with the first parameter fixed to 1 and keep the better one
      if(coeffs[1]<PMIN_POS[0])
      {
          coeffs=FitCurveLeastSquares.findLeastSquaresCoeffs2(x,y,weights,1.0,numPts);
                double[] p3b = new double[5];
                    p3b[0] = 1;
                    p3b[1] = PINIT[1];
                    p3b[2] = vertAsymp;
                    if((coeffs[0] + coeffs[1]/vertAsymp)>=PMIN_POS[4])
                        p3b[4] = coeffs[0] + coeffs[1]/vertAsymp;
                    else p3b[4] =PMIN_POS[4];
                    if((coeffs[1] + 1/(vertAsymp*vertAsymp))>=0.0)
                        p3b[3] = Math.sqrt(coeffs[1] + 1/(vertAsymp*vertAsymp));
                    else 
                        p3b[3] = 0.0;

                    for(int i=0;i<5;i++)
                    {
            if(p3b[i]<PMIN_POS[i])
              p3b[i]=PMIN_POS[i];
            if(p3b[i]>PMAX_POS[i])
              p3b[i]=PMAX_POS[i];
          }
                CurveUtils.findNearestPointsOnCurve(rCurve, p3b,5,2, x, y, numPts, iopsOut, respOut);
                rms2 = CurveUtils.computeRMS(rCurve, p3b, 5, weights, x, y, iopsOut, respOut, numPts);
                
                if(rms2<rms[0])
                {
                    p3[0] = p3b[0];
                    p3[3] = p3b[3];
                    p3[4] = p3b[4];
                    rms[0] = rms2;
                }
                coeffs[2]=coeffs[1];
                coeffs[1]=1;
                
      }

    return p3;
    }
    
  public int preprocessdata(int numPts, double iopsIn[], double avgRespIn[], double iopsOut[],double avgRespOut[]) {
                
        double[] xIn=new double[numPts];
        double[] yIn=new double[numPts];
        int numPtsNew=numPts;
        
        int kk=0;
        for (int i = 0; i < numPts; i++) 
        {
                if(iopsIn[i] == 0 && avgRespIn[i]==0)
                ;
                else
                {
                        // iops are scaled by 100 into the normalized x range used by
                        // findVerticalAsymptote; example: 55 iops becomes 0.55.
                        xIn[kk] = iopsIn[i]/100.0;
                        yIn[kk] = avgRespIn[i];
                        kk=kk+1;
                }
        }
        
        double[] coeffs=new double[3];
        double vertAsymp = findVerticalAsymptote(xIn,yIn,kk);

                double[] xTemp=new double[numPts];
                double[] yTemp=new double[numPts];
                numPtsNew=kk;
                FitCurveLeastSquares fCrv4 = new FitCurveLeastSquares(vertAsymp);
                // iopsOut and avgRespOut receive the filtered points; the returned count says how
                // many entries are valid.
                numPtsNew = fCrv4.filterPoints(xIn,yIn,kk, vertAsymp,iopsOut,avgRespOut);
                double respNormFactor = 0.0;
                
        
  return numPtsNew;
  }

  

}
