/*
 * Finds the device's location and the country code for a location, all as suspend functions.
 * getCoarseLocation asks the fused provider for one balanced-power fix. getCountryCode
 * reverse-geocodes a given location on the IO dispatcher. getFineLocation first checks the
 * fine-location permission, then runs three lookups at once under a 10 s limit: the fused last
 * location, a single high-accuracy update, and a cached or current fix from the platform's
 * LocationManager. It returns the first result that its loop gets, and null if the time runs out
 * or every lookup fails.
 */
package com.galdavex.android.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.HandlerThread
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.job
import timber.log.Timber

internal class LocationManager2(private val context: Context) {


    /**
     * Gives no Task result until the provider answers; if the caller is cancelled meanwhile, await
     * stops with cancellation.
     */
    suspend fun getCoarseLocation(): Location? {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        val cancellationTokenSource = CancellationTokenSource()
        return coroutineScope {
            // Runs when the scope completes, normally or by cancellation, so a pending provider
            // request is cancelled with the coroutine.
            this.coroutineContext.job.invokeOnCompletion {
                cancellationTokenSource.cancel()
            }
            fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                cancellationTokenSource.token,
            ).await()
        }
    }

    /**
     * Returns null for a null location, for an empty or null address list, and for any geocoder
     * exception, which is logged.
     */
    suspend fun getCountryCode(location: Location?): String? {
        return withContext(Dispatchers.IO) {
            location?.let {
                val geocoder = Geocoder(context, Locale.getDefault())
                try {
                    // The geocoder call blocks, which is why the block runs on Dispatchers.IO;
                    // asking for 1 result means only the first address is read.
                    val addresses = geocoder.getFromLocation(it.latitude, it.longitude, 1)
                    addresses?.firstOrNull()?.countryCode
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
        }
    }

    suspend fun getFineLocation(): Location? {
        // A failing permission check counts as not granted, so the method returns null rather than
        // throwing.
        val permissionCheck = try {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            false
        }
        if (permissionCheck.not()) {
            Timber.w("Unable to retrieve location due to missing permission ACCESS_FINE_LOCATION")
            return null
        }
        var lastLocJob: Deferred<Location?>? = null
        var gpsLocJob: Deferred<Location?>? = null
        var updateLocJob: Deferred<Location?>? = null
        // withTimeoutOrNull gives null after 10000 ms, and the elvis branch below handles that
        // null the same way as a null location.
        return withTimeoutOrNull(10000L) {
            // supervisorScope keeps a failing lookup, such as one that throws "Last location not
            // usable", from cancelling its sibling lookups.
            supervisorScope {
                val fusedLocationProviderClient: FusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(context)
                // The fused update callback is delivered on this thread's looper, so the thread
                // must be started before requestLocationUpdates.
                val handlerThread = HandlerThread("locationBackgroundThread")
                handlerThread.start()

                // Each job cancels the other two once it has produced a location.
                lastLocJob = async {
                    @SuppressLint("MissingPermission")
                    val location = fusedLocationProviderClient.lastLocation.await()
                        .takeIf { loc -> loc.isLocationUsable() }
                        ?: throw Exception("Last location not usable")
                    updateLocJob?.cancel()
                    gpsLocJob?.cancel()
                    location
                }

                // Requests at most one high-accuracy update, with a 1000 ms interval and a 500 ms
                // minimum interval.
                updateLocJob = async {
                    suspendCancellableCoroutine { continuation ->
                        val locationRequest =
                            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
                                .setWaitForAccurateLocation(false)
                                .setMaxUpdates(1)
                                .setMinUpdateIntervalMillis(500)
                                .build()
                        // gpsLocJob is passed while it is still unassigned, because gpsLocJob is
                        // created after this job.
                        val locationCallback =
                            LocationUpdateCallback(
                                fusedLocationProviderClient,
                                this@LocationManager2,
                                continuation,
                                lastLocJob,
                                gpsLocJob,
                            )

                        @SuppressLint("MissingPermission")
                        fusedLocationProviderClient.requestLocationUpdates(
                            locationRequest, locationCallback, handlerThread.looper
                        )

                        // On cancellation the handler thread is quit and joined, and then the
                        // fused updates are removed.
                        continuation.invokeOnCancellation {
                            handlerThread.run {
                                quitSafely()
                                if (isAlive) join()
                            }
                            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                        }
                    }
                }

                gpsLocJob = async {
                    suspendCancellableCoroutine { continuation ->
                        val locationManager =
                            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

                        @SuppressLint("MissingPermission")
                        val lastGpsLocation =
                            locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                        @SuppressLint("MissingPermission")
                        val lastNetworkLocation =
                            locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        // Either cached fix is enough; the GPS fix is preferred whenever it is
                        // usable.
                        if (lastGpsLocation.isLocationUsable() || lastNetworkLocation.isLocationUsable()) {
                            // The isActive check stops a resume on a continuation that is already
                            // cancelled.
                            if (continuation.isActive) {
                                lastLocJob?.cancel()
                                updateLocJob?.cancel()
                                when {
                                    lastGpsLocation.isLocationUsable() -> continuation.resume(lastGpsLocation)
                                    // This branch is reached only when the GPS fix failed the
                                    // check, so the network fix must have passed it.
                                    lastNetworkLocation != null -> continuation.resume(
                                        lastNetworkLocation
                                    )
                                }
                            }
                        } else {
                            // With the main executor, the platform delivers
                            // CurrentLocationCallback on the main thread.
                            val executor = ContextCompat.getMainExecutor(context)
                            val callback = CurrentLocationCallback(
                                continuation,
                                this@LocationManager2,
                                lastLocJob,
                                updateLocJob,
                            )
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @SuppressLint("MissingPermission")
                                locationManager?.getCurrentLocation(
                                    LocationManager.GPS_PROVIDER,
                                    null,
                                    executor,
                                    callback
                                )
                            } else {
                                // Below API 30 with no usable cached fix, this throw fails
                                // gpsLocJob, and the loop below moves on to the next job.
                                throw Exception("This method is not supported below R(30) ")
                            }
                        }
                    }
                }
                var location: Location? = null

                // Jobs are awaited in a fixed order, last location first; a job cancelled by a
                // sibling throws from await, so the loop tries the next one. Example: lastLocJob
                // is cancelled after updateLocJob gets a fix, so its await throws and the loop
                // returns the update's location.
                for (job in listOfNotNull(lastLocJob, updateLocJob, gpsLocJob)) {
                    try {
                        location = job.await()
                        break
                    } catch (ex: Exception) {
                        // Failures are only logged; location stays null if every job fails.
                        Timber.d("A job failed with exception, continuing with other jobs")
                    }
                }
                // Cancelling the unfinished jobs lets supervisorScope return; it would otherwise
                // wait for every child, including the update request that never ends on its own.
                lastLocJob?.cancel()
                gpsLocJob?.cancel()
                updateLocJob?.cancel()
                // Lets the handler thread's looper finish any queued messages and then exit; here
                // the thread is not joined.
                handlerThread.quitSafely()
                return@supervisorScope location
            }
        } ?: run {
            // Reached on timeout, and also when supervisorScope returned null because every job
            // failed.
            listOf(lastLocJob, updateLocJob, gpsLocJob).forEach { it?.cancel() }
            Timber.w("Location fetch timed out or all methods failed")
            return null
        }
    }
}
