package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;

/**
 * ResponseCurveKingman3 implements the ModelCurve2 interface so that an
 * optimizer can find the parameters that minimize the orthogonal differences
 * between a model of the response curve and the (data value, observed) pairs.
 * 
 * To obtain the model of the curve, use the value() method.
 * 
 * The model of the curve has three parameters:
 * value(x) = param[1] + param[0]*param[1]*(-1 + param[2]/(param[2] - x)), so
 * param[1] is the value of the curve at x = 0 and also scales the curve,
 * param[0] scales the rise of the curve relative to param[1], and
 * param[2] is the x value at which the curve has its vertical asymptote.
 *  
 * The x asymptote set by setXAsymptote(x_asymptote) is stored but not used
 * by the calculations in this class.
 */
public class ResponseCurveKingman3 implements ModelCurve2
{
    public double xAsymptote = 1.0;
    
    /**
     * 
     * Returns an array (evaluated at each data point xData, yData) holding the differences 
     * between the curve points and the data points. This means an array of 2*n numbers
     * at a number of data points n. Sets yhat.
     * 
     * @param param: The parameters of the model
     * @param xData: An array of independent variable data values
     * @param yData: An array of observed dependent variable values corresponding to condition values.
     * @param xcurve: The x values of the curve points
     * @param yhat: Filled with the values of the curve at xcurve
     * @param numberOfParameters: The number of parameters in the model
     * @param numberOfDataPoints: The number of data points in the data
     * 
     * @return Holds, for each point, the x difference (curve - data) followed by the
     *    y difference (curve - observed).
     */
    @Override
    public double [] model(double [] param, double [] xData, double [] yData, 
            double [] xcurve, double [] yhat, int numberOfParameters, int numberOfDataPoints)
    {
        // Same layout as model in ResponseCurveKingman2: 2*i is the x difference and 2*i+1 the y
        // difference, which is the row order jac produces.
        double [] fdiffs = new double [numberOfDataPoints*2];
        for(int i=0; i<numberOfDataPoints; i++)
        {
            fdiffs[i*2] = xcurve[i] - xData[i];  // x axis
            // yhat is filled in place for the caller.
            yhat[i] = value(param, xcurve[i]);
            fdiffs[i*2 + 1] = yhat[i] - yData[i];    // y axis difference
        }
        return fdiffs;
    }
    
    /**
     * 
     * Returns the unweighted sum of squared differences between the curve and 
     * the data arrays xData, yData (all 2*numberOfDataPoints differences) given params.
     * Sets yhat.
     * 
     * @param param: The parameters of the model
     * @param xData: An array of independent variable data values
     * @param yData: An array of observed dependent variable values corresponding to condition values.
     * @param xcurve: The x values of the curve points
     * @param yhat: Filled with the values of the curve at xcurve
     * @param numberOfParameters: The number of parameters in the model
     * @param numberOfDataPoints: The number of data points in the data
     * 
     * @return The unweighted sum of squared differences.
     */
    @Override
    public double F(double [] param, double [] xData, double [] yData,
            double [] xcurve, double [] yhat, int numberOfParameters, int numberOfDataPoints)
    {
        // The array allocated here is replaced by the result of model.
        double [] fdiffs = new double [numberOfDataPoints*2];
        fdiffs = model(param, xData, yData,
            xcurve, yhat, numberOfParameters, numberOfDataPoints);
        double sumsSquares;
        sumsSquares = 0.0;
        for(int i=0; i<2*numberOfDataPoints; i++)
            sumsSquares += (fdiffs[i] * fdiffs[i]);
        return sumsSquares;
    }
    
    /**
     * 
     * Sum of squared differences, each weighted by the weight of its data point. 
     * 
     * @param param: The parameters in the model
     * @param xData: An array of independent variable data values
     * @param yData: An array of observed dependent variable values corresponding to condition values
     * @param xcurve: The x values of the curve points
     * @param yCurve Filled with the values of the curve at xcurve
     * @param weights The weight of each data point
     * @param numberOfParameters: The number of parameters in the model
     * @param numberOfDataPoints: The number of data points in the data
     * 
     * @return The weighted sum of squared differences
     */
    @Override
    public double F(double [] param, double [] xData, double [] yData,
            double [] xcurve, double [] yCurve, double [] weights, int numberOfParameters, 
                int numberOfDataPoints)
    {
        double [] fdiffs = new double [numberOfDataPoints*2];
        fdiffs = model(param, xData, yData,
            xcurve, yCurve, numberOfParameters, numberOfDataPoints);
        double sumsSquares;
        sumsSquares = 0.0;
        // One weight per data point scales both its x and its y difference.
        for(int i=0; i<numberOfDataPoints; i++)
        {
            sumsSquares += (weights[i]*fdiffs[i*2] * fdiffs[i*2]);
            sumsSquares += (weights[i]*fdiffs[i*2+1] * fdiffs[i*2+1]);
        }
        return sumsSquares;
    }
    
