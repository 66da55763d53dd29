package app.navigation2;

import com.drarevo.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FaceKt;

/**
 * Chat languages tab: the translation languages of each chat; the third bottom-bar tab.
 */
public final class ChatLanguagesTab extends TabItem {
    /**
     * A single shared instance. Its route string identifies the tab.
     */
    public static final ChatLanguagesTab chatLanguagesItem = new ChatLanguagesTab("chat_languages", FaceKt.getFace(Icons.Filled.INSTANCE), Integer.valueOf(R.string.tab_chat_languages));

    public ChatLanguagesTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
