/*
 * Lets for loops iterate a JSONArray, casting each element to JSONObject.
 */
package com.android.apps.extensions

import org.json.JSONArray
import org.json.JSONObject

inline operator fun JSONArray.iterator(): Iterator<JSONObject> {
    return (0 until this.length()).asSequence().map {
        get(it) as JSONObject
    }.iterator()
}
