package entity

/** A row of `messages`. No code reads or writes its fields, so none are declared. */
class Message
