// Stand-in for the Airbridge SDK option builder (co.ab180.airbridge.AirbridgeOptionBuilder).
package co.ab180.airbridge

class AirbridgeOptionBuilder(private val app: String, private val token: String) {
    private var trackMetaDeferredAppLink = false
    private var metaInstallReferrer: String? = null

    fun setTrackMetaDeferredAppLinkEnabled(enabled: Boolean): AirbridgeOptionBuilder {
        trackMetaDeferredAppLink = enabled
        return this
    }

    fun setMetaInstallReferrer(key: String): AirbridgeOptionBuilder {
        metaInstallReferrer = key
        return this
    }

    fun build(): AirbridgeOption = AirbridgeOption(app, token, trackMetaDeferredAppLink, metaInstallReferrer)
}
