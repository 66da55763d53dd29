package com.drarevo.app

import android.app.Application
import android.provider.ContactsContract
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The phone's contacts, read once the contacts permission is granted (ResultHandler's last kind). */
class ContactsViewModel(application: Application) : AndroidViewModel(application)
{
    /** Name and phone number of each contact's number, by name. */
    val contacts = mutableStateOf<List<Pair<String, String>>>(emptyList())

    fun loadContacts()
    {
        viewModelScope.launch {
            // The query runs on the IO dispatcher; only the finished list is set back on the main
            // thread.
            contacts.value = withContext(Dispatchers.IO) {
                val columns = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
                // One row per phone number, so a contact with two numbers appears twice. A null
                // cursor gives an empty list, and a null field gives an empty string.
                getApplication<Application>().contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)?.use { cursor ->
                    buildList { while (cursor.moveToNext()) add((cursor.getString(0) ?: "") to (cursor.getString(1) ?: "")) }
                } ?: emptyList()
            }
        }
    }
}
