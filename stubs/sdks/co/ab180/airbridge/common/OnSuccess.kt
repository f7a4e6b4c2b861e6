// Stand-in for the Airbridge SDK success callback (co.ab180.airbridge.common.OnSuccess).
package co.ab180.airbridge.common

fun interface OnSuccess<T> {
    fun invoke(result: T)
}
