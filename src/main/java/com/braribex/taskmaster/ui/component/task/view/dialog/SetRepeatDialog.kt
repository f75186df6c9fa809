/*
 * Lets the user choose a repeat unit and type a count, then records that pair as a new repeat row.
 * init wires the number field, the four unit labels and the buttons. Tapping a unit goes through a
 * companion function into selectType, which stores the unit and recolours the labels, and every
 * text change recolours Save. Save inserts the row on the IO dispatcher, then on the main thread
 * passes it to the callback registered through onSelectTimeRepeatListener and closes the dialog.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.AppDatabase
import com.braribex.taskmaster.data.entity.RepeatEntity
import com.braribex.taskmaster.data.model.TypeRepeat
import com.braribex.taskmaster.databinding.DialogSetRepeatBinding
import dagger.hilt.android.AndroidEntryPoint
import extensions.setTextColorRes
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Custom repeat "every N days/weeks/months/years", laid out like SetRemindDialog. Save stores the
 * repeat as a deletable repeat_entity row named after its unit (TypeRepeat.value, which the
 * screens step dates by) and hands it to the callback.
 */
@AndroidEntryPoint
class SetRepeatDialog : Hilt_SetRepeatDialog<DialogSetRepeatBinding>() {

    /**
     * Filled by the Hilt injection hook; only onSaveClick reads it, to reach repeatDao.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Day is the unit saved when the user taps none.
     */
    private var type: TypeRepeat = TypeRepeat.DAY

    /**
     * Stays null until onSelectTimeRepeatListener runs; the ?. call in onSaveClick then skips
     * notifying, but the row is still inserted.
     */
    private var repeatCallback: RepeatDialog.OnSelectRepeatCallback? = null

    override fun getLayoutId() = R.layout.dialog_set_repeat

    /**
     * super builds the dialog first; the layout request then asks for full width and a height that
     * follows the content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun init(view: View) {
        // Both are drawn once up front, so the start state (empty number, DAY) shows a grey Save
        // and Day highlighted before any input.
        bindViewButtonDone()
        bindViewButtons()
        dataBinding.edtNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so clearing the field turns Save grey again.
                bindViewButtonDone()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Each label routes through a companion function that passes this dialog; the view
        // argument is not used.
        dataBinding.txtDay.setOnClickListener { clickDay(this, it) }
        dataBinding.txtWeek.setOnClickListener { clickWeek(this, it) }
        dataBinding.txtMonth.setOnClickListener { clickMonth(this, it) }
        dataBinding.txtYear.setOnClickListener { clickYear(this, it) }
        // Cancel closes without storing anything; dismissAllowingStateLoss also works after the
        // fragment's state has been saved.
        dataBinding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        dataBinding.btnSave.setOnClickListener { onSaveClick() }
    }

    /**
     * Must be called before Save is tapped to be notified; a later call replaces the earlier
     * callback.
     */
    fun onSelectTimeRepeatListener(repeatCallback: RepeatDialog.OnSelectRepeatCallback) {
        this.repeatCallback = repeatCallback
    }

    private fun selectType(type: TypeRepeat) {
        // Store first, then redraw, since bindViewButtons reads type to pick the one highlighted
        // label.
        this.type = type
        bindViewButtons()
    }

    /**
     * Grey Save while the number is empty; Save then does nothing.
     */
    private fun bindViewButtonDone() {
        dataBinding.btnSave.setTextColorRes(
            if (dataBinding.edtNumber.text.isEmpty()) R.color.color_A6A6A6 else R.color.color_3571E9
        )
    }

    private fun bindViewButtons() {
        // Ties each unit to its label, so a new unit needs one entry here and a click handler.
        val units = mapOf(
            TypeRepeat.DAY to dataBinding.txtDay,
            TypeRepeat.WEEK to dataBinding.txtWeek,
            TypeRepeat.MONTH to dataBinding.txtMonth,
            TypeRepeat.YEAR to dataBinding.txtYear
        )
        units.forEach { (unit, textView: TextView) ->
            val selected = unit == type
            textView.setTextColorRes(if (selected) R.color.color_FFFFFF else R.color.color_222222)
            textView.setBackgroundResource(if (selected) R.drawable.bg_unit_selected else R.drawable.bg_unit_unselected)
        }
    }

    /**
     * The row is written before the callback runs, so the caller finds it when it reads the
     * repeats back from the database.
     */
    private fun onSaveClick() {
        val text = dataBinding.edtNumber.text.toString()
        // An empty field returns early, matching the grey Save state, so nothing is stored.
        if (text.isEmpty()) return
        // The current time in milliseconds is the id and the unit's value the name; e.g. WEEK with
        // text 3 gives numberRepeat 3 and canDelete true.
        val repeat = RepeatEntity(
            id = System.currentTimeMillis(),
            name = type.value,
            numberRepeat = text.toInt(),
            canDelete = true
        )
        // The insert runs off the main thread, and the block switches to Main only after it
        // returns, so the callback and dismiss run on the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.repeatDao().insert(repeat)
            withContext(Dispatchers.Main) {
                repeatCallback?.onSelectRepeatListener(repeat)
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun clickDay(dialog: SetRepeatDialog, view: View) = dialog.selectType(TypeRepeat.DAY)

        @JvmStatic
        fun clickWeek(dialog: SetRepeatDialog, view: View) = dialog.selectType(TypeRepeat.WEEK)

        @JvmStatic
        fun clickMonth(dialog: SetRepeatDialog, view: View) = dialog.selectType(TypeRepeat.MONTH)

        @JvmStatic
        fun clickYear(dialog: SetRepeatDialog, view: View) = dialog.selectType(TypeRepeat.YEAR)
    }
}
