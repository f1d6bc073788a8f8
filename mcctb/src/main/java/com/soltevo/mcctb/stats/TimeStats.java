/*
 * Accumulates timing samples: each update bumps the attempt count, adds to the running total,
 * recomputes the average and keeps the largest sample, while clear sets all four fields back to
 * zero.
 */
package com.soltevo.mcctb.stats;

public class TimeStats {
    private int nAttempts;
    private long avgTime;
    private long totalTime;
    private long maxTime;
    
    public synchronized void updateTimeStats(long time) {
        nAttempts++;
        totalTime += time;
        // Integer division truncates: samples 4, 3 and 3 give a total of 10 over 3 attempts, so
        // the average is 3, not 3.33.
        avgTime = totalTime / nAttempts; 
        // maxTime starts at zero, so a sample becomes the maximum only when it is above zero.
        if(time > maxTime) {
            maxTime = time;
        }
    }

    public int getnAttempts() {
        return nAttempts;
    }

    public long getAvgTime() {
        return avgTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public long getMaxTime() {
        return maxTime;
    }

    public synchronized void clear() {
        nAttempts = 0;
        avgTime = 0;
        totalTime = 0;
        maxTime = 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("<PerfTimeStats>\n");
        
        builder.append("<nAttempts>");
        builder.append(nAttempts);
        builder.append("</nAttempts>\n");
        
        builder.append("<avgTime>");
        builder.append(avgTime);
        builder.append("</avgTime>\n");

        builder.append("<maxTime>");
        builder.append(maxTime);
        builder.append("</maxTime>\n");

        
        builder.append("</PerfTimeStats>\n");
        return builder.toString();
    }
}