    /**
     * 
     * Returns the Jacobian of the differences evaluated at the data points (xData, yData)
     * at the current model parameters (which contains 3 values).
     * 
     * @param param: The parameters in the model
     * @param xData: An array of independent variable data values to which we wish to fit the model
     * @param yData: An array of dependent variable data values (corresponding to the independent variable
     *               data values) to which we wish to fit the model
     * @param numberOfParameters: The number of parameters in the model
     * @param numberOfDataPoints: The number of data points in the data
     * 
     * @return A Jacobian matrix holding the partial derivatives of the differences with respect to
     *   the parameters, a 2*n x numberOfParameters matrix where n is the number of observations
     */
    @Override
    public Matrix jac(double [] param, double [] xData, double [] yData,
            int numberOfParameters, int numberOfDataPoints)
    {
        // Two rows per data point: the x difference and the y difference
        Matrix jacf = new Matrix(2*numberOfDataPoints, numberOfParameters);
        for(int i=0; i<numberOfDataPoints; i++)
        {
            // The x-difference row is the shift of the projection position t with each parameter.
            // All three columns are written, so numberOfParameters must be at least 3.
            jacf.set(2*i, 0, partialtWRTp(param, xData[i], yData[i], 0, numberOfParameters));
            jacf.set(2*i, 1, partialtWRTp(param, xData[i], yData[i], 1, numberOfParameters));
            jacf.set(2*i, 2, partialtWRTp(param, xData[i], yData[i], 2, numberOfParameters));
            
            // Chain rule for the y difference: the direct partial plus the slope times the partial
            // of t.
            jacf.set(2*i + 1, 0, partialWRTp(param, xData[i], 0, numberOfParameters) 
                + firstDerivative(param, xData[i], numberOfParameters) 
                * partialtWRTp(param, xData[i], yData[i], 0, numberOfParameters));
            jacf.set(2*i + 1, 1, partialWRTp(param, xData[i], 1, numberOfParameters) 
                + firstDerivative(param, xData[i], numberOfParameters) 
                * partialtWRTp(param, xData[i], yData[i], 1, numberOfParameters));
            jacf.set(2*i + 1, 2, partialWRTp(param, xData[i], 2, numberOfParameters) 
                + firstDerivative(param, xData[i], numberOfParameters) 
                * partialtWRTp(param, xData[i], yData[i], 2, numberOfParameters));
        }
        return jacf;
    }

    /**
     * 
     * The first derivative of the curve Kingman queueing model with respect to the model variable (x)
     * @param param: The parameters in the model
     * @param x: The value at which we are evaluating the first derivative
     * @param numberOfParameters: The number of parameters in the model
     * 
     * @return The first derivative of the Kingman queueing model at x
     */
    @Override
    public double firstDerivative(double [] param, double x, int numberOfParameters)
    {
        // p1 multiplies the whole rise, so the slope carries p0*p1. Example: p={1,2,2}, x=1 gives
        // 1*2*2/1 = 4.
        double deriv = param[0]*param[1]*param[2]/((param[2] - x)*(param[2] - x));
        return(deriv);
    }
    
    /**
     * 
     * The second derivative of the curve Kingman queueing model with respect to the model variable (x)
     * @param param: The parameters in the model
     * @param x: The value at which we are evaluating the second derivative
     * @param numberOfParameters: The number of parameters in the model
     * 
     * @return The second derivative of the Kingman queueing model at x
     */
    @Override  
    public double secondDerivative(double [] param, double x, int numberOfParameters)
    {
        double deriv = 2.0*param[0]*param[1]*param[2]/((param[2] - x)*(param[2] - x)*(param[2] - x));
        return(deriv);
    }
    
    /**
     * 
     * The third derivative of the curve Kingman queueing model with respect to the model variable (x)
     * @param param: The parameters in the model
     * @param x: The value at which we are evaluating the third derivative
     * @param numberOfParameters: The number of parameters in the model
     * 
     * @return The third derivative of the Kingman queueing model at x
     */
    @Override
    public double thirdDerivative(double [] param, double x, int numberOfParameters)
    {
        double deriv = 6.0*param[0]*param[1]*param[2]/((param[2] - x)*(param[2] - x)*(param[2] - x)*(param[2] - x));
        return(deriv);
    }

