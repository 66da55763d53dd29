// Stand-in: the shrunk name `json.JsonFieldName` of Gson's @SerializedName, which the DTOs use; Gson reads the real one.
package json

typealias JsonFieldName = com.google.gson.annotations.SerializedName
