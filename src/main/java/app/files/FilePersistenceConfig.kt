/*
 * Default limits for batching persisted items. Times are in milliseconds and sizes in bytes; they
 * cover delay, batch and item caps, old-file age and disk budget.
 */
package app.files

data class FilePersistenceConfig(
    val recentDelayMs: Long = 5_000L, // 5s
    val maxBatchSize: Long = 4 * 1024 * 1024, // 4mb
    val maxItemSize: Long = 512 * 1024, // 512k
    val maxItemsPerBatch: Int = 500,
    val oldFileThreshold: Long = 18L * 60 * 60 * 1000, // 18h
    val maxDiskSpace: Long = 512 * 1024 * 1024 // 512mb
) {
    companion object
}