    /**
     * 
     * Partial derivative of the Kingman queueing model wrt the ith parameter
     * @param  param: The parameters in the model
     * @param  x: The value at which we are evaluating the partial derivative
     * @param i: The parameter wrt which we are evaluating the partial derivative. Starting at 0.
     * @param numberOfParameters: The number of parameters in the model
     * 
     * @return: The partial derivative wrt the ith parameter at x
     */
    public double partialWRTp(double [] param, double x, int i,
            int numberOfParameters)
    {
        if (i >= numberOfParameters) return(0.0); // consistency check
        double partial = 0.0;
        switch (i){
            // Unlike Kingman2, the scale of the rise is p0*p1, so every partial except the one for
            // p1 carries p1.
            case 0: partial = param[1]*(-1.0 + param[2]/(param[2] - x)); 
            break;
            // p1 appears both as the offset and inside the rise: 1 + p0*(-1 + p2/(p2 - x)), which
            // simplifies to 1 + p0*x/(p2 - x). Example: p0=1, p2=2, x=1 gives 2.
            case 1: partial = 1.0 + param[0]*x/(param[2] - x);
            break;
            // Derivative with respect to p2 is -p0*p1*x/(p2 - x)^2.
            case 2: partial = -param[0]*param[1]*x/((param[2] - x)*(param[2] - x));
            break;
        }
        return(partial);
    }
    
    /**
     * 
     * Partial derivative of the first derivative wrt the ith parameter. Used to find
     * the partial derivative of t wrt p when minimizing orthogonal distance.
     * 
     * @param param: The parameters in the model
     * @param x: The value at which we are evaluating the partial derivative.
     * @param i: The parameter wrt which we are evaluating the partial derivative. Starting at 0.
     * @param numberOfParameters: The number of parameters in the model
     * 
     * @return The partial derivative wrt the ith parameter at x
     */
    public double partialFirstDerivWRTp(double [] param, double x, int i,
            int numberOfParameters)
    {
        if (i >= numberOfParameters) return(0.0); // consistency check
        double partial = 0.0;
        switch (i){
            case 0: partial = param[1]*param[2]/((param[2] - x)*(param[2] - x));
            break;
            // Nonzero here, unlike Kingman2, because the slope p0*p1*p2/(p2 - x)^2 is linear in
            // p1.
            case 1: partial = param[0]*param[2]/((param[2] - x)*(param[2] - x));
            break;
            // Derivative of the slope with respect to p2 is -p0*p1*(p2 + x)/(p2 - x)^3.
            case 2: partial = -param[0]*param[1]*(param[2] + x)/((param[2] - x)*(param[2] - x)*(param[2] - x));
            break;
        }
        return(partial);
    }
    
    /**
     * 
     * Find the partial derivative of t (the curve position of the orthogonal
     * projection of the data point) wrt p_i. Returns 0 if the denominator is 0.
     * 
     * @param param: The parameters in the model
     * @param x: the data property (as in algorithm workload number)
     * @param y the observation (as in algorithm observed latency)
     * @param i: The ith parameter
     * @param numberOfParameters: The number of parameters in the model
     * 
     * @return: The partial of t wrt p_i evaluated at x, y
     */
    public double partialtWRTp(double [] param, double x, double y, int i, 
            int numberOfParameters)
    {
        if (i >= numberOfParameters) return(0.0); // consistency check
        double partial, numerator, denominator;
        // Same implicit-differentiation formula as in ResponseCurveKingman2; only value and the
        // derivative helpers differ.
        numerator = (y - value(param, x)) 
                * partialFirstDerivWRTp(param, x, i, numberOfParameters)
                - partialWRTp(param, x, i, numberOfParameters)
                * firstDerivative(param, x, numberOfParameters);
        denominator = 1 + firstDerivative(param, x, numberOfParameters) 
                * firstDerivative(param, x, numberOfParameters) 
                - (y - value(param, x)) 
                * secondDerivative(param, x, numberOfParameters);
        // A zero denominator yields 0 instead of dividing.
        if(denominator != 0.0)
            partial = numerator/denominator;
        else partial = 0.0;
        return(partial);
    }
    
    /**
     * 
     * Computes the curve.
     * 
     * @param x: The data property.
     * @param param: The parameters in the model
     * 
     * @return The value of the curve at x.
     */
    @Override
    public double value(double [] param, double x)
    {
        // Example: p = {1, 4, 10}, x = 5 gives 4 + 1*4*1 = 8. At x = 0 this is p1 whatever p0 is.
        return(param[1] + param[0]*param[1]*(-1.0 + param[2]/(param[2] - x)));
    } 
    
    /**
     * Sets the x value that is numerically the closest value
     * to positive infinity that we wish to be considered for the model.
     * ResponseCurveKingman3 stores it but does not use it.
     *
     * @param xAsymptote The x asymptote
     */
    public void setXAsymptote(double xAsymptote)
    {
        // This value is stored but never read by the calculations here.
        this.xAsymptote = xAsymptote;
    }
    
    public double getXAsymptote()
    {
        return(xAsymptote);
    }
}
