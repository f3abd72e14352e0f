package dialogs

import android.content.Context
import dialog.DialogBuilder

/**
 * The app's plain alert dialog: a title and yes / no buttons, built as any [DialogBuilder].
 */
class AlertDialogBuilder(context: Context) : DialogBuilder(context)
