package com.ironsource.environment.c

import com.ironsource.environment.i_2
import org.json.JSONException
import org.json.JSONObject

class b_2 {

    /**
     * Copy taken once at construction; later changes to this list leave the source untouched.
     */
    @JvmField
    val a = ArrayList<String>(a_2().a)

    init {
        i_2()
    }

    // Replaces the "md" entry with its processed form when processing yields a result
    @Throws(JSONException::class)
    fun a(): JSONObject =
            i_2.a(a)
                    .also {
                        // When "md" is missing or not an object, optJSONObject returns null and
                        // nothing is replaced.
                        com.ironsource.environment.b.b_2.a(it.optJSONObject("md"))?.let { processedMD ->
                            it.put("md", processedMD)
                        }
                    }
}
