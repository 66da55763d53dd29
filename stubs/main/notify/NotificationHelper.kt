// Stand-in: `notify.NotificationHelper`, a holder of androidx.core's NotificationManagerCompat for a
// context (manager.cancel(tag, id) cancels a shown notification).
package notify

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationHelper(context: Context)
{
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
