package analytics

/**
 * Marks a class that sends analytics events.
 */
interface AnalyticsTrackable
