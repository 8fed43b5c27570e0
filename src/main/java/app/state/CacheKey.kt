/*
 * Cache key pairing a value with a scope, where two keys are equal only when their values match
 * and their scopes are equal. The pool plays no part in equality or hashing. LoadRequest values
 * get a field-by-field comparison and a matching hash, so distinct but equivalent requests map to
 * the same key.
 */
package app.state

import android.content.Context
import java.util.Arrays
import outline.Outlines
import request.LoadRequest
import scope.CacheScope

class CacheKey(
  val value: Any?,
  val pool: ObjectPool,
  val scope: CacheScope,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CacheKey) return false
    val otherValue = other.value
    val current = value
    val valuesEqual: Boolean
    // Equal references count as equal at once. Otherwise a pair of LoadRequests is compared field
    // by field and any other pair with ==. Target, the three policies, scale and precision are
    // compared by reference, and the remaining fields with equals.
    if (current !== otherValue) {
      if (current !is LoadRequest || otherValue !is LoadRequest) {
        valuesEqual = current == otherValue
      } else {
        // Requests are compared field by field
        val context: Context = current.context
        valuesEqual = !(context != otherValue.context || current.data != otherValue.data ||
          current.target !== otherValue.target ||
          current.memoryCacheKey != otherValue.memoryCacheKey || current.headers != otherValue.headers ||
          current.allowConversion != otherValue.allowConversion ||
          current.allowHardware != otherValue.allowHardware ||
          current.allowRgb565 != otherValue.allowRgb565 || current.premultiplied != otherValue.premultiplied ||
          current.memoryPolicy !== otherValue.memoryPolicy || current.diskPolicy !== otherValue.diskPolicy ||
          current.networkPolicy !== otherValue.networkPolicy ||
          current.sizeResolver != otherValue.sizeResolver || current.scale !== otherValue.scale ||
          current.precision !== otherValue.precision || current.parameters != otherValue.parameters)
      }
    } else {
      valuesEqual = true
    }
    return valuesEqual && scope == other.scope
  }

  override fun hashCode(): Int {
    val current = value
    val result: Int
    if (current !is LoadRequest) {
      result = current?.hashCode() ?: 0
    } else {
      // Folds the request fields in the same order that equals checks them, each step adding a
      // field hash to the running total and multiplying by 31. The multipliers 923521 and 961 are
      // 31^4 and 31^2. The header and flag contributions pass through Outlines.mixHash.
      val contextHash = current.context.hashCode() * 31
      val dataHash = (current.data.hashCode() + contextHash) * 923521
      val targetHash = (current.target.hashCode() + dataHash) * 961
      val flagsHash = Outlines.mixHash(
        Outlines.mixHash(
          Outlines.mixHash(
            Outlines.mixHash(
              ((current.memoryCacheKey.hashCode() + targetHash) * 31 +
                Arrays.hashCode(current.headers.namesAndValues)) * 31,
              31,
              current.allowConversion,
            ),
            31,
            current.allowHardware,
          ),
          31,
          current.allowRgb565,
        ),
        31,
        current.premultiplied,
      )
      val memoryPolicyHash = (current.memoryPolicy.hashCode() + flagsHash) * 31
      val diskPolicyHash = (current.diskPolicy.hashCode() + memoryPolicyHash) * 31
      val networkPolicyHash = (current.networkPolicy.hashCode() + diskPolicyHash) * 31
      val sizeResolverHash = (current.sizeResolver.hashCode() + networkPolicyHash) * 31
      val scaleHash = (current.scale.hashCode() + sizeResolverHash) * 31
      val precisionHash = (current.precision.hashCode() + scaleHash) * 31
      result = current.parameters.map.hashCode() + precisionHash
    }

    // Example: a non-request value with hash 5 and a scope hash of 7 give 7 + 5 * 31 = 162, while
    // a null value leaves just the scope hash.
    return scope.hashCode() + result * 31
  }
}
