package com.drarevo.app.data.local

import entity.LiteTranslation

/** Incoming translations; implemented by app.store.LiteTranslationDao_Impl. */
interface LiteTranslationDao {
    /** Keeps a row already stored under the same id (INSERT OR IGNORE). */
    suspend fun insert(translation: LiteTranslation)

    /** Overwrites a row stored under the same id (INSERT OR REPLACE). */
    suspend fun upsert(translation: LiteTranslation)

    /** The newest 200 translations of a gateway. */
    suspend fun getTranslations(gatewayId: String): List<LiteTranslation>
}
