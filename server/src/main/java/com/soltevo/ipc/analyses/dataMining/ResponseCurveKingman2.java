package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;

/**
 * ResponseCurveKingman2 implements the ModelCurve2 interface so that an
 * optimizer can find the parameters that minimize the orthogonal differences
 * between a model of the response curve and the (data value, observed) pairs.
 * 
 * To obtain the model of the curve, use the value() method.
 * 
 * The model of the curve has three parameters:
 * value(x) = param[1] + param[0]*(-1 + param[2]/(param[2] - x)), so
 * param[1] is the value of the curve at x = 0,
 * param[0] scales the rise of the curve, and
 * param[2] is the x value at which the curve has its vertical asymptote.
 *  
 * The x asymptote set by setXAsymptote(x_asymptote) is stored but not used
 * by the calculations in this class.
 */
public class ResponseCurveKingman2 implements ModelCurve2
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
        // Two slots per point: slot 2*i holds the x difference and slot 2*i+1 the y difference, so
        // jac must keep the same row order. xcurve, yhat, xData and yData must each hold at least
        // numberOfDataPoints entries.
        double [] fdiffs = new double [numberOfDataPoints*2];
        for(int i=0; i<numberOfDataPoints; i++)
        {
            // xcurve[i] is the point on the curve that the optimizer pairs with data point i; it
            // is not required to equal xData[i], which is why the x difference is kept as a
            // residual.
            fdiffs[i*2] = xcurve[i] - xData[i];  // x axis
            // yhat is written in place, so the caller's array holds the curve values after the
            // call.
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
        // The array allocated here is replaced at once by the one that model returns; only the
        // side effect of model on yhat and the returned differences matter.
        double [] fdiffs = new double [numberOfDataPoints*2];
        fdiffs = model(param, xData, yData,
            xcurve, yhat, numberOfParameters, numberOfDataPoints);
        double sumsSquares;
        sumsSquares = 0.0;
        // Both the x and the y differences count equally, so the sum measures squared
        // orthogonal-style distance rather than only vertical error. Example: differences (0.1,
        // -0.2) give 0.01 + 0.04 = 0.05.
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
        // weights[i] applies to both differences of point i, so weights needs numberOfDataPoints
        // entries, not 2*numberOfDataPoints.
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
            // The x-difference row is the change in the curve position t with each parameter,
            // taking xcurve as the orthogonal projection of the data point.
            jacf.set(2*i, 0, partialtWRTp(param, xData[i], yData[i], 0, numberOfParameters));
            jacf.set(2*i, 1, partialtWRTp(param, xData[i], yData[i], 1, numberOfParameters));
            jacf.set(2*i, 2, partialtWRTp(param, xData[i], yData[i], 2, numberOfParameters));
            
            // By the chain rule, the y-difference row is the direct partial of the curve plus its
            // slope times the shift of t. The index is fixed at three columns, so
            // numberOfParameters must be at least 3 or set throws.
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
        // d/dx of p0*(-1 + p2/(p2 - x)) is p0*p2/(p2 - x)^2. Example: p0=1, p2=2, x=1 gives 2. At
        // x == p2 the division yields an infinity or NaN, not an exception.
        double deriv = param[0]*param[2]/((param[2] - x)*(param[2] - x));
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
        // Each further derivative raises the power of (p2 - x) by one and multiplies by the next
        // factorial factor: 2, then 6.
        double deriv = 2.0*param[0]*param[2]/((param[2] - x)*(param[2] - x)*(param[2] - x));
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
        double deriv = 6.0*param[0]*param[2]/((param[2] - x)*(param[2] - x)*(param[2] - x)*(param[2] - x));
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
        // Any index at or past numberOfParameters yields 0, so those parameters act as if they do
        // not change the curve.
        if (i >= numberOfParameters) return(0.0); // consistency check
        double partial = 0.0;
        switch (i){
            // -1 + p2/(p2 - x) equals x/(p2 - x), which is 0 at x = 0; that is why p1 alone gives
            // the value there.
            case 0: partial = -1.0 + param[2]/(param[2] - x);
            break;
            case 1: partial = 1.0;
            break;
            // Derivative of p0*p2/(p2 - x) with respect to p2 is -p0*x/(p2 - x)^2. Example: p0=1,
            // p2=2, x=1 gives -1.
            case 2: partial = -param[0]*x/((param[2] - x)*(param[2] - x));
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
            // Holding x fixed, the slope p0*p2/(p2 - x)^2 is linear in p0, and p1 drops out
            // because it only shifts the curve.
            case 0: partial = param[2]/((param[2] - x)*(param[2] - x));
            break;
            case 1: partial = 0.0;
            break;
            // Derivative of p0*p2/(p2 - x)^2 with respect to p2 is -p0*(p2 + x)/(p2 - x)^3.
            case 2: partial = -param[0]*(param[2] + x)/((param[2] - x)*(param[2] - x)*(param[2] - x));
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
        // This is implicit differentiation of the orthogonality condition (y - f)*f' - (t - x) = 0
        // at t = x: the numerator is its partial in p_i and the denominator its partial in t.
        numerator = (y - value(param, x)) 
                * partialFirstDerivWRTp(param, x, i, numberOfParameters)
                - partialWRTp(param, x, i, numberOfParameters)
                * firstDerivative(param, x, numberOfParameters);
        denominator = 1 + firstDerivative(param, x, numberOfParameters) 
                * firstDerivative(param, x, numberOfParameters) 
                - (y - value(param, x)) 
                * secondDerivative(param, x, numberOfParameters);
        // A zero denominator means the projection cannot be moved, so the result is pinned to 0
        // rather than a division. Any nonzero value, even a tiny one, is divided.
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
        // Example: p = {2, 5, 10}, x = 5 gives 5 + 2*(-1 + 10/5) = 7. Values of x past p2 give
        // results below p1, and x == p2 divides by zero.
        return(param[1] + param[0]*(-1.0 + param[2]/(param[2] - x)));
    }
    
    /**
     * Sets the x value that is numerically the closest value
     * to positive infinity that we wish to be considered for the model.
     * ResponseCurveKingman2 stores it but does not use it.
     *
     * @param xAsymptote The x asymptote
     */
    public void setXAsymptote(double xAsymptote)
    {
        // This value is never read by the curve or derivative calculations in this class.
        this.xAsymptote = xAsymptote;
    }
    
    public double getXAsymptote()
    {
        return(xAsymptote);
    }
}
