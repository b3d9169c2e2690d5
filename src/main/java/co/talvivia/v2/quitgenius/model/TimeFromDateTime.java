/*
 * Splits a count of seconds into days, hours, minutes and seconds once, at construction, and
 * exposes the parts through getters. multiply builds a new scaled instance and leaves the original
 * unchanged.
 */
package co.talvivia.v2.quitgenius.model;

public class TimeFromDateTime {

    private final long secondsSinceDateTime;
    private int days, hours, minutes, seconds;

    public TimeFromDateTime(long secondsSinceDateTime) {
        this.secondsSinceDateTime = secondsSinceDateTime;
        compute();
    }

    /**
     * Worked example for 90061: seconds is 1, 1501 minutes remain, minutes is 1, 25 hours remain,
     * hours is 1 and days is 1. Negative input gives negative parts, because Java's remainder
     * keeps the sign of the dividend.
     */
    private void compute() {
        seconds = (int) (secondsSinceDateTime % 60);
        int left = (int) (secondsSinceDateTime / 60);
        minutes = left % 60;
        left = left / 60;
        hours = left % 24;
        days = left / 24;
    }

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public long getSecondsSinceDateTime() {
        return secondsSinceDateTime;
    }

    /**
     * The cast to long truncates the product toward zero; for example, 3 seconds times 0.5 gives
     * 1.
     */
    public TimeFromDateTime multiply(double multiplyFactor) {
        return new TimeFromDateTime((long) (secondsSinceDateTime * multiplyFactor));
    }
}
