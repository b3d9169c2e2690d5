/*
 * Holds one shared S3 client for selfie uploads, built with anonymous credentials and the US East
 * 1 region. Every request goes through transport. The client is created on first access and reused
 * after that.
 */
package co.talvivia.v2.quitgenius.di.module

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import s3standin.S3StandInHttpClient

/**
 * The breath test's selfie upload (BreathTestViewModel): the S3 client and the bucket named
 * "SelfieS3Bucket". S3 can't be reached from here, so the client's transport is the S3 stand-in,
 * which keeps each uploaded object.
 */
object SelfieS3Module {

    const val SELFIE_S3_BUCKET = "standin-selfies"

    val transport = S3StandInHttpClient()

    /**
     * Kotlin's lazy is synchronized by default, so two threads that read it first still get one
     * client.
     */
    val s3Client: AmazonS3Client by lazy {
        AmazonS3Client(StaticCredentialsProvider(AnonymousAWSCredentials()), ClientConfiguration(), transport)
            .apply { setRegion(Region.getRegion(Regions.US_EAST_1)) }
    }
}
