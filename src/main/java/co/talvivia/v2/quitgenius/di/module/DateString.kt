package co.talvivia.v2.quitgenius.di.module

import com.squareup.moshi.JsonQualifier

/**
 * Date annotation to indicate format you expect from API
 */
@JsonQualifier
annotation class DateString
