/*
 * Access here is suspend-only and must run in a coroutine. It inserts, updates, clears, and reads
 * a single BellaVioEntity, which may be null.
 */
package app.data.dao

import app.entity.BellaVioEntity

/**
 * Room DAO of the single care-update row (QuitGeniusDatabase.getSessionDao()); implemented by
 * BellaVioDaoImpl.
 */
interface BellaVioDao {
    suspend fun insert(bellaVio: BellaVioEntity)

    suspend fun update(bellaVio: BellaVioEntity)

    suspend fun deleteAll()

    suspend fun getBellaVio(): BellaVioEntity?
}
