package dialog

import androidx.appcompat.app.AlertDialog
import com.braribex.taskmaster.utils.DialogType

/**
 * Holder of the one app-wide message dialog and of its kind.
 */
object MessageDialog {
    var dialog: AlertDialog? = null

    var type: DialogType = DialogType.NONE
        private set

    fun setCurrentType(type: DialogType) {
        this.type = type
    }
}
