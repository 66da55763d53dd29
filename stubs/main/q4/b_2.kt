// Stand-in: the shrunk name `q4.b_2` of Gson's @SerializedName, which the DTOs use; Gson reads the real one.
package q4

typealias b_2 = com.google.gson.annotations.SerializedName
