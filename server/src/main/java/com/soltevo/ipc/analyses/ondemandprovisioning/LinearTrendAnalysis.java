package com.soltevo.ipc.analyses.ondemandprovisioning;

import java.util.List;
import java.util.ListIterator;

public class LinearTrendAnalysis {

    /**
     * Fits a set of measurements to a line such that the sum of the squared errors of the
     * fits is minimized.We have points (X(i) , Y(i)) and we want to fit them to line 
     * Y(i) = a + b*X(i) where i = 1, 2, ... , N. Note that the X values do not need to 
     * be specified since they are just 0, 1, 2, ....
     * a and b such that err = Sum[ { a + b*X(i) - Y(i) }^2 ] =
     * Sum[ (a + b*X(i))^2 + Y(i)^2 - 2(a + b*X(i))*Y(i) ] is minimum.
     * err is a function of a and b and this is a function of 2 variables. 
     * To find it's minimum we take partial derivatives with respect to a and b and set them
     * to zero. del err/del a = Sum[ 2*(a + b*X(i)) - 2*Y(i) ] = 0.
     * del err/del b = Sum[ 2*(a + b*X(i))*X(i) - 2*Y(i)*X(i) ] = 0.
     * This simplifies to
     * a*N + b*Sum[ X(i)] - Sum[Y(i) ] = 0 -------- (1a)
     * a*Sum[ X(i)] + b*Sum[ X(i)^2 ] - Sum[ X(i)*Y(i) ] = 0
     * (1b)
     * These 2 equations can easily be solved to get a and b.
     * @param yIn arrays of y values
     * @param nN the input length
     * @return the fitted trend, a zero trend for invalid input, or null if the
     *         x values have no variance
     */
    public static LinearTrend doLinearTrendAnalysis(double[] yIn, int nN /* number of inputs */){
        // Invalid input returns this zero trend rather than null.
        LinearTrend result = new LinearTrend();

        if (nN < 2 || yIn == null || nN != yIn.length)
            return result;
        
        double sumX = 0.0;
        double sumY = 0.0;
        double sumXY = 0.0;
        double sumX2 = 0.0;
        double delta = 0.0;
        double slope = 0.0;
        double intercept = 0.0;    

        // Closed form of 0+1+...+(n-1); for n=4 this is 6.
        sumX = ((double)(nN - 1) * nN )/2;

        for (int i = 0; i < nN; i++){

            // The i*i product is computed in double so it cannot overflow int.
            sumX2 += (double)i * i;
            sumY += yIn[i];
            sumXY += i*yIn[i];

        }
       
        // For x = 0..n-1 this is n²(n²-1)/12, so it is positive for every n >= 2 and the null
        // branch is not reached with valid input.
        delta = (double)nN * sumX2 - sumX*sumX;

        
        if (delta > 1.0e-14){

            slope = ((double)nN * sumXY - sumX*sumY) / delta;
            
            // Slopes below 0.001 in magnitude are set to exactly zero, which checkForLinearTrend
            // reads as "no trend".
            if (Math.abs(slope) < 0.001){

                slope = 0;
            }

            // Example: y = {1,3,5}: sumX=3, sumX2=5, sumY=9, sumXY=13, delta=6, slope=2,
            // intercept=1.
            intercept = (sumY - slope * sumX) / nN;
          
            result.setSlope(slope);
            result.setIntercept(intercept);

            return result;

        }else{
            return null;
        }
    }

    
    /**
     * get trend value.
     * @param trend linear trend result
     * @param n Number of lenth for trend calculation
     * @return array of trend values
     */
    public double[] getTrendValues(LinearTrend trend, int n) {
        // Value at index i is slope*i + intercept, starting from x = 0.
        double[] trendVal = new double[n];

        for (int i = 0; i < n; i++) {
            trendVal[i] = (trend.getSlope() * i) + trend.getIntercept();
        }

        return trendVal;
    }

    /**
     * remove a trend.
     * @param offset Offset value
     * @param data input data
     * @param n Number of input length
     * @param trend linear trend result
     */
    public void removeTrend(int offset, double[] data, int n, LinearTrend trend) {
        for (int i = 0; i < n; i++) {
            // Offset moves the x origin, so a slice that starts at position offset in the fitted
            // series lines up with the same trend.
            data[i] = data[i] - ((trend.getSlope() * (i + offset)) + trend.getIntercept());
        }
    }

    /**
     * add a trend.
     * @param offset Offset value
     * @param data input data
     * @param n Number of input length
     * @param trend linear trend result
     */
    public void addTrendToArray(int offset, double[] data, int n, LinearTrend trend) {
        for (int i = 0; i < n; i++) {
            data[i] = data[i] + ((trend.getSlope() * (i + offset)) + trend.getIntercept());
            // Results are clamped at zero after adding the trend, so removeTrend then
            // addTrendToArray does not always give back the original data.
            if (data[i] < 0) { // adjust off by possible caused by trending
                data[i] = 0;
            }
        }
    }

    /**
     * remove a trend.
     * @param offset Offset value
     * @param data input data list
     * @param trend linear trend result
     */
    public void removeTrendFromList(int offset, List<Double> data, LinearTrend trend) {
        ListIterator<Double> iter = data.listIterator();
        int i = 0;
        Double t;
        while (iter.hasNext()) {
            t = iter.next();

            // Unlike addTrendToList, results here may be negative.
            t = t - ((trend.getSlope() * (i + offset)) + trend.getIntercept());
            iter.set(t);
           i++;
        }
    }

    /**
     * add a trend.
     * @param offset Offset value
     * @param data input data list
     * @param trend linear trend result
     */
    public void addTrendToList(int offset, List<Double> data, LinearTrend trend) {
        ListIterator<Double> iter = data.listIterator();
        int i = 0;
        Double t;
        while (iter.hasNext()) {
            t = iter.next();

            t = t + ((trend.getSlope() * (i + offset)) + trend.getIntercept());
            if (t < 0) { // adjust off by possible caused by trending
                t = 0.0;
            }
            iter.set(t);
            i++;
        }
    }
    /**
     * Check whether they are more than linear trend in a array.
     * @param data input data list
     * @param n Number of input length
     * @return true if has linear trend
     */
    public static boolean checkForLinearTrend(Object[] data, int n){

        // Values past 4*quarter are ignored; with n below 8 quarter is under 2, the fit returns a
        // zero trend and the method returns false.
        int quarter = n / 4;
        LinearTrend[] trend = new LinearTrend[4];
        double[] temp = new double[quarter];
        for (int j = 0; j < 4; j++) {
            for (int i = 0; i < quarter; i++) {
                // Each element must be a Double or this cast throws ClassCastException.
                temp[i] = (Double)data[(j * quarter) + i];
            }

            trend[j] = doLinearTrendAnalysis(temp, quarter);
            // Any quarter with a zero or near-zero slope means no consistent trend.
            if (trend[j].getSlope() == 0.0){
                return false;
            }
            if (j > 0) {
                //trend sloop is trending towards change sign.
                if (trend[j].getSlope() * trend[j - 1].getSlope() < 0.0) {
                    return false;
                }
                //there is a difference in magnitude
                if ((trend[j].getSlope() * (trend[j].getIntercept() - trend[j - 1].getIntercept())) < 0) {
                    return false;
                }
                //big jump in slop value
                if ((trend[j].getSlope() / trend[j - 1].getSlope()) < 0.20f) {
                    return false;
                }
                
            }
        }
         return true;
    }
}
