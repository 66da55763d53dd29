// Stand-in: Play services' Task, as the token call returns it: already complete with its result.
package com.google.android.gms.tasks

class Task<T>(private val result: T)
{
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T>
    {
        // Calls the listener at once on this thread; Play services posts it to the main thread.
        listener(result)
        return this
    }
}
