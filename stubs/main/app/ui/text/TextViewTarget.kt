// Stand-in: `app.ui.text.TextViewTarget`, the TextPaint whose text locales app.locale.LocaleSpanFactory sets.
package app.ui.text

typealias TextViewTarget = android.text.TextPaint
