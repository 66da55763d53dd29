// Stand-in: the shrunk name `serialization.FieldName` of Gson's @SerializedName, which the DTOs use; Gson reads the real one.
package serialization

typealias FieldName = com.google.gson.annotations.SerializedName
