/*
 * Wraps one shared Gson instance to write objects as JSON, read them back by reflected type, and
 * build array types.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object JsonParser {
    private val gson = Gson()
    fun toJson(value: Any): String = gson.toJson(value)
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
    fun getArrayType(cls: Class<*>): Type = TypeToken.getArray(cls).type
}
