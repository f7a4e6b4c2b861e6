// Stand-in for the Tapjoy SDK's error value (com.tapjoy.TJError).
package com.tapjoy

class TJError(@JvmField val code: Int, @JvmField val message: String?)
