// Stand-in for the Singular SDK configuration (com.singular.sdk.SingularConfig).
package com.singular.sdk

class SingularConfig(val apiKey: String, val secret: String)
