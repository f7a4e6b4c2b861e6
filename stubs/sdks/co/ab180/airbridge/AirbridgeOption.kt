// Stand-in for the Airbridge SDK options (co.ab180.airbridge.AirbridgeOption).
package co.ab180.airbridge

class AirbridgeOption(
    val app: String,
    val token: String,
    val trackMetaDeferredAppLink: Boolean,
    val metaInstallReferrer: String?,
)
