// Stand-in for the Tapjoy SDK's action request (com.tapjoy.TJActionRequest).
package com.tapjoy

interface TJActionRequest
