// Stand-in: the shrunk `T1.D_2` of room-runtime's RoomOpenDelegate.ValidationResult (isValid, message).
package T1

typealias D_2 = androidx.room.RoomOpenDelegate.ValidationResult
