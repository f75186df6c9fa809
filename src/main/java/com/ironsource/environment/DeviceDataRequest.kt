package com.ironsource.environment

import org.json.JSONException
import org.json.JSONObject

class DeviceDataRequest {

    /**
     * Copy taken once at construction; later changes to this list leave the source untouched.
     */
    @JvmField
    val keys = ArrayList<String>(DeviceDataKeys().keys)

    init {
        DeviceDataCollector()
    }

    // Replaces the "md" entry with its processed form when processing yields a result
    @Throws(JSONException::class)
    fun toJson(): JSONObject =
            DeviceDataCollector.collect(keys)
                    .also {
                        // When "md" is missing or not an object, optJSONObject returns null and
                        // nothing is replaced.
                        MetadataProcessor.process(it.optJSONObject("md"))?.let { processedMD ->
                            it.put("md", processedMD)
                        }
                    }
}
