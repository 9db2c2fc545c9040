// Stand-in for the dialog library z1, which is not served: an AlertDialog whose buttons call back
// with the dialog.
package z1

import android.app.AlertDialog
import android.content.Context

class d_2(context: Context) : AlertDialog(context) {
    fun button(which: Int, text: Int, action: (d_2) -> Unit) =
        setButton(which, context.getText(text)) { _, _ -> action(this) }
}
