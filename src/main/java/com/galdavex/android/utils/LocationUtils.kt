/*
 * Finds the device's location and turns a location into a country code, with both suspend
 * functions running on the IO dispatcher. getLocation blocks on the fused provider's last known
 * fix and, only when that is null, requests one fresh update on a private HandlerThread, waiting
 * up to ten seconds on a latch. Its result reaches the caller through the callback, not a return
 * value. getCountryCodeFromLocation reverse-geocodes a fix and yields null for a null fix, no
 * address, or an IOException.
 */
package com.galdavex.android.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.HandlerThread
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.tasks.Tasks
import timber.log.Timber

object LocationUtils {

    suspend fun getCountryCodeFromLocation(context: Context, location: Location?): String? =
        withContext(Dispatchers.IO) {
            if (location == null) return@withContext null

            val geocoder = Geocoder(context, Locale.getDefault())
            var countryCode: String? = null
            try {
                // Asks for at most one address; a null or empty list leaves countryCode null.
                val addresses = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )

                val address = addresses?.firstOrNull()
                countryCode = address?.countryCode
            } catch (e: IOException) {
                Timber.d(e)
            }
            return@withContext countryCode
        }

    suspend fun getLocation(context: Context, callback: suspend (Location?) -> Unit) =
        withContext(Dispatchers.IO) {
            var locationBackgroundThread: HandlerThread? = null
            try {
                // Without coarse-location permission nothing runs and the callback is not invoked
                // at all.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The update callback is delivered on this thread's looper, so the blocked IO
                    // thread can wait on the latch meanwhile.
                    locationBackgroundThread =
                        HandlerThread("locationBackgroundThread").apply { start() }
                    val latch = CountDownLatch(1)
                    val locationClient = LocationServices.getFusedLocationProviderClient(context)
                    // A mutable holder lets the anonymous callback write the fix that this
                    // coroutine reads after the latch.
                    val locationRef: Ref.ObjectRef<Location?> = Ref.ObjectRef()

                    // Blocks until the last known location task completes
                    locationRef.element = Tasks.await(locationClient.lastLocation)

                    if (locationRef.element == null) {
                        // Interval 0 with at most one update asks for a single fix as soon as one
                        // is available.
                        val locationRequest = LocationRequest.Builder(0)
                            .setWaitForAccurateLocation(false)
                            .setMaxUpdates(1)
                            .build()

                        locationClient.requestLocationUpdates(
                            locationRequest,
                            object : LocationCallback() {
                                override fun onLocationResult(locationResult: LocationResult) {
                                    locationRef.element = locationResult.lastLocation
                                    // Unregisters after the first result so the thread receives no
                                    // further updates.
                                    locationClient.removeLocationUpdates(this)
                                    latch.countDown()
                                }
                            },
                            locationBackgroundThread.looper
                        )

                        // A timeout returns false without throwing; the fix stays null and
                        // callback(null) follows.
                        latch.await(10, TimeUnit.SECONDS)
                    }

                    // A fix from a mock provider is discarded and reported as null.
                    locationRef.element?.takeIf {
                        !it.isFromMockProvider
                    }?.let { callback(it) } ?: callback(null)
                }
            } catch (e: Exception) {
                // Any failure, including one from Tasks.await, is logged and reported as null.
                Timber.d(e)
                callback(null)
            } finally {
                // Runs on every path, and the safe call covers the case where no thread was
                // started.
                locationBackgroundThread?.quitSafely()
            }
        }
}
