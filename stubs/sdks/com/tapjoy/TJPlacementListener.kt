// Stand-in for the Tapjoy SDK's placement callbacks (com.tapjoy.TJPlacementListener).
package com.tapjoy

interface TJPlacementListener {
    fun onRequestSuccess(placement: TJPlacement?)
    fun onRequestFailure(placement: TJPlacement?, error: TJError?)
    fun onContentReady(placement: TJPlacement?)
    fun onContentShow(placement: TJPlacement?)
    fun onContentDismiss(placement: TJPlacement?)
    fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String?)
    fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String?, quantity: Int)
}
