package contacts

import recorder.RecorderPanel

/** RecorderPanel under the name its restart lambda (app.chat2.PreviewLambda) calls. */
object ContactReader {
    @JvmStatic
    fun render(onRecorded: Function1<*, *>, onStop: Function0<*>, composer: runtime.Composer, changed: Int) =
        RecorderPanel.show(onRecorded, onStop, composer, changed)
}
