/*
 * Lists a collection's review states; Gson maps each JSON string code to one constant.
 */
package app.home2

import com.google.gson.annotations.SerializedName

enum class CollectionStatus(val code: Int) {
  @SerializedName("-1")
  DECLINED(-1),

  @SerializedName("0")
  NEW(0),

  @SerializedName("1")
  PENDING(1),

  @SerializedName("2")
  VALIDATED(2);
}
