// Stand-in for the TikTok Business SDK event (com.tiktok.appevents.base.TTBaseEvent).
package com.tiktok.appevents.base

class TTBaseEvent(val eventName: String, val properties: Map<String, String>) {
    class Builder(private val eventName: String) {
        private val properties = mutableMapOf<String, String>()

        fun addProperty(key: String, value: String): Builder {
            properties[key] = value
            return this
        }

        fun build(): TTBaseEvent = TTBaseEvent(eventName, properties)
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String): Builder = Builder(eventName)
    }
}
